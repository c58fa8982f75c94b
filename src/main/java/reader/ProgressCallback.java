/*
 * Immutable link from a progress report to the ImageViewHolder set at construction.
 */
package reader;

import app.reader.ImageViewHolder;

/** Ties an image load's progress to the cell (owner) whose bar shows it. */
public final class ProgressCallback {
    public final ImageViewHolder owner;

    public ProgressCallback(ImageViewHolder owner) {
        this.owner = owner;
    }
}
