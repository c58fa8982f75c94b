/*
 * Bare holder that keeps only the inflated row; ProfileAdapter looks up child views itself.
 */
package app.ui.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyHolder extends RecyclerView.ViewHolder {
    public EmptyHolder(View itemView) {
        super(itemView);
    }
}
