/*
 * Shows the main dashboard: eight cards, each wired to MenuClickListener with its own index from 0
 * to 7. On creation it makes a "Novels Images" folder on external storage if that folder is
 * missing. It then checks the storage and internet permissions and asks for all of them in one
 * request if any is missing. The banner container is set up through a posted SecondAdRunnable, and
 * adManager, when set, follows the pause, resume and destroy calls.
 */
package com.velvonia.novelscollectionurdu;

import app.reader.SecondAdRunnable;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import androidx.core.app.ActivityCompat;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import java.io.File;

import app.reader.MenuClickListener;

import com.google.android.gms.ads.AdView;

public class SecondActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    public CardView allNovelsCard, allWritersCard, categoriesCard, newNovelsCard,
            featuredWriterCard, topNovelsCard, episodeCornerCard, topRatedCard;


    public Animation listAnimation;

    public FrameLayout adContainer;
    public AdView adManager;

    /**
     * The code passed to requestPermissions. The result is delivered to
     * onRequestPermissionsResult, which this class does not override.
     */
    public final int permissionRequestCode = 1;
    public File imagesDir;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eng_dashboard);
        // mkdirs below creates any missing parent folders as well. Its boolean result is not
        // checked.
        imagesDir = new File(Environment.getExternalStorageDirectory(), "Novels Images");

        // Check if the folder already exists
        if (!imagesDir.exists()) {
            // Create the folder
            imagesDir.mkdirs();

        }

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }



        // The bounce animation is loaded here but not started anywhere in this class.
        listAnimation = AnimationUtils.loadAnimation(this, R.anim.listviewbounce);
        allNovelsCard = findViewById(R.id.allovels);
        topNovelsCard = findViewById(R.id.tnovels);
        allWritersCard = findViewById(R.id.allwriters);
        featuredWriterCard = findViewById(R.id.fwriter);
        episodeCornerCard = findViewById(R.id.epicorner);
        newNovelsCard = findViewById(R.id.newnovels);
        categoriesCard = findViewById(R.id.categ);
        topRatedCard = findViewById(R.id.toprated);
        adContainer = findViewById(R.id.secondadd);
        adContainer.post(new SecondAdRunnable(this, 0));

        // The index picks the action, and it does not follow the field order; for example,
        // topRatedCard uses 1 and topNovelsCard uses 2.
        allNovelsCard.setOnClickListener(new MenuClickListener(this, 0));
        topRatedCard.setOnClickListener(new MenuClickListener( this,1));
        topNovelsCard.setOnClickListener(new MenuClickListener(this, 2));
        allWritersCard.setOnClickListener(new MenuClickListener(this, 3));
        featuredWriterCard.setOnClickListener(new MenuClickListener(this, 4));
        episodeCornerCard.setOnClickListener(new MenuClickListener(this, 5));
        newNovelsCard.setOnClickListener(new MenuClickListener(this, 6));
        categoriesCard.setOnClickListener(new MenuClickListener(this, 7));

        // INTERNET is a normal permission granted at install, so in practice only the two storage
        // permissions can trigger the request.
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET
        };

        // At most one request is made per onCreate, and it always asks for the whole array,
        // including permissions already granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // İzin verilmemişse, tüm eksik izinleri istemek için tek bir izin talebi oluşturun
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
                break;  // Eksik bir izin tespit edildiğinde döngüden çıkın
            }
        }
    }



    @Override
    public final void onDestroy() {
        if (adManager != null) {
            adManager.destroy();
        }

        super.onDestroy();
    }


    @Override
    public final void onPause() {
        // The banner is paused before super.onPause, and onResume resumes it only after
        // super.onResume, so the ad runs only while the screen is active.
        if (adManager != null) {
            adManager.pause();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adManager != null) {
            adManager.resume();
        }
    }
}
