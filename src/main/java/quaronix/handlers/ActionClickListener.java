/*
 * Runs one arc-menu action in QuaronixActivity, picked by the action code fixed at construction.
 * The actions are: reset the view, resize the text, copy and share the text, pick a background
 * color, open the gallery, share a captioned screenshot, or, for any other code, pick a text
 * color. Each branch reads or changes state the activity owns, such as statusView, mainLayout and
 * arcMenu, so the activity must have these set up before a click arrives. The resize and color
 * branches only build and show a dialog or popup, and the listeners attached there apply the
 * chosen values later. Two of those listeners receive this object itself.
 */
package quaronix.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import core.ConfirmListener;
import core.DialogCancelAction;
import app.home.DialogClickListener;
import app.callbacks.DialogClickHandler;
import app.image.DatabaseHelper;
import app.reader2.MultiTypeHandler;
import app.ads.ClickActionListener;
import dispatch.Router;
import androidx.appcompat.app.AlertDialog;
import slider.LightnessSlider;
import slider.AlphaSlider;
import picker.HsvColorPicker;
import picker.PickerStyleable;
import renderer.ColorRenderer;
import colors.ColorPickListener;
import colors.ChooseClickListener;
import colors.ColorHexListener;
import widget.PickerUpdate;

import top.defaults.colorpicker.ColorPickerView;

/**
 * Handles click events for various arc menu actions in QuaronixActivity.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Activity that every branch works on.
     */
    public final QuaronixActivity activity;
    /**
     * Selects the branch in onClick: codes 0 to 5 each have their own case, and any other value
     * opens the text-color popup.
     */
    public final int action;

    public ActionClickListener(QuaronixActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }


    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                activity.resetView();

                break;
            case 1: resize_text();
                break;
            case 2: {
                // The text is read at click time, so the copy and the share hold whatever
                // statusView shows at that moment.
                String poetry = activity.statusView.getText().toString();

                // Copy Urdu poetry to clipboard
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                // The label is only a description for the system; pasting yields the poetry text.
                ClipData clip = ClipData.newPlainText("TextView Text", poetry);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "Ghazal copied", Toast.LENGTH_SHORT).show();

                // Share Urdu poetry
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, poetry);
                // The chooser title joins the activity's poetName with a fixed suffix. The
                // clipboard copy above stays in place even if the user backs out of the chooser.
                activity.startActivity(Intent.createChooser(shareIntent, (activity.poetName + " Ghazal")));
                activity.arcMenu.close();
                break;
            }
            case 3: changebackcolor_func();

                break;
            case 4: {
                // Open gallery to pick an image
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Intent gallery = new Intent(Intent.ACTION_PICK, uri);
                // Request code 1 marks this pick when the result returns to the activity. Unlike
                // the sharing branches, this one leaves the menu open.
                activity.startActivityForResult(gallery, 1);

                break;

            }
            // Hiding the menu first keeps it out of the captured image.
            case 5: {
                // Share Urdu poetry with image
                activity.arcMenu.setVisibility(View.INVISIBLE);

                // Capture the screen as an image
                activity.mainLayout.setDrawingCacheEnabled(true);
                // createBitmap copies the cache bitmap, which matters because disabling the cache
                // on the next line destroys the cached bitmap.
                Bitmap screenshot = Bitmap.createBitmap(activity.mainLayout.getDrawingCache());
                activity.mainLayout.setDrawingCacheEnabled(false);

                try {
                    // Prepare the canvas
                    Bitmap combinedImage = screenshot.copy(Bitmap.Config.ARGB_8888, true); // Mutable bitmap
                    // A Canvas needs a mutable bitmap, hence the ARGB_8888 copy. All drawing below
                    // lands on combinedImage and leaves screenshot unchanged.
                    Canvas canvas = new Canvas(combinedImage);

                    // Add caption text
                    String urduPoetryText = "Amazing Poetry! \ud83d\udcd6\u2728";
                    Paint paint = new Paint();
                    paint.setColor(Color.YELLOW); // Yellow text
                    // The size is in pixels, not sp, so the caption takes up a smaller share of
                    // the image on denser screens.
                    paint.setTextSize(32);
                    paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)); // Bold text
                    paint.setAntiAlias(true); // Smooth edges
                    paint.setShadowLayer(3f, 4f, 5f, Color.BLACK); // Text shadow

                    // Measure and draw text centered horizontally
                    int x = (canvas.getWidth() / 2) - ((int) paint.measureText(urduPoetryText) / 2);
                    // Centering example: on a 1080-pixel-wide canvas with text measuring 300
                    // pixels, x = 540 - 150 = 390. y is the text baseline, 100 pixels above the
                    // bottom edge.
                    int y = canvas.getHeight() - 100; // Position near the bottom
                    canvas.drawText(urduPoetryText, x, y, paint);

                    // Load profile image from drawable
                    Bitmap profileImg = BitmapFactory.decodeResource(activity.getResources(), com.velvonia.novelscollectionurdu.R.drawable.profileimg);

                    // Resize profile image (smaller size)
                    int desiredWidth = 125;
                    int desiredHeight = 125;
                    // The image is scaled to a fixed 125 by 125 pixels whatever the screen
                    // density, and filter false skips bilinear smoothing.
                    Bitmap resizedProfileImg = Bitmap.createScaledBitmap(profileImg, desiredWidth, desiredHeight, false);

                    // Position of the profile image in the bottom-right corner
                    int imgX = canvas.getWidth() - desiredWidth - 20; // 20px margin from the right edge
                    // Example: on a 1080 by 1920 canvas the image's top-left corner lands at 935,
                    // 1775, leaving 20 pixels to the right and below.
                    int imgY = canvas.getHeight() - desiredHeight - 20; // 20px margin from the bottom edge

                    // Draw the profile image in the bottom-right corner
                    canvas.drawBitmap(resizedProfileImg, imgX, imgY, null);

                    // Save the modified image to the external cache directory
                    File imagesFolder = new File(activity.getExternalCacheDir(), "shared_images");
                    // If the folder cannot be created, opening the stream below throws, and the
                    // catch reports the error.
                    imagesFolder.mkdirs(); // Ensure the directory exists

                    // Because the name is fixed, each share overwrites the previous image.
                    File file = new File(imagesFolder, "shared_image.png");
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 does not change the output.
                    combinedImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();

                    // Get a content URI using FileProvider
                    Uri imageUri = FileProvider.getUriForFile(activity, "com.velvonia.novelscollectionurdu.fileprovider", file);

                    // The authority passed above must match a FileProvider declared in the app
                    // manifest, and the file must lie under its configured paths. Otherwise
                    // getUriForFile throws, and the catch reports it.
                    if (imageUri != null) {
                        // Create an intent to share the image and text
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/png"); // Set the image type
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);  // Attach the image
                        // Concatenation turns the Spanned result of fromHtml into a plain String,
                        // so the bold styling is dropped. The text ends with the app's package
                        // name.
                        String shareText = Html.fromHtml("<b>" + "Urdu Novels Collection :" + "</b>") + " " + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                        // The read-permission flag added below lets the receiving app open the
                        // content URI.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        // Allow read access to the image URI
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        // Start the share intent
                        activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
                    }
                } catch (Exception e) {
                    // Any exception from capture, drawing, file writing, URI creation or starting
                    // the chooser ends here, and nothing is shared.
                    Log.i("MainActivity", "Error sharing image" + e);
                    Toast.makeText(activity, "Error sharing image", Toast.LENGTH_SHORT).show();
                }

                // Runs whether sharing succeeded or failed; the menu hidden for the capture shows again.
                activity.arcMenu.close();
                activity.arcMenu.setVisibility(View.VISIBLE);

                break;
            }
            default:  changechangeTextColor(v);

                break;

        }
    }

    /**
     * Opens a dialog whose SeekBar starts at a position derived from statusView's current size.
     * Moving the bar resizes the preview and statusView live through TextSizeSeekListener. The
     * Confirm and Reset buttons hand off to their own handlers.
     */
    private void resize_text(){

        final int initialValue = 16;

        // SeekBar Dialog
        final AlertDialog.Builder seekbardialog = new AlertDialog.Builder(activity);
        // params is the same builder object as seekbardialog, so calls on either one configure a
        // single dialog.
        final AlertDialog.Builder params = seekbardialog;
        params.setTitle("Resize Text");



        //Setting up Inflator
        final View customView = activity.getLayoutInflater().inflate(R.layout.seekbar_textsize, null);
        params.setView(customView);



        // seekBar Default values
        final SeekBar seekbar = (SeekBar) customView.findViewById(R.id.textseekbar);
        final TextView tv = (TextView) customView.findViewById(R.id.textview);
        // getTextSize returns pixels, so the preview is set in pixels to start at exactly
        // statusView's size.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.statusView.getTextSize());
        final float textSize = activity.statusView.getTextSize();
        // Example: a size of 48 pixels gives (48 - 16) / 64 * 100 = 50. Sizes below 16 pixels give
        // a negative value, which setProgress clamps to the bar's minimum.
        int progress = (int) ((textSize - initialValue) / 64.0 * 100.0);
        seekbar.setProgress(progress);
        // The listener turns progress back into a size in sp using its own formula.
        seekbar.setOnSeekBarChangeListener(new TextSizeSeekListener(activity ,tv));



        // Confirm button
        DialogClickListener confirmListener = new DialogClickListener(activity ,tv, 1 );
        // Confirm gets the preview TextView along with the activity, while Reset gets only the
        // activity and a code.
        params.setPositiveButton("Confirm", confirmListener);
        seekbardialog.setNegativeButton("Reset", new DialogClickHandler(activity ,1));
        seekbardialog.create().show();

    }

    /**
     * Builds a color dialog by hand: an HsvColorPicker with a lightness slider and an alpha slider
     * stacked in a vertical layout. All three are collected in dbhelper so the OK button's
     * ConfirmListener can act on them.
     */
    private void changebackcolor_func() {

        final DatabaseHelper dbhelper = new DatabaseHelper(24);

        Integer initColor = Color.WHITE;
        // colors has room for five initial colors. Only slot 0 is filled below and the rest stay
        // null, and that null is what ends the scans in sliderInit.
        Integer[] colors = new Integer[5];

        // Set default slider attributes
        int sliderMargin = (int) (activity.getResources().getDimension(R.dimen.default_slider_margin) + 0.5f);
        // Adding 0.5 before the int cast rounds to whole pixels, so 15.6 becomes 16.
        int sliderTitleMargin = (int) (activity.getResources().getDimension(R.dimen.default_slider_margin_btw_title) + 0.5f);
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        // dialog and seekerdialog are the same builder.
        final AlertDialog.Builder seekerdialog = dialog;

        //Create parent layout
        LinearLayout llParent = new LinearLayout(activity);
        llParent.setOrientation(LinearLayout.VERTICAL);
        llParent.setGravity(Gravity.CENTER_HORIZONTAL);
        llParent.setPadding(sliderMargin, sliderTitleMargin, sliderMargin, sliderMargin);

        // Initialize HsvColorPicker

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0);
        // A zero height with weight 1 gives the picker the height the vertical layout has left
        // over.
        params.weight = 1;
        HsvColorPicker pickerView = new HsvColorPicker(activity);
        // Fields are filled directly, giving the picker its starting values, paints and empty
        // listener lists before the styled attributes and setters below are applied.
        pickerView.density = 10;
        pickerView.lightness = 1.0f;
        pickerView.alpha = 1.0f;
        // Five slots, matching the five-color limit that sliderInit scans.
        pickerView.initialColors = new Integer[]{null, null, null, null, null};
        pickerView.colorSelection = 0;
        Paint transparentPaint = (Paint) com.bumptech.glide.PaintBuilder.newPaint().paint;
        transparentPaint.setColor(Color.TRANSPARENT);
        pickerView.transparentPaint = transparentPaint;
        Paint whitePaint = (Paint) com.bumptech.glide.PaintBuilder.newPaint().paint;
        whitePaint.setColor(Color.WHITE);
        pickerView.whitePaint = whitePaint;
        Paint blackPaint = (Paint) com.bumptech.glide.PaintBuilder.newPaint().paint;
        blackPaint.setColor(Color.BLACK);
        pickerView.blackPaint = blackPaint;
        pickerView.patternPaint = (Paint) com.bumptech.glide.PaintBuilder.newPaint().paint;
        pickerView.changeListeners = new ArrayList<>();
        pickerView.selectListeners = new ArrayList<>();
        pickerView.pickerUpdate = new PickerUpdate(pickerView, 2);

        // With a null attribute set, each value comes from the theme or from the default passed to
        // its get call.
        final TypedArray ta = activity.obtainStyledAttributes(null, PickerStyleable.attrs);
        pickerView.density = ta.getInt(2, 10);

        pickerView.initialColor = ta.getInt(3, -1);
        pickerView.pickerColor = ta.getInt(8, -1);
        int renderer = ta.getInt(10, 0);
        // Attribute value 1 selects renderer type 2. Any other value, including the default 0,
        // selects type 1.
        ColorRenderer colorRenderer = (renderer == 1) ?
                com.bumptech.glide.RendererFactory.forType(2) : com.bumptech.glide.RendererFactory.forType(1);
        pickerView.primarySliderId = ta.getResourceId(1, 0);
        pickerView.secondarySliderId = ta.getResourceId(5, 0);
        pickerView.setRenderer(colorRenderer);
        pickerView.setDensity(pickerView.density);
        pickerView.setColor(pickerView.initialColor, true);
        // The TypedArray is recycled only after its last read and must not be read again.
        ta.recycle();

        dbhelper.pickerView = pickerView;

        // Add HsvColorPicker to parent layout
        llParent.addView(pickerView, params);


        // Set AlertDialog properties
        seekerdialog.setView(llParent);
        seekerdialog.setTitle("Choose color");
        
        colors[0] = Color.WHITE;

        // These calls replace the renderer and density that were applied from the attributes
        // above.
        pickerView.setRenderer(com.bumptech.glide.RendererFactory.forType(1));
        pickerView.setDensity(12);
        // Add lightness and alpha sliders
        sliderInit(pickerView, colors, initColor , seekerdialog.getContext() ,  llParent , dbhelper );

        // Set dialog buttons
        seekerdialog.setPositiveButton("OK", new ConfirmListener(dbhelper ,new Router( this , 11 )));
        // Cancel goes to DialogCancelAction with code 4 and, unlike OK, gets no reference to the
        // picker.
        dialog.setNegativeButton("Cancel", new DialogCancelAction( 4));

        // Create and show the dialog
        dialog.create().show();

    }

    /**
     * Sets the picker's initial colors and selected slot, then adds a lightness slider and an
     * alpha slider under it. Each slider is linked to the picker and stored in dbhelper, and each
     * starts on the selected initial color. The activity parameter is a Context and hides the
     * field of the same name here.
     */
    private void sliderInit( HsvColorPicker pickerView , Integer[] colors ,Integer initColor , Context activity , LinearLayout llParent , DatabaseHelper dbhelper ) {

        Integer selectedColor = 0;

        // The loop has an empty body and only computes selectedColor. Trace for {WHITE, null,
        // null, null, null}: i = 0 passes, then i becomes 1 and selectedColor = 1 / 2 = 0.
        // colors[1] is null, so the loop stops with selectedColor 0.
        for (int i = 0; i < 5 && colors[i] != null; i++, selectedColor = (i / 2)) ;

        pickerView.initialColors = colors;
        pickerView.colorSelection = (selectedColor );

        Integer startColor = colors[selectedColor];
        // If the selected slot is empty, the picker starts from initColor instead.
        if (startColor == null) {
            startColor = initColor;
        }

        pickerView.setColor(startColor, true);
        
        int sliderHeight = (int) (activity.getResources()
                .getDimension(R.dimen.default_slider_height) + 0.5f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, sliderHeight);

        LightnessSlider lightnessSlider = new LightnessSlider(activity);
        lightnessSlider.barPaint = (Paint) com.bumptech.glide.PaintBuilder.newPaint().paint;
        lightnessSlider.solidPaint = (Paint) com.bumptech.glide.PaintBuilder.newPaint().paint;
        lightnessSlider.clearPaint = (Paint) com.bumptech.glide.PaintBuilder.newPaint().paint;
        lightnessSlider.clearPaint.setColor(Color.WHITE);
        // CLEAR mode makes drawing with this paint erase to transparent, whatever its color.
        lightnessSlider.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Storing the slider in dbhelper lets the OK handler reach it, and the casts below read it
        // back from there.
        dbhelper.lightnessSlider = lightnessSlider;

        lightnessSlider.setLayoutParams(params);

        // It is added after the picker, so it appears beneath the picker in the vertical layout.
        llParent.addView((LightnessSlider) dbhelper.lightnessSlider);
        pickerView.setLightnessSlider ((LightnessSlider) dbhelper.lightnessSlider);

        selectedColor = 0;

        // The same scan again gives index 0 for the array from changebackcolor_func, so this
        // slider starts on white.
        for (int i = 0; i < 5 && colors[i] != null; i++, selectedColor = (i / 2)) ;

        ((LightnessSlider) dbhelper.lightnessSlider).setColor(colors[selectedColor]);

        int alphaSliderHeight = (int) (activity.getResources()
                .getDimension(R.dimen.default_slider_height) + 0.5f);
        LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, alphaSliderHeight);

        AlphaSlider alphaSlider = new AlphaSlider(activity);
        alphaSlider.barPaint = (Paint) com.bumptech.glide.PaintBuilder.newPaint().paint;
        alphaSlider.solidPaint = (Paint) com.bumptech.glide.PaintBuilder.newPaint().paint;
        alphaSlider.patternPaint = (Paint) com.bumptech.glide.PaintBuilder.newPaint().paint;
        alphaSlider.clearPaint = (Paint) com.bumptech.glide.PaintBuilder.newPaint().paint;
        alphaSlider.clearPaint.setColor(Color.WHITE);
        alphaSlider.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        dbhelper.alphaSlider = alphaSlider;

        alphaSlider.setLayoutParams(alphaParams);

        // It is added last, so it sits below the lightness slider.
        llParent.addView((AlphaSlider) dbhelper.alphaSlider);
        pickerView.setAlphaSlider((AlphaSlider) dbhelper.alphaSlider);

        selectedColor = 0;

        for (int i = 0; i < 5 && colors[i] != null; i++, selectedColor = (i / 2)) ;

        ((AlphaSlider) dbhelper.alphaSlider).setColor(colors[selectedColor]);
    }

    /**
     * Shows a color picker popup centered over the clicked view. MultiTypeHandler keeps the
     * PopupWindow in target so the Cancel, Choose and hex listeners all reach the same popup.
     */
    private void changechangeTextColor(View view) {
        MultiTypeHandler handler = new MultiTypeHandler( 25);

        // The same listener is subscribed to picker changes and also handed to the Choose button.
        ColorPickListener colorListener = new ColorPickListener(this ,  1);

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater nothing is shown, but the menu is still closed at the end.
        if (layoutInflater != null) {

            View content = layoutInflater.inflate(R.layout.top_defaults_view_color_picker_popup, null);
            ColorPickerView colorPickerView = content.findViewById(R.id.colorPickerView);

            // WRAP_CONTENT on both axes sizes the popup to the inflated layout.
            handler.target = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((PopupWindow) handler.target).setBackgroundDrawable(new ColorDrawable(0xffffffff));
            ((PopupWindow) handler.target).setOutsideTouchable(true);

            // The picker, indicator and hex label all start from white, so they agree before the
            // first change.
            colorPickerView.setInitialColor(Color.WHITE);
            colorPickerView.setEnabledBrightness(true);
            colorPickerView.setEnabledAlpha(true);
            colorPickerView.setOnlyUpdateOnTouchEventUp(false);
            colorPickerView.subscribe(colorListener);

            TextView cancelTextView = content.findViewById(R.id.cancel);
            cancelTextView.setText("Cancel");
            cancelTextView.setOnClickListener(new ClickActionListener(handler, 6));
            TextView okTextView = content.findViewById(R.id.ok);
            okTextView.setText("Choose");
                okTextView.setOnClickListener(new ChooseClickListener(handler , colorListener , colorPickerView));

            View colorIndicatorView = content.findViewById(R.id.colorIndicator);
            TextView colorHexTextView = content.findViewById(R.id.colorHex);
                colorIndicatorView.setVisibility(View.VISIBLE);
                colorHexTextView.setVisibility(View.VISIBLE);
            int colorInitial = Color.WHITE;
            colorIndicatorView.setBackgroundColor(colorInitial);
            // The label shows the starting white as hex. The listener subscribed next receives the
            // handler and both views.
            colorHexTextView.setText(MultiTypeHandler.colorToHex(colorInitial));
            colorPickerView.subscribe(new ColorHexListener( handler ,colorIndicatorView , colorHexTextView));

            ((PopupWindow) handler.target).setElevation(10);
            ((PopupWindow) handler.target).setAnimationStyle(R.style.TopDefaultsViewColorPickerPopupAnimation);
            ((PopupWindow) handler.target).showAtLocation(view != null ? view : content, Gravity.CENTER, 0, 0);

        }



        // This runs on both paths of the inflater check.
        activity.arcMenu.close();
    }
}
