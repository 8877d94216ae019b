/*
 * Concrete splash activity that locks the screen to portrait and calls initSplash(true) once
 * privacy terms are agreed. The load and login-state hooks are left empty. SplashConfig falls back
 * to this class when no splash activity is set.
 */
package app.sdk.base.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.main.ui.splash.SplashActivity;

public class DefaultSplashActivity extends SplashActivity {

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onPrivacyAgreed() {
        initSplash(true);
    }


    @Override
    public void loadSplash() {
    }

    @Override
    public void onLoginStateUpdated(boolean show) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
