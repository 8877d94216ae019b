/*
 * Clickable panel that shows a coin balance and, when an XML attribute enables it, the matching
 * money amount. The constructor inflates the children first, then reads the icon, the show-money
 * flag and the starting coin count from styled attributes. When the context is a LifecycleOwner,
 * it follows wallet updates from UserCenterViewModel to refresh the coin count. Tapping the panel
 * opens a withdraw web page through WebPageLauncher.
 */
package app.guide.ui;

import allround.monkey.charge.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.sdk.base.model.ApiResponse;

import ui.titlebar.TitleBarConfig;
import app.home.UserCenterViewModel;
import app.util.WebPageLauncher;

import java.util.Locale;

public class WithdrawPanelView extends RelativeLayout {

    public ImageView iconView;
    public TextView coinText;
    public TextView moneyText;
    public boolean showMoney;

    public WithdrawPanelView(Context context) {
        this(context, null);
    }

    public WithdrawPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WithdrawPanelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Must run before the attributes are read, because setting the icon and calling setCoin
        // use the views found here.
        initViews();

        TypedArray ta = context.obtainStyledAttributes(attrs, app.main.core.R.styleable.WithdrawPanelView);
        Drawable bg = ta.getDrawable(2);
        if (bg != null) {
            iconView.setImageDrawable(bg);
        }
        // showMoney is read before the first setCoin so the initial display already respects it.
        showMoney = ta.getBoolean(0, false);
        int coin = ta.getInteger(1, 0);
        setCoin(coin);
        // The TypedArray is recycled only after all three values have been read.
        ta.recycle();

        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            UserCenterViewModel.getInstance().observeWallet(lifecycleOwner,
                    this::onExtChanged);
        }
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_withdraw_panel, this, true);
        iconView = findViewById(R.id.iv_icon);
        coinText = findViewById(R.id.tv_coin);
        moneyText = findViewById(R.id.tv_money);
        setOnClickListener(WithdrawPanelView.this::onWithdrawClick);
    }

    private void onExtChanged(ApiResponse response) {
        // A null response or missing ext leaves the last shown coin count unchanged.
        if (response == null || response.ext == null) {
            return;
        }

        setCoin(response.ext.getCoin());
    }

    public void setCoin(int coin) {
        coinText.setText(String.valueOf(coin));
        // When showMoney is false, moneyText is not touched and keeps its layout visibility; when
        // true, 10000 coins make one unit, e.g. 12345 gives 1.2345, shown as "1.23元" with the
        // locale's decimal separator.
        if (showMoney) {
            moneyText.setVisibility(VISIBLE);
            moneyText.setText(String.format(Locale.getDefault(), "%.2f元", (coin / 10000.0f)));
        }
    }

    private void onWithdrawClick(View view) {
        // 提现
        Context context = getContext();
        // Only an Activity context opens the page; from any other context the click does nothing.
        if (context instanceof Activity) {
            // 启动提现页面
            TitleBarConfig config = new TitleBarConfig();
            final String url = "https://web.example/account/tauruswithdraw";
            config.setPageTitle(url);
            config.setToolbarTitle("提现");
            WebPageLauncher.openWithConfig(context, config);
        }
    }

}
