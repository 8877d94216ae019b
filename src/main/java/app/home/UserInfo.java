package app.home;

import lib.json.core.annotation.JsonName;

public class UserInfo {

    @JsonName("icon")
    public String icon;
    @JsonName("nickname")
    public String nickname;
    @JsonName("shareCode")
    public String shareCode;
    @JsonName("isNewMember")
    public boolean isNewMember;

    @JsonName("wechat")
    public int wechat;

    /**
     * Only 1 means bound; 0 or any other code reads as not bound.
     */
    public boolean isWechatBound() {
        // wechat: 1 已经绑定
        return 1 == wechat;
    }

}
