/*
 * Wraps Glide image loads so they are skipped when the context is null or belongs to a destroyed
 * activity.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoadUtils {

    /**
     * A non-activity context, such as the application context, always counts as alive. The
     * FragmentActivity branch performs the same check as the Activity branch.
     */
    public static boolean isActivityDead(Context context) {
        if(context == null) {
            return true;
        }
        if (context instanceof FragmentActivity) {
            // isDestroyed exists from API 17 (JELLY_BEAN_MR1), so on older devices an activity
            // always counts as alive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    public static void loadResImage(Context context, ImageView imageView, int imageRes) {

        if(isActivityDead(context)){
            return;
        }

        Glide.with(context)
                .load(imageRes)
                .into(imageView);
    }

    public static void loadImage(Context context, String imageUrl, ImageView imageView) {

        if(isActivityDead(context)){
            return;
        }

        // Exceptions thrown while the load is being set up are caught and printed, leaving the
        // view unchanged; loadResImage has no such guard.
        try {
            RequestOptions options = new RequestOptions();
            RequestBuilder<Drawable> builder = Glide.with(context).load(imageUrl);
            builder.apply(options);
            builder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
