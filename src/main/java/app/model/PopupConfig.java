/*
 * Popup description: a numeric type, the dialog content kept as a raw Gson JsonObject, and a
 * Behavior with follow-up type, action, url, class name and extra.
 */
package app.model;

import com.google.gson.JsonObject;

public class PopupConfig {
    // 弹窗类型
    public int type;
    // 弹窗内容
    public JsonObject dialog;
    // 弹窗后的行为
    public Behavior behavior;

    public static class Behavior {

        // 行为类型
        public int type;
        // 跳转后动作
        public int action;

        public String url;
        public String className;
        public String ext;
    }
}
