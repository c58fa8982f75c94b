/*
 * Shows the privacy layout in its own screen and hides the support action bar when there is one.
 */
package com.velvonia.novelscollectionurdu.privacy;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import com.velvonia.novelscollectionurdu.R;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolacy extends AppCompatActivity{

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.privacy);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme gives no action bar, so the hide call is
        // guarded.
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }
}
