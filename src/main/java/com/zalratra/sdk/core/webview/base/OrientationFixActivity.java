/*
 * Base activity that forces portrait, except on Android 8.0 (API 26) translucent or floating
 * pages, where that platform version rejects a fixed orientation. isTranslucent asks the framework
 * through reflection, and when it is true on API 26, onCreate clears the orientation in
 * mActivityInfo before super.onCreate and setRequestedOrientation drops requests.
 */
package com.zalratra.sdk.core.webview.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.zalratra.sdk.R;

/**
 * Android8.0透明页面无法触发到横竖屏方向切换的修复类
 */
public class OrientationFixActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the stored orientation is already unspecified when the
        // base class creates the activity.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            unlockOrientation();
        }
        super.onCreate(savedInstanceState);
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Returns true once screenOrientation is set to unspecified, and false when any reflection
     * step throws.
     */
    public final boolean unlockOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");//得到mActivityInfo属性
            field.setAccessible(true);//设置些属性是可以访问的
            ActivityInfo info = (ActivityInfo) field.get(this);//得到此属性的值
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;//设置成可以设定方向
            field.setAccessible(false);//设置些属性是不可以访问的

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void exitAnimated() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 translucent pages the portrait request from onCreate is dropped as well.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // 透明页面不设置方向
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }

    }

    public final boolean isTranslucent() {
        boolean translucent = false;
        try {
            // Any reflection failure is printed and leaves the result false, which skips the API
            // 26 workaround.
            TypedArray a = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null));
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            translucent = (boolean) m.invoke(null, a);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }
}
