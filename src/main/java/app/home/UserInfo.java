/*
 * Gson-mapped user profile in which `wechat` is an integer flag that isWechatBound turns into a
 * boolean.
 */
package app.home;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("icon")
    public String icon;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("isNewMember")
    public boolean isNewMember;

    @SerializedName("wechat")
    public int wechat;

    /**
     * Any value other than 1, including 0 when the field is missing, means not bound.
     */
    public boolean isWechatBound() {
        // wechat: 1 已经绑定
        return 1 == wechat;
    }

}
