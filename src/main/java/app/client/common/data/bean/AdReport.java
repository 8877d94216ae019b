/*
 * Builds and sends a single ad event report. A report starts either empty through create() or from
 * an AdRequest, a type and an optional AdInfo. Chained setters that each return the same object
 * fill it in, and report() copies the fields into an EventReport and hands it to RemoteReporter. A
 * method-name list, passed on to copies by clone, keeps one method name from being reported twice
 * by the reports that hold that list.
 */
package app.client.common.data.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.telemetry.RemoteReporter;
import app.net.NetRequest;
import ad.selection.JsonUtils2;

import com.adsdk.core.network.model.event.EventReport;

public class AdReport {
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String actionId;
    private String codeId;
    private String taskId;
    private int type;
    private String code;
    private String ecpm;
    private String platform;
    private long beginTime;
    private String extValue;
    private String requestId;
    private int loadSecond;
    private String source;

    public static AdReport create() {
        return new AdReport();
    }

    /**
     * Per-instance by default, but methodList and clone can make several reports hold one list, so
     * a name added in report() is then seen by all of them.
     */
    private List<String> methodNameList = new ArrayList<>();

    private AdReport() {
    }

    /**
     * Takes action id, task id and ad code from the request and records the current uptime as
     * beginTime; adRequest must be non-null, while a null adInfo leaves codeId and platform null.
     */
    public static AdReport create(AdRequest adRequest, int type, AdInfo adInfo) {
        AdReport item = new AdReport();
        item.actionId = adRequest.getActionId();
        item.taskId = adRequest.getTaskId();
        item.code = adRequest.getAdCode();
        item.type = type;
        item.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            item.codeId = adInfo.getAdId();
            item.platform = adInfo.getChannel();
        }
        return item;
    }

    public AdReport className(String className) {
        this.className = className;
        return this;
    }

    public AdReport methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdReport codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdReport code(String code) {
        this.code = code;
        return this;
    }

    public AdReport platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdReport extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public String getPlatform() {
        return platform;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getType() {
        return type;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public AdReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    /**
     * Stores the given list itself rather than a copy; with null, contains throws inside report's
     * try, so nothing is sent.
     */
    public AdReport methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public AdReport loadSecond(int second) {
        this.loadSecond = second;
        return this;
    }

    public String getRequestId() {
        return requestId;
    }

    public AdReport requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdReport taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AdReport source(String source) {
        this.source = source;
        return this;
    }

    public void report() {
        try {
            // each method name is reported only once per (possibly shared) list
            if (!methodNameList.contains(methodName)) {
                methodNameList.add(methodName);
                EventReport eventReport = new EventReport();
                eventReport.setCodeId(codeId);
                eventReport.setActionId(actionId);
                eventReport.setTaskId(taskId);
                eventReport.setClassName(className);
                eventReport.setMethodName(methodName);
                // Blank param values are sent as an empty string, while the other string fields
                // pass through unchanged.
                eventReport.setParamValue(JsonUtils2.isBlank(paramValue) ? "" : paramValue);
                eventReport.setReturnValue(returnValue);
                eventReport.setCode(code);
                eventReport.setPlatform(platform);
                eventReport.setExtValue(extValue);
                eventReport.setSource(source);
                // ecpm and requestId are set only when non-empty, so otherwise the EventReport
                // keeps its own values for them.
                if (!TextUtils.isEmpty(ecpm)) {
                    eventReport.setEcpm(ecpm);
                }
                if (!TextUtils.isEmpty(requestId)) {
                    eventReport.setRequestId(requestId);
                }
                eventReport.setLoadSecond(loadSecond);
                // The response listener ignores the reply, so whether the send succeeded is not
                // checked here.
                RemoteReporter.getInstance().reportEventReport(eventReport, new NetRequest.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {

                    }
                }, null);
            }
        } catch (Exception e) {
            // Exceptions from building or sending are printed and swallowed, so no Exception
            // reaches the caller.
            e.printStackTrace();

        }
    }

    /**
     * Copies the fields into a fresh report but leaves out type, beginTime, loadSecond and source,
     * which return to their defaults. It shares the method-name list rather than copying it, so a
     * method the original already reported is skipped by the clone.
     */
    @Override
    public AdReport clone() {
        return AdReport.create().codeId(codeId).actionId(actionId).taskId(taskId).className(className).methodName(methodName)
                .paramValue(paramValue).returnValue(returnValue).code(code).platform(platform).extValue(extValue)
                .ecpm(ecpm).requestId(requestId).methodList(methodNameList);
    }
}
