/*
 * Keeps the app's charging-coin state in one shared instance: the coin total, the battery status
 * and whether the process is in the background, each exposed as LiveData. Battery broadcasts from
 * ChargeReceiver reach onBatteryChanged, which tracks charging, asks the server for a first-charge
 * or heartbeat reward and updates the stored battery holder. Each reward reply resets ticking,
 * sets the total and turns every reward amount into a 50-node schedule. Repeated tick calls add
 * one node at a time, capped at maxReward.
 */
package allround.monkey.charge.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

import app.model.ChargingRewardInfo;
import app.redpacket.dialog.WithdrawalTipsActivity;
import app.sdk.base.BaseSdkApplication;
import app.client.core.net.HttpRequest;

import app.core.base.location.LocationHelper;
import app.api.VipApi;
import app.api.ResponseCallback;
import app.api.UrlConfig;
import app.api.CoinsApi;
import app.status.StatusHolder;
import app.status.DataCallback;
import app.home.ApiUrls;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * 充电金币
 */
public class ChargeRewardManager {

    private static final String TAG = "yrmocgg9";//充电金币管理器
    private static final ChargeRewardManager INSTANCE = new ChargeRewardManager();

    public static ChargeRewardManager getInstance() {
        return INSTANCE;
    }
    /**
     * Runs once for the singleton; the observer follows the whole process, so backgroundState
     * becomes true when the app goes to the background and false when it returns.
     */
    private ChargeRewardManager(){
        //进出前后台监听
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                Log.i(TAG, "is in background");
                backgroundState.setValue(true);
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                Log.i(TAG, "is in foreground");
                backgroundState.setValue(false);
            }
        });

    }

    private final MutableLiveData<Float> coins = new MutableLiveData<>();//金币数
    private final MutableLiveData<StatusHolder> batteryState = new MutableLiveData<>();//电池状态
    /**
     * Cap for the total built by tick; only a first-charge reward reply sets it, so it is 0 until
     * then and isMaxReached is true before that.
     */
    private int maxReward = 0;
    /**
     * Changed only when the server sends a positive value, so a zero limit keeps the previous one.
     */
    private int rewardLimit = 0;

    private final MutableLiveData<Boolean> backgroundState = new MutableLiveData<>();


    /**
     * 是否首次连接充电器
     */
    private boolean firstConnect = true;
    //是否在充电中
    private boolean charging = false;
    //每组50节点
    private static final int TIME = 50; //总节点
    /**
     * Position of the last node handled by tick across all segments; -1 means none yet, and every
     * reward reply sets it back so counting restarts at the first segment.
     */
    private int tickIndex = -1;//当前金币变数位置
    /**
     * 每组节点发放的金币
     */
    private final List<float[]> coinSchedule = new ArrayList<>();

    private DataCallback listener;

    public boolean isMaxReached() {
        return currentCoins()>=maxReward;
    }


    /**
     * Fetches the coin page for the current segment index, -1 before any tick. Only a reply with
     * ok equal to 1 resets ticking, sets the total and rebuilds the schedule; a non-empty message
     * is toasted in either case.
     */
    public void requestChargeCoins() {
        int curveIndex = currentCurveIndex();
        CoinsApi.getInstance().fetchPage(curveIndex, new ResponseCallback<ChargingRewardInfo>() {
            @Override
            public void onSuccess(Response<ChargingRewardInfo> response) {
                ChargingRewardInfo data = response.body();
                if (data == null) return;
                if (data.ok == 1) {//返回成功
                    tickIndex = -1;
                    //金币总数
                    coins.setValue((float) data.chargingCoins);

                    //发放的奖励
                    buildSchedule(data.reward);

                    if (listener != null) {
                        listener.onDataReady(data);
                    }
                }
                if (!TextUtils.isEmpty(data.message)) {
                    ToastUtils.showShort(BaseSdkApplication.instance, data.message);
                }

            }
        });
    }

    /**
     * 领取金币
     * @param activity
     * @param autoReward 是否自动领取
     * @param coinsCount 领取多少金币
     */
    public void awardCoins(Activity activity,boolean autoReward,int coinsCount) {

        // The claimed amount goes out as the coin parameter; AwardCallback decides what to refresh
        // or show from the reply.
        HttpRequest request = HttpRequest.getRequestWith(UrlConfig.getBaseUrl(), "power/award");
        request.addParam("coin", coinsCount);
        request.send(new AwardCallback(this,Object.class,autoReward,activity,coinsCount));

    }

    /**
     * 请求奖励
     * @param isFirst true 首充
     * @param curveIndex 当前曲线的索引位置
     */
    public void requestReward(boolean isFirst,int curveIndex){

        // Shared reply handling for all three request routes. Only a first-charge reply replaces
        // maxReward. It ends with tryAutoReward, which sends nothing more once charging is true.
        ResponseCallback cb=new ResponseCallback<ChargingRewardInfo>() {

            @Override
            public void onSuccess(Response<ChargingRewardInfo> response) {
                ChargingRewardInfo data = response.body();
                if (data == null) return;
                tickIndex = -1;
                //金币总数
                coins.setValue((float) data.chargingCoins);
                if (data.rewardLimit > 0) {
                    //奖励限制
                    rewardLimit = data.rewardLimit;
                }
                if (isFirst) {
                    maxReward = data.maxReward;
                }
                //发放的奖励
                buildSchedule(data.reward);
                if (listener != null) {
                    listener.onDataReady(data);
                }

               tryAutoReward();
            }
        };
        // A first-charge request after a power connect (firstConnect already false) is sent with
        // location parameters. A first request before any connect is sent without them. Any other
        // request is a heartbeat for the given segment index.
        if (isFirst&&!firstConnect) {

            VipApi.getInstance().startChargingFrom(LocationHelper.buildParam(""), cb);
        } else if (isFirst) {
            VipApi.getInstance().startCharging(cb);
        } else {
            VipApi.getInstance().sendHeartbeat(curveIndex, cb);
        }
    }

    /**
     * 1.监听电量变化
     * 2.充电中状态
     */
    private void onBatteryChanged(Intent intent) {
        String action = intent.getAction();
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Missing extras read as -1. A level of 45 on a scale of 100 gives 0.45.
        float progress = (float) level / scale;

        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            firstConnect = false;
            charging = true;
            //不是新用户才请求奖励
            if (!MMKV.defaultMMKV().decodeBool("isNew",true)) {
                requestReward(true,-1);
            }
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            charging = false;
            retryReward();//如果是停止充电 直接重新获取奖励
        }else{
            //不是新用户时尝试自动获取金币
             if (!MMKV.defaultMMKV().decodeBool("isNew",true)) {
                 tryAutoReward();
             }
        }
        // Runs after the reward logic for every action, so the stored holder records the latest
        // action as its message.
        updateBatteryState(action, status, progress);
    }

    /**
     * 是否未充满
     * @return
     */
    public boolean isNotFull() {
        // True for any battery state other than idle; with no stored holder the check runs on a
        // fresh StatusHolder.
        return !currentBatteryState().isIdle();
    }

    /**
     * 重试获取金币（根据当前曲线位置）
     */
    public void retryReward() {
        // Sends a heartbeat for the segment tick has reached, or -1 if ticking has not started.
        int index = currentCurveIndex();
        requestReward(false,index);
    }

    //更新电池状态
    private void updateBatteryState(String action, int rawState, float progress) {
        boolean isChange = false;
        StatusHolder current = this.currentBatteryState();
        if (!TextUtils.isEmpty(action) && !action.equals(current.getMessage())) {
            isChange = true;
            current.setMessage(action);
        }

        // Power connect and disconnect only change the message; status and progress come only from
        // other broadcasts.
        if (!Intent.ACTION_POWER_CONNECTED.equals(action) && !Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            if (rawState != current.getState()) {
                isChange = true;
                current.setState(rawState);
            }
            if (Float.compare(progress, current.getProgress()) != 0) {
                isChange = true;
                current.setProgress(progress);
            }
        }
        if (isChange) {
            updateTip(current);
            // The same holder object is changed in place and set again so observers hear of the
            // change.
            batteryState.setValue(current);
        }
    }

    /**
     * 更新状态
     * @param holder
     */
    private void updateTip(StatusHolder holder) {
        if (holder == null) return;
        buildTip(!holder.isIdle(), holder.getProgress());
    }

    /**
     * Package-level entry through which AwardDialogListener reaches the private check.
     */
    static void callCheckMemberFlag(ChargeRewardManager manager, Activity activity) {
        manager.checkMemberFlag(activity);
    }


    private void checkMemberFlag(Activity activity) {

        HttpRequest request = HttpRequest.postRequest(ApiUrls.getV2BaseUrl(), "Home/GetMemberFlag");
        request.addParam("type", 1);
        request.send(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                String flag = json.optString("value");
                // The withdrawal tips screen opens only for the value high while isLuckDrawFinish
                // is false, which is its default when unset.
                if (!TextUtils.isEmpty(flag) && flag.equals("high")
                        && !MMKV.defaultMMKV().decodeBool("isLuckDrawFinish")) {
                    WithdrawalTipsActivity.start(activity);
                }
            }

        });
    }


    //构造节点
    private void buildSchedule(List<String> coins) {
        // The old schedule is cleared first, so a null or empty list leaves no segments and tick
        // adds nothing.
        coinSchedule.clear();
        if (coins == null || coins.isEmpty()) return;

        List<float[]> list = new ArrayList<>();
        Random random = new Random();
        for (String coin : coins) {

            // Each reward string becomes one segment of 50 nodes around an even share; a string
            // that is not a number makes parseFloat throw.
            float base = Float.parseFloat(coin) / TIME;
            float[] segment = new float[TIME];
            float error = 0;
            for (int i = 0; i < TIME; i++) {
                // Nodes go in pairs: the even node gets base plus error and the odd one base minus
                // the same error, error being 0 to 30 percent of base. Each pair sums to twice
                // base before rounding to three decimals. For reward 10, base is 0.2 and a drawn 2
                // gives 0.24 then 0.16.
                if (i % 2 == 0) {
                    int num = random.nextInt(4);
                    error = num / 10f * base;
                }
                float f = i % 2 == 0 ? error : -error;
                float item = base + f;
                segment[i] = (float) Math.round(item * 1000) / 1000;

            }
            list.add(segment);
        }
        coinSchedule.addAll(list);
    }

    /**
     * tick 金币数 返回是否成功
     * @return
     */
    public boolean tick() {
        //如果当前金额大于等于最大金额 则不再更新金币
        float current = currentCoins();
        // Returns false without advancing once the total reaches maxReward.
        if(current>=maxReward)return false;

        tickIndex++;

        int before = coinSchedule.size();
        // With tickIndex 73 the segment is 73 / 50 = 1 and the node is 73 % 50 = 23.
        int id = currentCurveIndex();//第几组

        if (coinSchedule.size() > id && id >= 0) {
            float[] segment = coinSchedule.get(id);
            int sId = tickIndex % TIME;//第几个节点
            // Only node positions 1 to 49 add to the total. The sum is capped at maxReward and
            // posted with postValue, which may be called off the main thread.
            if (sId > 0 && sId < segment.length) {
                current += segment[sId];
                if (current >= maxReward) {
                    current = maxReward;
                }
                coins.postValue(current);
            }


        }
        //倒数第五个节点重新请求奖励
        if (tickIndex == (before * TIME - 5)) {
             requestReward(false,id);
        }
        return true;
    }

    /**
     * Charging comes first, then battery below 20 percent; otherwise the plain text has no color
     * span. For progress 0.15 while idle the result is the low-battery text in red.
     */
    private CharSequence buildTip(boolean isOpenPower, float progress) {
        String message;
        String color = null;

        if (isOpenPower) {
            message = "手机正在充电，点击可领取收益";
            color = "#FD9910";
        } else if (Float.compare(progress, 0.2f) < 0) {
            message = "手机电量偏低，建议尽快充电";
            color = "#FF5353";
        } else {
            message = "随时充电，随时赚金币";
        }
        if (TextUtils.isEmpty(color)) return message;

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 当前金币数
     * @return float
     */
    public Float currentCoins() {
        Float value = coins.getValue();
        // Returns 0 before any total is set.
        return value == null ? 0f : value;
    }

    /**
     * 当前充电状态
     * @return
     */
    public StatusHolder currentBatteryState() {
        StatusHolder value = batteryState.getValue();
        // The new holder is not stored, so a caller that changes it must set it back, as
        // updateBatteryState does.
        return value == null ? new StatusHolder() : value;
    }

    /**
     * 当前金币数
     * @return
     */
    public LiveData<Float> getCoins() {
        return coins;
    }

    /**
     * 当前充电状态
     * @return
     */
    public LiveData<StatusHolder> getBatteryState() {
        return batteryState;
    }

    public LiveData<Boolean> getBackgroundState() {
        return backgroundState;
    }

    /**
     * 当前曲线的索引位置
     * @return
     */
    private int currentCurveIndex() {
        // Integer division maps 50 ticks to one segment; -1 stays -1 so requests before any tick
        // send -1.
        return tickIndex != -1 ? tickIndex / TIME : -1;
    }


    /**
     * 开启充电金币监听
     * @param context
     * @param isEnable 是否开启充电监听
     */
    public void startMonitoring(Context context, boolean isEnable) {
        // The battery state is read first so isNotFull has a holder before broadcasts arrive. Each
        // call registers another callback under a new random key.
        if (!isEnable) return;
        //获取电池状态
        readBatteryState(context);
        //注册回调
        ChargeReceiver.registerCallback(UUID.randomUUID().toString(), intent -> {
            onBatteryChanged(intent);
        });
        if (context != null) {
            ChargeReceiver.register(context.getApplicationContext());
        }

    }

    /**
     * 获取电池状态
     */
    protected void readBatteryState(Context context) {
        StatusHolder statusHolder = new StatusHolder();
        boolean isCharging = false;
        if (context != null) {
            //电池管理器
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            if (batteryManager != null) {
                // Charging is read only on API 23 and above; on older versions the state is stored
                // as not charging.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    isCharging = batteryManager.isCharging();
                }
                //获取当前电量
                statusHolder.setProgress(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) / 100.0f);//电量是0-100,这里除以100
            }
        }
        //充电和没有充电
        statusHolder.setState(isCharging ? 2 : 3);//2就是充电中,3就是没有充电
        batteryState.setValue(statusHolder);
    }

    public void startService(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChargeService.class);
        context.startService(intent);
    }


    public void setListener(DataCallback listener) {
        this.listener = listener;
    }


    public int getRewardLimit() {
        return rewardLimit;
    }

    /**
     * 尝试自动获取金币
     */
    private void tryAutoReward() {
        // While not idle and not yet charging, firstConnect is cleared before the request, so it
        // goes with location parameters. Setting charging first stops the reply's own
        // tryAutoReward from requesting again.
        if (isNotFull()) {//未充满
            if (!charging) {//没有在充电
                firstConnect = false;
                charging = true;
                requestReward(true,-1);
            }
        } else {
            // When idle, only the very first call requests. The request goes before firstConnect
            // is cleared, so it is sent without location parameters.
            if (firstConnect && !charging) {//第一次 并且没有在充电
                requestReward(true,-1);
                firstConnect = false;
            }
        }
     }



}
