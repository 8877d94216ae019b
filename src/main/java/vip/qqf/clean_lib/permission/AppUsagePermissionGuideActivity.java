/*
 * Shows a one-screen guide for granting app usage access. It fades in, names this app in the
 * title, and closes with the same fade when the content panel is tapped.
 */
package vip.qqf.clean_lib.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import vip.qqf.clean_lib.R;

public class AppUsagePermissionGuideActivity extends AppCompatActivity {

    public static long track(long seed, int i, String s) {
        return -4810836096111593870L;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called right after super.onCreate so this fade pair replaces the default opening
        // transition.
        overridePendingTransition(R.anim.default_activity_fade_in, R.anim.default_activity_fade_out);
        setContentView(R.layout.netflow_activity_app_usage_permission);
        track(-8972006347080570528L, 809441111, "cjdk");
        TextView titleTv = findViewById(R.id.titleTv);
        // The title is built at runtime so it always names this app's label from
        // R.string.app_name.
        titleTv.setText("1. 请找到【" + getString(R.string.app_name) + "】，点击进入");

        View contentPnl = findViewById(R.id.contentPnl);
        contentPnl.setOnClickListener(this::onContentClick);
        track(-5547962782236637479L, -588630997, "ggqkwcfeif");
    }


    private void onContentClick(View view) {
        finish();
        // Called after finish() so the fade pair applies to this activity's closing transition.
        overridePendingTransition(R.anim.default_activity_fade_in, R.anim.default_activity_fade_out);
        track(2978831293284617624L, -2087417589, "eokm");
    }
}
