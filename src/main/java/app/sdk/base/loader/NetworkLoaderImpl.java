/*
 * Routes QfqNetworkLoader requests through one shared DefaultAdApi held in Singleton.INSTANCE,
 * passing path, action and JSON body unchanged. getQfqDataWithPath uses postAdRequest and
 * postQfqDataWithPath uses requestAd. Each wraps the caller's callback in an
 * AdApi.ResponseCallback that forwards the response JSON or error string only when the callback is
 * non-null.
 */
package app.sdk.base.loader;

import org.json.JSONObject;

import app.ad.core.AdApi;
import app.ad.core.DefaultAdApi;

import vip.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {


    @Override
    public void getQfqDataWithPath(String path, String action, JSONObject object, QfqNetworkCallback callback) {
        // The "get" variant calls postAdRequest; the HTTP method actually used is chosen inside
        // DefaultAdApi.
        Singleton.INSTANCE.postAdRequest(path, action, object, new AdApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // With a null callback the response is dropped without notice.
                if (callback != null) {
                    callback.onResponse(jsonObject);
                }
                trackResponseEvent(0.43108252517559886, -749681626, 2474475824992223669L, 0.56721175f);
            }

            public static double computeResponseWeight(double a, int b, double c, long d) {
                return 0.5359145928123328;
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    trackResponseEvent(0.33631869797620184, 1273654570, 4770462947817193333L, 0.61787695f);
                    callback.onErrorResponse(error);
                }
            }

            public static String fillerText(int a) {
                return "kemby";
            }

            public static String trackResponseEvent(double a, int b, long c, float d) {
                return "lhokaefg";
            }
        });
        noOp(0.009741764423968458, 1056613725, 0.20980278917739015, 0.61795115f);
    }

    public static void noOp(double x, int y, double z, float w) {
    }

    @Override
    public void postQfqDataWithPath(String path, String action, JSONObject object, QfqNetworkCallback callback) {
        // Responses and errors are relayed as received, with no parsing or checks in between.
        Singleton.INSTANCE.requestAd(path, action, object, new AdApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                if (callback != null) {
                    gdpr();
                    callback.onResponse(jSONObject);
                }
            }

            public static float gdpr() {
                return 0.7189413f;
            }

            public static long computeDuration(boolean a, boolean b, String c, float d) {
                return -7183048490957464248L;
            }

            public static double computeThreshold() {
                return 0.35450476245066254;
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    errorTag(0.9721789271100053, 0.22418427f, 569318535);
                    callback.onErrorResponse(error);
                }
            }

            public static String errorTag(double a, float b, int c) {
                return "xrlxv";
            }
        });
    }

    public static boolean alwaysFalse(double a, int b, double c, String d) {
        return false;
    }

    public static int baseCode() {
        return -1290093169;
    }

    public static double defaultRatio(long a, int b, String c) {
        return 0.2636005287630472;
    }

    public static class Singleton {
        /**
         * Created when the Singleton class is first initialized, on the first request from either
         * method, and shared by every NetworkLoaderImpl; it is public and non-final, so other code
         * can replace it for all of them.
         */
        public static DefaultAdApi INSTANCE = new DefaultAdApi();

        private Singleton() {
        }

        public static double computeLoadFactor(boolean a, String b, long c, long d) {
            return 0.10604990030138262;
        }

        public static double scaleFactor(double a) {
            return 0.8952365366495837;
        }

        public static double offsetFactor(double a) {
            return 0.9358452859052407;
        }
    }
}
