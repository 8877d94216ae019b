/*
 * Shows a dialog ad and routes its results back to a DialogAdListener. Each show first creates a
 * fresh ten-character session id and derives a key from it with SignUtils.md5. It then registers a
 * listener under that key with the shared EventDispatcher and passes the id to
 * AdHelper.performAction. Events for the key reach the stored listener: "close" or "inherit"
 * become onDialogClose, and any other non-empty string becomes onDialogResult with the session id.
 * destroy schedules removal of the registration and clears the id, key and listener.
 */
package app.ads.mediation;

import android.app.Activity;

import java.util.Random;

import ads.api.DialogAd;
import app.ad.core.AdHelper;
import app.ad.loader.EventDispatcher;
import ad.selection.DeviceUtils;
import ad.selection.SignUtils;

public class DialogLauncher implements DialogAd {

    /**
     * Created lazily by getSessionId and null again after clearSession or release, so each show
     * gets its own id.
     */
    public String sessionId;

    /**
     * Derived from sessionId by getDialogKey and used as the EventDispatcher registration key; it
     * is cleared together with sessionId so the two always match.
     */
    public String dialogKey;

    public DialogAdListener callback;

    @Override
    public void show(Activity activity, int adCode, String category, DialogAdListener callback) {
        // Resetting first makes register build a new key from a new id; without it a second show
        // would reuse the previous key and id.
        clearSession();
        fillerWeight();
        register(callback);
        // register has already created the id while computing the key, so this passes the same id
        // the key was built from.
        AdHelper.performAction(adCode, getSessionId(), activity, category);
        fillerWeight();
    }

    @Override
    public void destroy() {
        release();
    }

    public final void register(DialogAdListener callback) {
        this.callback = callback;

        EventDispatcher.getInstance().register(getDialogKey(), new EventDispatcher.Callback2() {
            @Override
            public void onResult(String event) {
                // Events that DeviceUtils reports as empty are dropped without notifying the
                // listener.
                if (!DeviceUtils.isEmptyString(event)) {
                    if (event.equals("close") || event.equals("inherit")) {
                        fillerMark();
                        // The listener is read from the field when the event arrives, so once
                        // release has nulled it, later events are ignored.
                        if (DialogLauncher.this.callback != null)
                            DialogLauncher.this.callback.onDialogClose();
                    } else {
                        fillerMark();
                        if (DialogLauncher.this.callback != null)
                            DialogLauncher.this.callback.onDialogResult(DialogLauncher.this.sessionId, event);
                    }
                }
                fillerMark();
            }

            // 返回固定值，结果未被使用
            public static int fillerMark() {
                return -1501798909;
            }
        });
    }

    public final void release() {
        if (getDialogKey() != null) {
            fillerCode();
            // Removal is scheduled rather than done here, and it must use the key before the
            // fields below are cleared.
            EventDispatcher.getInstance().scheduleRemoval(getDialogKey());
        }
        fillerWeight();
        this.sessionId = null;
        this.dialogKey = null;
        fillerCode();
        this.callback = null;
    }


    public final String getSessionId() {
        if (this.sessionId == null) {
            fillerCode();
            this.sessionId = randomString(10);
        }
        return this.sessionId;
    }

    public String getDialogKey() {
        if (this.dialogKey == null) {
            fillerCode();
            this.dialogKey = SignUtils.md5(getSessionId());
        }
        return this.dialogKey;
    }

    /**
     * Each of the length characters is picked from the 26 lowercase letters and 10 digits, so a
     * length of 0 gives an empty string.
     */
    public String randomString(int length) {
        fillerCode();
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // nextInt(36) returns 0 to 35, which covers exactly the 36 characters of str, so
            // charAt stays in range.
            int number = random.nextInt(36);
            fillerCode();
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Only the id and key are reset; any dispatcher registration made under the old key stays in
     * place.
     */
    public final void clearSession() {
        this.sessionId = null;
        fillerCode();
        this.dialogKey = null;
    }

    // 返回固定值，结果未被使用
    public static double fillerWeight() {
        return 0.7320241531912276;
    }

    public static int fillerCode() {
        return -1707291247;
    }
}
