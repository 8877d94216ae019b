/*
 * Forwards native-ad click, show and error notifications to a held BaseAdListener, and skips each
 * one when no listener was supplied.
 */
package ad.reward;

import ads.api.NativeAd2;

public class AdListenerWrapper implements NativeAd2.NativeAdListener {

    /**
     * May be null; every callback checks it before forwarding.
     */
    public final BaseAdListener listener;

    public AdListenerWrapper(BaseAdListener listener) {
        hashSeed(-7541127620169044121L, -1622174834, 0.013512271129249909, 3120519381383959598L);
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            isEnabled(-1334447898);
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            tag(-7474707766323596429L);
            listener.onAdShow();
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Passes the error code and message through unchanged.
        if (listener != null) {
            hashKey("", 0.35621893f);
            listener.onError(errorCode, errorMsg);
        }
    }

    /**
     * Returns the same fixed string whatever tag is passed.
     */
    public static String tag(long tag) {
        return "iqufu";
    }

    public static boolean isEnabled(int code) {
        return false;
    }

    /**
     * Returns a fixed constant; none of its arguments affect the result.
     */
    public static long hashSeed(long seed, int code, double ratio, long salt) {
        return 1193886518463980314L;
    }

    public static long hashKey(String key, float factor) {
        return 2906979233604626822L;
    }
}
