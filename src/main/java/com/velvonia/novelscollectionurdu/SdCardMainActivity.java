/*
 * Shows the page images of one downloaded book folder in a grid. The folder name comes from the
 * "name" extra and is looked up under the app's "IgData" directory. Files are sorted with
 * FileComparator before the path arrays are built. Those arrays and the folder name are static, so
 * the page viewer can read them after a grid item is clicked. Clicks are handled by
 * ItemClickDispatcher in mode 1.
 */
package com.velvonia.novelscollectionurdu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.GridView;

import app.ui.ItemClickDispatcher;

import app.sort.FileComparator;

import java.io.File;
import java.util.Arrays;

import app.reader.ImageGridAdapter;
import app.reader.SdCardAdRunnable;

import com.google.android.gms.ads.AdView;

public class SdCardMainActivity extends Activity {
    public File folderDir;
    public File files[];
    /**
     * Static, so it outlives this activity and keeps the last opened folder's pages until another
     * folder is opened or the viewer clears it.
     */
    public static String imagePaths[];
    public static String imageAbsolutePaths[];
    public String fileNames[];

    public GridView gridView;

    public FrameLayout adContainer;
    public AdView adManager;
    public static String folderName;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridview_main);

        adContainer = findViewById(R.id.mgvmainadd);
        adContainer.post(new SdCardAdRunnable(this, 0));

        Intent intes = getIntent();
        folderName = intes.getStringExtra("name");
        String directoryPath = getFilesDir() + "/IgData//" + folderName;
        folderDir = new File(directoryPath);

        // If the folder is not a directory, fileNames stays null, while the static arrays keep
        // whatever a previous folder left in them.
        if (folderDir.isDirectory()) {
            files = folderDir.listFiles();
            // Sorting comes before the arrays are built, so grid position i and viewer page index
            // i refer to the same file.
            Arrays.sort(files, new FileComparator(2));
            imagePaths = new String[files.length];
            imageAbsolutePaths = new String[files.length];
            fileNames = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                imagePaths[i] = files[i].getAbsolutePath();
                imageAbsolutePaths[i] = files[i].getAbsolutePath();
                fileNames[i] = files[i].getName();
            }
        }
        gridView = findViewById(R.id.gridview);                 // Get a reference to the grid view container
        ImageGridAdapter adapter = new ImageGridAdapter(this, fileNames, imagePaths);  // Create an adapter with the folder images data
        gridView.setAdapter(adapter);                     // set the adapter
        gridView.setOnItemClickListener(new ItemClickDispatcher(SdCardMainActivity.this, 1)); // Set the listener to handle the item clicks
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
        if (adManager != null) {
            adManager.pause();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Unlike the viewer, resuming here saves no progress; it only resumes the banner.
        if (adManager != null) {
            adManager.resume();
        }

    }

}
