/*
 * Shows a configured URL as a navigation tab. createFragment builds a WebFragment whose arguments
 * carry the URL and the extra page config as JSON. init turns preloading on when the config leaves
 * it at -1. On selection, an action value of 1 also opens the URL as a separate page through
 * WebPageLauncher.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.sdk.base.web.WebFragment;

import app.util.WebPageLauncher;

import java.util.Map;

import vip.qqf.common.dto.QfqModuleConfig;
import vip.qqf.common.module.QfqFragmentModule;
import vip.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        // Without a URL no fragment is made and null is returned.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        WebFragment f = new WebFragment();
        Bundle b = new Bundle();
        b.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0) {
            // isDark is added only to a non-empty ext that lacks it, and it is written into the
            // config's own map, so later JSON of the ext includes it.
            if (!ext.containsKey("isDark")) {
                ext.put("isDark", config.isDarkTheme());
            }
        }
        String ext2str = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(ext2str)) {
            b.putString("ext_webView_pageconfig", ext2str);
        }
        f.setArguments(b);
        return f;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // A -1 value is replaced by 1 before ModuleManager checks isSupportPreloading.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirstSelected, boolean isClick) {
        super.onModuleSelected(context, isFirstSelected, isClick);
        // Opening the page needs an Activity, so other contexts are skipped.
        if (config.getAction() == 1 && context instanceof Activity) {
            String ext2str = QfqStringUtil.toJson(config.getExt());
            WebPageLauncher.openWebPage((Activity) context, 0, config.getUrl(), ext2str);
        }
    }
}
