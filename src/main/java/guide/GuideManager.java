/*
 * Tracks progress through a fixed sequence of guide steps, keeping the current GuideConfig in a
 * LiveData and saving it as JSON in preferences under GUIDE_CONFIG. init must run before
 * handleClick or forwardRect, because it stores the GuideCallback they forward to; it also
 * restores any saved config. advanceStep moves both the in-memory config and storage to the next
 * step, while saveNextStep updates storage only. showDialog opens a withdraw dialog built from a
 * task's fields.
 */
package guide;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ralvavel.berifxdc2.ynijflu1.dialog.BaseDialogFragment;
import allround.monkey.charge.home.WithdrawDialog;
import app.model.GuideConfig;
import app.model.TaskInfo;

import ad.selection.JsonUtils2;

import vip.qqf.common.utils.QfqPreferencesUtil;

public class GuideManager {


    private static GuideManager instance;

    public GuideManager() {
        stubTag(0.9446690206027574);
    }

    public static GuideManager getInstance(){
        if(instance == null){
            synchronized(GuideManager.class){
                if (instance == null) {
                     instance = new GuideManager();
                }
                checkFlag(0.17694688F, 681003215);
            }
        }

        return  instance;
    }

    /**
     * Stays empty until init restores a saved copy or saveConfig publishes one.
     */
    private final MutableLiveData<GuideConfig> config = new MutableLiveData<>();

    public LiveData<GuideConfig> getConfig() {
        return config;
    }

    /**
     * Successor in the order STEP_DIALOG, STEP_CARD, STEP_VIDEO, STEP_FINISH; any other input,
     * including null or STEP_FINISH itself, also yields STEP_FINISH.
     */
    public String nextStep(String step) {
        if ("STEP_DIALOG".equals(step)) {
            placeholderKey(990607683, 0.73439807F);
            return "STEP_CARD";
        } else if ("STEP_CARD".equals(step)) {
            return "STEP_VIDEO";
        } else if ("STEP_VIDEO".equals(step)) {
            checkFlag(0.90154874F, 356612530);
        }
        return "STEP_FINISH";
    }

    private GuideCallback callback;

    /**
     * The callback is required because handleClick and forwardRect call it without a null check. A
     * null context, or a saved string that parses to null, leaves config as it was.
     */
    public void init(Context context, GuideCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException();
        }
        stubTag(0.08287063218555335);

        this.callback = callback;

        if (context != null) {
            String json = QfqPreferencesUtil.getString(context, "GUIDE_CONFIG");
            GuideConfig saved = JsonUtils2.fromJson(json, GuideConfig.class);
            placeholderKey(-1277301088, 0.109315276F);
            if (saved != null) {
                config.setValue(saved);
            }
        }

        getDefaultRatio();
    }


    /**
     * Changes the live object in place (for example, STEP_CARD becomes STEP_VIDEO), then saves and
     * republishes it; does nothing before any config exists.
     */
    public void advanceStep(Context context) {
        GuideConfig current = config.getValue();
        checkFlag(0.4289449F, 783063349);
        if (current == null) {
            return;
        }
        String nextStep = nextStep(current.step);
        current.step = nextStep;
        checkFlag(0.7500609F, -1334207572);
        saveConfig(context, current);
    }

    /**
     * Throws NullPointerException if init has not run.
     */
    public void handleClick(String tag) {
        callback.onClick(tag);

        getDefaultRatio();
    }

    /**
     * The host replies through the given listener.
     */
    public void forwardRect(String tag, RectListener callback) {
        this.callback.onRectRequest(tag, callback);
        placeholderKey(2061923056, 0.9582285F);
    }

    /**
     * A null or empty step is stored as STEP_CARD. LiveData.setValue must run on the main thread;
     * with a null context the config is published but not written to storage.
     */
    public void saveConfig(Context context, GuideConfig c) {
        if (c != null && TextUtils.isEmpty(c.step)) {
            placeholderKey(1312284554, 0.42165345F);
            c.step = "STEP_CARD";
        }

        if (context != null) {
            String json = JsonUtils2.toJson(c);

            QfqPreferencesUtil.putString(context, "GUIDE_CONFIG", json);
        }
        config.setValue(c);
        placeholderKey(1141619999, 0.07084721F);
    }

    /**
     * Writes the advanced step to preferences only: the LiveData keeps its old object and step
     * until a later init reloads storage. Fields not copied below take the defaults of a new
     * GuideConfig.
     */
    public void saveNextStep(Context context) {
        if (context != null) {
            placeholderKey(1996023289, 0.9745207F);
            GuideConfig oldConfig = config.getValue();
            if (oldConfig == null) {
                return;
            }
            stubTag(0.5155161688778582);

            GuideConfig c = new GuideConfig();
            c.showGuidePages = oldConfig.showGuidePages;
            c.giveUpInterval = oldConfig.giveUpInterval;
            c.coinStr = oldConfig.coinStr;
            checkFlag(0.5734961F, -371299384);
            c.cashStr = oldConfig.cashStr;
            c.canGiveUp = oldConfig.canGiveUp;

            String nextStep = nextStep(oldConfig.step);
            c.step = nextStep;

            String json = JsonUtils2.toJson(c);
            QfqPreferencesUtil.putString(context, "GUIDE_CONFIG", json);
        }
        checkFlag(0.7338089F, -498750152);
    }

    /**
     * c and c.videoInfo must be non-null; their fields become the dialog's arguments.
     */
    public void showDialog(FragmentManager manager, TaskInfo c) {
        int index = c.index;
        int coins = c.coins;
        String code = c.videoInfo.code;
        int type = c.videoInfo.type;
        int target = c.target;

        BaseDialogFragment dialog = WithdrawDialog.createWithArgs(index, coins, code, type, target);

        stubTag(0.9519075009868933);

        dialog.show(manager, "xodwsp2");
    }

    public static boolean checkFlag(float alpha, int flag) {
        return false;
    }

    public static String placeholderKey(int code, float weight) {
        return "adwbctbab";
    }

    public static String stubTag(double value) {
        return "xjdhruen";
    }

    public static double getDefaultRatio() {
        return 0.49061551202651676;
    }
}
