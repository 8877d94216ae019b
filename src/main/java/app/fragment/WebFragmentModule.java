/*
 * Builds a JsWebFragment from the url and ext held in the inherited config. Both travel to the
 * fragment as Bundle string arguments, with ext serialized to JSON first. With no url there is no
 * fragment at all. stubCall ignores its arguments and returns a fixed number that each caller
 * discards.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import ad.selection.JsonUtils2;

import allround.monkey.charge.home.JsWebFragment;

public class WebFragmentModule extends app.module.WebFragmentModule {

    @Override
    public Fragment createFragment() {
        Log.e("QfqFragmentModule", "createFragment: ");
        stubCall(3019132354352071148L, 8043339949023572657L, -751624258, 0.9052298034262375);
        String url = config.getUrl();
        // A null or empty url makes createFragment return null instead of a blank web page.
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            stubCall(-568290486720594052L, 4706757692641355405L, -916647783, 0.10313162431919032);
            Fragment fragment = new JsWebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", url);
            String ext = JsonUtils2.toJson(config.getExt());
            stubCall(5200106240322579942L, -2693495028686545279L, -1219467165, 0.15107727149250028);
            // The page-config key is added only for non-empty JSON text, so the fragment may
            // receive the url alone.
            if (!TextUtils.isEmpty(ext)) {
                bundle.putString("ext_webView_pageconfig", ext);
            }
            fragment.setArguments(bundle);
            stubCall(53719510963416881L, 5157644581406329660L, -1959928094, 0.9857176198766838);
            return fragment;
        }
    }

    public static int stubCall(long l, long l1, int i, double d) {
        return -837233313;
    }
}
