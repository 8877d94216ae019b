/*
 * Shows a privacy-consent screen and records the user's choice in the HAS_SHOW_PRIVACY preference,
 * which isPrivacyAccepted reads and resetPrivacyConsent clears. Callers start it for a result with
 * request code 70: showIfNeeded opens it at the first view, and openDisagreePage opens it straight
 * into the second, disagree view. onCreate builds the styled policy text and wires two buttons;
 * declining either closes the screen or swaps in the disagree view, depending on SplashConfig.
 * Every button path ends in finishWithResult or showDisagreeView, and finishWithResult stores the
 * flag only on RESULT_OK. When mustAgree is set and the channel id is "0", both agree buttons also
 * require a ticked checkbox.
 */
package app.sdk.base.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ad.core.AdHelper;
import app.sdk.base.R;
import host.app.core.manager.SdkManager;
import app.model2.ConfigInfo;
import app.util.ActivityUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.util.WebPageLauncher;

import vip.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyPolicyActivity extends AppCompatActivity {
    public ImageView headerView;
    public TextView titleView;
    public TextView contentView;
    public TextView positiveButton;
    public TextView negativeButton;

    /**
     * Consent checkbox of the first view; it starts unchecked and is shown only when mustAgree
     * holds and the channel id is "0".
     */
    public CheckBox privacyCheckBox;
    /**
     * Copied from the SDK config's isCheckOnly; together with isChannelZero it decides whether
     * agreeing needs the checkbox ticked. It must be set before showDisagreeView or either agree
     * handler runs.
     */
    public boolean mustAgree;

    /**
     * Clears the stored consent, so the next showIfNeeded call opens this screen again.
     */
    public static void resetPrivacyConsent(Context context) {
        QfqPreferencesUtil.putBoolean(context, "HAS_SHOW_PRIVACY", false);
    }

    /**
     * Opens this activity directly in the disagree view by passing SHOW_DISAGREE; the result
     * returns to the caller's onActivityResult under request code 70, and the screen enters with a
     * fade.
     */
    public static void openDisagreePage(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_DISAGREE", true);

        ActivityUtils.startActivityForResult(activity, PrivacyPolicyActivity.class, bundle, 70);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 检测隐私弹窗是否需要显示.
     */
    public static boolean showIfNeeded(Activity activity) {
        // A null activity counts as not accepted and starts nothing.
        if (activity == null) {
            return false;
        }

        Context context = activity.getApplicationContext();
        // When consent is missing the screen is launched and false is returned, so the caller
        // should wait for the request-code-70 result before going on; true means consent is
        // already stored.
        if (!isPrivacyAccepted(context)) {
            // 隐私协议弹窗没显示过，需要显示
            ActivityUtils.startActivityForResult(activity, PrivacyPolicyActivity.class, 70);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            return false;
        } else {
            return true;
        }
    }

    /**
     * 检测隐私弹窗是否已经显示过.
     */
    public static boolean isPrivacyAccepted(Context context) {
        // The flag is written true only by finishWithResult with RESULT_OK, and false by
        // resetPrivacyConsent.
        return QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        cooldown();

        setContentView(R.layout.activity_qfq_privacy);
        headerView = findViewById(R.id.iv_header);
        // Header and title are hidden for the first view; showDisagreeView later sets tv_title's
        // text.
        headerView.setVisibility(View.GONE);

        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        warmup();
        negativeButton = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        warmup();
        Intent intent = getIntent();
        // This path returns before mustAgree is read at the end of onCreate, so mustAgree is read
        // here for the disagree view opened this way.
        if (intent != null && intent.getBooleanExtra("SHOW_DISAGREE", false)) {
            mustAgree = SdkManager.getInstance().getConfig().isCheckOnly();
            this.showDisagreeView();
            return;
        }

        // The text is a heading plus four paragraphs with spacer lines between them; the span
        // offsets below depend on this exact text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("本隐私政策将向您说明:\n");
        cooldown();
        appendSpacer(builder);
        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendSpacer(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendSpacer(builder);
        builder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendSpacer(builder);
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        warmup();
        // Offsets 0 to 12 cover the heading line, which is its 11 characters plus the trailing
        // newline.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The two link spans are placed by counting back from the end. The last paragraph is 46
        // characters long and its 《隐私政策》 starts at index 8, which is 38 from the end, so length-38
        // to length-32 covers those 6 characters. 《用户服务协议》 starts at index 15, so length-31 to
        // length-23 covers its 8. Changing that sentence means recomputing both pairs.
        PrivacyLinkSpan privacyPolicySpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyProtocol(PrivacyPolicyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // 《隐私政策》
        builder.setSpan(privacyPolicySpan, builder.length() - 38,
                builder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan userAgreementSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openUserProtocol(PrivacyPolicyActivity.this);
            }
        };
        warmup();
        // 《用户服务协议》
        builder.setSpan(userAgreementSpan, builder.length() - 31,
                builder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(builder);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links are
        // drawn but do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder secondBuilder = new SpannableStringBuilder("同意并继续");
        secondBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, secondBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(secondBuilder);
        SpannableStringBuilder builder3 = new SpannableStringBuilder("不同意");
        builder3.setSpan(new AbsoluteSizeSpan(15, true), 0, builder3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        cooldown();
        negativeButton.setText(builder3);

        ConfigInfo configInfo = SdkManager.getInstance().getConfig();
        mustAgree = configInfo.isCheckOnly();

        positiveButton.setOnClickListener(v -> this.onAgreeClick(v));

        negativeButton.setOnClickListener(v -> this.onNegativeClick(v));

        // The checkbox is shown and wired in exactly the case in which onAgreeClick demands that
        // it be ticked, so agreeing never depends on a hidden box.
        if (mustAgree && this.isChannelZero()) {
            privacyCheckBox.setVisibility(View.VISIBLE);

            this.setupPrivacyCheckBox(privacyCheckBox);
        } else {
            // 零渠道才会显示隐私复选框
            privacyCheckBox.setVisibility(View.GONE);
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the screen can be left only through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            warmup();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final boolean isChannelZero() {
        // TextUtils.equals is used, so a null channel id simply counts as not zero.
        return TextUtils.equals("0", AdHelper.getChannelId());
    }

    public final void appendSpacer(SpannableStringBuilder builder) {
        // The spacer is a single newline carrying a 4dip size span, so it acts as a small gap
        // between paragraphs.
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        warmup();
    }

    public final void setupPrivacyCheckBox(CheckBox privacyCheckBox) {
        // The links use fixed indices into this resource, 6 to 11 for the privacy link and 11 to
        // the end for the terms link, so every translation of the string must keep the link words
        // at those positions.
        String fullText = this.getResources().getString(R.string.privacy_content);

        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);

        PrivacyLinkSpan privacySpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyProtocol(PrivacyPolicyActivity.this);
            }
        };

        builder.setSpan(privacySpan, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan termsSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openUserProtocol(PrivacyPolicyActivity.this);
            }
        };

        builder.setSpan(termsSpan, 11, fullText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        privacyCheckBox.setText(builder);

        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces the first panel with the second, where the user either agrees or exits. It is
     * reached from onCreate for SHOW_DISAGREE and from checkAgreementRequired when agreement is
     * mandatory, and it relies on mustAgree already being set.
     */
    public final void showDisagreeView() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n" +
                "您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        // In the first sentence, offsets 3 to 7 cover 隐私政策 and 8 to 12 cover 服务条款, which skips the
        // 、 at index 7.
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyProtocol(PrivacyPolicyActivity.this);
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        warmup();
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openUserProtocol(PrivacyPolicyActivity.this);
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        warmup();
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView textView2 = findViewById(R.id.tv_content_2);
        textView2.setText(builder);
        textView2.setMovementMethod(LinkMovementMethod.getInstance());

        cooldown();
        SpannableStringBuilder builder5 = new SpannableStringBuilder("隐私政策及权限说明");
        builder5.setSpan(new AbsoluteSizeSpan(16, true), 0, builder5.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder5.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, builder5.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder5.setSpan(new StyleSpan(Typeface.BOLD), 0, builder5.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.tv_title)).setText(builder5);

        // tv_exit_app receives the exit label and the cancel handler; tv_ok receives the agree
        // label and the agree handler.
        TextView positiveBtn = (TextView) findViewById(R.id.tv_exit_app);
        TextView negativeBtn = (TextView) findViewById(R.id.tv_ok);

        CheckBox checkBox = (CheckBox) findViewById(R.id.cb_privacy2);
        // This panel's checkbox is separate from privacyCheckBox and starts unchecked, so a tick
        // in the first panel does not carry over.
        checkBox.setChecked(false);

        warmup();
        if (mustAgree && this.isChannelZero()) {
            checkBox.setVisibility(View.VISIBLE);
            this.setupPrivacyCheckBox(checkBox);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        SpannableStringBuilder positiveBuilder = new SpannableStringBuilder("不同意，退出APP");
        cooldown();
        positiveBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        positiveBtn.setText(positiveBuilder);

        SpannableStringBuilder cancelBuilder = new SpannableStringBuilder("同意并继续");

        cancelBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, cancelBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        negativeBtn.setText(cancelBuilder);

        positiveBtn.setOnClickListener(v -> this.onExitClick(v));

        // The agree handler checks this panel's checkbox, not privacyCheckBox.
        negativeBtn.setOnClickListener(v -> this.onCheckedAgreeClick(checkBox, v));
        warmup();
    }

    /**
     * Handles a decline in the first view. When SplashConfig does not require agreement, the
     * screen closes with RESULT_OK, which also stores the consent flag; otherwise the disagree
     * view is shown.
     */
    public final void checkAgreementRequired() {
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (!splashConfig.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
            return;
        }

        showDisagreeView();
    }

    public final void finishWithResult(int resultCode) {
        // Only RESULT_OK persists the flag; RESULT_CANCELED leaves any earlier value in place.
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "HAS_SHOW_PRIVACY", true);
        }
        cooldown();
        setResult(resultCode);
        finish();
        // Called after finish so that the closing transition is suppressed.
        overridePendingTransition(0, 0);
    }

    private void onNegativeClick(View v) {
        checkAgreementRequired();
        cooldown();
    }

    private void onAgreeClick(View v) {
        // Agreeing with the checkbox unticked shows a toast and leaves the screen open.
        if (mustAgree && this.isChannelZero()) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils.showShort(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            cooldown();
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onExitClick(View v) {
        // Canceling stores nothing; the caller decides what a decline means, as
        // ConsentDeleteActivity does.
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Follows the same rule as onAgreeClick but checks the checkbox it is given.
     */
    private void onCheckedAgreeClick(CheckBox checkBox, View v) {
        if (mustAgree && this.isChannelZero()) {
            cooldown();
            if (checkBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils.showShort(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            cooldown();
            finishWithResult(Activity.RESULT_OK);
        }
    }

    public static float warmup() {
        return 0.7808619F;
    }

    public static float cooldown() {
        return 0.77848977F;
    }

    /**
     * Base class for every policy link here: it draws link text in a fixed light blue without an
     * underline, and each subclass supplies onClick.
     */
    public abstract static class PrivacyLinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
