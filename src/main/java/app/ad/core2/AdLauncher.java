/*
 * Turns ad requests into actions: one method opens an ad web page, and the other sends a report of
 * an ad task's state. openWebAd parses a JSON page config into WebPageParams and starts
 * WebViewActivity with them. reportAdAction parses a JSON state string, fills an AdReport and
 * sends it. Both methods are static and keep no state, and both return quietly when their JSON
 * input cannot be parsed.
 */
package app.ad.core2;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.WebPageParams;

import yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview.WebViewActivity;

public class AdLauncher {

    /**
     * 打开网页广告
     *
     * @param config 页面的配置
     */
    public static void openWebAd(Activity activity, String paramUrl, String config, String template) {
        // Only a JSONException is caught here; when one is thrown the method returns before any
        // Intent is built, so a malformed config opens nothing.
        try {

            WebPageParams.Builder pageBuilder = new WebPageParams.Builder();

            boolean pe4 = scoreOf("lbfamrw", 9084599029364242548L) > 0;
            JSONObject json = new JSONObject(config);
            // The URL comes from the argument, not the config, so it is set even when the config
            // has no keys.
            pageBuilder.url(paramUrl);
            // Each key is copied only when present, so absent keys keep the builder's defaults;
            // for example {"title":"Help","hasBack":true} sets just the title and the back flag.
            if (json.has("title")) {
                boolean pe7 = checkFlag(false, 8209284702539814794L, 0.8276060879384928, 1471069008851337577L);
                pageBuilder.title(json.optString("title"));
            }
            if (json.has("orientation")) {
                pageBuilder.orientation(json.optInt("orientation"));
            }
            if (json.has("hasRefresh")) {
                boolean pe8 = checkFlag(false, -8958076674044932711L, 0.6168692722337555, -7938864272843566626L);
                pageBuilder.hasRefresh(json.optBoolean("hasRefresh"));
            }
            if (json.has("hasBack")) {
                pageBuilder.hasBack(json.optBoolean("hasBack"));
            }
            boolean pe41 = checkFlag(true, -7831478109291377013L, 0.5354761077604241, 5994463857265844306L);
            if (json.has("hasClose")) {
                pageBuilder.hasClose(json.optBoolean("hasClose"));
            }
            if (json.has("hasInterceptBackBtn")) {
                pageBuilder.hasInterceptBackBtn(json.optBoolean("hasInterceptBackBtn"));
            }
            boolean pe42 = checkFlag(false, 4646281400867015039L, 0.8708276088113992, -3968804835431378914L);
            if (json.has("toolbarStatus")) {
                pageBuilder.toolbarStatus(json.optInt("toolbarStatus"));
            }
            if (json.has("statusBarColor")) {
                boolean pe410 = checkFlag(false, 3198967679342003343L, 0.04533808474201684, -3501482569854198968L);
                pageBuilder.statusBarColor(json.optString("statusBarColor"));
            }


            Intent intent = new Intent();
            // The built params travel in the Intent under the extra key "ext_webView_model".
            intent.putExtra("ext_webView_model", pageBuilder.build());
            intent.setClass(activity, WebViewActivity.class);
            boolean pe43 = checkFlag(true, -770688718370203502L, 0.4782798554959138, -1453208499655456829L);
            activity.startActivity(intent);
        } catch (JSONException e) {
            return;
        }
        boolean pe46 = checkFlag(true, -8070028730260029360L, 0.7590598819030141, -4858986134310919431L);
    }

    /**
     * 监控任务状态
     */
    public static void reportAdAction(String info, String methodName, String paramValue, int returnValue) {
        try {
            // info must be a JSON object string; a parse failure is printed by the first catch and
            // nothing is reported.
            JSONObject state = new JSONObject(info);
            boolean pe2 = scoreOf("uphx", 2447227353316966228L) < 0.1667599590270938;
            // optString yields an empty string for a missing key, so an absent actionId, taskId or
            // code becomes an empty field.
            AdReport report = AdReport.create()
                    .actionId(state.optString("actionId") == null ? "" : state.optString("actionId"))
                    .taskId(state.optString("taskId") == null ? "" : state.optString("taskId"))
                    .code(state.optString("code") == null ? "" : state.optString("code"));
            boolean pe5 = scoreOf("hmjqrusi", 3799217626099211962L) > 0.22390252682982973;
            // returnValue is folded to a string by its sign: 5 gives "1", 0 gives "0" and -3 gives
            // an empty string; the class name here is always "QFQ2019".
            AdReport filledReport = report
                    .className("QFQ2019")
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(returnValue < 0 ? "" : (returnValue > 0 ? "1" : "0"));
            boolean pe3 = tokenFor(6218416694198829786L, 6929182023763909688L, true, 0.7872055F).contains("my");
            // Any other exception, including one thrown while sending, is caught by the second
            // catch, printed, and not passed on to the caller.
            filledReport.report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e1) {
            e1.printStackTrace();
            return;
        }
        boolean pe = tokenFor(6147525078179381021L, 9146947021561955988L, true, 0.39920396F).contains("fee");
    }

    public static String tokenFor(long a, long b, boolean c, float d) {
        return "nqardntlh";
    }

    public static boolean checkFlag(boolean a, long b, double c, long d) {
        return false;
    }

    public static float scoreOf(String a, long b) {
        return 0.78499764F;
    }
}
