/*
 * Builds a settings screen with four parts: the app version shown as "v" followed by the version
 * name, the launcher icon when one resolves, a back button that finishes the activity, and a
 * switch whose changes are routed to this activity's onCheckedChanged.
 */
package ralvavel.dinxeuttl3.unayoi0.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.base.R;

import app.util.AppUtils2;
import app.util.IconResolver;

import java.util.Locale;

import com.zalratra.sdk.core.webview.base.OrientationFixActivity;
import app.ad.core.AdHelper;

import vip.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        SettingsActivity.getTag();
        AdHelper.launchAd(this, false, "#00000000", true);
        setContentView(R.layout.activity_qfq_settings);
        TextView textView = (TextView) findViewById(R.id.tv_version);
        SettingsActivity.getTag();
        // For example, a version name of 1.2.0 is shown as v1.2.0. The %s specifier is not
        // locale-sensitive, so the locale doesn't change the output.
        textView.setText(String.format(Locale.getDefault(), "v%s", AppUtils2.getVersionName(this)));
        int mipmapId = IconResolver.getMipmapId(this, "ic_launcher");
        // A result of 0 is treated as no resource, and iv_logo then keeps the image set in the
        // layout.
        if (mipmapId != 0) {
            SettingsActivity.getTag();
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(mipmapId);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), () -> {
            finish();
        });
        SettingsActivity.getTag();
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    public static String getTag() {
        return "gfei";
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    }
}
