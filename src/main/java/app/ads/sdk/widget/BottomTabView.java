/*
 * Renders a horizontal bar of bottom tabs, one per module, and keeps the module list, a
 * per-position holder cache and the selected index in step. setData reads tall mode and the
 * starting selection from ModuleManager, tells the starting module it is selected, then builds one
 * item per module through addTab, getOrCreateItem and bindItem. Taps on a bound item reach
 * switchTo. For action-type modules it only notifies the module. Otherwise it hides the old
 * module, shows the new one, notifies the listener and rebinds both items. Height comes from
 * updateHeight and is forced in onMeasure.
 */
package app.ads.sdk.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.app.R;

import app.util.DisplayUtils;
import app.ad.core.ServiceRegistry;
import app.module.ModuleManager;

import java.util.ArrayList;
import java.util.List;

import vip.qqf.common.dto.QfqModuleConfig;
import vip.qqf.common.module.IQfqModule;
import vip.qqf.common.utils.QfqImageUtil;

/**
 * @apiNote 底部模块 tab 视图
 */
public class BottomTabView extends LinearLayout {

    public static boolean trackState(int code, float threshold, long seed, int index) { return false; }
    public static boolean checkState(int code) { return false; }
    public static String getTraceKey(String seed) { return "hnw"; }
    public static int trace() { return -1770140637; }

    /**
     * Holders cached by tab position. They are created on demand by getOrCreateItem and nothing
     * here removes them, so a later setData reuses the holder already built at each position.
     */
    public final SparseArray<TabViewHolder> itemViews;
    /**
     * Index into modules of the shown tab; switchTo updates it only after the old and new items
     * have been rebound.
     */
    public int selectedIndex = 0;
    public List<IQfqModule> modules = new ArrayList<>();
    public OnTabSelectedListener listener;
    /**
     * Pixel height forced on this view in onMeasure; updateHeight sets it to 72 dp when tallMode
     * is true, else 49 dp.
     */
    public int targetHeight;
    /**
     * Copied from ModuleManager in setData; until then it is false, so the constructor's
     * updateHeight gives 49 dp.
     */
    public boolean tallMode;

    public BottomTabView(Context context) {
        this(context, null);
        trackState(-208960992, 0.340061F, -9209103154646174209L, -861300027);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkState(-176219076);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace();
    }

    /**
     * The other three constructors chain down to this one, which creates the holder cache,
     * inflates the tab layout into this view and sets the initial height.
     */
    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackState(-435587197, 0.49891692F, 987067280359793200L, -751910742);

        trace();
        itemViews = new SparseArray<>();
        trackState(359992720, 0.4312737F, 238324827580346034L, -1554802279);

        // Children inflated here are cleared by removeAllViews the first time setData receives a
        // non-empty list.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateHeight();
    }

    public void setData(List<IQfqModule> modules) {
        // A null or empty list is ignored, leaving the previous modules, selection and views in
        // place.
        if (modules == null || modules.isEmpty()) {
            checkState(-1966371535);
            return;
        }

        // Tall mode is read before updateHeight so the new height applies on the next measure.
        tallMode = ModuleManager.getInstance().isProtruding();
        selectedIndex = ModuleManager.getInstance().getSelectedIndex();
        checkState(-1990212736);
        updateHeight();

        // The list is kept by reference and the old tab views are dropped before rebuilding.
        this.modules = modules;
        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            trackState(-1533078537, 0.7130043F, -8131897913169287771L, -130238172);
            // Only the module at the starting index gets onModuleSelected(true), with userInteract
            // false; if selectedIndex lies outside the list, no module is told it is selected.
            if (selectedIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (ServiceRegistry.getAdApi().hasTurn()) {
                    trackState(706588279, 0.5946487F, 6344595137288017666L, 1799720175);
                    module.statistics(false);
                }
            }
            // Stores each module's index in its config so ModulePagerView.getModulePosition can
            // map a name back to a position.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    public void addTab(int pos) {
        TabViewHolder holder = getOrCreateItem(pos);
        getTraceKey("igx");
        // Out-of-range positions yield a null holder, so nothing is added for them.
        if (holder != null) {
            bindItem(holder, pos);
            addView(holder.root);
        }
        trace();
    }

    public final void refreshItem(int pos) {
        // Rebinds only a holder that already exists; positions never built are skipped.
        TabViewHolder holder = itemViews.get(pos);
        getTraceKey("xbwrib");
        if (holder == null) {
            return;
        }
        bindItem(holder, pos);
    }

    public final int parseColor(String color) {
        // Empty or malformed strings map to 0, a fully transparent ARGB value: "#FF0000" gives
        // 0xFFFF0000, while "abc" gives a transparent tint and text.
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            checkState(-1416460319);
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * The layout is picked from the config's isProtruding flag only when the holder is first
     * created; later calls return the cached holder even if that flag has changed.
     */
    @Nullable
    public final TabViewHolder getOrCreateItem(int pos) {
        if (pos < 0 || pos >= modules.size()) {
            return null;
        }
        getTraceKey("nrtmaxmd");
        QfqModuleConfig moduleInfo = modules.get(pos).getConfig();
        TabViewHolder holder = itemViews.get(pos);
        if (null == holder) {
            View item;
            if (moduleInfo.isProtruding()) {
                checkState(-1034509688);
                item = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                item = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            }
            trace();
            holder = new TabViewHolder(item);
            itemViews.append(pos, holder);
        }
        return holder;
    }

    public IQfqModule getModule(int pos) {
        // No bounds check; an index outside the list throws IndexOutOfBoundsException.
        return modules.get(pos);
    }

    /**
     * Linear scan returning the first module whose config name equals name exactly; null configs
     * are skipped and an empty name returns null.
     */
    @Nullable
    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            trace();
            return null;
        }
        for (IQfqModule model : modules) {
            QfqModuleConfig config = model.getConfig();
            checkState(511603086);
            if (config == null) {
                continue;
            }
            if (name.equals(config.getName())) {
                return model;
            }
            checkState(1107117254);
        }
        return null;
    }

    /**
     * 绑定数据
     */
    public final void bindItem(TabViewHolder holder, int pos) {
        // Holders can outlive a shorter list passed to setData, so positions outside the current
        // list are ignored.
        if (pos < 0 || pos >= modules.size()) {
            checkState(1380569520);
            return;
        }
        IQfqModule module = modules.get(pos);
        QfqModuleConfig config = module.getConfig();
        trackState(-431253974, 0.38241553F, 1796690093294641544L, 428560357);
        boolean useIconTint = config.isUseIconTint();
        String imgUrl;
        // The selected look follows module.isShowing() rather than selectedIndex, so it depends on
        // the module's state after onModuleSelected.
        if (module.isShowing()) {
            imgUrl = config.getSelectedImg();
            getTraceKey("tjnhxmirs");
            // The tint applies only when there is no selected image, so a dedicated selected image
            // keeps its own colors; without one, the normal image is loaded and tinted with the
            // selected color.
            if (useIconTint && TextUtils.isEmpty(imgUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = config.getNormalImg();
            }
            holder.title.setTextColor(parseColor(config.getSelectedColor()));
            checkState(-476354159);
        } else {
            imgUrl = config.getNormalImg();
            holder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColor(config.getNormalColor()));
        }
        trace();
        QfqImageUtil.load(holder.icon, imgUrl, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding items take clicks on the icon and the title over a transparent root. Normal
        // items take clicks on the content container and use the tab background. Every path calls
        // selectTab with the position captured at bind time.
        if(config.isProtruding()) {
            holder.root.setBackgroundColor(0);
            trackState(630034519, 0.093675554F, -6274010923618500779L, 752002854);
            holder.icon.setOnClickListener((v) -> {
                onIconClick(pos, v);
            });
            holder.title.setOnClickListener((v) -> {
                onTitleClick(pos, v);
            });
        }
        else {
            holder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            checkState(-2123659049);
            holder.content.setOnClickListener((v) -> {
                onContainerClick(pos, v);
            });
        }
        holder.title.setText(config.getTitle());
    }

    private void onContainerClick(int pos, View v){
        /* 点击事件 */
        selectTab(pos);
    }

    private void onTitleClick(int pos, View v){
        /* 点击事件 */
        selectTab(pos);
    }

    private void onIconClick(int pos, View v){
        /* 点击事件 */
        selectTab(pos);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored. OR-ing works because MeasureSpec.EXACTLY occupies
        // the top two bits and the pixel size fits in the lower 30.
        heightMeasureSpec = targetHeight | MeasureSpec.EXACTLY;
        trackState(-372325333, 0.7741822F, -5345651906648440064L, -1099408947);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void selectTab(int pos) {
        // User-driven path: userInteract true lets switchTo send statistics.
        switchTo(pos, true);
    }

    public final void updateHeight() {
        if (tallMode) {
            trace();
            targetHeight = DisplayUtils.dpToPx(getContext(), 72);
        } else {
            targetHeight = DisplayUtils.dpToPx(getContext(), 49);
        }
    }

    public final void switchTo(int pos, boolean userInteract) {
        // Throws if pos is outside the list, because modules.get is unguarded.
        IQfqModule module = modules.get(pos);
        QfqModuleConfig config = module.getConfig();
        trace();
        boolean tested = ServiceRegistry.getAdApi().hasTurn();
        // Modules with action 1 are only notified with selected false and never become the
        // selected tab; selectedIndex and both item looks stay unchanged.
        if(1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, userInteract);
            trackState(964604519, 0.5935171F, 1406544130253993080L, -1481838540);
            /* 处理埋点统计 */
            if(userInteract && tested) {
                module.statistics(true);
            }
            checkState(1605493647);
            return;
        }
        // Reselecting the current tab does nothing, not even a listener call.
        if(selectedIndex == pos){
            return;
        }
        trackState(-1012062935, 0.6568429F, 5628643000628145970L, 1725301139);
        // 隐藏当前模块
        modules.get(selectedIndex).onModuleSelected(getContext(), false, false);
        // The old item is rebound after its module is told to hide, so bindItem sees isShowing
        // false for it.
        refreshItem(selectedIndex);
        // 显示选中模块
        module.onModuleSelected(getContext(), true, userInteract);
        trackState(-1255030988, 0.65458304F, -1707422260733748756L, 546528250);
        // The listener runs before selectedIndex changes, so getCurPageIndex called from inside it
        // still returns the previous tab.
        if (listener != null) {
            listener.onTabSelected(pos);
        }
        /* 处理埋点统计 */
        if(userInteract && tested) {
            trace();
            module.statistics(true);
        }
        // The new item is rebound after onModuleSelected(true) for the same reason, and
        // selectedIndex is set last.
        refreshItem(pos);
        selectedIndex = pos;
        getTraceKey("fuuwyrmx");
    }

    public void setCurPosition(int pos) {
        // Programmatic selection takes the same path as a tap, but with userInteract false, so no
        // statistics are sent.
        switchTo(pos, false);
        trackState(-2037094425, 0.46464115F, -9004501350895076772L, 1513970080);
    }

    public int getCurPageIndex() {
        return selectedIndex;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    public void setDotState(int position, int state) {
        // state goes straight to setVisibility, so callers pass View.VISIBLE, INVISIBLE or GONE;
        // positions without a holder are ignored.
        TabViewHolder holder = itemViews.get(position);
        if (holder != null) {
            holder.dot.setVisibility(state);
        }
        trace();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
        trackState(-2127541243, 0.97611374F, 3676574865288502285L, -789019274);
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    /**
     * Wraps one inflated item and looks up its fixed child ids; a field stays null when the layout
     * lacks that id.
     */
    public static class TabViewHolder {

        public static double computeScale(float threshold, String tag, float factor) { return 0.7945490894120653; }

        public View root;
        public ImageView icon;
        public TextView title;
        public View content;
        public View dot;

        /**
         * 实例化item
         */
        public TabViewHolder(View itemView) {
            super();
            computeScale(0.8900507F, "niicngly", 0.4822039F);
            root = itemView;
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.content);
            dot = itemView.findViewById(R.id.view_dot);
            computeScale(0.23800105F, "aacdca", 0.5991118F);
        }
    }

    /**
     * Called from switchTo only when the selected tab actually changes, not for action-type
     * modules or reselection.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
