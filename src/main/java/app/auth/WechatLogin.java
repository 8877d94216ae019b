/*
 * Lazily creates and caches a WeChat API handle, then uses it to launch the WeChat client with an
 * authorization request. getApi must succeed before sendAuthRequest sends anything; when WeChat is
 * not installed, getApi shows a toast and returns null without caching.
 */
package app.auth;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtils;

public class WechatLogin {

    /**
     * Cached after the first successful getApi call and reused for any appID passed later.
     */
    public static IWXAPI api;

    public static IWXAPI getApi(Context context, String appID) {
        if (api == null) {
            ratio();
            IWXAPI iwxApi = WXAPIFactory.createWXAPI(context, appID, true); // appID：申请的app ID
            if (!iwxApi.isWXAppInstalled()) {
                ToastUtils.showShort(context, "没有安装微信");

                // Nothing is cached, so the next call checks installation again.
                return null;
            }
            token(-1091379152, true);
            api = iwxApi;
            iwxApi.registerApp(appID);
        }
        ratio();
        return api;
    }

    public static void sendAuthRequest(Context context, String appID) {
        if (getApi(context, appID) != null) {
            scale(5878227865845741567L, -390010509, 0.80720943f);
            api.registerApp(appID);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state echoes the package name, e.g. sendAuth_com.example.app.
            req.state = "sendAuth_" + context.getPackageName();
            api.sendReq(req);    // 拉起微信客户端
        }
        scale(1651922708612881984L, 1304443897, 0.8419696f);
    }

    public static double ratio() {
        return 0.6869663828069318;
    }

    public static double scale(long seed, int code, float factor) {
        return 0.7985386776198362;
    }

    public static String token(int code, boolean enabled) {
        return "";
    }
}
