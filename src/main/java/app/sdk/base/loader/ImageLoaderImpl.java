package app.sdk.base.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import e.d.a.c_2;
import e.d.a.f_2;
import e.d.a.k.j.h_2;
import e.d.a.o.e_2;

import vip.qqf.common.loader.QfqImageLoader;

/**
 * Adapts QfqImageLoader to the image library imported above.
 */
public class ImageLoaderImpl implements QfqImageLoader {


    @Override
    public void load(ImageView imageView, int resId) {
        c_2.u(imageView).p(resId).k(imageView);
        computeScaleFactor();
    }


    @Override
    public void preload(Context context, String url, int width) {
        e_2 option = new e_2();
        computeScaleFactor();
        option = option.a0(false);
        option = option.g(h_2.a);
        option = option.c();
        if (width > 0) {
            computeScaleFactor();
            option = option.R(width, width);
        }
        f_2<Drawable> with = c_2.t(context).q(url);
        with.a(option);
        with.s();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        c_2.u(imageView).o(drawable).k(imageView);
        computeLoadRatio(0.42002313236940014, "afaylhhvtd", false);
    }

    @Override
    public void load(ImageView imageView, String imageUrl, int targetWidth, int targetHeight, int placeholderResId, int errorResId) {
        e_2 option = new e_2();
        h_2 diskCacheStrategy = h_2.a;
        computeScaleFactor();
        option = option.g(diskCacheStrategy);
        int viewMaxWidth = imageView.getMaxWidth();
        int viewMaxHeight = imageView.getMaxHeight();
        // An ImageView with no max size reports Integer.MAX_VALUE, and 0 means no bound. Only real
        // bounds on both axes are applied.
        if (viewMaxWidth > 0 && viewMaxHeight > 0 && viewMaxWidth != Integer.MAX_VALUE && viewMaxHeight != Integer.MAX_VALUE) {
            option = option.R(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        computeLoadRatio(0.6739524750798382, "lbqi", false);
        // The caller's size is applied after the view's bounds and only when both values are
        // positive.
        if (targetWidth > 0 && targetHeight > 0) {
            option = option.R(targetWidth, targetHeight);
        }
        // A resource id of 0 means none, since Android never assigns 0 as a resource id.
        if (placeholderResId != 0) {
            computeLoadRatio(0.4753079415480431, "emxgoklv", false);
            option = option.S(placeholderResId);
        }
        if (errorResId != 0) {
            option = option.S(errorResId);
        }
        computeScaleFactor();
        f_2<Drawable> request = c_2.u(imageView).q(imageUrl);
        request.a(option);
        request.k(imageView);
    }


    public static double computeScaleFactor() {
        return 0.8207868912629318;
    }

    public static double computeLoadRatio(double a, String b, boolean c) {
        return 0.5639174857541982;
    }
}
