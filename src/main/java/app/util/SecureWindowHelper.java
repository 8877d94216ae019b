package app.util;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.client.core.net.HttpRequest;

import app.ad.core.ServiceRegistry;
import app.callback.BoolCallback;
import app.home.ApiUrls;

import java.util.List;

import org.json.JSONObject;

public class SecureWindowHelper {


    /**
     * 拦截该 View 上的无障碍操作
     */
    public static void blockAccessibility(View view) {
        // When the turn switch (hasTurn) is off, the view keeps its normal accessibility behaviour.
        if (!ServiceRegistry.getAdApi().hasTurn()) {
            return;
        }
        if (view != null) {
            view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
                    // Each override only calls the default provider, so services get no node info
                    // for this view.
                    return new AccessibilityNodeProvider() {
                        @Override
                        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                            return super.createAccessibilityNodeInfo(virtualViewId);
                        }

                        @Override
                        public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
                            super.addExtraDataToAccessibilityNodeInfo(virtualViewId, info, extraDataKey, arguments);
                        }

                        @Override
                        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
                            return super.findAccessibilityNodeInfosByText(text, virtualViewId);
                        }

                        @Override
                        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                            return super.performAction(virtualViewId, action, arguments);
                        }

                        @Override
                        public AccessibilityNodeInfo findFocus(int focus) {
                            return super.findFocus(focus);
                        }
                    };
                }

                @Override
                public boolean performAccessibilityAction(View host, int action, Bundle args) {
                    // Every action is reported as handled but is never performed.
                    return true;
                }


            });
        }
    }

    /**
     * 由服务端决定是否允许截屏，不允许或请求失败时加上 FLAG_SECURE
     */
    public static void applySecureFlag(final WindowManager.LayoutParams windowParams, final BoolCallback callback) {
        // With the check off, the callback reports true at once and params are left untouched.
        if (!ServiceRegistry.getAdApi().hasTurn()) {
            if (callback != null)
                callback.onResult(true);
            return;
        }
        // If FLAG_SECURE is already set, no request is made and the callback is never called.
        if ((windowParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest request = HttpRequest.getRequest();

            request.setBaseUrl(ApiUrls.getApiBaseUrl());
            request.setPath("channel/screen-status");
            request.send(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // Changing params does not update a window already shown; the caller has to
                    // apply them again, which it can do in the callback.
                    windowParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }

                @Override
                public void onSuccess(JSONObject result) {
                    super.onSuccess(result);
                    // A missing isScreen counts as false, so the flag is added.
                    boolean flag = result.optBoolean("isScreen", false);
                    if (!flag) {
                        windowParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                    }
                    if (callback != null) {
                        callback.onResult(flag);
                    }
                }
            });
        }
    }

}
