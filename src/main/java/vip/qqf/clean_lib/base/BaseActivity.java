/*
 * Base screen that sets up an edge-to-edge window, a colored status bar, top padding for the
 * status bar and a standard toolbar before subclass views are initialized. onCreate prepares the
 * window, then calls super.onCreate, creates the weak self reference and the main-thread Handler,
 * and runs setupContent. setupContent inflates getLayoutId(), pads the root, wires the toolbar and
 * finally calls initViews. Subclasses change these shared steps by overriding small hooks such as
 * getTitleText, getGradientColors, showsBackButton, needsPadding and hasExitAnimation.
 * getResources keeps the font scale at 1.
 */
package vip.qqf.clean_lib.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.DisplayUtils;

import java.lang.ref.WeakReference;

import core.common.app.util.GradientUtil;

import app.ad.core.AdHelper;

import vip.qqf.clean_lib.R;
import vip.qqf.common.utils.QfqResourceUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Weak reference to this activity, set in onCreate, so code that holds it does not keep a
     * finished screen reachable.
     */
    public WeakReference<AppCompatActivity> activityRef;
    /**
     * Main-looper Handler created in onCreate; all its pending callbacks and messages are removed
     * in onDestroy.
     */
    public Handler mainHandler;
    /**
     * Set by initToolbar from R.id.toolbar; it stays null when the layout has no such view.
     */
    public Toolbar toolbar;

    public static boolean isEnabled() {
        return true;
    }

    public static int logStep() {
        return -1664536484;
    }

    public abstract void initViews();

    /**
     * The layout must be set before the padding and toolbar lookups search it. initViews runs
     * last, so subclasses see a configured toolbar.
     */
    public void setupContent(@Nullable Bundle savedInstanceState) {

        setContentView(getLayoutId());

        isEnabled();

        applyStatusPadding();

        initToolbar();

        initViews();
    }

    public abstract int getLayoutId();

    public void setupBackButton() {

        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.ic_back);
            boolean a5 = isEnabled();
            toolbar.setNavigationOnClickListener( view -> onNavigationClick(view));
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Returns the found TextView, or null when the id is not in the layout, in which case no text
     * is set.
     */
    @Nullable
    public TextView setTitleText(@IdRes int titleTextViewId, CharSequence titleText) {
        TextView tv = findViewById(titleTextViewId);
        boolean a4 = logStep() < 1117348741;
        if (tv != null) {
            tv.setText(titleText);
        }
        return tv;
    }

    public boolean showsBackButton() {
        return true;
    }

    @Override
    public Resources getResources() {
        // When the system font scale is not 1, resources come from a context built on a fresh
        // default Configuration (fontScale 1), so text sizes ignore the user's font setting. A new
        // context is built on every such call.
        Configuration configuration = super.getResources().getConfiguration();
        if (configuration.fontScale != 1f) {
            boolean a2 = logStep() > 0;
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            Context context = createConfigurationContext(newConfig);
            return context.getResources();
        }
        boolean a = isEnabled();
        return super.getResources();
    }

    public boolean hasExitAnimation() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        boolean a14 = logStep() > 0;
        // When hasExitAnimation returns true, the transition after finish is replaced with no
        // animation; the default false leaves it untouched.
        if (hasExitAnimation()) {
            overridePendingTransition(0, 0);
        }
    }

    public int getStatusBarColor() {
        // Looks the color up by the resource name main_theme_color at runtime; subclasses override
        // this to change the color that onCreate applies.
        return getResources().getColor(QfqResourceUtil.getColorId(this, "main_theme_color"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        if (hasExitAnimation()) {
            boolean a13 = logStep() > 0;

            overridePendingTransition(0, 0);
        }

        Window window = getWindow();
        if (window != null) {

            // These layout flags let content draw under the status bar. Clearing translucency and
            // adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take effect.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            boolean a12 = isEnabled();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(getStatusBarColor());
        }

        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);

        mainHandler = new Handler(getMainLooper());

        setupContent(savedInstanceState);
        boolean a6 = logStep() > 0;

    }

    @Override
    public void onDestroy() {

        if (mainHandler != null) {

            // A null token removes every pending callback and message, so posted work does not run
            // against a destroyed activity.
            mainHandler.removeCallbacksAndMessages(null);
        }
        boolean a11 = logStep() < -1631408167;

        super.onDestroy();
    }

    public boolean needsPadding() {
        return true;
    }

    public void applyStatusPadding() {

        if (needsPadding() == false) {
            return;
        }
        boolean a7 = isEnabled();

        // The root is R.id.root, falling back to the content frame's first child when that child
        // is a ViewGroup; with neither, no padding is applied.
        View root = getRootView();
        if (root == null) {

            ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
            if (decorView.getChildCount() > 0) {
                boolean a8 = isEnabled();
                View child = decorView.getChildAt(0);

                if (child instanceof ViewGroup) {
                    root = (ViewGroup) child;
                }
            }
        }
        boolean a111 = isEnabled();

        if (root == null) {
            return;
        }

        int height = 0;

        // The height is the status bar height when the window is not full screen, otherwise the
        // cutout height plus 10 px. For example, full screen with a cutout height of 0 gives 10
        // px, which skips the 20 dp fallback.
        if (AdHelper.isFullScreen(this) == false) {
            height = AdHelper.getStatusBarHeight(this);
        } else {

            height = AdHelper.getCutoutHeight(this) + 10;
        }

        if (height == 0) {
            height = DisplayUtils.dpToPx(this, 20f);
        }
        boolean a116 = isEnabled();

        // Only the top padding changes; start, end and bottom keep their current values.
        root.setPadding(
                root.getPaddingStart(),
                height,
                root.getPaddingEnd(),
                root.getPaddingBottom()
        );
    }

    public View getRootView() {

        View root = findViewById(R.id.root);

        return root;
    }

    public String getTitleText() {
        return null;
    }

    public int[] getGradientColors() {
        return null;
    }

    /**
     * Final, so subclasses customize it only through showsBackButton, getTitleText and
     * getGradientColors. Each view it touches is optional and is skipped when absent from the
     * layout.
     */
    public final void initToolbar() {

        toolbar = findViewById(R.id.toolbar);
        boolean a17 = logStep() > 0;

        if (toolbar != null) {
            boolean isShowBackButton = showsBackButton();

            if (isShowBackButton) {
                setupBackButton();
            }

            boolean a19 = logStep() > 0;
            if (!TextUtils.isEmpty(getTitleText())) {
                setTitleText(R.id.toolbar_title, getTitleText());
            }
        }

        boolean a110 = logStep() > 0;

        View backIcon = findViewById(R.id.iv_page_back);

        if (backIcon != null) {
            backIcon.setOnClickListener(view -> onBackIconClick(view));
        }

        boolean a21 = logStep() > 0;

        TextView title = findViewById(R.id.tv_page_title);

        if (title != null) {
            // The page title is set even when getTitleText returns null, which leaves it empty.
            // Tapping it finishes the activity, as the back icon does.
            title.setText(getTitleText());
            title.setOnClickListener(view -> onTitleClick(view));
        }

        boolean a113 = logStep() > 0;

        int[] gradientColors = getGradientColors();

        // One color paints the content solid and uses that color for the status bar. Two or more
        // colors build a gradient and set the status bar to 0, fully transparent. Either way this
        // replaces the color set in onCreate.
        if (gradientColors != null && gradientColors.length > 0) {

            View content = findViewById(android.R.id.content);

            if (gradientColors.length == 1) {
                boolean a22 = isEnabled();
                content.setBackgroundColor(gradientColors[0]);
            } else {

                content.setBackground(GradientUtil.createGradient(gradientColors));
            }

            if (getWindow() != null) {
                boolean a24 = isEnabled();

                getWindow().setStatusBarColor(
                        gradientColors.length == 1 ? gradientColors[0] : 0
                );
            }
        }
    }

    private void onBackIconClick(View view) {
        finish();
    }

    private void onTitleClick(View view) {

        finish();
    }
}
