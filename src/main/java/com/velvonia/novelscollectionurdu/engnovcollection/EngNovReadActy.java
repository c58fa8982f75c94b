/*
 * Shows one chapter's HTML text, passed in the "novcontent" extra, as styled text in a TextView.
 * It passes resume, pause and destroy on to adController whenever that field is set.
 */
package com.velvonia.novelscollectionurdu.engnovcollection;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import androidx.appcompat.app.AppCompatActivity;

import tasks.DeferredTask;

import com.google.android.gms.ads.AdView;

public class EngNovReadActy extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public TextView contentView;
    public FrameLayout readContainer;
    public AdView adController;

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velvonia.novelscollectionurdu.R.layout.eng_nov_read);

        contentView = findViewById(com.velvonia.novelscollectionurdu.R.id.content);
        readContainer = findViewById(com.velvonia.novelscollectionurdu.R.id.engnovread);

        Intent intent = getIntent();
        String novString = intent.getStringExtra("novcontent");

        // From API 24 it uses HtmlCompat in legacy mode, which separates block elements with blank
        // lines. Older versions use the one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView.setText(HtmlCompat.fromHtml(novString, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {

            contentView.setText(Html.fromHtml(novString));
        }


        // The DeferredTask runs later on the UI thread, once onCreate has returned.
        readContainer.post(new DeferredTask(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adController != null) {
            adController.resume();
        }
    }

    @Override
    public final void onPause() {
        if (adController != null) {
            adController.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (adController != null) {
            adController.destroy();
        }
        super.onDestroy();
    }
}
