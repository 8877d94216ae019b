/*
 * Implements QfqImageLoader on Glide. Resource and Drawable loads go straight into the ImageView,
 * while URL loads build RequestOptions with full disk caching, an optional size override and
 * placeholder and error images. preload fills the cache for a URL without a target view. Requests
 * started with Glide.with(imageView) follow that view's lifecycle.
 */
package app.sdk.base.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import vip.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {


    @Override
    public void load(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
        computeScaleFactor();
    }


    @Override
    public void preload(Context context, String url, int width) {
        RequestOptions option = new RequestOptions();
        computeScaleFactor();
        // Keeping the memory cache and storing both source and transformed data on disk lets a
        // later load with the same URL and options be served from cache.
        option = option.skipMemoryCache(false);
        option = option.diskCacheStrategy(DiskCacheStrategy.ALL);
        option = option.centerCrop();
        // A width of 0 or less keeps the source size; a positive width requests a square, e.g. 200
        // gives 200x200, and a later load needs the same size to reuse the transformed cache
        // entry.
        if (width > 0) {
            computeScaleFactor();
            option = option.override(width, width);
        }
        RequestBuilder<Drawable> with = Glide.with(context).load(url);
        with.apply(option);
        with.preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
        computeLoadRatio(0.42002313236940014, "afaylhhvtd", false);
    }

    @Override
    public void load(ImageView imageView, String imageUrl, int targetWidth, int targetHeight, int placeholderResId, int errorResId) {
        RequestOptions option = new RequestOptions();
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
        computeScaleFactor();
        option = option.diskCacheStrategy(diskCacheStrategy);
        int viewMaxWidth = imageView.getMaxWidth();
        int viewMaxHeight = imageView.getMaxHeight();
        // An ImageView with no max size set reports Integer.MAX_VALUE, so the override is applied
        // only when both bounds are real limits.
        if (viewMaxWidth > 0 && viewMaxHeight > 0 && viewMaxWidth != Integer.MAX_VALUE && viewMaxHeight != Integer.MAX_VALUE) {
            option = option.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        computeLoadRatio(0.6739524750798382, "lbqi", false);
        // This override replaces the max-size one above; e.g. max 300x300 with a target of 100x50
        // gives 100x50, and a target with either side 0 keeps 300x300.
        if (targetWidth > 0 && targetHeight > 0) {
            option = option.override(targetWidth, targetHeight);
        }
        // A resource id of 0 means none, so placeholder and error images are set only for nonzero
        // ids.
        if (placeholderResId != 0) {
            computeLoadRatio(0.4753079415480431, "emxgoklv", false);
            option = option.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            option = option.error(errorResId);
        }
        computeScaleFactor();
        RequestBuilder<Drawable> request = Glide.with(imageView).load(imageUrl);
        request.apply(option);
        request.into(imageView);
    }


    public static double computeScaleFactor() {
        return 0.8207868912629318;
    }

    public static double computeLoadRatio(double a, String b, boolean c) {
        return 0.5639174857541982;
    }
}
