/*
 * Loads an image URL into an ImageView with Glide. The disk cache is switched off, so each load
 * fetches the image again unless Glide still holds it in memory.
 */
package ad.selection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context)
                .load(url);
        request.apply(requestOptions);
        request.into(imageView);
        doNothing();
    }

    public static void doNothing() {
    }
}
