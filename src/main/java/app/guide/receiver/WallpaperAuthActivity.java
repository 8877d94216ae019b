/*
 * Shows the wallpaper authorization screen and logs a show event through AdHelper.recordPair when
 * its views are set up, plus a click event when its button is tapped. When any activity result
 * comes back, it launches MainActivity and closes itself.
 */
package app.guide.receiver;

import allround.monkey.charge.R;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import allround.monkey.charge.home.MainActivity;

import app.common.util.ActivityLauncher;

import app.ad.core.AdHelper;

import vip.qqf.clean_lib.base.BaseActivity;

public class WallpaperAuthActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_wallpaper_auth;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public void initViews() {
        AdHelper.recordPair("dynamic_wallpaper_setting_view", "show");
        // The button handler only records the click; it starts nothing itself.
        findViewById(R.id.btn_auth).setOnClickListener(v -> {
            AdHelper.recordPair("dynamic_wallpaper_setting_view", "click_enter");
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked, so every returning result leads to
        // MainActivity. finish then removes this screen from the back stack.
        ActivityLauncher.start(getApplicationContext(), MainActivity.class);
        finish();
    }
}
