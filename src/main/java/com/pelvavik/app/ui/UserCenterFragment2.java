/*
 * Adapts the user-center screen to show wallet figures, choosing which panels appear by whether
 * the ad service reports a turn. onCreateView wires the click handlers and starts observing the
 * wallet, so each update from UserCenterViewModel is written into the coin, cash and daily-coin
 * text views. The wallet is refreshed again when the fragment becomes visible and on each resume
 * after the first. A hidden rapid-tap gesture on the coin icon opens a debug info screen.
 */
package com.pelvavik.app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.pelvavik.app.R;
import app.sdk.base.model.ApiResponse;
import app.sdk.base.ui.DebugInfoActivity;

import app.home.MenuItem;
import app.home.UserCenterViewModel;
import app.util.WebPageLauncher;

import java.util.ArrayList;

import app.ad.core.ServiceRegistry;

@SensorsDataFragmentTitle(title = "wvfikjo3")
public class UserCenterFragment2 extends UserCenterFragment {
    public long lastTapTime;
    public long tapCount;
    public boolean firstLoad = true;

    private void onMoneyInfoClick(View view) {

        WebPageLauncher.openCashout(getActivity());
    }

    private void onWithdrawClick(View view) {
        WebPageLauncher.openCashout(getActivity());
    }

    /**
     * Counts taps that come no more than 800 ms apart, and a longer gap restarts the count at 1.
     * The 15th tap in an unbroken run opens the debug screen and sets the count to 0, so another
     * 15 quick taps are needed to open it again.
     */
    private void onCoinIvClick(View view) {
        if (System.currentTimeMillis() - lastTapTime > 800) {
            tapCount = 1;
        } else {
            tapCount++;
            if (tapCount == 15) {
                tapCount = 0;
                DebugInfoActivity.start(getContext());
            }
        }
        lastTapTime = System.currentTimeMillis();
    }

    @Override
    public ArrayList<MenuItem> loadSettingItems() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void initViews() {
        // The two groups exclude each other. With a turn, the money panel, welfare title and task
        // panel show while the icon and app name hide; without a turn it is the reverse.
        boolean showMoney = ServiceRegistry.getAdApi().hasTurn();
        findViewById(R.id.moneyInfoPnl).setVisibility(showMoney ? View.VISIBLE : View.GONE);
        findViewById(R.id.welfareTitleTv).setVisibility(showMoney ? View.VISIBLE : View.GONE);
        findViewById(R.id.taskPnl).setVisibility(showMoney ? View.VISIBLE : View.GONE);
        findViewById(R.id.iconIv).setVisibility(showMoney ? View.GONE : View.VISIBLE);
        findViewById(R.id.appNameTv).setVisibility(showMoney ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        // The observer is registered with this fragment as its lifecycle owner, and every later
        // wallet update is delivered to bindUserInfo.
        loadUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinIvClick);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            UserCenterViewModel.getInstance().refreshWallet();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume does not refresh, because loadUserInfo already requests a refresh when
        // the views are set up. Every later resume refreshes.
        if (!firstLoad) {
            UserCenterViewModel.getInstance().refreshWallet();
        }
        firstLoad = false;
    }

    public final void loadUserInfo() {
        UserCenterViewModel.getInstance().refreshWallet();
        UserCenterViewModel.getInstance().observeWallet(this, this::bindUserInfo);
    }

    private void bindUserInfo(ApiResponse rs) {
        try {
            if (rs != null && rs.ext != null) {
                ((TextView) findViewById(R.id.totalBeanTv)).setText(rs.ext.getCoin() +"");
                ((TextView) findViewById(R.id.moneyTv)).setText("约"+rs.ext.getCash()+"元");
                ((TextView) findViewById(R.id.dailyBeanTv)).setText( rs.ext.getToday()+"");
                // The span colours only the number. With today = 120 the text is 今日获得120金币, which
                // has length 9, so the span covers positions 4 to 7 and skips the four-character
                // prefix and two-character suffix. This styled text replaces the plain value set
                // just above.
                String str = "今日获得"+rs.ext.getToday()+"金币";
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
                int startPos = 4;
                int endPos = str.length()-2;
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
                stringBuilder.setSpan(foregroundColorSpan, startPos, endPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText( stringBuilder);
            }
        } catch (Exception e) {
            // A failure while binding is only logged, so the screen can be left partly updated.
            e.printStackTrace();
        }
    }

    /**
     * Arguments are attached before the fragment is returned so that they are kept when the
     * framework recreates it.
     */
    public static UserCenterFragment2 newInstance(Bundle args) {
        UserCenterFragment2 instance = new UserCenterFragment2();
        instance.setArguments(args);
        return instance;
    }

}
