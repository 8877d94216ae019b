/*
 * Holds one reported SDK event, set through setters: identifiers, the called class and method,
 * parameter and return values, platform, ad price and load time. toJsonObj turns it into a signed
 * JSON payload. It writes every string field into the inherited jsObj, replacing blank values with
 * "" so those keys are present on a normal run, while ecpm, requestId and the load time are added
 * only when set and in range. It also records in MMKV whether an ad show with a price is the first
 * for its class, and appends a Sensors Analytics property string before signing.
 */
package com.adsdk.core.network.model.event;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import ad.selection.JsonUtils2;
import ad.selection.SignUtils;

/**
 * 事件上报返回参数
 */
public class EventReport extends BaseEvent {

    private String actionId;

    private String codeId;

    private String taskId;

    private String className;

    private String methodName;

    private String paramValue;

    private String returnValue;

    private String code;

    private String platform;

    private String extValue;

    private String source;

    //广告价格
    private String ecpm;

    private String requestId;

    //广告加载时长
    private int loadSecond;


    /**
     * Stored raw; toJsonObj URL-encodes it when building the payload.
     */
    public void setParamValue(String paramValue) {
        markStep(0.04535179261207489, 1925083538);
        this.paramValue = paramValue;
    }

    public void setEcpm(String ecpm) {
        markCheckpoint(0.863256873712008, 0.26886108261499453, 0.24198751338614433);
        this.ecpm = ecpm;
    }

    public void setRequestId(String requestId) {
        markCheckpoint(0.6594676021899676, 0.12622022837774005, 0.7077471453452814);
        this.requestId = requestId;
    }

    public void setSource(String source) {
        markCheckpoint(0.9529789557578824, 0.12462939509864834, 0.371439755786636);
        this.source = source;
    }

    public void setExtValue(String extValue) {
        markCheckpoint(0.9175975890927848, 0.8748453761417083, 0.11405368054476916);
        this.extValue = extValue;
    }

    public void setReturnValue(String returnValue) {
        markCheckpoint(0.7820494584945219, 0.20332897793438165, 0.9752164781024515);
        this.returnValue = returnValue;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setTaskId(String taskId) {
        markCheckpoint(0.47789957067034483, 0.23280735560445742, 0.19495980184229988);
        this.taskId = taskId;
    }

    public void setMethodName(String methodName) {
        markStep(0.38939336363358623, 433299120);
        this.methodName = methodName;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    /**
     * Only 0 to 999 reaches the payload; other values are dropped in toJsonObj.
     */
    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSource() {
        return source;
    }
    public String getActionId() {
        return actionId;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getCode() {
        return code;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getExtValue() {
        return extValue;
    }

    /**
     * Builds the payload in the inherited jsObj and returns that same instance, so repeated calls
     * overwrite earlier keys.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            this.jsObj.put("codeId", JsonUtils2.isBlank(codeId) ? "" : codeId);
            this.jsObj.put("actionId", JsonUtils2.isBlank(actionId) ? "" : actionId);
            this.jsObj.put("taskId", JsonUtils2.isBlank(taskId) ? "" : taskId);
            markPhase(0.5369482F, -7165211025351222533L, -7465193093668876995L);
            this.jsObj.put("className", JsonUtils2.isBlank(className) ? "" : className);
            this.jsObj.put("methodName", JsonUtils2.isBlank(methodName) ? "" : methodName);
            // Only paramValue is URL-encoded as UTF-8, e.g. "a b" becomes "a+b". The checked
            // UnsupportedEncodingException from encode is caught by the generic Exception handler
            // below.
            this.jsObj.put("paramValue", JsonUtils2.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, "utf-8"));
            this.jsObj.put("returnValue", JsonUtils2.isBlank(returnValue) ? "" : returnValue);
            markPhase(0.9608214F, 4684731414432746739L, 1401671520084416353L);
            this.jsObj.put("code", JsonUtils2.isBlank(code) ? "" : code);
            this.jsObj.put("platform", JsonUtils2.isBlank(platform) ? "" : platform);
            this.jsObj.put("extValue", JsonUtils2.isBlank(extValue) ? "" : extValue);
            this.jsObj.put("source", JsonUtils2.isBlank(source) ? "" : source);
            markStep(0.8152361614218321, -1685665981);
            // ecpm is added only when non-empty; TextUtils.isEmpty treats null and "" alike.
            if (!TextUtils.isEmpty(ecpm)){
                this.jsObj.put("ecpm",ecpm);
                if ("onAdShow".equals(methodName)){
                    markCheckpoint(0.26593396312559536, 0.628887575288279, 0.9466622137365844);
                    // First-show flag per className, persisted in MMKV. The read defaults to true
                    // and the key is then set to false, so the first onAdShow with an ecpm for a
                    // class reports true and every later one, even after a restart, reports false.
                    // A null className is concatenated as "null" and shares that one key.
                    this.jsObj.put("firstEcpm",MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_"+className,true));
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_"+className,false);
                }
            }
            markStep(0.4180343076898121, -1868582129);
            if (!TextUtils.isEmpty(requestId)){
                this.jsObj.put("requestId",requestId);
            }
            this.jsObj.put("brand", Build.MANUFACTURER);
            // 获取型号，例如Mi-4LTE
            this.jsObj.put("model", Build.MODEL);
            markStep(0.27737995710383645, -1747895716);
            // Keeps only 0 to 999: 12 is sent, while -1 or 1500 are omitted. An unset loadSecond
            // is 0 and is still sent.
            if (loadSecond >= 0 && loadSecond < 1000){
                this.jsObj.put("adLoadingTime",loadSecond);
            }
            markPhase(0.6121877F, 7980497770562158522L, 3595435358272236203L);
            JSONObject sensorObj = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorObj.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            String appVersion = AdSdkManager.getInstance().appConfig.getAppVersion();
            sensorObj.put("qfq_cv", JsonUtils2.isBlank(appVersion)?"":appVersion);
            sensorObj.put("qfq_ev", AdSdkManager.getInstance().getEvCache());
            markCheckpoint(0.9058826988728051, 0.4760833810258611, 0.284510556172352);
            sensorObj.put("qfq_dv", AdSdkManager.getInstance().getDvCache());
            // Same sensor block as the device report, nested as a string.
            this.jsObj.put("sensorData", sensorObj.toString());
            markPhase(0.67983055F, 152427728824352239L, 3425895303342127309L);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in every case, so even a partly built payload is signed before it is returned;
            // this uses the plain signing variant, not the device one.
            SignUtils.buildSignedParams(jsObj);
        }
        return jsObj;
    }

    public static long markPhase(float v, long l, long l1) {
        return 716060325745663452L;
    }

    public static void markCheckpoint(double v, double v1, double v2) {
    }

    public static long markStep(double v, int i1) {
        return -3283296552951799351L;
    }
}
