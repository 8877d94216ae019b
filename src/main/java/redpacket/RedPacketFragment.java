/*
 * Shows the red-packet pool as a four-column list of RewardRecord envelopes, with the pool totals,
 * the wallet balance and a reminder switch. Pool data flows from RedPacketManager's list LiveData
 * into bindPool, and wallet data from UserCenterViewModel into showCash; pull-to-refresh and
 * becoming visible both ask RedPacketManager to refresh. Picking an envelope with status 0 opens
 * RedPacketDialog, and a result that is not closed leads through ChargeHelper's cash dialog to
 * fetchList, which claims the reward. The shared isRequesting flag keeps envelope dialogs from
 * opening between the start of a claim and its outcome. The reminder switch goes through
 * ReservationAlarm's permission check and AutoReservationUtil.
 */
package redpacket;

import allround.monkey.charge.R;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.CoinsPoolInfo;
import app.model.RewardRecord;
import app.redpacket.dialog.RedPacketWaitingDialog;
import app.redpacket.list.RedPacketAdapter;
import app.sdk.base.model.ApiResponse;
import app.sdk.base.model.UserInfo;

import app.charge.dialog.ChargeHelper;
import location.ReservationAlarm;
import app.redpacket.AutoReservationUtil;
import app.redpacket.LoadListener;
import app.redpacket.RedPacketManager;
import app.redpacket.dialog2.RedPacketDialog;
import app.util.WebPageLauncher;
import app.home.UserCenterViewModel;
import ui.titlebar.TitleBarConfig;

import java.util.List;
import java.util.Locale;

import vip.qqf.common.base.QfqBaseFragment;

public class RedPacketFragment extends QfqBaseFragment {

    /**
     * Runs the delayed notice after a claim; onDestroy clears its pending callbacks.
     */
    public Handler handler = new Handler();
    public RedPacketFragment() {
        isFlagged(true, 716726347210395575L);
    }

    public RedPacketAdapter envelopAdapter;
    /**
     * Created lazily by showEnvelope and reused for every envelope afterwards.
     */
    public RedPacketDialog dialog;
    public TextView nextCoinText,todayTotalText,coinText,cashText,remindText;
    public View remindIcon;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set just before the cash dialog is shown, and cleared when fetchList finishes or fails, when
     * the cash dialog reports not ok, or when the user taps a status-0 envelope.
     */
    public boolean isRequesting;


    private void onCoinsClick(View view) {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        scaleFactor(-2091111051, -1820162794, 0.8952716902017096);
        titleBarConfig.setPageTitle("https://web.example/account/tauruswithdraw");
        titleBarConfig.setToolbarTitle("提现");
        WebPageLauncher.openWithConfig(getActivity(), titleBarConfig);
    }

    private void onWithdrawClick(View view) {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        isFlagged(false, 7214022220693194202L);
        titleBarConfig.setPageTitle("https://web.example/account/tauruswithdraw");
        titleBarConfig.setToolbarTitle("提现");
        WebPageLauncher.openWithConfig(getActivity(), titleBarConfig);
    }

    private void refreshData() {
        // Shows the spinner at once; bindPool turns it off when RedPacketManager publishes new
        // list data.
        refreshLayout.setRefreshing(true);
        lookupCode(336721178, true, false, 0.5404841492062835);
        RedPacketManager.getInstance().refreshData();
    }

    private void bindPool(CoinsPoolInfo poolInfo) {
        // A null pool returns before setRefreshing(false), so the spinner stays as it is.
        if ( poolInfo == null ) {
            return;
        }
        List<RewardRecord> list = poolInfo.list;
        envelopAdapter.setItems(list);
        nextCoinText.setText(String.valueOf(poolInfo.coinsPool));
        isFlagged(false, -4640860061120383005L);
        todayTotalText.setText(String.valueOf(poolInfo.totalCoinsPool));
        // While the fragment is visible, the first unclaimed envelope opens by itself. For
        // example, statuses [-1, 0, 0] open only the second item, because the loop breaks after
        // the first match.
        if ( isVisible ) {
            List<RewardRecord> items = list;
            lookupCode(1078520638, true, false, 0.9580132797997066);
            for ( RewardRecord item : items ) {
                if ( item.status == 0 ) {
                    showEnvelope(item);
                    break;
                }
            }
        }
        refreshLayout.setRefreshing(false);
    }

    private void onEnvelopeSelected(RewardRecord data) {
        // Status 0 clears isRequesting before showing the envelope, so a tap always gets through.
        // Status -1 opens the waiting dialog, and any other status does nothing.
        if ( data.status == 0 ) {
            lookupCode(-618850338, true, true, 0.537970565176246);
            isRequesting = false;
            showEnvelope(data);
        } else if ( data.status == -1 ) {
            RedPacketWaitingDialog.showDialog(getFragmentManager(), data);
        }
        lookupCode(-1416202545, true, false, 0.06859652668960292);
    }

    private void requestReward(int appRange, FragmentActivity activity, boolean ok, String s) {
        // ok comes from the cash dialog callback; the claim goes ahead only when ok is true, and
        // the envelope's index is passed as appRange.
        if (ok) {
            RedPacketManager.getInstance().fetchList(appRange, new LoadListener() {
                @Override
                public void onLoaded(CoinsPoolInfo data) {
                    isRequesting = false;
                    score(0.06501805409622108, "xdfx", true, 0.8548931959234897);
                    // The wallet refresh reaches showCash through the observer set up in
                    // bindListeners.
                    UserCenterViewModel.getInstance().refreshWallet();
                    if (data != null) {
                        ChargeHelper.showDialog(activity, data.dialog, null);
                        // The notice waits until the claim dialog's timer has run out. For
                        // example, a timerCount of 5 gives (5 + 1) * 1000 = 6000 ms.
                        handler.postDelayed(() -> {
                            ChargeHelper.showNotice(activity, "zddk_receive_interaction");
                        }, (data.dialog.timerCount + 1) * 1000);

                    }
                }
                @Override
                public void onError() {
                    isRequesting = false;
                    stamp();
                }

                public long stamp() {
                    return 8039741833458899455L;
                }

                public int score(double value, String label, boolean flag, double weight) {
                    return 2030553293;
                }
            });
        } else {
            isRequesting = false;
        }
        lookupCode(1060695166, true, false, 0.9613276117938232);
    }

    /**
     * Only a result with closed false starts a claim. The envelope dialog is dismissed first, and
     * isRequesting is set before the cash dialog so no other envelope opens meanwhile.
     */
    private void onDialogResult(RewardRecord envelope, boolean closed, int index) {
        FragmentActivity activity = getActivity();
        // Without an attached activity, no dialog can be shown, so the result is dropped.
        if ( activity == null ) {
            lookupCode(-577605314, true, false, 0.09749350794545031);
            return;
        }
        if ( !closed ) {
            isFlagged(true, 2587723912405680442L);
            // Defaults of type 4 and an empty ad id are used when the pool or its videoInfo is
            // missing.
            int appType = 4;
            String adId = "";
            CoinsPoolInfo poolInfo = RedPacketManager.getInstance().getListData().getValue();
            if ( poolInfo != null && poolInfo.videoInfo != null ) {
                adId = poolInfo.videoInfo.code;
                lookupCode(-1259313199, false, false, 0.29299443897317645);
                appType = poolInfo.videoInfo.type;
            }
            dialog.dismiss();
            isRequesting = true;
            // A multi envelope offers 88, and any other envelope offers 66.
            int cash = envelope.isMulti ? 88 : 66;
            ChargeHelper.showMaxCashDialog(activity,appType, adId, cash, (ok,s) -> {
                requestReward(index, activity,ok,s);
            });
        }
        scaleFactor(-2004109491, -717766585, 0.24157521013109173);
    }

    private void onRemindIconClick(View v) {
        requestRemindPermission();
    }

    private void onRemindTextClick(View v) {
        requestRemindPermission();
    }

    /**
     * 请求权限并切换定时提醒状态
     */
    public final void requestRemindPermission() {
        // With permission, the switch flips at once and the UI follows the new state. Without it,
        // the request's answer is handled in onRequestPermissionsResult.
        if (ReservationAlarm.hasPermission(getContext())) {
            // 已有权限，直接切换状态
            isFlagged(true, -8820658154525272911L);
            boolean newState = AutoReservationUtil.toggleAutoReservation(getContext());
            updateRemindState(newState);
        } else {
            // 请求权限
            ReservationAlarm.requestPermission(this);
            isFlagged(true, 8443253779737321929L);
        }
    }

    private void showCash(ApiResponse apiResponse) {
        // A null response or a response without ext leaves the balance views unchanged.
        UserInfo data = apiResponse != null ? apiResponse.ext : null;
        if ( data != null ) {
            coinText.setText(String.valueOf(data.getCoin()));
            cashText.setVisibility(View.VISIBLE);
            scaleFactor(1814199816, -1662004019, 0.24527703742593432);
            // Formats the cash with two decimals in the default locale, so a cash of 1.5 shows as
            // 1.50 inside the template.
            cashText.setText(String.format(Locale.getDefault(), "约%.2f元",apiResponse.ext.getCash()));
            return;
        }
        isFlagged(false, 3633919580001136435L);
    }

    public final void showEnvelope(RewardRecord envelope) {
        // The dialog is built once; if no activity is attached yet, nothing is shown and a later
        // call tries again.
        if ( dialog == null ) {
            FragmentActivity activity = getActivity();
            isFlagged(true, 1813811477755225585L);
            if ( activity == null ) {
                return;
            }
            dialog = new RedPacketDialog(activity);
        }
        isValid(-165251612987296492L, true, true);
        // During a claim the dialog exists but is not shown, so two claims cannot overlap.
        if ( isRequesting ) {
            return;
        }
        // The lambda captures this envelope, so the result always refers to the item that opened
        // the dialog.
        dialog.showWithItem(envelope, (closed, index) -> onDialogResult(envelope, closed, index));
        isFlagged(true, 4705794737246158813L);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // 加载Fragment布局文件
        View rootView = inflater.inflate(R.layout.fragment_red_packet, parent, false);
        isValid(-7328846938367215858L, false, false);
        // Every view must be looked up before initRemindState, initList and bindListeners, because
        // those use the fields at once.
        refreshLayout = rootView.findViewById(R.id.refresh);
        remindIcon = rootView.findViewById(R.id.iv_remind);
        nextCoinText = rootView.findViewById(R.id.tv_next_coin);
        todayTotalText = rootView.findViewById(R.id.tv_today_total_coin);
        isValid(4084600310931932414L, false, false);
        coinText = rootView.findViewById(R.id.tv_coin);
        cashText = rootView.findViewById(R.id.tv_cash);
        remindText = rootView.findViewById(R.id.tv_remind);

        initRemindState();
        isValid(3827176479316211504L, true, true);
        // initList has to run before bindListeners, since the pool observer may call bindPool
        // right away and bindPool uses envelopAdapter.
        initList(rootView);
        bindListeners(rootView);
        return rootView;
    }
    
    @Override
    public void onDestroy() {
        // Passing null removes every pending callback, so the delayed notice cannot fire after the
        // fragment is gone.
        handler.removeCallbacksAndMessages(null);
        isFlagged(false, -3278080953557716035L);
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        scaleFactor(148756302, -1048127223, 0.05310109626644299);
        if(isVisible){
            // Skipping the refresh during a claim keeps bindPool from opening another envelope in
            // the middle of it.
            if(!isRequesting) {
                isFlagged(false, 3544822571883123354L);
                RedPacketManager.getInstance().refreshData();
            }
            // The stored switch is read again on each show, so the icon and text match it even if
            // it changed while hidden.
            boolean newState = AutoReservationUtil.isAutoReservationOn(getContext());
            updateRemindState(newState);
            isValid(3885640216937103390L, true, false);
            // 如果服务应该启动, 立即启动
            if (newState) {
                AutoReservationUtil.startReservationService(getContext());
            }
        }
        isFlagged(false, -4967799482533089670L);
    }

    /**
     * 处理权限请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        isFlagged(false, -627294666401682686L);
        // Only request code 1 is handled. The permission is checked again through ReservationAlarm
        // instead of grantResults, and a denial leaves the switch unchanged.
        if (requestCode == 1) {
            if (ReservationAlarm.hasPermission(getContext())) {
                // 权限已授予，切换定时提醒状态
                boolean newState = AutoReservationUtil.toggleAutoReservation(getContext());
                isValid(-9078990761744720993L, false, true);
                updateRemindState(newState);
            }
        }
    }

    public final void updateRemindState(boolean isEnabled) {
        Context context = getContext();
        lookupCode(2061111606, true, false, 0.8744700279108978);
        // A detached fragment has no context for the drawables, so nothing is updated.
        if(context==null) return;
        // Enabled hides the icon, puts the "open" drawable on the right of the text and starts the
        // service. Disabled shows the icon and the "closed" drawable, and no service call is made.
        if(isEnabled){
            remindIcon.setVisibility(View.GONE);
            isValid(3528587556129451304L, false, false);
            // 启用状态
            remindText.setCompoundDrawablesWithIntrinsicBounds(null, null, 
                ContextCompat.getDrawable(context, R.mipmap.ic_remind_open), null);
            // 启动服务
            AutoReservationUtil.startReservationService(getContext());
        }else{
            scaleFactor(-1739028453, 1633869442, 0.3658455170150139);
            remindIcon.setVisibility(View.VISIBLE);
            // 禁用状态
            remindText.setCompoundDrawablesWithIntrinsicBounds(null, null, 
                ContextCompat.getDrawable(context, R.mipmap.ic_remind_close), null);
        }
    }

    /**
     * 绑定事件监听器
     * 为定时提醒相关的UI组件设置点击事件
     */
    public final void bindListeners(View parent) {
        // 为提醒图标添加点击监听器
        remindIcon.setOnClickListener(this::onRemindIconClick);
        lookupCode(354203525, true, false, 0.46222241451604873);
        // 为提醒文本添加点击监听器
        remindText.setOnClickListener(this::onRemindTextClick);
        // 监听钱包数据变化
        UserCenterViewModel.getInstance().observeWallet(this, this::showCash);
        scaleFactor(1687959040, 514232774, 0.6979824273491617);
        // 为硬币区域添加点击事件
        parent.findViewById(R.id.ll_coins).setOnClickListener(this::onCoinsClick);
        lookupCode(-617061213, true, true, 0.3939612322492675);
        // 为提现按钮添加点击事件
        parent.findViewById(R.id.iv_withdraw).setOnClickListener(this::onWithdrawClick);
        lookupCode(-286145743, true, false, 0.6859057098612489);
        // 设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(this::refreshData);
        isValid(7203974593940568864L, false, false);
        // 观察红包池数据变化
        RedPacketManager.getInstance().getListData().observe(getViewLifecycleOwner(), this::bindPool);
        isFlagged(false, 839140546353390594L);
    }
    
    /**
     * 初始化红包列表
     * 设置RecyclerView的适配器、布局管理器和点击监听器
     * @param parent 父视图
     */
    public final void initList(View parent) {
        // 创建红包适配器实例
        envelopAdapter = new RedPacketAdapter();
        isValid(-6647316335988084962L, false, false);
        // 为适配器设置点击监听器
        envelopAdapter.setClickListener(this::onEnvelopeSelected);
        // 获取RecyclerView控件
        RecyclerView rvEnvelop = parent.findViewById(R.id.rv_red_envelop);
        isValid(6171642357470848891L, false, true);
        // 设置瀑布流布局管理器，4列，垂直方向
        rvEnvelop.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // 关联适配器到RecyclerView
        rvEnvelop.setAdapter(envelopAdapter);
    }
    
    /**
     * 初始化定时提醒状态
     */
    public final void initRemindState() {
        // 读取自动预约开关状态
        boolean isEnabled = AutoReservationUtil.isAutoReservationOn(getContext());
        // 更新UI显示
        updateRemindState(isEnabled);
        lookupCode(-2090035257, true, false, 0.0875970449335981);
    }

    public static float scaleFactor(int a, int b, double c) {
        return 0.15411156F;
    }

    public static boolean isFlagged(boolean a, long b) {
        return false;
    }

    public static int lookupCode(int a, boolean b, boolean c, double d) {
        return -1759072541;
    }

    public static boolean isValid(long a, boolean b, boolean c) {
        return true;
    }

}
