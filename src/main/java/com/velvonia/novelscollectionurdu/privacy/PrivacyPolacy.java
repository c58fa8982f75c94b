package com.velvonia.novelscollectionurdu.privacy;

import android.os.Bundle;

import com.bumptech.glide.g_2;
import com.velvonia.novelscollectionurdu.R;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolacy extends AppCompatActivity{

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.privacy);
        g_2 supportActionBar = getActionBarCompat();
        // The action bar can be absent, so it is only touched when one exists.
        if (supportActionBar != null) {
            supportActionBar.Y();
        }
    }
}
