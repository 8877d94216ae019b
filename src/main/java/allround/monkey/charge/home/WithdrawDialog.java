/*
 * Shows a withdrawal offer whose amount, ad code and coin threshold arrive as fragment arguments
 * set by newInstance or createWithArgs. initViews builds the pulse animation and finds the views,
 * then bindArguments compares the user's coin balance with the threshold: with enough coins the
 * button pulses and takes throttled clicks, otherwise it shows the missing coin count and gets no
 * click handler. An index of -1 marks the plain variant, whose click only opens the withdraw web
 * page; any other index first plays a rewarded video, then asks the coins API to remove that index
 * and opens the same page on success.
 */
package allround.monkey.charge.home;

import allround.monkey.charge.R;
import ralvavel.berifxdc2.ynijflu1.dialog.BaseDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.feature.ad.manager.AdLoadManager;

import app.home.UserCenterViewModel;
import app.util.WebPageLauncher;
import ui.titlebar.TitleBarConfig;
import app.api.CoinsApi;
import app.api.ResponseCallback;

import com.jakewharton.rxbinding.view.RxView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class WithdrawDialog extends BaseDialogFragment {
    public ProgressBar progressBar;
    public Button withdrawButton;
    public ScaleAnimation pulseAnimation;
    public String withdrawCode;
    public int itemIndex;
    /**
     * Shared by both branches of bindArguments to colour the highlighted part of the description.
     */
    public final ForegroundColorSpan highlightSpan;

    public WithdrawDialog() {
        super();
        highlightSpan = new ForegroundColorSpan(Color.parseColor("#DF4A21"));
    }

    public static WithdrawDialog newInstance(int coins) {
        // Index -1 selects the variant that opens the web page directly; a threshold of 0 makes
        // any non-negative balance count as enough and hides the close icon.
        return createWithArgs(-1, coins, null, 0, 0);
    }

    public static WithdrawDialog createWithArgs(int index, int amount, String code, int type, int req) {
        WithdrawDialog dialog = new WithdrawDialog();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("coins", amount);
        args.putString("code", code);
        args.putInt("type", type);
        args.putInt("requiredCoins", req);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initViews() {
        contentView.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        if (pulseAnimation == null) {
            // Scales from 95% to 105% around the view's centre, reversing every 500 ms and
            // repeating forever, which gives a pulse; the null check builds it only once per
            // fragment instance.
            pulseAnimation = new ScaleAnimation(
                    0.95f, 1.05f,
                    0.95f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            pulseAnimation.setRepeatCount(Animation.INFINITE);
            pulseAnimation.setRepeatMode(Animation.REVERSE);
            pulseAnimation.setDuration(500);
        }
        progressBar = contentView.findViewById(R.id.progress);
        this.withdrawButton = contentView.findViewById(R.id.btn_withdraw);
        // Must run after the lookups above, because bindArguments uses withdrawButton.
        bindArguments();
    }

    private void onCloseClicked(View v) {
        dismissAllowingStateLoss();
    }

    public final void bindArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) return;
        itemIndex = arguments.getInt("index");
        int coins = arguments.getInt("coins");
        withdrawCode = arguments.getString("code");
        arguments.getInt("type");
        int requiredCoins = arguments.getInt("requiredCoins");
        if (requiredCoins == 0) {
            contentView.findViewById(R.id.iv_close).setVisibility(View.GONE);
        }
        TextView title = contentView.findViewById(R.id.tv_title);
        // Coins are shown in units of 10,000 with one decimal in the device locale, so 35000 coins
        // reads 3.5.
        title.setText(String.format(Locale.getDefault(), "%.1f", coins / 10000f));
        int ownCoins = UserCenterViewModel.getInstance().getCoinBalance();
        // A balance equal to the threshold counts as enough: 500 owned with 500 required enables
        // the button.
        boolean hasEnough = ownCoins >= requiredCoins;
        TextView desc = contentView.findViewById(R.id.tv_desc);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Only this branch subscribes to clicks, letting the first tap through and dropping
        // further taps for 800 ms; in the other branch taps do nothing.
        if (hasEnough) {
            ssb.append("无需审核 直接到账", highlightSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            withdrawButton.setBackgroundResource(R.drawable.bg_withdraw_dialog_button);
            withdrawButton.startAnimation(pulseAnimation);
            // 添加防抖
            RxView.clicks(withdrawButton)
                    .throttleFirst(800, TimeUnit.MILLISECONDS)
                    .subscribe(this::onWithdrawClicked);
        } else {
            ssb.append("- 提现要求 -\n").append("账户金币需")
                    .append(requiredCoins + "", highlightSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("以上");
            withdrawButton.setBackgroundResource(R.drawable.bg_withdraw_dialog_button_disabled);
            // Shows the shortfall, so 300 owned with 500 required reads 还差200金币.
            withdrawButton.setText(String.format(Locale.getDefault(), "还差%d金币", requiredCoins - ownCoins));
        }
        desc.setText(ssb);
    }

    private void onWithdrawClicked(Void click) {
        // The -1 variant dismisses and opens the withdraw page with no ad or API call, and only
        // when the context is an Activity.
        if (itemIndex == -1) {
            dismissAllowingStateLoss();
            Context context = getContext();
            if (context instanceof Activity) {
                TitleBarConfig config = new TitleBarConfig();
                config.setPageTitle("https://web.example/account/tauruswithdraw");
                config.setToolbarTitle("提现");
                WebPageLauncher.openWithConfig(context, config);
            }
            return;
        }
        // Any other index needs a rewarded video first; the callback hands its result to
        // requestWithdraw.
        AdLoadManager.loadRewardedVideoByCode(getActivity(), withdrawCode, (success, message) -> {
            requestWithdraw(success, message);
        });
    }

    private void requestWithdraw(boolean success, String message) {
        // A failed video does nothing, so the dialog stays open for another try.
        if (success) {
            progressBar.setVisibility(View.VISIBLE);
            // onFinished hides the spinner shown above, and onSuccess closes the dialog and opens
            // the withdraw page with the activity as context.
            CoinsApi.getInstance().remove(itemIndex, new ResponseCallback<Void>() {
                @Override
                public void onFinished(boolean success) {
                    progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onSuccess(Response<Void> response) {
                    dismissAllowingStateLoss();
                    TitleBarConfig config = new TitleBarConfig();
                    config.setPageTitle("https://web.example/account/tauruswithdraw");
                    config.setToolbarTitle("提现");
                    WebPageLauncher.openWithConfig(getActivity(), config);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw;
    }

    @Override
    public void onDestroy() {
        // Stops the endless pulse; clearAnimation then detaches it from the button, which
        // initViews must have assigned.
        if (pulseAnimation != null) {
            pulseAnimation.cancel();
        }
        withdrawButton.clearAnimation();
        super.onDestroy();
    }
}
