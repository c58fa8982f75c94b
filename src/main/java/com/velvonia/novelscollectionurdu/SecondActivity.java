package com.velvonia.novelscollectionurdu;

import app.tasks.AdContainerTask;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import h0.a_2;

import androidx.appcompat.app.AppCompatActivity;

import i0.b_2;

import java.io.File;

import app.reader.MenuClickListener;

import r5.j;

public class SecondActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    public CardView allNovelsCard, allWritersCard, categoriesCard, newNovelsCard,
            featuredWriterCard, topNovelsCard, episodeCornerCard, topRatedCard;


    public Animation listAnimation;

    public FrameLayout adContainer;
    public j adManager;

    public final int permissionRequestCode = 1;
    public File imagesDir;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eng_dashboard);
        imagesDir = new File(Environment.getExternalStorageDirectory(), "Novels Images");

        // Check if the folder already exists
        if (!imagesDir.exists()) {
            // Create the folder
            imagesDir.mkdirs();

        }

        com.bumptech.glide.g_2 actionBar = n();
        if (actionBar != null) {
            actionBar.w();
        }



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
        adContainer.post(new AdContainerTask(this, 19));

        allNovelsCard.setOnClickListener(new MenuClickListener(this, 0));
        topRatedCard.setOnClickListener(new MenuClickListener( this,1));
        topNovelsCard.setOnClickListener(new MenuClickListener(this, 2));
        allWritersCard.setOnClickListener(new MenuClickListener(this, 3));
        featuredWriterCard.setOnClickListener(new MenuClickListener(this, 4));
        episodeCornerCard.setOnClickListener(new MenuClickListener(this, 5));
        newNovelsCard.setOnClickListener(new MenuClickListener(this, 6));
        categoriesCard.setOnClickListener(new MenuClickListener(this, 7));

        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET
        };

        for (String permission : permissions) {
            if (b_2.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // İzin verilmemişse, tüm eksik izinleri istemek için tek bir izin talebi oluşturun
                a_2.a(this, permissions, permissionRequestCode);
                break;  // Eksik bir izin tespit edildiğinde döngüden çıkın
            }
        }
    }



    @Override
    public final void onDestroy() {
        if (adManager != null) {
            adManager.a();
        }

        super.onDestroy();
    }


    @Override
    public final void onPause() {
        if (adManager != null) {
            adManager.c();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adManager != null) {
            adManager.d();
        }
    }
}
