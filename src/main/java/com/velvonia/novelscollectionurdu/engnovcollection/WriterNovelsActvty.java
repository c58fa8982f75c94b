/*
 * Lists novels from the local Book table in a grid. The "check" extra chooses between one writer's
 * novels and one category's novels, and tapping a novel opens EngNovelProfile. onCreate counts
 * Book rows and calls loadNovels when the database path contains "books" and more than ten rows
 * exist. Otherwise, if ConnectivityChecker reports a connection, it shows the dialog from
 * onCreateDialog and starts a PRDownloader request for the books database. openNovel reads the
 * novels list that loadNovels fills.
 */
package com.velvonia.novelscollectionurdu.engnovcollection;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.DialogAction;
import app.callbacks.DispatchAdapter;
import app.callbacks.MultiCallback;
import app.callbacks.TapHandler;
import app.home.HomeSectionAdapter;
import app.image.DatabaseHelper;
import app.reader2.MultiTypeHandler;

import com.downloader.PRDownloader;
import androidx.appcompat.app.ActionBar;

import dispatch.Router;

import com.downloader.DownloadRequest;

import listeners.NovelClickListener;

import listeners.ProfileCallback;

import net.ConnectivityChecker;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import tasks.DeferredTask;

import com.google.android.gms.ads.AdView;

import model.NovelEntry;

public class WriterNovelsActvty extends AppCompatActivity implements NovelClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Counts the distinct Book rows for all writers, used only to decide whether to load or
     * download.
     */
    public int novelCount;

    public RecyclerView novelList;
    public ProgressDialog progressDialog;
    /**
     * Holds NovelEntry objects. openNovel indexes it with the tapped position, so that position
     * must be below novels.size().
     */
    public ArrayList novels;
    public GridLayoutManager layoutManager;
    public Cursor cursor;
    /**
     * A checkFlag of 1 selects writer mode, where authId is an author id. Any other value selects
     * category mode, where authId is a CategoryId.
     */
    public int checkFlag,authId;
    public String writerName;
    public Cursor novelCursor;
    public ConnectivityChecker connectivityChecker;
    /**
     * Holds the id that downloader.start returns.
     */
    public int downloadId = 0;
    public int retryCount = 0;
    public FrameLayout adContainer;
    public AdView adController;
    public String dbDirPath;
    public File dbDir;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velvonia.novelscollectionurdu.R.layout.eng_writer_novels);

        adContainer = findViewById(com.velvonia.novelscollectionurdu.R.id.engwritrnoveladd);
        // View.post queues the task to run later on the UI thread.
        adContainer.post(new DeferredTask(this, 6));
        layoutManager = new GridLayoutManager(this, com.bumptech.glide.d_2.gridColumns(this));
        novelList = findViewById(com.velvonia.novelscollectionurdu.R.id.mainrecycle);
        novelList.setLayoutManager(layoutManager);
        Intent intent = getIntent();
        authId = intent.getIntExtra("authid", DEFAULT_VALUE);
        writerName = intent.getStringExtra("name");
        checkFlag = intent.getIntExtra("check", DEFAULT_VALUE);

        System.out.println("Debug AuthId: " + authId);
        System.out.println("Debug AuthId2: " + checkFlag);

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.show();
            actionbar.setTitle(writerName);
        }
        connectivityChecker = new ConnectivityChecker(WriterNovelsActvty.this);
        DatabaseHelper dbHelper = new DatabaseHelper(this, 5);
        dbHelper.open();
        // Only getCount is used from this cursor. DISTINCT * drops rows that are identical in
        // every column.
        cursor = dbHelper.database.rawQuery("SELECT DISTINCT * FROM Book ORDER BY Name ASC", null);
        novelCount = cursor.getCount();
        dbHelper.close();
        dbDirPath = DatabaseHelper.databasePath.replace("books", "");
        dbDir = new File(dbDirPath);
        // For example, 10 books leads to the download path, while 11 loads the list at once.
        if(DatabaseHelper.databasePath.contains("books") && novelCount >10 && cursor != null){
            loadNovels();

        }else {

            // Without a connection it shows a toast and returns, leaving the grid empty.
            if (!connectivityChecker.isConnected()){
                Toast.makeText(getApplicationContext(),"Please Connect Internet",Toast.LENGTH_LONG).show();
                return;
            }
            // showDialog(0) builds the dialog through onCreateDialog(0) on first use.
            showDialog(0);
            DownloadRequest downloader = PRDownloader.download(getString(com.velvonia.novelscollectionurdu.R.string.books_db_url),dbDirPath,"books").build();
            // Each download event gets a different handler class, each bound to this activity.
            downloader.startListener=new MultiTypeHandler(this, 29);
            downloader.pauseListener = new ProfileCallback(this, 27);
            downloader.cancelListener=new DispatchAdapter(this, 1);
            downloader.progressListener=new Router(this, 4);

            downloadId=    downloader.start(new MultiCallback(this, 0));
        }
    }

    /**
     * Copies every field of the chosen NovelEntry into the extras that EngNovelProfile reads, so
     * the key names must match on both sides.
     */
    @Override
    public final void openNovel(int i) {
        Intent intent = new Intent(this,EngNovelProfile.class);
        intent.putExtra("noveltext",((NovelEntry) novels.get(i)).description);
        intent.putExtra("writer",((NovelEntry) novels.get(i)).writer);
        intent.putExtra("novelname",((NovelEntry) novels.get(i)).name);
        intent.putExtra("novelref",((NovelEntry) novels.get(i)).reference);
        intent.putExtra("chapcount",((NovelEntry) novels.get(i)).chapterCount);
        intent.putExtra("novimge",((NovelEntry) novels.get(i)).imageUrl);
        intent.putExtra("id",((NovelEntry) novels.get(i)).novelId);
        intent.putExtra("authid",((NovelEntry) novels.get(i)).authorId);
        startActivity(intent);
    }

    @Override
    public final Dialog onCreateDialog(int i) {
        // Only id 0 creates a dialog, and any other id gets null.
        if (i != 0) {
            return null;
        }
        progressDialog = new ProgressDialog(WriterNovelsActvty.this);
        progressDialog.setMessage("Downloading Novels Please Wait");
        progressDialog.setTitle("In progress...");
        progressDialog.setIndeterminate(false);
        // A max of 100 makes progress a percentage.
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogAction(this,7));
        // The null listener is replaced after show(), once getButton can return the button.
        progressDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Resume", (DialogInterface.OnClickListener) null);
        progressDialog.show();
        Button neutralButton = progressDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        // A listener set directly on the button replaces the dialog's default handling, so
        // pressing Resume leaves the dialog open.
        neutralButton.setOnClickListener(new TapHandler(0));
        return progressDialog;
    }

    /**
     * Builds novels from the Book table according to checkFlag and installs a new
     * HomeSectionAdapter.
     */
    public final void loadNovels() {

        novels = new ArrayList();

        DatabaseHelper dbHelper = new DatabaseHelper(this, 5);


        dbHelper.open();

        if(checkFlag==1)
        {novelCursor = dbHelper.database.rawQuery("SELECT DISTINCT * FROM Book ORDER BY Name ASC",null);

            while(novelCursor.moveToNext()) {

                NovelEntry n = new NovelEntry();

                // Writer filtering happens here in Java. With authId 7, only rows whose column 2
                // is 7 are added, and the others are printed and skipped.
                if(novelCursor.getInt(2)==authId) {
                    n.name = novelCursor.getString(1);
                    n.writer = writerName;
                    n.imageUrl = novelCursor.getString(3);
                    n.description = novelCursor.getString(4);
                    n.reference = novelCursor.getString(12);
                    n.chapterCount = novelCursor.getInt(5);
                    n.novelId =novelCursor.getInt(0);
                    n.authorId =novelCursor.getInt(2);

                    novels.add(n);

                }else {
                    String itemPosition2 = novelCursor.getString(2);
                    System.out.println("DebugNotMatch"+itemPosition2);
                }

            }

        }else {

            // In category mode the SQL does the filtering, matching CategoryId to authId.
            novelCursor = dbHelper.database.rawQuery("SELECT DISTINCT * FROM Book WHERE CategoryId=? ORDER BY Name ASC",new String[]{String.valueOf(authId)});

            while(novelCursor.moveToNext()) {

                NovelEntry n = new NovelEntry();
                n.name = novelCursor.getString(1);
                // writerName is the category title here, so "Complete" makes EngNovelProfile look
                // the author up by authorId.
                n.writer = "Complete";
                n.imageUrl = novelCursor.getString(3);
                n.description = novelCursor.getString(4);
                n.reference = novelCursor.getString(12);
                n.chapterCount = novelCursor.getInt(5);
                n.novelId =novelCursor.getInt(0);
                n.authorId =novelCursor.getInt(2);

                novels.add(n);

            }
        }

        dbHelper.close();
        // The adapter gets the novels list and this activity, which implements NovelClickListener.
        HomeSectionAdapter adapter = new HomeSectionAdapter(novels, this);
        novelList.setAdapter(adapter);



    }








    @Override
    public final void onResume() {
        super.onResume();
        // Each lifecycle method acts on adController only after it has been set.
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
