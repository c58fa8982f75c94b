/*
 * A single View.OnClickListener is reused across screens, and the kind chosen at construction
 * decides how target is cast and what a click does. Its branches finish an ad activity, submit a
 * novel request to the Firebase Realtime Database, switch a date picker's selection mode, and
 * forward a neutral dialog click. Others send alert dialog button messages, open activities with
 * intent extras, dismiss a popup, end an action mode, collapse a toolbar action view, select a
 * navigation item, or toggle an arc menu. Any kind outside 0 to 10 falls to the arc menu branch.
 */
package app.ads;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import widgets.Toolbar;

import actionmode.ActionMode;

import alert.AlertController;

import app.reader2.MultiTypeHandler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.datepicker.k_2;
import com.velvonia.novelscollectionurdu.PushNotification;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.activities.MainActivity;
import com.velvonia.novelscollectionurdu.engnovcollection.EngChapters;
import com.velvonia.novelscollectionurdu.engnovcollection.EngNovelProfile;
import com.velvonia.novelscollectionurdu.requestnovel.RequestNovelActivity;
import com.sa90.materialarcmenu.ArcMenu;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;

import dbconvert.ValueConverter;

import dbcore.Path;
import dbcore.PathIterator;
import dbcore.ValidationPath;

import dbmodel.ChildKey;
import dbmodel.Node;

import dbnode.NodeFactory;

import dbpriority.PriorityParser;

import dbutil.Assertions;
import dbutil.Pair;
import dbutil.PushIdGenerator;
import dbutil.TaskSourceListener;
import dbutil.Validation;

import dbview.QueryParams;

import dialog.DownloadDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.regex.Pattern;

import listeners.RequestResultListener;

import menu.MenuItemImpl;

import navigation.NavigationBaseView;
import navigation.NavigationMenu;
import navigation.NavigationMenuItemView;
import navigation.NavigationPresenter;

import navview.NavigationView;

import runnables.DispatchRunnable;

import widget.ExpandedMenuPresenter;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;// kind of onClick implementation
    public final Object target;// target for which clicks are handled


    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Records close reason 2 before finishing, which has the same effect as clicking
                // InterstitialCloseButton.
                var params = (ActivityWindowHolder) target;
                params.closeReason = 2;
                params.activity.finish();
                return;

            case 1: {
                RequestNovelActivity activity = (RequestNovelActivity) target;
                // Stops with a toast when nobody is signed in or there is no connection. A null
                // email stops silently.
                if (activity.currentUser == null) {
                    Toast.makeText(activity, "User not authenticated.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!activity.networkChecker.isConnected()) {
                    Toast.makeText(activity, "You must connect to internet to request a novel.", Toast.LENGTH_LONG).show();
                    return;
                }
                String novelName = activity.novelNameInput.getText().toString().trim();
                String authorName = activity.authorNameInput.getText().toString().trim();
                String novelDetail = activity.novelDetailInput.getText().toString().trim();
                String email = activity.currentUser.getEmail();
                if (email == null) {
                    return;
                }

                String userId = email.replace(".", "_").replace("@", "_at_");

                // Validate Inputs
                if (TextUtils.isEmpty(novelName) || TextUtils.isEmpty(authorName)) {
                    Toast.makeText(activity, "Please fill all required fields", Toast.LENGTH_SHORT).show();
                    return;
                }

                DatabaseReference profileRef = activity.requestsRef.child(userId);
                // Takes the time from the repo's serverClock, which the push ID below encodes
                // first, so IDs sort by that time.
                long serverTimestamp = profileRef.getRepo().serverClock.millis();

                // Generate Timestamp-Based Key
                Random pushRandom = PushIdGenerator.random;
                String pushId;
                // Builds a 20-character push ID under the class lock: 8 characters encode the
                // timestamp in base 64, most significant first, followed by 12 random base-64
                // digits. The alphabet is in ASCII order, so comparing IDs as strings compares
                // their timestamps first. The hard assert checks that the 8 digits held the whole
                // timestamp, which requires a value below 64^8, that is 2^48.
                synchronized (PushIdGenerator.class) {
                    boolean sameTimestamp = serverTimestamp == PushIdGenerator.lastPushTime;
                    PushIdGenerator.lastPushTime = serverTimestamp;
                    char[] timeChars = new char[8];
                    StringBuilder builder = new StringBuilder(20);
                    for (int i = 7; i >= 0; i--) {
                        timeChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                                .charAt((int) (serverTimestamp % 64L));
                        serverTimestamp /= 64L;
                    }
                    Assertions.hardAssert(serverTimestamp == 0L);
                    builder.append(timeChars);
                    // When two IDs share a millisecond, the previous random digits are treated as
                    // a base-64 counter and incremented from the last digit with carry. For
                    // example, ending digits 5, 63 become 6, 0, so the newer ID still sorts after
                    // the older one. Otherwise all 12 digits are drawn fresh.
                    if (sameTimestamp) {
                        // same millisecond as the previous key: increment the random part
                        for (int i = 11; i >= 0; i--) {
                            int[] randChars = PushIdGenerator.lastRandChars;
                            int value = randChars[i];
                            if (value != 63) {
                                value++;
                                randChars[i] = value;
                                break;
                            }
                            randChars[i] = 0;
                        }
                    } else {
                        for (int i = 0; i < 12; i++) {
                            PushIdGenerator.lastRandChars[i] = PushIdGenerator.random.nextInt(64);
                        }
                    }
                    for (int i = 0; i < 12; i++) {
                        builder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                                .charAt(PushIdGenerator.lastRandChars[i]));
                    }
                    Assertions.hardAssert(builder.length() == 20);
                    pushId = builder.toString();
                }
                ChildKey pushKey = ChildKey.fromString(pushId);
                Path pushPath = profileRef.getPath().child(pushKey);
                QueryParams defaultParams = QueryParams.DEFAULT_PARAMS;
                // pushName is the last key of the new path, which is the generated ID; an empty
                // path would give null.
                String pushName = pushPath.isEmpty() ? null : pushPath.getBack().key;

                // Prepare Data Payload
                HashMap<String, Object> requestData = new HashMap<>();
                requestData.put("novelName", novelName);
                requestData.put("authorName", authorName);
                requestData.put("novelDetail", novelDetail.isEmpty() ? "N/A" : novelDetail); // Handle optional field
                requestData.put("userId", userId);

                // Rebuilds the same location as pushPath from requestsRef, userId and pushName;
                // the request is written there.
                DatabaseReference novelNodeRef = activity.requestsRef.child(userId).child(pushName);
                Path novelPath = novelNodeRef.getPath();
                // A priority is obtained from PriorityParser with a null input and attached to the
                // node built below.
                Node priority = PriorityParser.parse(novelPath, null);
                Pattern invalidPathPattern = Validation.invalidPathPattern;
                ChildKey front = novelPath.getFront();
                // A first path key that starts with '.' is rejected before any validation or
                // write.
                if (front != null && front.key.startsWith(".")) {
                    throw new DatabaseException("Invalid write location: " + novelPath.toString());
                }
                ValidationPath validationPath = new ValidationPath(0);
                validationPath.parts = new ArrayList<>();
                validationPath.byteLength = 0;
                PathIterator iterator = new PathIterator(novelPath);
                while (iterator.hasNext()) {
                    ChildKey key = (ChildKey) iterator.next();
                    validationPath.parts.add(key.key);
                }
                // byteLength starts at the number of keys, or 1 if there are none, and then adds
                // each key's UTF-8 length. For example, keys "ab" and "cde" give 2 + 2 + 3 = 7,
                // which checkValid then examines.
                validationPath.byteLength = Math.max(1, validationPath.parts.size());
                for (int i = 0; i < validationPath.parts.size(); i++) {
                    int length = validationPath.byteLength;
                    validationPath.byteLength = ValidationPath.utf8Length((CharSequence) validationPath.parts.get(i)) + length;
                }
                validationPath.checkValid();
                // The payload passes path validation, conversion to plain Java types and a second
                // check before it becomes a node with the priority above.
                validationPath.validateObject(requestData);
                Object plainValue = ValueConverter.convertToPlainJavaTypes(requestData);
                Validation.validateWritableObject(plainValue);
                Node node = NodeFactory.fromValue(plainValue, priority);
                TaskCompletionSource source = new TaskCompletionSource<>();
                TaskSourceListener completionListener = new TaskSourceListener(source);
                Task task = source.getTask();
                Pair wrapped = new Pair(task, completionListener);
                // The write runs later on the repo's scheduler. Its outcome reaches the activity
                // through the task, with RequestResultListener handling both success and failure.
                novelNodeRef.getRepo().scheduleNow(new DispatchRunnable(novelNodeRef, node, wrapped, 18, false));
                task.addOnSuccessListener(new RequestResultListener(activity))
                        .addOnFailureListener(new RequestResultListener(activity));

                return;
            }

            case 2: {
                var p = (k_2) target;

                // 2 is year selection, 1 is day selection; toggle between them
                int curMode = p.m0;

                if (curMode == 2) {
                    p.M(1);

                    p.p0.announceForAccessibility(
                            p.H()
                                    .getResources()
                                    .getString(R.string.mtrl_picker_toggled_to_day_selection));
                } else if (curMode == 1) {
                    p.M(2);

                    p.o0.announceForAccessibility(
                            p.H()
                                    .getResources()
                                    .getString(R.string.mtrl_picker_toggled_to_year_selection));
                }
                return;
            }

            case 3:
                DownloadDialog dialog = (DownloadDialog) target;
                // Reports a click on button -3, the value of DialogInterface.BUTTON_NEUTRAL, to
                // resumeListener.
                dialog.resumeListener.onClick(dialog.dialog, -3);
                return;
            case 4: {
                var i = (AlertController) target;
                Message msg = null;
                // Buttons are matched by identity. The stored message is copied with
                // Message.obtain because a sent Message cannot be sent again, so the template
                // serves every click. A button without a message, or an unmatched view, sends
                // nothing.
                if (view == i.positiveButton) {
                    if (i.positiveMessage != null) {
                        msg = Message.obtain(i.positiveMessage);
                    }
                } else if (view == i.negativeButton) {
                    if (i.negativeMessage != null) {
                        msg = Message.obtain(i.negativeMessage);
                    }
                } else if (view == i.neutralButton) {
                    if (i.neutralMessage != null) {
                        msg = Message.obtain(i.neutralMessage);
                    }
                }

                // The button message is sent first so that it is queued before the dismiss message
                // below, which is sent on every click.
                if (msg != null) {
                    msg.sendToTarget();
                }

                // Dismiss the dialog through its handler
                i.handler.obtainMessage(1, i.dialogInterface).sendToTarget();
                return;
            }

            case 5: {
                PushNotification n = (PushNotification) target;
                // Opens MainActivity with the notification's data, name and id under the keys
                // Ndata, name and Nid.
                Intent Detailintent = new Intent(n.getApplicationContext(), MainActivity.class);
                Detailintent.putExtra("Ndata", n.ndata);
                Detailintent.putExtra("name", n.nname);
                Detailintent.putExtra("Nid", n.nid);

                n.startActivity(Detailintent);

                return;
            }

            // Dismisses the PopupWindow stored in the handler's target field.
            case 6:
                ((PopupWindow) ((MultiTypeHandler)target).target).dismiss();
                return;

            case 7: {
                ActionMode mb = (ActionMode) target;
                mb.finish();
                return;
            }

            case 8: {
                Toolbar mb = (Toolbar) target;
                // Collapses the action view of the toolbar's expanded item, and does nothing when
                // there is no presenter or no expanded item.
                ExpandedMenuPresenter mrw = mb.e0;
                MenuItemImpl mr = mrw != null ? mrw.expandedItem : null;
                if (mr != null) {
                    mr.collapseActionView();
                }
                return;
            }

            case 9:
                EngNovelProfile novelprofile = (EngNovelProfile) target;
                // Opens EngChapters, passing the novel's id, name, writer and author id under the
                // keys bookid, novelname, authr and authid.
                Intent intent = new Intent(novelprofile, EngChapters.class);
                intent.putExtra("bookid", novelprofile.novelId);
                intent.putExtra("novelname", novelprofile.novelName);
                intent.putExtra("authr", novelprofile.writer);
                intent.putExtra("authid", novelprofile.authorId);
                novelprofile.startActivity(intent);
                return;

            case 10: {
                // The clicked view must be a NavigationMenuItemView; any other view type throws
                // ClassCastException.
                MenuItemImpl menuItem = ((NavigationMenuItemView) view).getItemData();
                NavigationBaseView nviw = (NavigationView) target;
                NavigationPresenter mpresenter = nviw.presenter;
                NavigationMenu mmenu = nviw.menu;
                boolean s = mpresenter.handler.performItemAction(menuItem, mmenu, 0);

                // A checkable item becomes checked if performItemAction did not handle it or it
                // was already checked. For example, an item that was handled and is unchecked
                // stays unchecked.
                if (menuItem != null && menuItem.isCheckable() && (!s || menuItem.isChecked())) {
                    nviw.setCheckedItem(menuItem);
                }
                return;
            }

            default:
                // Every kind other than 0 to 10 toggles the arc menu.
                ArcMenu arc = (ArcMenu) target;
                arc.toggle();
        }
    }
}
