package com.velvonia.novelscollectionurdu;

import a4.a0_2;

import a7.r_2;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.d0_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.parse.Parse;
import com.parse.ParseACL;
import com.parse.ParseInstallation;
import com.parse.ParseUser;

import d3.h0_2;

import util.DisplayUtils;

import fc.j;

import java.io.File;
import java.util.HashSet;

import mc.c_2;
import mc.e_2;

import t9.n_2;

import heartbeat.d_2;

import x1.a_2;

import y8.f_2;

public class P extends Application {
   public static File novelsImageDir; 
    public n_2 firebaseUser;
    @Override
    public final void onCreate() {
        super.onCreate();

        // MultiDex installation
        HashSet installedApks = a_2.a;
        Log.i("MultiDex", "Installing application");
        multidex: {
            if (a_2.b) {
                Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        applicationInfo = getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                        applicationInfo = null;
                    }
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        break multidex;
                    }
                    a_2.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
                }
                Log.i("MultiDex", "install done");
            }
        }

        Parse.enableLocalDatastore(getApplicationContext());
        Parse.initialize(new Parse.Configuration.Builder(getApplicationContext())
                .applicationId("YOUR_PARSE_APPLICATION_ID")
                .clientKey(null)
                .server("http://203.0.113.10:1337/parse2/")
                .build());
        firebaseUser = FirebaseAuth.getInstance().f;

        if (ParseUser.getCurrentUser() != null) {
            ParseUser.logOut();
        }

        ParseInstallation.getCurrentInstallation().saveInBackground();
        ParseACL defaultACL = new ParseACL();
        defaultACL.setPublicReadAccess(true);
        if (firebaseUser != null)  defaultACL.setPublicWriteAccess(true);
        ParseACL.setDefaultACL(defaultACL, true);

        Handler handler=new Handler(Looper.getMainLooper());
        handler.post(new d0_2(this,15));


        j.q(this, true);
      
try {
    novelsImageDir = getDir("Novels Images", MODE_PRIVATE);

    if (!novelsImageDir.exists()) {
        novelsImageDir.mkdirs();
    }
    c_2 defaultOptions = new c_2();

    defaultOptions.a = R.drawable.books2; // resource or drawable
    defaultOptions.b = R.drawable.error; // resource or drawable
    defaultOptions.c = R.drawable.tragain; // resource or drawable
    defaultOptions.d = true;

    defaultOptions.g = 4;


    if (Bitmap.Config.RGB_565 == null) {
        throw new IllegalArgumentException("bitmapConfig can't be null");
    }
    defaultOptions.h.inPreferredConfig = Bitmap.Config.RGB_565;


    defaultOptions.e = true;
    defaultOptions.f = true;
    defaultOptions.i = true;
    defaultOptions.j = new p5.c_2(1);


    c_2 mDefaultOptions = new c_2(defaultOptions);

    e_2 builder = new e_2(getApplicationContext());
    if (builder.b != null || builder.c != null) {
        h0_2.A(5, null, 
                "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
    }
builder.f = 4;
    if (builder.b != null || builder.c != null) {
        h0_2.A(5, null,
                "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
    }
    if (builder.b != null || builder.c != null) {
        h0_2.A(5, null,
                "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
    }
builder.q = 2;
    builder.g = true;
    int maxMemoryCacheSize = (int) (4 * 1024.0f * 1024f);
    lc.a_2 memoryCache = new lc.a_2(maxMemoryCacheSize);
    if (builder.h != 0) {
        h0_2.A(5, null, "memoryCache() and memoryCacheSize() calls overlap each other");
    }
    builder.k = memoryCache;
    int memoryCacheSize = (int) (15 / 100f * Runtime.getRuntime().maxMemory());
    h0_2.A(5, null, "memoryCache() and memoryCacheSize() calls overlap each other");
    builder.h = memoryCacheSize;
    hc.a_2 diskCache = new hc.a_2(novelsImageDir, null, new d_2(22));
    if (builder.i > 0L || builder.j_2 > 0) {
        h0_2.A(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
    }
    if (builder.m != null) {
        h0_2.A(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
    }
    builder.l = diskCache;
    h0_2.A(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
builder.i = 500 * 1024 * 1024;
    if (builder.l != null) {
        h0_2.A(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
    }
builder.j_2 = 1000;
    f_2 fileNameGenerator = new f_2(22);
    if (builder.l != null) {
        h0_2.A(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
    }
builder.m = fileNameGenerator;
    builder.p = mDefaultOptions;
    int connectTimeout = 30 * 1000;

    r_2 loggingStack = new r_2(getApplicationContext(), connectTimeout);

    builder.n = loggingStack;

    builder.o = new ea.a_2(true);
    mc.f_2 config = builder.a();
    mc.d_2.p().u(config);
}
 catch (Exception e) {
    DisplayUtils.logError(e, new StringBuilder("Error initializing image loader: "), "UILConfig", e);
}


      
        c3.i_2 transportFactory = FirebaseMessaging.l;
        FirebaseMessaging mFirebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            mFirebaseMessaging = FirebaseMessaging.getInstance(n9.i_2.e());
        }
         mFirebaseMessaging.h.onSuccessTask(new a0_2(4));
 


    }
}
