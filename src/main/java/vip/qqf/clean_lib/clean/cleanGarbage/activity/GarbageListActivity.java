/*
 * Shows the junk found by an earlier scan in three groups and hands the user's choice on to the
 * cleaning screen. initViews reads the map stored under "clean_data" in SoftCache and marks every
 * item selected. It fills the fixed group array by key and keeps a running byte total that the
 * list adapter adjusts on each check change. startCleaning passes each group through saveGroup,
 * which writes the selected items back to SoftCache under one key per group. It then opens
 * CleanGarbageActivity with the total. When AdConfig's finish window is enabled, back navigation
 * is blocked and cleaning starts by itself after two seconds.
 */
package vip.qqf.clean_lib.clean.cleanGarbage.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.security.scan.model.CacheItem;
import core.clean.junk.model.DiskItem;
import app.cache.SoftCache;
import app.ads.config.AdConfig;
import app.model3.ApkInfo;
import app.model3.GarbageList;
import core.common.app.util.SizeFormatter;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseActivity;
import vip.qqf.clean_lib.clean.cleanGarbage.adapter.GarbageListAdapter;
import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qqf.common.utils.QfqStringUtil;

/**
 * 垃圾清理详情页
 */
public class GarbageListActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvValue;
    public TextView tvUnit;
    public TextView tvPhoneRam;
    public RecyclerView rvContent;
    public TextView tvSpeedUp;
    public LottieAnimationView fingerAnim;
    /**
     * False when AdConfig's finish window is enabled; the back icon, onBackPressed and onKeyDown
     * all check it before leaving.
     */
    public boolean canBack = true;

    public GarbageList[] garbageGroups;
    /**
     * Starts from the "totalSize" extra, or -1 when it is missing, and moves up or down as the
     * adapter reports check changes.
     */
    public long totalSize = 0;
    /**
     * Map read from SoftCache "clean_data"; only the keys "disk", "apk" and "memory" are placed
     * into groups, and it stays null when the cached object is not a HashMap.
     */
    public HashMap<String, List> cleanDataMap;
    /**
     * Static, so one main-thread handler is shared by every instance; onDestroy clears all its
     * pending posts, which cancels a scheduled auto-clean.
     */
    public static Handler mainHandler3;

    private void exitIfAllowed() {
        if (!canBack) return;
        finish();
    }

    private void onSpeedUpClick() {
        startCleaning();
    }

    /**
     * Each group index is saved, so a null or empty group still overwrites its SoftCache key with
     * null instead of leaving a list from an earlier run. The result 1002 is set before finish so
     * the caller receives it, and a negative total (for example -1 when no size was passed) is
     * sent on as 0.
     */
    public void startCleaning() {
        for (int i = 0; i < garbageGroups.length; i++) {
            GarbageList garbageItem = garbageGroups[i];
            if (garbageItem == null) {
                saveGroup(i, true, null);
                continue;
            }
            List<ApkInfo> itemChild = garbageItem.getItems();
            if (itemChild == null || itemChild.size() == 0) {
                saveGroup(i, true, null);
                continue;
            }
            saveGroup(i, false, garbageItem);
        }
        setResult(1002);

        Intent intent = new Intent(this, CleanGarbageActivity.class);
        intent.putExtra("totalSize", totalSize > 0 ? totalSize : 0);

        startActivity(intent);
        finish();
    }

    /**
     * Depends on the formatted text having exactly one space, so a string such as "12.50 MB" fills
     * the value "12.50" and the unit "MB"; any other shape leaves both labels unchanged.
     */
    public final void showSize(long totalSize) {
        String sizeStr = SizeFormatter.formatSize(totalSize, 2);
        String[] value = sizeStr.split(" ");
        if (value.length == 2) {
            tvValue.setText(value[0]);
            tvUnit.setText(value[1]);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_garbage_list;
    }

    @Override
    public void initViews() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.ff1b59ff));
        ivBack = (ImageView) findViewById(R.id.iv_back);
        // 根据配置判断是否可以返回
        canBack = !AdConfig.getInstance().isFinishWindowEnabled();

        QfqFunctionUtil.setClickEvent(ivBack, () -> exitIfAllowed());
        tvValue = (TextView) findViewById(R.id.tv_value);
        tvUnit = (TextView) findViewById(R.id.tv_unit);
        tvPhoneRam = (TextView) findViewById(R.id.tv_phone_ram);
        // With no extra the label shows 50, and "%" is appended after the phone_space format
        // string is filled.
        int memory = getIntent().getIntExtra("memory", 50);
        totalSize = getIntent().getLongExtra("totalSize", -1);
        boolean isRandom = getIntent().getBooleanExtra("isRandom", false);
        tvPhoneRam.setText(String.format(getResources().getString(R.string.phone_space), memory) + "%");
        // -1 means the caller sent no size, so the layout's default text is kept.
        if (totalSize != -1) {
            showSize(totalSize);
        }

        rvContent = (RecyclerView) findViewById(R.id.rv_content);
        tvSpeedUp = (TextView) findViewById(R.id.tv_speed_up);
        fingerAnim = (LottieAnimationView) findViewById(R.id.lav_finger);
        //立即清理
        QfqFunctionUtil.setClickEvent(tvSpeedUp, () -> onSpeedUpClick());

        List<DiskItem> diskCacheList = new ArrayList<>();
        // Index order matters: the "clean_data" keys land at disk→0, apk→1, memory→2, and
        // saveGroup's cases map those same indices to DISK_DATA_LIST, APK_DATA_LIST and
        // CACHE_DATA_LIST.
        garbageGroups = new GarbageList[3];
        for (int i = 0; i < garbageGroups.length; i++) {
            switch (i) {
                case 0:
                    // Only this first group receives the "isRandom" extra; the other two always
                    // get false.
                    garbageGroups[i] = new GarbageList("缓存垃圾", isRandom);
                    break;
                case 1:
                    garbageGroups[i] = new GarbageList("无用安装包", false);
                    break;
                case 2:
                    garbageGroups[i] = new GarbageList("内存加速", false);
                    break;
            }
        }

        Object obj = SoftCache.getInstance().get("clean_data");
        if (obj instanceof HashMap) {
            cleanDataMap = (HashMap) obj;
            for (Map.Entry<String, List> entry : cleanDataMap.entrySet()) {
                if (entry != null && !QfqStringUtil.isStringEmpty(entry.getKey())) {
                    //初始化选择所有的数据
                    try {
                        List<ApkInfo> entryValues = entry.getValue();
                        if (entryValues != null) {
                            for (ApkInfo apkInfoItem : entryValues) {
                                apkInfoItem.setSelected(true);
                            }
                        }
                    } catch (Exception e) {
                        // 数据类型不符时忽略
                    }

                    if (entry.getKey().equals("memory")) {
                        garbageGroups[2].setItems(entry.getValue());
                    } else if (entry.getKey().equals("apk")) {
                        garbageGroups[1].setItems(entry.getValue());
                    } else if (entry.getKey().equals("disk")) {
                        garbageGroups[0].setItems(entry.getValue());
                    }
                }
            }
        }
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        final GarbageListAdapter adapter = new GarbageListAdapter(this, garbageGroups);
        // When the first argument is true the reported size is added, otherwise it is subtracted,
        // and the labels are redrawn after each change.
        adapter.setListener((isAllSelected, contentSize) -> {
            if (isAllSelected) {
                totalSize += contentSize;
            } else {
                totalSize -= contentSize;
            }
            showSize(totalSize);
        });
        rvContent.setAdapter(adapter);
        // Automatic mode: the button and the finger animation are hidden and startCleaning runs
        // 2000 ms later without a tap, while canBack is already false.
        if (AdConfig.getInstance().isFinishWindowEnabled()) {
            fingerAnim.setVisibility(View.INVISIBLE);
            tvSpeedUp.setVisibility(View.INVISIBLE);
            if (mainHandler3 == null) {
                mainHandler3 = new Handler(Looper.getMainLooper());
            }
            mainHandler3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startCleaning();
                }
            }, 2000);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while canBack is false, so the screen can only end through
        // startCleaning.
        if (canBack) {
            super.onBackPressed();
        }
    }

    /**
     * 保存数据
     */
    public final void saveGroup(int type, boolean isEmptyData, GarbageList garbageItem) {
        switch (type) {
            case 0:
                if (isEmptyData) {
                    SoftCache.getInstance().put("DISK_DATA_LIST", null);
                    return;
                }
                List<ApkInfo> itemChild = garbageItem != null ? garbageItem.getItems() : null;
                if (itemChild != null && itemChild.size() > 0) {
                    List<DiskItem> diskItemList = new ArrayList<>();
                    for (int i = 0; i < itemChild.size(); i++) {
                        ApkInfo diskItem = itemChild.get(i);
                        if (diskItem == null || !diskItem.isSelected()) {
                            continue;
                        }
                        // The disk group forwards each item's DiskItem category, and a selected
                        // item whose category or path is null is dropped.
                        if (diskItem.getCategory() != null && diskItem.getCategory().getPath() != null) {
                            DiskItem itemCategory = diskItem.getCategory();
                            diskItemList.add(itemCategory);
                        }
                    }
                    if (diskItemList.size() > 0) {
                        SoftCache.getInstance().put("DISK_DATA_LIST", diskItemList);
                    } else {
                        SoftCache.getInstance().put("DISK_DATA_LIST", null);
                    }
                } else {
                    SoftCache.getInstance().put("DISK_DATA_LIST", null);
                }
                break;
            case 1:
                if (isEmptyData) {
                    SoftCache.getInstance().put("APK_DATA_LIST", null);
                    return;
                }
                List<ApkInfo> apkItemChild = garbageItem != null ? garbageItem.getItems() : null;
                if (apkItemChild != null && apkItemChild.size() > 0) {
                    // 保存所有选中的apk安装包文件
                    List<ApkInfo> apkList = new ArrayList<>();
                    for (ApkInfo apkInfo : apkItemChild) {
                        if (apkInfo == null || !apkInfo.isSelected()) {
                            continue;
                        }
                        apkList.add(apkInfo);
                    }
                    if (apkList.size() > 0) {
                        SoftCache.getInstance().put("APK_DATA_LIST", apkList);
                    } else {
                        SoftCache.getInstance().put("APK_DATA_LIST", null);
                    }
                } else {
                    SoftCache.getInstance().put("APK_DATA_LIST", null);
                }
                break;
            case 2:
                if (isEmptyData) {
                    SoftCache.getInstance().put("CACHE_DATA_LIST", null);
                    return;
                }
                List<ApkInfo> cacheItemChild = garbageItem != null ? garbageItem.getItems() : null;
                if (cacheItemChild != null && cacheItemChild.size() > 0) {
                    List<CacheItem> cacheList = new ArrayList<>();
                    for (ApkInfo cacheItem : cacheItemChild) {
                        if (cacheItem == null || !cacheItem.isSelected()) {
                            continue;
                        }
                        // Concatenating "" turns a null package name into the text "null" rather
                        // than passing null to CacheItem.
                        CacheItem item = new CacheItem(cacheItem.getPackageName() + "");
                        item.setName(cacheItem.getName());
                        item.setIcon(cacheItem.getIcon());
                        item.setSummary(cacheItem.getSummary());
                        item.setSystem(cacheItem.isSystem());
                        cacheList.add(item);
                    }
                    if (cacheList.size() > 0) {
                        SoftCache.getInstance().put("CACHE_DATA_LIST", cacheList);
                    } else {
                        SoftCache.getInstance().put("CACHE_DATA_LIST", null);
                    }
                } else {
                    SoftCache.getInstance().put("CACHE_DATA_LIST", null);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clears every pending post on the shared handler, including an auto-clean scheduled by
        // this screen.
        if (mainHandler3 != null) {
            mainHandler3.removeCallbacksAndMessages(null);
        }
        if (fingerAnim != null && fingerAnim.isAnimating()) {
            fingerAnim.pauseAnimation();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here too, covering key events that reach onKeyDown while
        // canBack is false.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canBack) {
            // 禁止返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
