/*
 * Listens to image loads for a reader page, showing the page's progress bar during the load and
 * hiding it afterwards. When the load fails, the same url is handed to Glide, which shows a
 * placeholder while loading and an error image if that load fails too. Kind 1 works on the poetry
 * viewer; every other kind on the downloaded-page viewer.
 */
package app.reader;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velvonia.novelscollectionurdu.DownloadedimageActivity;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.poetry.PoetryImageActivity;

/**
 * UIL listener for a reader page; {@code kind} 0: DownloadedimageActivity (spinner while loading,
 * on failure the page is loaded again through Glide); 1: PoetryImageActivity, the same steps.
 */
public final class PageCallback extends SimpleImageLoadingListener {
    public final Object target;
    public final int kind;

    public PageCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        switch (kind) {
            case 1: {
                PoetryImageActivity poetry = (PoetryImageActivity) target;
                // Progress is reset before the bar is shown, so a value left from the previous
                // page does not flash.
                poetry.progressBar.setProgress(0);
                poetry.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            // Kind 0 and any kind other than 1 end here, so the target must be a
            // DownloadedimageActivity.
            default:
                DownloadedimageActivity host = (DownloadedimageActivity) target;
                host.progressBar.setProgress(0);
                host.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        switch (kind) {
            case 1:
                ((PoetryImageActivity) target).progressBar.setVisibility(View.GONE);
                break;
            default:
                ((DownloadedimageActivity) target).progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        switch (kind) {
            case 1: {
                PoetryImageActivity poetry = (PoetryImageActivity) target;
                // The bar is hidden before the retry because Glide's placeholder then shows the
                // load.
                poetry.progressBar.setVisibility(View.GONE);
                // The retry uses the same imageUri; R.drawable.error appears only if this second
                // load also fails.
                Glide.with(poetry).load(imageUri).placeholder(R.drawable.books2).error(R.drawable.error).into(poetry.imageView);
                break;
            }
            default:
                DownloadedimageActivity host = (DownloadedimageActivity) target;
                host.progressBar.setVisibility(View.GONE);
                // Same retry as the poetry branch, into this screen's own image view.
                Glide.with(host).load(imageUri).placeholder(R.drawable.books2).error(R.drawable.error).into(host.imageView);
        }
    }
}
