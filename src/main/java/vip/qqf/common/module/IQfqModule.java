package vip.qqf.common.module;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vip.qqf.common.dto.QfqModuleConfig;

/**
 * One page of the main screen's bottom navigation.
 */
public interface IQfqModule {
    /** Module classes by config name, filled by the IQfqModuleLoader groups. */
    Map<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /** Activity class names over which no background splash is shown. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    /** Adds the module's page to the main screen, shown or hidden. */
    void attachFragment(Context context, boolean hidden);

    void onModuleSelected(Context context, boolean selected, boolean isClick);

    boolean isShowing();

    /** Reports that the module was shown, by a tap when isClick. */
    void statistics(boolean isClick);
}
