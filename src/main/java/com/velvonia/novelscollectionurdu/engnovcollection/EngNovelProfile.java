/*
 * Shows a novel's profile, with cover, title, author, chapter count, reference and description,
 * from intent extras such as those that WriterNovelsActvty.openNovel sets. The cover loads through
 * the shared ImageLoader instance into an ImageTarget that wraps the ImageView. When the writer
 * extra is the marker "Complete", the author name is read from the Author table by authid instead.
 * Clicks on the read button go to a ClickActionListener bound to this activity.
 */
package com.velvonia.novelscollectionurdu.engnovcollection;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ClickActionListener;
import app.image.DatabaseHelper;

import androidx.core.view.WindowCompat;
import com.google.android.material.button.MaterialButton;

import targets.ImageTarget;

import androidx.appcompat.app.AppCompatActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

import tasks.DeferredTask;

import com.google.android.gms.ads.AdView;

public class EngNovelProfile extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ImageView coverImage;
    public TextView titleView,authorView,chapterCountView,referenceView,descriptionView;
    public MaterialButton readButton;
    public String writer,imageUrl,novelName,novelRef,novelText;
    public ImageLoader imageLoader;
    public int chapterCount,novelId,authorId;
    public FrameLayout adContainer;
    public AdView adController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true lays the content out inside the system bars rather than behind them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);

        setContentView(com.velvonia.novelscollectionurdu.R.layout.eng_novel_profile);
        imageLoader=ImageLoader.getInstance();
        coverImage=findViewById(com.velvonia.novelscollectionurdu.R.id.novimage);
        titleView=findViewById(com.velvonia.novelscollectionurdu.R.id.booktitle);
        authorView=findViewById(com.velvonia.novelscollectionurdu.R.id.authname);
        chapterCountView=findViewById(com.velvonia.novelscollectionurdu.R.id.chapcount);
        referenceView=findViewById(com.velvonia.novelscollectionurdu.R.id.novrefrnce);
        descriptionView=findViewById(com.velvonia.novelscollectionurdu.R.id.desc);
        readButton=findViewById(com.velvonia.novelscollectionurdu.R.id.readengnovel);
        adContainer = findViewById(com.velvonia.novelscollectionurdu.R.id.eng_novel_prof_addcontainer);

        Intent intent=getIntent();

        novelName= intent.getStringExtra("novelname");
        writer= intent.getStringExtra("writer");
        // Missing int extras fall back to 0, such as a chapter count of 0 or an id of 0.
        chapterCount=intent.getIntExtra("chapcount",DEFAULT_VALUE);
        novelRef= intent.getStringExtra("novelref");
        novelText= intent.getStringExtra("noveltext");
        imageUrl= intent.getStringExtra("novimge");
        novelId=intent.getIntExtra("id",DEFAULT_VALUE);
        authorId=intent.getIntExtra("authid",DEFAULT_VALUE);

        adContainer.post(new DeferredTask(this, 5));


        // The two nulls leave the image loader's default display options and no loading listener.
        imageLoader.displayImage(imageUrl,new ImageTarget(coverImage),null,null);



        titleView.setText(novelName);
       // WriterNovelsActvty sets writer to "Complete" for category listings, where the real author
       // has to come from the database.
       if(writer.equals("Complete"))
       {
           DatabaseHelper dbHelper = new DatabaseHelper(this,5);
           dbHelper.open();

           // Column 1 of the result is Name. If no row matches authId, the loop body never runs
           // and authorView keeps its layout text.
           Cursor cursor = dbHelper.database.rawQuery("SELECT Id,Name FROM Author WHERE Id=?",new String[]{String.valueOf(authorId)});


           while(cursor.moveToNext()) {

               authorView.setText(cursor.getString(1));
          }
           dbHelper.close();
       }
       else {
           authorView.setText(writer);
       }


        // The number is turned into a string because setText(int) would treat it as a resource id.
        chapterCountView.setText(Integer.toString(chapterCount));
        referenceView.setText(novelRef);
        descriptionView.setText(novelText);

        readButton.setOnClickListener(new ClickActionListener(this, 9));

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
