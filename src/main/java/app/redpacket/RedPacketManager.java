/*
 * Process-wide holder of red-packet state, exposed as LiveData for the pool list and the current
 * item. fetchList asks CoinsApi for one prize type; on a non-null body it triggers refreshData and
 * then reports to the listener. refreshData fetches detail from VipApi, converts server times to
 * local times and publishes the list. updateItemTimes picks the first item with status at most
 * zero as current and schedules the next refreshData on the shared Handler for when that item
 * ends. Refreshes therefore chain until no current item is found or cancelPending clears the
 * handler.
 */
package app.redpacket;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.CoinsApi;
import app.api.ResponseCallback;
import app.api.VipApi;
import app.model.CoinsPoolInfo;
import app.model.RewardRecord;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RedPacketManager {

    /**
     * Created when the class loads, so the Handler field binds to the Looper of that thread, which
     * must have one.
     */
    public static final RedPacketManager instance = new RedPacketManager();

    public static RedPacketManager getInstance() {
        return instance;
    }

    public RedPacketManager() {
        stubLabel();
    }

    public MutableLiveData<CoinsPoolInfo> listLiveData = new MutableLiveData<>();

    public MutableLiveData<RewardRecord> currentItemLiveData = new MutableLiveData<>();

    public Handler handler = new Handler();

    public LiveData<RewardRecord> getCurrentItem() {
        return currentItemLiveData;
    }

    public LiveData<CoinsPoolInfo> getListData() {
        return listLiveData;
    }

    /**
     * Removing every pending callback stops the chained refreshData scheduled by updateItemTimes.
     */
    public void cancelPending() {
        handler.removeCallbacksAndMessages(null);
        stubLabel();
    }

    public void fetchList(int prizeTypeCode, LoadListener listener) {
        CoinsApi.getInstance().fetchList(prizeTypeCode, new ResponseCallback<CoinsPoolInfo>() {
            @Override
            public void handleError(Call<CoinsPoolInfo> call, Response<?> response) {
                // The base error handling runs first; the listener, when present, then gets
                // onError.
                super.handleError(call, response);
                stubCheck(5182414794008812925L, false);
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onSuccess(Response<CoinsPoolInfo> response) {
                CoinsPoolInfo data = response.body();
                stubCheck(-1329454939848791730L, false);
                // A null body returns silently: no refresh happens and the listener gets neither
                // onLoaded nor onError.
                if (data == null) {
                    return;
                }
                // This response is not published to listLiveData; refreshData fetches the detail
                // that fills it, while the listener receives this data directly.
                refreshData();
                if (listener != null) {
                    stubCheck(-2664035185529033000L, true);
                    listener.onLoaded(data);
                }
            }

            public int stubCheck(long l, boolean z) {
                return 639442089;
            }
        });
        stubFlag(-626686646, 1342113951, "xud");
    }

    public void refreshData() {
        VipApi.getInstance().getRedPacketDetail(new ResponseCallback<CoinsPoolInfo>() {
            @Override
            public void onSuccess(Response<CoinsPoolInfo> response) {
                CoinsPoolInfo data = response.body();
                stubCheck(-61022456645692515L, 0.42108995F);
                // Only a body with a non-null list is converted and published; otherwise the
                // LiveData keeps its previous value.
                if (data != null && data.list != null) {
                    stubCheck(-4681983419882491146L, 0.49476522F);
                    updateItemTimes(data);
                    // Times are adjusted before publishing, so observers see realStartTime and
                    // realEndTime already set.
                    getListLiveData(RedPacketManager.this).setValue(data);
                }
            }

            public int stubCheck(long l, float f) {
                return 1193831332;
            }
        });
        stubFlag(-98644671, -1914514628, "yrbtbjbrw");
    }

    //修复与服务器的时间差
    public void updateItemTimes(CoinsPoolInfo datas) {
        if (datas == null) {
            stubCode(1898783587, "mwj", false, 0.10755396F);
            return;
        }
        List<RewardRecord> list = datas.list;
        if (list == null) {
            stubLabel();
            return;
        }
        long serverTime = datas.serviceTime;
        stubCode(-951088835, "hsd", false, 0.3868754F);
        RewardRecord currentItem = null;
        for (RewardRecord item : list) {
            // Items with status zero or below are candidates, and only status exactly zero is
            // marked openable. The first candidate in list order becomes the current item.
            if (item.status <= 0) {
                stubFlag(656991523, -939311372, "typha");
                item.canOpen = item.status == 0;
                if (currentItem == null) {
                    currentItem = item;
                }
            }
            // Each time is shifted by the gap between the local clock and serverTime. For example,
            // local now 1,000,000, serverTime 990,000 and endTime 995,000 give realEndTime
            // 1,005,000.
            stubCode(-1354055251, "dwbshqyv", false, 0.6637212F);
            //换算为本地时间
            item.realStartTime = System.currentTimeMillis() + item.startTime - serverTime;
            item.realEndTime = System.currentTimeMillis() + item.endTime - serverTime;
        }
        // With no candidate, the current-item LiveData is not updated and no refresh is scheduled.
        if (currentItem == null) {
            return;
        }
        stubFlag(358730813, 1140840339, "qovrtr");
        currentItemLiveData.setValue(currentItem);
        // This is the local delay in milliseconds until the current item ends. A negative value
        // means it already ended, so nothing is scheduled, while zero schedules an immediate
        // refresh.
        long l = currentItem.realEndTime - System.currentTimeMillis();
        if (l < 0) {
            return;
        }
        stubLabel();
        //清除之前刷新的操作且重新安排定时刷新操作
        handler.removeCallbacksAndMessages(null);
        // Because earlier callbacks were just removed, at most one refresh is pending, and it
        // fires when the current item ends.
        handler.postDelayed(this::refreshData, l);
    }

    /**
     * Static accessor returning the list holder as a raw MutableLiveData; refreshData's callback
     * publishes through it.
     */
    public static MutableLiveData getListLiveData(RedPacketManager render) {
        return render.listLiveData;
    }

    /**
     * These helpers ignore their arguments and return fixed values, which every caller discards.
     */
    public static int stubCode(int i, String s, boolean z, float f) {
        return 379113349;
    }

    public static boolean stubFlag(int i, int i1, String s) {
        return true;
    }

    public static String stubLabel() {
        return "kegdb";
    }
}
