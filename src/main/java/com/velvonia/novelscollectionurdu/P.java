/*
 * Application class that sets up process-wide services once at startup: the Parse client with a
 * default ACL, a task posted to the main thread, the j.q call, the Universal Image Loader
 * singleton with its memory and disk caches, and Firebase messaging with a topic subscription.
 * Readers that call ImageLoader.getInstance().displayImage depend on the init here having
 * succeeded. novelsImageDir is the app-private folder that backs the image disk cache.
 */
package com.velvonia.novelscollectionurdu;

import a4.a0_2;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.d0_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.parse.Parse;
import com.parse.ParseACL;
import com.parse.ParseInstallation;
import com.parse.ParseUser;

import androidx.multidex.MultiDex;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import display.DisplayUtils;

import fc.j;

import java.io.File;

import com.google.firebase.auth.FirebaseUser;

public class P extends Application {
   /**
    * Assigned in onCreate and null until then.
    */
   public static File novelsImageDir; 
    public FirebaseUser firebaseUser;
    @Override
    public final void onCreate() {
        super.onCreate();

        // MultiDex installation
        MultiDex.install(this);

        // The local datastore has to be enabled before Parse.initialize is called.
        Parse.enableLocalDatastore(getApplicationContext());
        Parse.initialize(new Parse.Configuration.Builder(getApplicationContext())
                .applicationId("YOUR_PARSE_APPLICATION_ID")
                .clientKey(null)
                .server(getString(R.string.parse_server_url))
                .build());
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        // Ends any Parse session left from an earlier launch, on every start.
        if (ParseUser.getCurrentUser() != null) {
            ParseUser.logOut();
        }

        ParseInstallation.getCurrentInstallation().saveInBackground();
        ParseACL defaultACL = new ParseACL();
        defaultACL.setPublicReadAccess(true);
        // Public write access is granted only when a Firebase user is already signed in at
        // startup; otherwise the default ACL gives the public read access only.
        if (firebaseUser != null)  defaultACL.setPublicWriteAccess(true);
        ParseACL.setDefaultACL(defaultACL, true);

        Handler handler=new Handler(Looper.getMainLooper());
        // Posted to the main looper, so the d0_2 task runs after onCreate returns rather than
        // inline.
        handler.post(new d0_2(this,15));


        j.q(this, true);
      
try {
    novelsImageDir = getDir("Novels Images", MODE_PRIVATE);

    // getDir already creates the folder, so mkdirs here only matters if it was removed in between.
    if (!novelsImageDir.exists()) {
        novelsImageDir.mkdirs();
    }
    DisplayImageOptions.Builder defaultOptions = new DisplayImageOptions.Builder();

    defaultOptions.showImageOnLoading(R.drawable.books2); // resource or drawable
    defaultOptions.showImageForEmptyUri(R.drawable.error); // resource or drawable
    defaultOptions.showImageOnFail(R.drawable.tragain); // resource or drawable
    defaultOptions.resetViewBeforeLoading(true);

    defaultOptions.imageScaleType(ImageScaleType.IN_SAMPLE_INT);


    defaultOptions.bitmapConfig(Bitmap.Config.RGB_565);


    defaultOptions.cacheInMemory(true);
    defaultOptions.cacheOnDisk(true);
    defaultOptions.considerExifParams(true);
    defaultOptions.displayer(new SimpleBitmapDisplayer());


    DisplayImageOptions mDefaultOptions = defaultOptions.build();

    ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(getApplicationContext());
    builder.threadPoolSize(4);
    builder.threadPriority(Thread.NORM_PRIORITY - 2);
    builder.tasksProcessingOrder(QueueProcessingType.LIFO);
    builder.denyCacheImageMultipleSizesInMemory();
    // 4 × 1024 × 1024 = 4,194,304 bytes for the LRU memory cache.
    int maxMemoryCacheSize = (int) (4 * 1024.0f * 1024f);
    LruMemoryCache memoryCache = new LruMemoryCache(maxMemoryCacheSize);
    builder.memoryCache(memoryCache);
    // Example: with a 256 MiB maximum heap this works out to about 40,265,318 bytes.
    int memoryCacheSize = (int) (15 / 100f * Runtime.getRuntime().maxMemory());
    builder.memoryCacheSize(memoryCacheSize);
    // Cache files go straight into novelsImageDir, with no reserve directory given.
    UnlimitedDiskCache diskCache = new UnlimitedDiskCache(novelsImageDir, null, new HashCodeFileNameGenerator());
    builder.diskCache(diskCache);
    // 500 MiB is 524,288,000 bytes, which still fits in an int.
    builder.diskCacheSize(500 * 1024 * 1024);
    builder.diskCacheFileCount(1000);
    Md5FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
    builder.diskCacheFileNameGenerator(fileNameGenerator);
    builder.defaultDisplayImageOptions(mDefaultOptions);
    // 30 seconds expressed in milliseconds.
    int connectTimeout = 30 * 1000;

    BaseImageDownloader loggingStack = new BaseImageDownloader(getApplicationContext(), connectTimeout, BaseImageDownloader.DEFAULT_HTTP_READ_TIMEOUT);

    builder.imageDownloader(loggingStack);

    // Passing true turns on logging of the decoder's details.
    builder.imageDecoder(new BaseImageDecoder(true));
    ImageLoaderConfiguration config = builder.build();
    ImageLoader.getInstance().init(config);
}
 catch (Exception e) {
    DisplayUtils.logError(e, new StringBuilder("Error initializing image loader: "), "UILConfig", e);
}


      
        FirebaseApp.initializeApp(this);
        FirebaseMessaging mFirebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            mFirebaseMessaging = FirebaseMessaging.getInstance();
        }
         // Subscribes this install to the a0_2.TOPIC topic; the returned task's result is not
         // checked.
         mFirebaseMessaging.subscribeToTopic(a0_2.TOPIC);
 


    }
}
