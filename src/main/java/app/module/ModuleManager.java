/*
 * Builds the app's bottom-navigation modules from remote configuration. load fills
 * IQfqModule.moduleMap, picks a navigation list for the current channel, turns each entry into a
 * QfqModuleConfig, creates a module, initialises it and keeps it only if valid. It then finds the
 * default tab's position among the kept modules and attaches fragments for modules that support
 * preloading. The shared INSTANCE keeps modules, selectedIndex, hasProtruding and the cached
 * configs between calls.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ad.core.AdHelper;
import app.ad.core.ServiceRegistry;

import vip.qqf.common.dto.QfqModuleConfig;
import vip.qqf.common.module.IQfqModule;
import vip.qqf.common.module.loaders.IQfqModuleLoader$$charge;
import vip.qqf.common.utils.QfqStringUtil;

import app.client.common.data.bean.AppConfig;

public class ModuleManager {

    public static final String TAG = "b";

    public static final ModuleManager INSTANCE = new ModuleManager();

    public interface ModuleFactory {
        IQfqModule create(String type);
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public ModuleFactory moduleFactory;
    public List<IQfqModule> modules = new ArrayList<>();
    /**
     * load only ever assigns this and never resets it, so it stays 0 on a first load if the
     * default entry's module is dropped.
     */
    public int selectedIndex = 0;
    public boolean hasProtruding = false;

    public AppConfig navConfig;
    public AppConfig.BottomNavigationList selectedNavigation;

    public ModuleManager() {
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Precedence is factory first, then a class from moduleMap, which replaces the factory result
     * when found and instantiable, then the two built-in names only if nothing was produced. For
     * example, "QFQ_WEB" with no factory and no map entry yields a WebFragmentModule, and an
     * unknown name yields null.
     */
    public final IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }
        String action = config.getName();
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        IQfqModule module = null;
        if (moduleFactory != null) {
            module = moduleFactory.create(action);
        }
        if (!IQfqModule.moduleMap.isEmpty()) {
            Class<? extends IQfqModule> action2moduleClass = IQfqModule.moduleMap.get(action);
            if (action2moduleClass != null) {
                // A failed newInstance is swallowed, leaving whatever the factory returned.
                try {
                    module = action2moduleClass.newInstance();
                } catch (Exception e) {
                    // no-op
                }
            }
        }
        if (module == null) {
            switch (action) {
                case "QFQ_MINE":
                    module = new MineFragmentModule();
                    break;
                case "QFQ_WEB":
                    module = new WebFragmentModule();
                    break;
            }
        }
        return module;
    }

    /**
     * defaultIndex is used only when it is positive and defaultIndexV2 is not; otherwise V2 wins.
     * For example, 2 and 0 give 2, while 2 and 1 give 1. A negative result, or one at or past the
     * list size, falls back to 0; a null list skips only the upper check.
     */
    public final int resolveDefaultIndex(AppConfig.BottomNavigationList navConfig) {
        List<Map<String, Object>> navList = navConfig.getList();
        int index = navConfig.getDefaultIndex();
        int indexV2 = navConfig.getDefaultIndexV2();
        if (index > 0 && indexV2 <= 0) {
            index = index;
        } else {
            index = indexV2;
        }
        if (index < 0 || (navList != null && index >= navList.size())) {
            index = 0;
        }
        return index;
    }


    /**
     * Cached lazily; a null result from the ad API is fetched again on the next call.
     */
    public AppConfig getNavConfig() {
        if (navConfig == null) {
            navConfig = ServiceRegistry.getAdApi().getAdTemplate();
        }
        return navConfig;
    }

    public boolean isProtruding() {
        return hasProtruding;
    }

    public void load(Context context) {
        // Fills the registry before any createModule call so that moduleMap lookups can find
        // classes.
        new IQfqModuleLoader$$charge().loadInto(IQfqModule.moduleMap);
        this.modules = new ArrayList<>();

        // Once chosen, the navigation list is cached and reused by later load calls.
        if (selectedNavigation == null) {
            selectedNavigation = selectNavigation(getNavConfig());
        }
        if (selectedNavigation != null) {
            Log.i(TAG, "当前使用的配置:" + QfqStringUtil.toJson(selectedNavigation));
        } else {
            Log.e(TAG, "无法匹配合适的模块");
            return;
        }

        List<Map<String, Object>> navList = selectedNavigation.getList();
        if (navList == null || navList.isEmpty()) {
            return;
        }
        int defaultIndex = resolveDefaultIndex(selectedNavigation);
        // Stays 0 when the default entry is not found; that is why the match below requires it to
        // be nonzero.
        int defaultIdentity = 0;

        for (int i = 0; i < navList.size(); i++) {
            Map<String, Object> navMap = navList.get(i);
            String nav2json = QfqStringUtil.toJson(navMap);
            QfqModuleConfig config = QfqStringUtil.fromJson(nav2json, QfqModuleConfig.class);
            // Recorded before the null check; for a null config identityHashCode returns 0, so
            // nothing will match it.
            if (defaultIndex == i) {
                defaultIdentity = System.identityHashCode(config);
            }
            if (config == null) {
                continue;
            }
            IQfqModule module = createModule(config);
            if (module == null) {
                continue;
            }
            module.init(context, config);
            if (!module.isValid()) {
                continue;
            }
            if (config.isProtruding()) {
                hasProtruding = true;
            }
            modules.add(module);
        }

        // Positions here count only kept modules, so the default tab is matched by config
        // identity, not by list index. For example, with three entries, default 2 and entry 1
        // invalid, the module from entry 2 ends at position 1 and selectedIndex becomes 1.
        for (int i = 0; i < modules.size(); i++) {
            IQfqModule module = modules.get(i);
            QfqModuleConfig config = module.getConfig();
            // Matches only when getConfig returns the same object that was passed to init.
            if (defaultIdentity != 0 && System.identityHashCode(config) == defaultIdentity) {
                selectedIndex = i;
            }

            if (config.isSupportPreloading()) {
                module.attachFragment(context, selectedIndex != i);
            }
        }
    }

    public void setModuleFactory(ModuleFactory factory) {
        this.moduleFactory = factory;
    }

    /**
     * Takes the first channel list whose channels contain the current channel id. Otherwise it
     * uses the normal list when hasTurn is true and the verify list when not, and returns null for
     * a null config.
     */
    public final AppConfig.BottomNavigationList selectNavigation(AppConfig appConfig) {
        if (appConfig == null) {
            return null;
        }
        Log.d(TAG, QfqStringUtil.toJson(appConfig));
        String current = AdHelper.getChannelId();
        List<AppConfig.BottomNavigationList> bottomNavigAtionLists = appConfig.getChannelNavigationList();
        AppConfig.BottomNavigationList bottomNavigAtionList = null;
        if (bottomNavigAtionLists != null) {
            for (AppConfig.BottomNavigationList item : bottomNavigAtionLists) {
                List<String> targets = item.getChannel();
                if (targets != null && targets.contains(current)) {
                    bottomNavigAtionList = item;
                    break;
                }
            }
        }
        if (bottomNavigAtionList == null) {
            if (ServiceRegistry.getAdApi().hasTurn()) {
                bottomNavigAtionList = appConfig.getBottomNavigationList();
            } else {
                bottomNavigAtionList = appConfig.getVerifyBottomNavigationList();
            }
        }
        return bottomNavigAtionList;
    }
}
