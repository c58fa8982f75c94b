/*
 * One class fills many unrelated callback and helper roles. The int kind chosen at construction
 * picks the role, and the Object target holds the state that role works on. Each method casts
 * target to the type it expects, so a method called on an instance built for another role fails
 * with a ClassCastException. With a Bundle target, the getString family reads notification
 * parameters under short "gcm.n." keys or their "gcm.notification." forms, and typed parsers built
 * on it log and return null on bad input. Other targets make the instance a sign-in storage
 * singleton, a main-looper Handler holder, a RecyclerView animation hook, a progress relay, a menu
 * callback, a palette theming step, or a Parse, task or ad SDK listener.
 */
package z6;

import aa.p_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.ItemListAdapter;
import app.filter.ResultFilter;
import app.reader.GridViewHolder;

import app.ads.r_2;

import app.core.n0;

import ca.z_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzble;
import com.google.android.gms.internal.ads.zzblw;
import com.google.android.gms.internal.ads.zzcff;
import com.google.android.gms.internal.ads.zzgri;
import com.google.android.gms.internal.ads.zzgrj;
import com.google.android.gms.internal.ads.zzhbf;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.velvonia.novelscollectionurdu.DownloadedimageActivity;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;
import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.velvonia.novelscollectionurdu.activities.ParseActivity1;
import com.velvonia.novelscollectionurdu.comments.CommentsActivity;
import com.parse.ParseException;
import com.parse.SaveCallback;

import d6.n_2;

import i2.f0_2;
import i2.j0_2;
import i2.j1_2;
import i2.k0_2;
import i2.RecyclerViewInternals.Holder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import n.w_2;

import n1.e0_2;

import o.h1_2;
import o.t2_2;

import org.json.JSONArray;
import org.json.JSONException;

import q7.y_2;

import r5.o_2;

import app.ads2.y2_2;

public final class i_2 implements OnCompleteListener, aa.b_2, zzgrj, z_2, zzble, d6.i_2, f8.b_2, h1_2, j1_2, zzhbf, tc.b_2, vb.e_2, l4.d_2, z1.e_2, t2_2, b0_2, i5.b_2, w_2, SaveCallback, com.google.android.gms.common.api.internal.w_2 {
    /**
     * Lazily created singleton for the sign-in storage role. Both accessors are static
     * synchronized, so the null check and the assignment run under the class lock.
     */
    public static i_2 instance;

    /**
     * Selects the branch in multi-role methods such as a(int, int). The constructors without a
     * kind argument fix it at 0, 8, 9 or 29.
     */
    public final int kind;

    /**
     * Role-specific state, such as a Bundle, storage, a Handler, an activity, a latch or a
     * TaskCompletionSource. Its runtime type must match whichever method is called.
     */
    public Object target;

    /**
     * Leaves target null. n() fills it lazily; other roles need the public target field assigned
     * before use.
     */
    public i_2(int kind) {
        this.kind = kind;
    }

    /**
     * True only when the flag key holds the exact string "1", under either its short "gcm.n." name
     * or its long "gcm.notification." name. A missing key or any other value gives false, and args
     * must not be null.
     */
    public static boolean hasNotificationFlag(Bundle args) {
        if ("1".equals(args.getString("gcm.n.e")) || "1".equals(args.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
            return true;
        }
        return false;
    }

    /**
     * Turns "gcm.n.title" into "title" for log messages. Keys without that prefix, including long
     * "gcm.notification." keys, come back unchanged.
     */
    public static String stripGcmPrefix(String s){
          if (s.startsWith("gcm.n.")) {
            return s.substring("gcm.n.".length());
        } else {
            return s;
        }
      }

    /**
     * Passes only the application context on, so the singleton is built from it rather than from
     * whatever context the caller holds.
     */
    public static synchronized i_2 getInstance(Context context) {
        return createInstance(context.getApplicationContext());
    }

    /**
     * Returns the existing singleton if there is one, so the context argument is ignored after the
     * first call. Otherwise it runs the kind-0 storage constructor once.
     */
    public static synchronized i_2 createInstance(Context applicationContext) {
        i_2 current = instance;
        if (current != null) {
            return current;
        }
        i_2 staticSingleton = new i_2(applicationContext);
        instance = staticSingleton;
        return staticSingleton;
    }

    /**
     * Copies the Bundle target and then removes from the copy every key except the "from" key and
     * those starting with "google.c.a.". It iterates the original's keySet while removing from the
     * copy, so the set being iterated is never modified.
     */
    public Bundle getFilteredExtras(){
         Bundle copy = new Bundle(((Bundle)this.target));
        for (String key : ((Bundle)this.target).keySet()) {
             if (key.startsWith("google.c.a.") || key.equals("from")) {
                continue;
            }
            copy.remove(key);
        }
        return copy;
      }

    /**
     * With no pre-layout info, or an unchanged left/top, the view is set to alpha 0 and queued in
     * the animator's list i. Otherwise the animator's g decides from the old and new coordinates.
     * A true result from either path leads to rv.X().
     */
    public void animateChange(Holder newHolder, f0_2 preLayoutInfo, f0_2 postLayoutInfo) {
        i2.RecyclerViewInternals rv = (i2.RecyclerViewInternals)this.target;
        boolean disappearing;
        newHolder.o(false);
        i2.j ch = (i2.j) rv.c0;
        // Example: pre (10,20) and post (10,20) take the fade-in path, while pre (10,20) and post
        // (10,60) call g(holder, 10, 20, 10, 60).
        if ((preLayoutInfo == null) || (((preLayoutInfo.b == postLayoutInfo.b) && (preLayoutInfo.c == postLayoutInfo.c)))) {
            ch.l(newHolder);
            newHolder.a.setAlpha(0.0F);
            ch.i.add(newHolder);
            disappearing = true;
        } else {
            disappearing = ch.g(newHolder, preLayoutInfo.b, preLayoutInfo.c, postLayoutInfo.b, postLayoutInfo.c);
        }
        if (disappearing) {
            rv.X();
        }
      }

    /**
     * Unlike animateChange, it first passes the holder to rv.c.o and rv.h. Missing post-layout
     * info falls back to the view's current left and top as the destination.
     */
    public void animatePersistence(Holder newHolder, f0_2 preLayoutInfo, f0_2 postLayoutInfo) {
        i2.RecyclerViewInternals rv = (i2.RecyclerViewInternals)this.target;
        rv.c.o(newHolder);
        rv.h(newHolder);
        newHolder.o(false);
        i2.j ch = (i2.j) rv.c0;
        int left = preLayoutInfo.b;
        int top = preLayoutInfo.c;
        View newItemView = newHolder.a;
        int toLeft = postLayoutInfo == null ? newItemView.getLeft() : postLayoutInfo.b;
        int toTop = postLayoutInfo == null ? newItemView.getTop() : postLayoutInfo.c;
        boolean disappearing;
        // Holders for which i() is true, and holders that stay put (for example 0,100 to 0,100),
        // are queued in list h without moving.
        if ((newHolder.i() || ((left == toLeft) && (top == toTop)))) {
            ch.l(newHolder);
            ch.h.add(newHolder);
            disappearing = true;
        } else {
            // Lays the view out at its destination with unchanged width and height before g
            // receives the old and new coordinates.
            newItemView.layout(toLeft, toTop, toLeft + newItemView.getWidth(), toTop + newItemView.getHeight());
            disappearing = ch.g(newHolder, left, top, toLeft, toTop);
        }
        if (disappearing) {
            rv.X();
        }
      }

    /**
     * Empties the storage's preferences while holding its ReentrantLock, on top of this method's
     * own monitor. apply() commits the change asynchronously.
     */
    public synchronized void clearAll() {
        b_2 storage = (b_2)this.target;
        ReentrantLock lock = storage.a;
        lock.lock();
        try {
            storage.b.edit().clear().apply();
        } finally {
            lock.unlock();
        }
      }

    /**
     * Download progress callback in which kind picks the receiving view. Kind 17 posts the
     * percentage to the UI thread, while the others set the bar directly. The total > 0 guard
     * avoids dividing by zero. Example: 37 of 200 gives round(18.5) = 19.
     */
    @Override
    public void a(int loaded, int total) {
        int i;
        // Any kind other than 17, 18 or 19 lands here and expects an SdCardImageVActivity target.
        switch (this.kind) {
            default: {
                if (total > 0) {
                    i = Math.round((loaded * 100.0f) / total);
                    ((SdCardImageVActivity)this.target).progressBar.setProgress(i);
                    Log.d("YourAdapter", "Progress: " + i + "% (" + loaded + "/" + total + ")");
                }
                break;
            }
            case 17: {
                if (total > 0) {
                    i = Math.round((loaded * 100.0f) / total);
                    ((AndroidLoadImageFromURLActivity)this.target).runOnUiThread(new j0.j(i, 1, this));
                }
                break;
            }
            case 18: {
                if (total > 0) ((DownloadedimageActivity)this.target).progressBar.setProgress(Math.round((loaded * 100.0f) / total));
                break;
            }
            case 19: {
                if (total > 0) ((GridViewHolder)this.target).progress.setProgress(Math.round((loaded * 100.0f) / total));
                break;
            }
        }
      }

    /**
     * Wraps the completion source in a p7.b_2 callback, then calls zzc on the connected service
     * with that callback and the options held in target, which the kind-29 constructor sets.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        com.google.android.gms.common.internal.f_2 connection = (zzp)obj;
        TaskCompletionSource completion = (TaskCompletionSource)obj2;
        p7.b_2 callbacks = new p7.b_2(completion);
        ((zzs)connection.getService()).zzc(callbacks, (y_2)this.target);
      }

    /**
     * Menu close callback. For a submenu it first calls c(false) on the object reached through
     * O.k(). The close is then forwarded to the presenter's callback e when one is set.
     */
    @Override
    public void b(n.l_2 root, boolean allMenusAreClosing) {
        if (root instanceof n.d0_2) {
            n.d0_2 subMenu = (n.d0_2)root;
            subMenu.O.k().c(false);
        }
        if (((o.k_2)this.target).e != null) {
            ((o.k_2)this.target).e.b(root, allMenusAreClosing);
        }
      }

    /**
     * True when the value is "1" or parses as true ignoring case, such as "true" or "TRUE". A
     * missing value or any other text gives false.
     */
    public boolean getBoolean(String key) {
        boolean booleanValue;
        String bool = getString(key);
        booleanValue = !"1".equals(bool) && !Boolean.parseBoolean(bool) ? false : true;
        return booleanValue;
      }

    /**
     * Lifecycle observer for a dialog fragment. Once a non-null owner arrives and n0 is set, the
     * fragment's view becomes the dialog's content. A view that already has a parent throws,
     * because one view cannot sit in two hierarchies. When r0 is null, nothing is set.
     */
    @Override
    public void d(Object obj) {
        s_2 owner = (s_2)obj;
        n1.l_2 dialogFragment = (n1.l_2)this.target;
        if ((owner != null) && dialogFragment.n0) {
            View view = dialogFragment.I();
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            } else if (dialogFragment.r0 != null) {
                if (e0_2.G(3)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.r0);
                }
                dialogFragment.r0.setContentView(view);
            }
        }
      }

    /**
     * Decorated left edge: the child's left minus its inset b.left and its left margin. Example:
     * left 50, inset 4 and margin 6 give 40.
     */
    @Override
    public int e(View child) {
        int left = child.getLeft() - ((k0_2)child.getLayoutParams()).b.left - ((k0_2)child.getLayoutParams()).leftMargin;
        return left;
      }

    /**
     * Submenu open callback. It returns false for the presenter's own menu c. Otherwise it stores
     * the submenu item's a in N and lets callback e decide, returning false when e is absent.
     */
    @Override
    public boolean f(n.l_2 menu) {
        if (menu == ((o.k_2)this.target).c) {
            return false;
        } else {
            ((o.k_2)this.target).N = ((n.d0_2)menu).P.a;
            if (((o.k_2)this.target).e != null) {
                return ((o.k_2)this.target).e.f(menu);
            }
            return false;
        }
      }

    /**
     * Writes a "params" object with the Base64 body and its length. Bodies of 10000 bytes or more
     * are written as an MD5 of the Base64 text instead, and the digest field is omitted if hashing
     * returns null. "bodylength" is the raw byte count, not the encoded length.
     */
    @Override
    public void g(JsonWriter jsonWriter) throws IOException {
        byte[] mByteData;
        Object ignored = d6.j.b;
        jsonWriter.name("params").beginObject();
        mByteData = (byte[])this.target;
        int mByteDataLength = mByteData.length;
        String encodeToString = Base64.encodeToString(mByteData, 0);
        if (mByteDataLength >= 10000) {
            // Large bodies are logged only as a digest.
            String jsonBodyStringMd5 = d6.f_2.d(encodeToString, "MD5");
            if (jsonBodyStringMd5 != null) {
                jsonWriter.name("bodydigest").value(jsonBodyStringMd5);
            }
        } else {
            jsonWriter.name("body").value(encodeToString);
        }
        jsonWriter.name("bodylength").value(mByteDataLength);
        jsonWriter.endObject();
      }

    /**
     * Returns the package name of the context from the wrapped provider, and throws rather than
     * return null.
     */
    @Override
    public Object get() {
        zc.a_2 appContextProvider = (zc.a_2)this.target;
        String packageName = ((Context) appContextProvider.get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
      }

    /**
     * Palette callback that themes the profile screen. It picks a primary color from swatch e and
     * a dark color from swatch f, each defaulting to the app's resource color. The pair then feeds
     * a gradient, panels, text, seek bar tints and an icon filter. Alpha-adjusted copies become
     * the collapsing bar's content and status bar scrims.
     */
    @Override
    public void h(z1.g_2 palette) {
        NovelProfile activity = (NovelProfile)this.target;
        int primaryDefault = activity.getResources().getColor(R.color.colorPrimary);
        int colorPrimary = palette.a(z1.h_2.e, primaryDefault);
        int primaryDarkDefault = activity.getResources().getColor(R.color.colorPrimaryDark);
        int colorPrimaryDark = palette.a(z1.h_2.f, primaryDarkDefault);
        // A result equal to the default is taken to mean no swatch was found, so the primary falls
        // back to palette.e's d value when e exists.
        if (colorPrimary == activity.getResources().getColor(R.color.colorPrimary)) {
            colorPrimary = activity.getResources().getColor(R.color.colorPrimary);
            if (palette.e != null) {
                colorPrimary = palette.e.d;
            }
        }
        // Same rule for the dark color, which then tries swatch h before keeping the default.
        if (colorPrimaryDark == activity.getResources().getColor(R.color.colorPrimaryDark)) {
            colorPrimaryDark = palette.a(z1.h_2.h, activity.getResources().getColor(R.color.colorPrimaryDark));
        }
        final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorPrimary, colorPrimaryDark});
        activity.collapsingBar.setBackground(gradient);
        activity.headerBar.setBackgroundColor(colorPrimaryDark);
        activity.accentPanel.setBackgroundColor(colorPrimaryDark);
        activity.accentStripe.setBackgroundColor(colorPrimaryDark);
        activity.primaryPanel.setBackgroundColor(colorPrimary);
        activity.primaryStripe.setBackgroundColor(colorPrimary);
        activity.titleText.setTextColor(colorPrimaryDark);
        activity.subtitleText.setTextColor(colorPrimaryDark);
        activity.detailText.setTextColor(colorPrimaryDark);
        activity.seekBar.setThumbTintList(ColorStateList.valueOf(colorPrimaryDark));
        activity.seekBar.setProgressTintList(ColorStateList.valueOf(colorPrimaryDark));
        activity.iconView.setColorFilter(colorPrimaryDark);
        GradientDrawable gradientCollapse = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{NovelProfile.applyAlpha(activity, colorPrimary), NovelProfile.applyAlpha(activity, colorPrimaryDark)});
        activity.collapsingBar.setContentScrim(gradientCollapse);
        activity.collapsingBar.setStatusBarScrimColor(NovelProfile.applyAlpha(activity, colorPrimaryDark));
      }

    /**
     * Null for a missing or empty value, or for text that is not an int, with a warning naming the
     * short key. Example: "42" gives 42, while "4.2" gives null.
     */
    public Integer getInteger(String key) {
        String valueString = getString(key);
        Integer integer = null;
        if (!TextUtils.isEmpty(valueString)) {
            try {
                Integer parseInt = Integer.parseInt(valueString);
                integer = parseInt;
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + valueString + ") into an int");
            }
        }
        return integer;
      }

    /**
     * Null for a missing or empty value or for malformed JSON. The warning names the key without
     * its "gcm.n." prefix.
     */
    public JSONArray getJsonArray(String key) {
        String jsonArrayAsString = getString(key);
        JSONArray json = null;
        if (!TextUtils.isEmpty(jsonArrayAsString)) {
            try {
                json = new JSONArray(jsonArrayAsString);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + jsonArrayAsString + ", falling back to default");
            }
        }
        return json;
      }

    /**
     * Query text change. It forwards the text to the adapter's filter when the adapter exists, and
     * reports the event as handled either way.
     */
    @Override
    public boolean k(String newText) {
        ItemListAdapter adapter = ((ParseActivity1)this.target).adapter;
        if (adapter != null) {
            ((ResultFilter) adapter.filter).filter(newText);
        }
        return true;
      }

    /**
     * App check token listener. It stores the new token in repoInfo.r and acts only when a()
     * reports a connection. A non-null token is sent through i(false). A null token sends
     * "unappcheck" after two assertions.
     */
    @Override
    public void l(String str) {
        ca.l_2 listener = (ca.l_2)this.target;
        listener.i.f(null, "App check token changed, triggering app check token refresh");
        p_2 repoInfo = listener.c;
        repoInfo.x.f(null, "App check token refreshed.");
        repoInfo.r = str;
        if (repoInfo.a()) {
            if (str != null) {
                repoInfo.i(false);
            } else {
                a.a_2.o(repoInfo.a(), "Must be connected to send unauth.");
                // This assertion holds on this path because r was just set to the null token.
                a.a_2.o(repoInfo.r == null, "App check token must not be set.");
                repoInfo.m("unappcheck", false, Collections.EMPTY_MAP, null);
            }
        }
      }

    /**
     * Delegates to the layout manager's D(), so target must be a j0_2.
     */
    @Override
    public int m() {
        return ((j0_2)this.target).D();
      }

    /**
     * Error code 5 maps to the shared l4.b_2.a. Every other code gets one l4.a_2, created on first
     * use and cached in target, so later calls return the same instance. isScoped is not
     * consulted.
     */
    @Override
    public l4.c_2 n(int errorCode, boolean isScoped) {
        if (errorCode == 5) {
            return l4.b_2.a;
        } else {
            l4.a_2 api = (l4.a_2)this.target;
            if (api == null) {
                this.target = new l4.a_2();
            }
            return (l4.a_2)this.target;
        }
      }

    /**
     * Completes the task with the given string as its result. TaskCompletionSource throws if the
     * task was already completed.
     */
    @Override
    public void o(String error) {
        ((TaskCompletionSource)this.target).setResult(error);
      }

    /**
     * Counts down the latch on any completion, success or failure, so a thread waiting on it can
     * resume.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch)this.target).countDown();
      }

    /**
     * Returns the layout manager's n minus its E(). Example: n 1080 and E() 32 give 1048.
     */
    @Override
    public int p() {
        j0_2 layoutManager = (j0_2)this.target;
        return layoutManager.n - layoutManager.E();
      }

    /**
     * Fails the task with a plain Exception carrying the message.
     */
    @Override
    public void q(String str) {
        ((TaskCompletionSource)this.target).setException(new Exception(str));
      }

    /**
     * Expects exactly three entries: a color string and then two ints. Example: ["#FF0000", 100,
     * 200] gives {0xFFFF0000, 100, 200}. A wrong entry count, an unparsable color or black logs a
     * warning and gives null.
     */
    public int[] getLightSettings() {
        JSONArray arrayCastAndValidate = getJsonArray("gcm.n.light_settings");
        if (arrayCastAndValidate == null) return null;
        else {
            int[] lightSettings = new int[3];
            try {
                if (arrayCastAndValidate.length() == 3) {
                    String colorString = arrayCastAndValidate.optString(0);
                    // parseColor throws IllegalArgumentException for unknown color text, which is
                    // handled by the same catch as the black case.
                    int lightSettingsColor = Color.parseColor(colorString);
                    if (lightSettingsColor == Color.BLACK) {
                        throw new IllegalArgumentException("Transparent color is invalid");
                    } else {
                        lightSettings[0] = lightSettingsColor;
                        lightSettings[1] = arrayCastAndValidate.optInt(1);
                        lightSettings[2] = arrayCastAndValidate.optInt(2);
                        return lightSettings;
                    }
                } else throw new JSONException("lightSettings don't have all three fields");
            } catch (JSONException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + arrayCastAndValidate + ". Skipping setting LightSettings");
            } catch (IllegalArgumentException e2) {
                Log.w("NotificationParams", "LightSettings is invalid: " + arrayCastAndValidate + ". " + e2.getMessage() + ". Skipping setting LightSettings");
                return null;
            }
            return null;
        }
      }

    /**
     * Reads key + "_loc_args" as a JSON array and copies each entry as a string to use as a format
     * argument. Example: [3, "x"] becomes {"3", "x"}. Null when the array is absent or malformed.
     */
    public Object[] getLocalizedArgs(String arg) {
        Object[] newObjectArray;
        int length;
        int i;
        JSONArray argsArray = getJsonArray(arg.concat("_loc_args"));
        if (argsArray == null) {
            return null;
        }
        newObjectArray = new String[argsArray.length()];
        i = 0;
        for (length = newObjectArray.length; i < length; i = i + 1) {
            newObjectArray[i] = argsArray.optString(i);
        }
        return newObjectArray;
      }

    /**
     * Returns the layout manager's child at index through its u().
     */
    @Override
    public View t(int index) {
        return ((j0_2)this.target).u(index);
      }

    /**
     * Decorated right edge and mirror of e(View): the child's right plus inset b.right plus its
     * right margin.
     */
    @Override
    public int u(View child) {
        int right = child.getRight() + ((k0_2)child.getLayoutParams()).b.right + ((k0_2)child.getLayoutParams()).rightMargin;
        return right;
      }

    /**
     * Reads the value stored under key + "_loc_key", which getLocalizedString uses as a string
     * resource name.
     */
    public String getLocalizedKey(String baseKey) {
        return getString(baseKey.concat("_loc_key"));
      }

    /**
     * Parses the event time as a long. Missing or empty text gives null, and non-numeric text also
     * gives null after a warning.
     */
    public Long getEventTime() {
        String timeString = getString("gcm.n.event_time");
        if (!TextUtils.isEmpty(timeString)) {
            Long timeMillis = null;
            try {
                Long parseLong = Long.parseLong(timeString);
                timeMillis = parseLong;
                return timeMillis;
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + timeString + ") into a long");
            }
            return timeMillis;
        }
        return null;
      }

    /**
     * A literal value under key wins. Otherwise the _loc_key value names a string resource in
     * packageName, which is formatted with _loc_args when they exist. Null comes back when there
     * is no loc key, when the resource is not found (identifier 0), or when the arguments are too
     * few.
     */
    public String getLocalizedString(Resources res, String packageName, String key) {
        String returnString;
        String locString = getString(key);
        if (!TextUtils.isEmpty(locString)) {
            return locString;
        } else {
            String locKey = getLocalizedKey(key);
            if (TextUtils.isEmpty(locKey)) {
                return null;
            } else {
                int resId = res.getIdentifier(locKey, "string", packageName);
                if (resId == 0) {
                    Log.w("NotificationParams", stripGcmPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
                    return null;
                } else {
                    Object[] formatArgs = getLocalizedArgs(key);
                    if (formatArgs == null) {
                        String returnString2 = res.getString(resId);
                        returnString = returnString2;
                        return returnString;
                    } else {
                        try {
                            // Too few arguments, for example "%1$s of %2$s" with a single
                            // argument, throw MissingFormatArgumentException.
                            String returnString3 = res.getString(resId, formatArgs);
                            returnString = returnString3;
                            return returnString;
                        } catch (MissingFormatArgumentException e) {
                            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
                            return null;
                        }
                    }
                }
            }
        }
      }

    /**
     * Target must be the Bundle from the kind-9 constructor. A key that is present is read exactly
     * as given, and when neither form exists Bundle.getString returns null.
     */
    public String getString(String key) {
        Bundle data = (Bundle)this.target;
        String replace;
        // A "gcm.n." key may also be stored under its long "gcm.notification." form.
        if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
            if (!key.startsWith("gcm.n.")) {
                replace = key;
            } else {
                replace = key.replace("gcm.n.", "gcm.notification.");
            }
            // The original key is kept unless the long form is actually present.
            if (data.containsKey(replace)) {
                key = replace;
            }
        }
        return data.getString(key);
      }

    /**
     * Needs at least two entries, and each is read with optLong, so non-numeric entries become 0.
     * Example: [0, 200, 100] gives {0, 200, 100}, while [500] or [] log a warning and return null.
     */
    public long[] getVibrateTimings() {
        JSONArray timings = getJsonArray("gcm.n.vibrate_timings");
        if (timings == null) {
            return null;
        } else {
            int length;
            try {
                if (timings.length() > 1) {
                    length = timings.length();
                    long longVal = 0L;
                    long[] newObjectArray = new long[length];
                    int i = 0;
                    while (i < length) {
                        longVal = timings.optLong(i);
                        newObjectArray[i] = longVal;
                        i = i + 1;
                    }
                    return newObjectArray;
                } else throw new JSONException("vibrateTimings have invalid length");
            } catch (JSONException | NumberFormatException e) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + timings + ". Skipping setting vibrateTimings.");
                return null;
            }
        }
      }

    /**
     * Overlay event listener for the r_2 held in target. Callbacks are posted on the zzcff.zzf
     * executor rather than run inline.
     */
    @Override
    public void zza(zzgri buttonId) {
        r_2 listener = (r_2)this.target;
        // A non-empty zzb() string is stored in listener.b unless flag zzmU is on.
        if (!TextUtils.isEmpty(buttonId.zzb())) {
            zzbhv interceptClosing = zzbie.zzmU;
            if (!((Boolean) z5.s_2.e.c.zzd(interceptClosing))) {
                listener.b = buttonId.zzb();
            }
        }
        // Codes 8152, 8153 and 8155 post the opened, clicked and close callbacks, and 8157 resets
        // b, c and a. Codes 8160 to 8162 report a failure with the code under "error". Any other
        // code does nothing.
        switch (buttonId.zza()) {
            case 8152: {
                HashMap<String, String> closeButtonExpandAppeared = new HashMap<>();
                zzcff.zzf.execute(new a7.j(listener, "onLMDOverlayOpened", closeButtonExpandAppeared, 1));
                break;
            }
            case 8153: {
                HashMap<String, String> closeButtonExpandAppeared = new HashMap<>();
                zzcff.zzf.execute(new a7.j(listener, "onLMDOverlayClicked", closeButtonExpandAppeared, 1));
                break;
            }
            case 8155: {
                HashMap<String, String> closeButtonExpandAppeared = new HashMap<>();
                zzcff.zzf.execute(new a7.j(listener, "onLMDOverlayClose", closeButtonExpandAppeared, 1));
                break;
            }
            case 8157: {
                listener.b = null;
                listener.c = null;
                listener.a = false;
                break;
            }
            case 8160:
            case 8161:
            case 8162: {
                HashMap<String, String> closeButtonError = new HashMap<>();
                closeButtonError.put("error", String.valueOf(buttonId.zza()));
                zzcff.zzf.execute(new a7.j(listener, "onLMDOverlayFailedToOpen", closeButtonError, 1));
                break;
            }
        }
      }

    /**
     * Success path of webview setup. When flag zzlc is on, it sends an "sgs" ping and sets
     * generator.Q, which stops later retries in zza(Throwable).
     */
    @Override
    public void zzb(Object obj) {
        j6.s_2 s = (j6.s_2)obj;
        int logLevel = n0.b;
        n_2.a("Initialized webview successfully for SDKCore.");
        zzbhv sgsQueryClicks = zzbie.zzlc;
        if ((Boolean) z5.s_2.e.c.zzd(sgsQueryClicks)) {
            j6.k_2 generator = (j6.k_2)this.target;
            // sgi_rn carries the current value of the static retry counter R.
            Pair[] pairs = {new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"),
                    new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                    new Pair<>("sgi_rn", Integer.toString(j6.k_2.R.get()))};
            n9.b_2.w(generator.z, "sgs", pairs);
            generator.Q.set(true);
        }
    }


    /**
     * General form: kind selects the behavior and target is the object that role acts on.
     */
    public i_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Parse save callback, where e is null on success. Once the activity is destroyed nothing
     * happens. Otherwise an ActionRunnable holding this and e is posted to the UI thread.
     */
    @Override
    public void done(ParseException e) {
        CommentsActivity activity = (CommentsActivity)this.target;
        if (!activity.destroyed) {
            activity.runOnUiThread(new com.google.common.util.concurrent.ActionRunnable(27, this, e));
        }
    }

    /**
     * Kind-29 form used by accept(), which keeps only the options. The client argument is not
     * stored.
     */
    public i_2(p7.a_2 client, y_2 options) {
        this.kind = 29;
        this.target = options;
    }

    /**
     * Kind-0 sign-in storage form. It binds the shared storage for the context and calls its b().
     * It then reads the stored default account and, if one is set, the options JSON stored for it,
     * which GoogleSignInOptions.g parses. A missing options entry returns early, and malformed
     * JSON is swallowed, so neither fails construction.
     */
    public i_2(Context context) {
        this.kind = 0;
        b_2 setDefaultAccount = b_2.a(context);
        this.target = setDefaultAccount;
        setDefaultAccount.b();

        String lastSignedInAccount = setDefaultAccount.d("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(lastSignedInAccount)) {
            // The options entry is looked up under a key built by b_2.f from "googleSignInOptions"
            // and the account value.
            String lastSignedInAccount2 = setDefaultAccount.d(b_2.f("googleSignInOptions", lastSignedInAccount));
            if (lastSignedInAccount2 == null) {
                return;
            }
            try {
                GoogleSignInOptions.g(lastSignedInAccount2);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Kind-8 form whose target becomes a Handler on the main looper. API 28 and later use
     * g3.f_2.a. Older releases try the three-argument constructor by reflection and fall back to a
     * plain Handler when it cannot be reached.
     */
    public i_2() {
        this.kind = 8;
        android.os.Looper looper = android.os.Looper.getMainLooper();
        android.os.Handler handler;
        int i = android.os.Build.VERSION.SDK_INT;
        if (i >= 28) {
            handler = g3.f_2.a(looper);
        } else {
            Handler handler2 = null;
            try {
                // Creates an async handler through the hidden constructor on older platforms.
                handler2 = android.os.Handler.class.getDeclaredConstructor(android.os.Looper.class, android.os.Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                android.util.Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            } catch (InvocationTargetException e) {
                // An exception thrown inside the constructor is unwrapped: runtime exceptions and
                // errors are rethrown as they are, and checked ones are wrapped in
                // RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
            // A null here means the reflective call was not possible, so an ordinary synchronous
            // Handler is used.
            if (handler2 == null) {
                handler = new Handler(looper);
            } else {
                handler = handler2;
            }
        }
        this.target = handler;
      }

    /**
     * Failure path of webview setup. It reports the error, sends an "sgf" ping with the reason and
     * logs the failure. It may then start another attempt through generator.S().
     */
    @Override
    public void zza(Throwable th2) {
        y5.l_2.D.h.zzg(th2, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        j6.k_2 generator = (j6.k_2)this.target;
        Pair[] pairs = {new Pair<>("sgf_reason", th2.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString(j6.k_2.R.get()))};
        n9.b_2.w(generator.z, "sgf", pairs);
        int i = n0.b;
        n_2.d("Failed to initialize webview for loading SDKCore. ", th2);
        zzbhv collectionFlag = zzbie.zzlc;
        z5.s_2 adSettings = z5.s_2.e;
        // Retries happen only while flag zzlc is on and zzb has not recorded a success in Q.
        if (!((Boolean) adSettings.c.zzd(collectionFlag)).booleanValue()) {
            return;
        }
        if (generator.Q.get()) {
            return;
        }
        // getAndIncrement on the static counter returns the count before this attempt. Example:
        // with a zzld limit of 3, counts 0, 1 and 2 start a retry and any count of 3 or more does
        // not.
        int andIncrement = j6.k_2.R.getAndIncrement();
        zzbhv retryLimitFlag = zzbie.zzld;
        if (andIncrement < ((Integer) adSettings.c.zzd(retryLimitFlag)).intValue()) {
            generator.S();
        }
      }

    /**
     * Kind-9 notification parameters form. A null bundle is rejected, and the bundle is copied so
     * later puts or removes on the caller's bundle don't show through.
     */
    public i_2(Bundle bundle) {
        this.kind = 9;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.target = new Bundle(bundle);
    }

    /**
     * Passes media content to the native ad's delegate, doing nothing without one. y2_2 content is
     * unwrapped to its a field, null clears the content, and any other type only logs a hint. A
     * RemoteException is logged, not thrown.
     */
    @Override
    public void zza(o_2 mediaContent) {
        zzblw delegate = ((com.google.android.gms.ads.nativead.i_2)this.target).b;
        if (delegate != null) {
            try {
                if (mediaContent instanceof y2_2) {
                    delegate.zzdE(((y2_2)mediaContent).a);
                } else if (mediaContent == null) {
                    delegate.zzdE(null);
                } else {
                    n_2.a("Use MediaContent provided by NativeAd.getMediaContent");
                }
            } catch (RemoteException e) {
                n_2.d("Unable to call setMediaContent on delegate", e);
            }
        }
    }
}
