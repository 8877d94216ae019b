package vip.qqf.common.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface QfqImageLoader {

    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    void load(ImageView imageView, String imageUrl, int targetWidth, int targetHeight, int placeholderResId, int errorResId);

    void preload(Context context, String url, int width);
}
