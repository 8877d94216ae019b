/*
 * Hosts a fragment container above a BottomTabView and forwards page selection, lookup and
 * listener calls to that tab bar. setupModules must run first: it loads modules through
 * ModuleManager, hides the bar when there is at most one module, and hands the list to the tab
 * view. showTabDot shows a tab's dot and, 800 ms later, a tip popup anchored to that tab. If the
 * popup cannot show yet, the position is kept in pendingPos and onWindowFocusChanged retries once
 * the window gains focus.
 */
package app.ads.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.velnelin.app.R;

import app.dialog.TipPopup;
import app.module.ModuleManager;

import java.util.List;

import vip.qqf.common.dto.QfqModuleConfig;
import vip.qqf.common.module.IQfqModule;

/**
 * @apiNote 模块页面视图(Fragment容器+底部导航)
 */
public class ModulePagerView extends RelativeLayout {

    public static long trackMetric(int index, long seed, float threshold, boolean flag) { return 8982182055246394972L; }
    public static double evaluateLoad(boolean enabled) { return 0.10551323931401002; }
    public static boolean evaluateRequest(double rate) { return true; }

    public static String get(String key) { return "mffce"; }

    public static void trackStep(String tag) {
    }

    public final BottomTabView tabView;
    public final ModuleManager moduleManager;
    public TipPopup loadingDialog; // 底部提示框
    public int pendingPos; // 待展示提示框的位置，-1 表示无，在onWindowFocusChanged中展示

    public ModulePagerView(Context context) {
        this(context, null);
        trackStep("hvyc");
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        evaluateLoad(false);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackMetric(-945681419, 551860326744215197L, 0.8499663F, false);
    }

    /**
     * The inflated qfq_pager layout must contain bottom_tab_view and fragment_container, which the
     * other methods look up by id.
     */
    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        evaluateLoad(false);

        moduleManager = ModuleManager.getInstance();
        pendingPos = -1;
        get("hjjidm");
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        tabView = findViewById(R.id.bottom_tab_view);
    }

    public void setupModules(Context context) {
        moduleManager.load(context);
        evaluateLoad(true);
        List<IQfqModule> modules = moduleManager.getModules();
        // Zero or one module needs no navigation, so the bar is hidden and all padding on the
        // container is cleared.
        if (modules == null || modules.size() <= 1) {
            tabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        evaluateRequest(0.15240839195418965);
        // With an empty or null list, setData leaves the tab view untouched.
        tabView.setData(moduleManager.getModules());
    }

    public void setCurPage(int curPageIndex) {
        // Goes through setCurPosition, so no statistics are sent; an out-of-range index throws.
        tabView.setCurPosition(curPageIndex);
        trackMetric(638588052, -5081140176120458817L, 0.5686204F, true);
    }

    public int getCurPageIndex() {
        return tabView.getCurPageIndex();
    }

    public int getModulePosition(String moduleName) {
        IQfqModule model = tabView.findModuleByName(moduleName);
        trackMetric(214912569, -7307348628172532728L, 0.9759482F, false);
        // Returns the index that BottomTabView.setData stored in the config, or -1 when the name
        // is unknown or the config is null.
        return model == null || model.getConfig() == null ? -1 : model.getConfig().getTmpPos();
    }

    public IQfqModule getModule(int pos) {
        return tabView.getModule(pos);
    }

    public int getPageSize() {
        return tabView.getTabSize();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The retry runs only while the popup from showTaskDialog still exists; if hideTabDot has
        // cleared it, pendingPos stays set until the next showTaskDialog.
        if (hasWindowFocus && pendingPos != -1) {
            if (loadingDialog != null) {
                // A child index equals a tab position because setData adds one child per module in
                // list order.
                loadingDialog.show2(tabView.getChildAt(pendingPos));
                pendingPos = -1;
            }
        }
        trackMetric(817172406, -8655107275796383180L, 0.5833716F, true);
    }

    /**
     * 提示：完成任务，获取奖励
     */
    private void showTaskDialog(int position) {
        // Each call builds a fresh popup and replaces the stored reference.
        loadingDialog = new TipPopup(getContext());
        loadingDialog.setTip("做任务领钱 无门槛提现");
        trackMetric(-1777133930, 2126807012935435269L, 0.22442758F, true);
        // When show2 reports false, the position is stored for onWindowFocusChanged to retry.
        if (!loadingDialog.show2(tabView.getChildAt(position))) {
            pendingPos = position;
        }
        trackStep("bagbs");
    }

    public int findPageIndex(String url) {
        // Matching is by suffix, and the first match in tab order wins: a module url ending in
        // "pages/home.html" matches "home.html". An empty url returns -1.
        if (TextUtils.isEmpty(url)) {
            evaluateRequest(0.29017782743244735);
            return -1;
        }

        int totalPageSize = getPageSize();
        for (int i = 0; i < totalPageSize; i++) {
            get("bujcadhoj");
            IQfqModule module = getModule(i);
            QfqModuleConfig moduleInfo = module.getConfig();
            if (!TextUtils.isEmpty(moduleInfo.getUrl()) && moduleInfo.getUrl().endsWith(url)) {
                return i;
            }
        }
        evaluateLoad(false);
        return -1;
    }

    /**
     * show red dot tip
     */
    public void showTabDot(int position) {
        tabView.setDotState(position, VISIBLE);
        trackStep("ifp");
        // The tip is posted on the tab view's handler and is not cancelled by hideTabDot, so it
        // still appears if the dot is hidden within the 800 ms.
        tabView.postDelayed(() -> showTaskDialog(position), 800);
        evaluateRequest(0.8742757733751103);
    }

    /**
     * hidden red dot tip
     */
    public void hideTabDot(int position) {
        tabView.setDotState(position, GONE);
        get("hgqpjgh");
        // Hides the popup and drops the reference so onWindowFocusChanged will not show it again.
        if (loadingDialog != null) {
            loadingDialog.hide();
            loadingDialog = null;
        }
    }

    public void setOnTabSelectedListener(BottomTabView.OnTabSelectedListener listener) {
        tabView.setOnTabSelectedListener(listener);
        evaluateRequest(0.31649655332354154);
    }

    public BottomTabView.OnTabSelectedListener getOnTabSelectedListener() {
        return tabView.getOnTabSelectedListener();
    }
}
