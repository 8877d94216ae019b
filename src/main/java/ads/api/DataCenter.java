package ads.api;

import org.json.JSONObject;

import app.client.common.data.bean.UserInfo;

/**
 * 用户中心相关入口
 */
public interface DataCenter {

    /**
     * The listener receives success with a UserInfo or a failure, and each result carries a source
     * string.
     */
    void sendEvent(String platform, JSONObject json, EventListener listener);

    UserInfo getSession();

    /**
     * 设置事件监听器，用于监听事件的执行结果
     */
    void setEventListener(EventListener listener);

    /**
     * 设置token变动监听器
     */
    void addTokenListener(TokenListener listener);

    /**
     * @param key 存放的字符串 Key
     * @param value 存放的字符串内容
     */
    void putString(String key, String value);

    interface EventListener {

        void onEventSuccess(UserInfo userInfo, String source);

        void onEventFailed(String source);
    }

    interface TokenListener {

        void onToken(String source, String token);

    }
}
