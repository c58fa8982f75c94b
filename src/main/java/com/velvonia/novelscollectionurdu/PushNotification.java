/*
 * Shows either a pushed message or, when opened with no extras, a fixed disclaimer, as a title, a
 * body text and the pnovels button. The extras come from MyFirebaseMessagingService: body, text
 * (the title), Ndata, name and Nid. They are copied into fields in onCreate before the button gets
 * a ClickActionListener in mode 5.
 */
package com.velvonia.novelscollectionurdu;

import android.os.Bundle;
import android.widget.TextView;

import app.ads.ClickActionListener;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class PushNotification extends AppCompatActivity {  // Activity that displays push notification details

    public String body;  // Variable to store the notification body
    public TextView push;  // TextView to display the notification body text
    public MaterialButton pnovels; 
    public TextView title1;  // TextView to display the notification title
    public String title;  // Variable to store the notification title
    public String ndata, nname;  // Variables to store the notification data
    public int nid;  // Variable to store the notification ID

    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  // Call the superclass method
        setContentView(R.layout.pushdetail);  // Set the layout for the activity
        pnovels = findViewById(R.id.pnovels);  // Initialize the button
        ActionBar bar = getSupportActionBar();  // Get the action bar
        if (bar != null) {
            bar.hide();
        }
        
        push = (TextView) findViewById(R.id.push);  // Initialize the TextView for the notification body
        title1 = (TextView) findViewById(R.id.title);  // Initialize the TextView for the notification title
       
        
        // body and title are still null here, so this empties both views; the else branch below
        // sets the real text.
        if (getIntent().getExtras() != null) {
            push.setText(body);  // Set the body text of the notification
            title1.setText(title);  // Set the title text of the notification
        }

       
        Bundle extras1 = getIntent().getExtras();  // Get the extras again
        if (extras1 == null) {
          
            push.setText("If you have any issue regarding any content of this Application than kindly send email on support@reader-app.example with all the required details and we will delete that item, please keep in mind that we are just sharing content which is already available over the internet , we are just giving you an easy approach to that content ,we are not responsible for any copyright claim, If you are agree with this than please use this App otherwise please leave this Application.");  // Set the disclaimer text
            title1.setText("Disclaimer");  // Set the title to Disclaimer
        } else {
           
            body = extras1.getString("body");  // Get the notification body text from the extras
            title = extras1.getString("text");  // Get the notification title from the extras
            ndata = extras1.getString("Ndata");  // Get the notification data
            nname = extras1.getString("name");  // Get the notification name
            // getInt gives 0 when Nid is absent, the same value the sender uses for a bad Nid.
            nid = extras1.getInt("Nid");  // Get the notification ID

            push.setText(body);  // Set the body text of the notification
            title1.setText(title);  // Set the title text of the notification
        }

        // Removing the transformation method keeps the button text in the case it was written in,
        // instead of the all-caps style Material buttons apply by default.
        pnovels.setTransformationMethod(null);  // Disable any transformation on the button text

        pnovels.setOnClickListener(new ClickActionListener(this, 5));
    }
}
