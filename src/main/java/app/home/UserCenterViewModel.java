/*
 * Process-wide singleton that holds user-centre state in LiveData: the wallet response, the menu
 * items and a loading flag, plus user info. It delegates check-in work to a CheckinFeedHelper it
 * owns. refreshWallet sends two ad-API requests: one fills the wallet's model, and the other fills
 * its ext with coin and cash, which updateWallet also copies into the ad SDK config centre. Each
 * update reads the current wallet through getWalletValue, changes one part and sets the object
 * back, so the two responses merge into one object. List and wallet updates pick setValue or
 * postValue based on the calling thread.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import welfare.sdk.core.R;
import app.sdk.base.model.ApiResponse;
import app.sdk.base.model.RewardInfo;
import app.sdk.base.model.WelfareConfig;

import com.google.gson.reflect.TypeToken;

import app.util.AppUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.api.AdSdk;
import app.ad.core.AdApi;
import app.ad.core.ServiceRegistry;

import vip.qqf.common.utils.QfqStringUtil;

public class UserCenterViewModel {

    private static final UserCenterViewModel instance = new UserCenterViewModel();

    /**
     * Only stored and returned here; some other code has to set it.
     */
    private UserInfo userInfo;

    private final MutableLiveData<ApiResponse<RewardInfo>> walletLiveData;
    private final MutableLiveData<List<MenuItem>> menuItemsLiveData;
    /**
     * Public, and written by CheckinFeedHelper with true; nothing here ever sets it to false.
     */
    public MutableLiveData<Boolean> loadingLiveData;

    private final CheckinFeedHelper checkinFeed;

    public static UserCenterViewModel getInstance() {
        return instance;
    }

    private UserCenterViewModel() {
        walletLiveData = new MutableLiveData<>();
        menuItemsLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();

        checkinFeed = new CheckinFeedHelper();
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Returns 0 until the wallet ext has been loaded, because getWalletValue never returns null.
     */
    public double getCashBalance() {
        ApiResponse<RewardInfo> wallet = getWalletValue();
        return wallet.ext != null ? wallet.ext.getCash() : 0d;
    }

    public int getCoinBalance() {
        ApiResponse<RewardInfo> wallet = getWalletValue();
        return wallet.ext != null ? wallet.ext.getCoin() : 0;
    }

    public LiveData<ApiResponse<RewardInfo>> getWallet() {
        return walletLiveData;
    }

    public LiveData<WelfareConfig> getCheckinLiveData() {
        return checkinFeed.checkinLiveData;
    }

    /**
     * Entries with an empty key or an existing key are dropped. A new entry goes to the front of
     * the current list, which is changed in place and then set again.
     */
    public void addMenuItem(MenuItem item) {
        if (hasMenuItem(item.key)) {
            return;
        }

        List<MenuItem> items = menuItemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(0, item);
        updateMenuItems(items);
    }

    /**
     * Replaces the whole menu, so entries added earlier through addMenuItem are lost; the profile
     * and withdrawal entries appear only when the ad API has a turn.
     */
    public void buildMenu(Context context) {

        List<MenuItem> itemList = new ArrayList<>();
        itemList.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        if (ServiceRegistry.getAdApi().hasTurn()) {
            itemList.add(new MenuItem("个人资料", "person", R.drawable.user_coin_person, ""));
            itemList.add(new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        itemList.add(new MenuItem("设置", "settings", R.mipmap.ic_qfq_settings_icon1, ""));
        itemList.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        itemList.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        itemList.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        itemList.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppUtils2.getVersionName(context.getApplicationContext())));
        updateMenuItems(itemList);
    }

    public void observeWallet(LifecycleOwner owner, Observer<? super ApiResponse<RewardInfo>> observer) {
        walletLiveData.observe(owner, observer);
    }

    public void refreshCheckinFeed(Activity activity) {
        checkinFeed.refreshFeed(activity);
    }

    public void refreshWallet() {

        AdApi directApi = ServiceRegistry.getAdApi();

        directApi.postAdRequest(null,
                "withdrawlist", null,
                new AdApi.ResponseCallback() {
                    @Override
                    public void onErrorResponse(String error) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        if (null == response) {
                            return;
                        }
                        // The cast is unchecked; it relies on the TypeToken type below.
                        ApiResponse<RewardInfo> rewardInfoApiResponse = (ApiResponse<RewardInfo>) QfqStringUtil.fromJson(response.toString(),
                                new TypeToken<ApiResponse<RewardInfo>>() {
                                }.getType());
                        if (rewardInfoApiResponse != null && rewardInfoApiResponse.model != null) {
                            // Copies only the model into the current wallet and keeps any ext
                            // already there; it calls setValue directly instead of checking the
                            // thread.
                            ApiResponse<RewardInfo> rewardInfo = getWalletValue();
                            rewardInfo.model = rewardInfoApiResponse.model;
                            walletLiveData.setValue(rewardInfo);
                        }
                    }
                });

        directApi.postAdRequest(null,
                "blank", null,
                new AdApi.ResponseCallback() {
                    @Override
                    public void onErrorResponse(String error) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // Requires an "ext" key that holds an object; anything else leaves the
                        // wallet as it is.
                        if (response == null || !response.has("ext")) {
                            return;
                        }
                        JSONObject ext = response.optJSONObject("ext");
                        if (ext == null) {
                            return;
                        }
                        // This is the SDK model's UserInfo, not app.home.UserInfo.
                        app.sdk.base.model.UserInfo walletInfo = QfqStringUtil.fromJson(ext.toString(), app.sdk.base.model.UserInfo.class);
                        updateWallet(walletInfo);
                    }
                });
    }

    public void requestCheckin(Activity activity, int requestCode) {
        checkinFeed.requestCheckinSetting(activity, requestCode);
    }

    /**
     * A null ext is ignored; otherwise the ext is replaced and the model is kept.
     */
    public void updateWallet(app.sdk.base.model.UserInfo ext) {
        if (ext == null) {
            return;
        }
        ApiResponse<RewardInfo> wallet = getWalletValue();
        wallet.ext = ext;

        // LiveData allows setValue only on the main thread, so other threads use postValue, which
        // delivers later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            walletLiveData.setValue(wallet);
        } else {
            walletLiveData.postValue(wallet);
        }
        // Coin and cash are copied into the ad SDK config centre on every accepted update.
        AdSdk.getConfigCenter().setCoin2(ext.getCoin());
        AdSdk.getConfigCenter().setBonusCash2(ext.getCash());
    }

    /**
     * When the LiveData is empty, this returns a new ApiResponse that is not stored, so changes to
     * it last only if the caller sets it back.
     */
    public ApiResponse<RewardInfo> getWalletValue() {
        ApiResponse<RewardInfo> response = walletLiveData.getValue();
        if (response == null) {
            response = new ApiResponse<>();
        }
        return response;
    }


    /**
     * A null or empty list is ignored, so the menu cannot be cleared through this method.
     */
    public void updateMenuItems(List<MenuItem> itemList) {
        if (itemList == null || itemList.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItemsLiveData.setValue(itemList);
        } else {
            menuItemsLiveData.postValue(itemList);
        }
    }

    /**
     * An empty key counts as present, which makes addMenuItem reject items without a key.
     */
    private boolean hasMenuItem(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        List<MenuItem> itemList = menuItemsLiveData.getValue();
        if (itemList == null || itemList.isEmpty()) {
            return false;
        }
        for (MenuItem item : itemList) {
            if (key.equals(item.key)) {
                return true;
            }
        }
        return false;
    }

    public LiveData<List<MenuItem>> getMenuItems() {
        return menuItemsLiveData;
    }

    public ItemPredicate getItemFilter() {
        return itemFilter;
    }

    /**
     * Public and never assigned here, so getItemFilter returns null until something else sets it.
     */
    public ItemPredicate itemFilter;

    public interface ItemPredicate {
        boolean accept(int position, MenuItem item);
    }
}
