/*
 * A click listener whose handler only reads EngChapters.DEFAULT_VALUE into a local, so a click has
 * no visible effect.
 */
package app.callbacks;

import android.view.View;

import com.velvonia.novelscollectionurdu.engnovcollection.EngChapters;

public final class ChapterClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        int defaultValue = EngChapters.DEFAULT_VALUE;

    }
}
