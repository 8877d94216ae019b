package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class IconResolver {

    public static int getDrawableId(Context ctx, String name) {
        return getIdentifier(ctx, name, "drawable");
    }

    public static int getMipmapId(Context ctx, String name) {
        return getIdentifier(ctx, name, "mipmap");
    }

    /**
     * Returns 0 when ctx is null, the name is not found, or the lookup throws.
     */
    private static int getIdentifier(Context ctx, String name, String type) {
        try {
            if (ctx != null)
                return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Bitmap loadIcon(Context ctx, String iconName) {
        return loadBitmap(ctx, false, null, null, iconName);
    }

    public static Bitmap loadBitmap(Context ctx, boolean useCache, String cacheDir, String cacheKey, String iconName) {
        Bitmap bmp = null;
        try {
            if (useCache) {
                // The file name is cacheDir followed directly by the key's hashCode, so cacheDir
                // must end with a separator. For example, "/c/" and "k" read "/c/107".
                bmp = BitmapFactory.decodeFile(cacheDir + cacheKey.hashCode());
            }
            if (bmp == null) {
                // Fallback order is named drawable, then named mipmap, then the default large push
                // icon drawable, then the app icon.
                int iconId = 0;
                if (!TextUtils.isEmpty(iconName)) {
                    iconId = getDrawableId(ctx, iconName);
                    if (iconId == 0) {
                        iconId = getMipmapId(ctx, iconName);
                    }
                }
                if (iconId == 0) {
                    iconId = getDrawableId(ctx, "umeng_push_notification_default_large_icon");
                }
                if (iconId == 0) {
                    ApplicationInfo appInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).applicationInfo;
                    iconId = appInfo.icon;
                }
                if (iconId != 0) {
                    bmp = BitmapFactory.decodeResource(ctx.getResources(), iconId);
                }
            }
        } catch (Exception e2) {
            // Any failure, including a null cacheKey when useCache is true, returns null.
            e2.printStackTrace();
        }
        return bmp;
    }
}
