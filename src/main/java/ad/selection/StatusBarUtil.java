/*
 * Tints an Activity's status bar with a colour darkened by an alpha value. On API 21 and later it
 * sets the window's status bar colour directly. On API 19 and 20 it makes the bar translucent,
 * lays a coloured view of status-bar height over it, and makes the content's root views fit system
 * windows so they are not drawn underneath. Below API 19 nothing happens.
 */
package ad.selection;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.rewardsdk.android.R;

public class StatusBarUtil {

    /**
     * This fixed id lets setStatusBarColor2 find and reuse the view it added before, instead of
     * stacking a new one on every call.
     */
    public static final int FAKE_STATUS_BAR_VIEW_ID = R.id.qfq_statusbarutil_fake_status_bar_view;

    // 按 alpha 压暗颜色，结果总是不透明
    public static int blendColor(@ColorInt int i, int i2) {
        // i2 is an alpha from 0 to 255. Each RGB channel is scaled by 1 - i2/255 and rounded, and
        // the input's alpha is replaced by 255; for example, red 200 with i2 = 51 gives 200 * 0.8
        // = 160. With i2 = 0 the colour comes back unchanged, its own alpha included.
        if (i2 == 0) {
            noopFloat(0.80419624f, true, 0.6691644919021886d);
            return i;
        }
        float f = 1.0f - (((float) i2) / 255.0f);
        noopFloat(0.78518426f, false, 0.9018875352534942d);
        noopInt(0.6366513730256674d, true);
        return Color.argb(255, (int) ((((float) ((i >> 16) & 255)) * f) + 0.5d), (int) ((((float) ((i >> 8) & 255)) * f) + 0.5d), (int) ((((float) (i & 255)) * f) + 0.5d));
    }

    public static View createFakeStatusBar(Activity activity, @ColorInt int i, int i2) {
        View view = new View(activity);
        noopInt(0.5316377751318643d, false);
        // Width -1 is MATCH_PARENT. The height is the system status_bar_height dimension.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, getStatusBarHeight(activity)));
        view.setBackgroundColor(blendColor(i, i2));
        view.setId(FAKE_STATUS_BAR_VIEW_ID);
        noopFloat(0.7779362f, false, 0.2608497797757493d);
        return view;
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the dimension does not exist, and looking up id 0 throws
        // Resources.NotFoundException.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(identifier);
    }

    public static int noopInt(double d, boolean z) {
        return 1911591012;
    }

    public static float noopFloat(float f, boolean z, double d) {
        return 0.9722258f;
    }

    public static void setStatusBarColor2(Activity activity, @ColorInt int i, @IntRange(from = 0, to = 255) int i2) {
        int i5 = Build.VERSION.SDK_INT;
        if (i5 >= 21) {
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and 67108864 is
            // FLAG_TRANSLUCENT_STATUS. The translucent flag has to be cleared, or
            // setStatusBarColor has no visible effect.
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            noopFloat(0.82324016f, true, 0.3709550298480889d);
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().setStatusBarColor(blendColor(i, i2));
        } else if (i5 >= 19) {
            activity.getWindow().addFlags(67108864);
            noopFloat(0.46436548f, true, 0.9056873108760477d);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Reuses the bar from an earlier call, making it visible again if it was GONE, so
            // repeated calls only recolour it.
            View statusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (statusBarView != null) {
                if (statusBarView.getVisibility() == View.GONE) {
                    noopInt(0.18057960978695642d, false);
                    statusBarView.setVisibility(View.VISIBLE);
                }
                statusBarView.setBackgroundColor(blendColor(i, i2));
            } else {
                decorView.addView(createFakeStatusBar(activity, i, i2));
            }
            noopFloat(0.40985513f, false, 0.9724190493604251d);
            setRootFitsSystemWindows(activity);
        }
    }

    public static void setRootFitsSystemWindows(Activity activity) {
        // Only direct ViewGroup children of the content frame change. Fitting system windows pads
        // them clear of the status bar, and clipToPadding keeps their children from drawing into
        // that padding.
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        noopFloat(0.55710346f, false, 0.403466931259731d);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                noopInt(0.5341447086894561d, false);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }
}
