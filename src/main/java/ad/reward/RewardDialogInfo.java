/*
 * Holds the settings of a reward dialog and turns them into a JSON string through toString, the
 * only method that does more than store a value. Callers set fields directly or through chainable
 * setters, then read the JSON. The styleType field decides which block of keys is written, and
 * empty text fields are filled with built-in default labels.
 */
package ad.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogInfo {
    public boolean isVideo; // 顶部按钮是否为视频，默认否
    public boolean closeVisible; // 关闭按钮是否可见，默认false
    public boolean topCloseFlag; // 顶部关闭按钮标识，默认false
    public boolean noCache; // 为true时noCache传1，默认0
    public boolean hasBottomButton; // 是否展示底部按钮（仅styleType为1时生效）
    public String bottomButtonData;  // 底部按钮data值
    public String iconUrl;  // 图标地址
    public String extraButtonText; // 额外按钮文案
    public String extraButtonData; // 额外按钮数据
    public String coinDesc;  // 奖励文案描述
    public String channel;
    public String noIntercept;
    public String taskId;
    public String actionId;
    public String title; // 弹窗标题
    public String desc; // 弹窗描述
    public String rewardCount; // 奖励数量
    public String rewardUnit; // 奖励单位
    public String topButtonText; // 顶部 按钮文案
    public String topButtonData; // 顶部 按钮数据
    public String closeButtonText; // 关闭按钮文案
    public String closeButtonSubText; // 关闭按钮副文案
    public String closeData;  // 关闭按钮对应data
    public String adCode; // 广告代码
    public String bottomButtonText;
    public String text1;
    public String text2;
    public String text3;
    public int adType; // 广告类型
    public int countdownSeconds; // 底部按钮倒计时
    public int closeTime; // 关闭按钮展示时间
    public int styleType; // 弹窗样式，0和1时带奖励信息，默认0
    public int ableType; // 顶部按钮able值，仅styleType不为0和1时传
    public int multipleCount; // 倍数加多少

    /**
     * Starts with the top button data click-double and three seconds for both the close button and
     * the bottom countdown; every other field keeps its Java default.
     */
    public RewardDialogInfo() {
        topButtonData = "click-double";
        closeTime = 3;
        countdownSeconds = 3;
    }

    public int getStyleType() {
        return styleType;
    }

    public RewardDialogInfo setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        return this;
    }

    public RewardDialogInfo setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    public RewardDialogInfo setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    /**
     * Stores the count as text, so 10 becomes "10"; toString then treats any non-empty count as a
     * reward.
     */
    public RewardDialogInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardDialogInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialogInfo setTopCloseFlag(boolean topCloseFlag) {
        this.topCloseFlag = topCloseFlag;
        return this;
    }

    public RewardDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    @Override
    public String toString() {
        JSONObject jo = new JSONObject();
        try {
            // A null title falls back to the default heading, but an empty title is kept as is,
            // unlike the fields below that test with isEmpty.
            jo.put("title", title == null ? "恭喜获得" : title);
            jo.put("adCode", adCode);
            jo.put("noCache", noCache ? 1 : 0);
            // Styles 0 and 1 write the reward block; every other style writes only the non-empty
            // text1 to text3 lines instead.
            if (styleType == 0 || styleType == 1) {
                // hasReward is 1 only when rewardCount is neither null nor empty, so an unset
                // count gives 0.
                jo.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                // Null strings such as desc are left out, since org.json put with a null value
                // removes the key rather than writing null.
                jo.put("desc", desc);
                jo.put("rewardCount", rewardCount);
                jo.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                jo.put("noIntercept", noIntercept);
                jo.put("channel", channel);
                jo.put("taskId", taskId);
                jo.put("actionId", actionId);
                jo.put("adType", adType);
                jo.put("coinDesc", coinDesc);
                jo.put("iconUrl", iconUrl);
                // The extra button is added when either its text or its data is non-empty; a null
                // member is then simply absent from the button object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject button = new JSONObject();
                    button.put("text", extraButtonText);
                    button.put("data", extraButtonData);
                    jo.put("extraButton", button);
                }
                // The bottom button exists only for style 1 with hasBottomButton set; a countdown
                // above zero sets hasTimer to 1, so the default 3 gives hasTimer 1 and time 3.
                if (styleType == 1 && hasBottomButton) {
                    JSONObject button = new JSONObject();
                    button.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    button.put("hasTimer", countdownSeconds > 0 ? 1 : 0);
                    button.put("time", countdownSeconds);
                    button.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    jo.put("bottomButtonInfo", button);
                }
            } else {
                if (!TextUtils.isEmpty(text1)) {
                    jo.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jo.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jo.put("text3", text3);
                }
            }
            // Written when there is button text or a positive multipleCount; the sent multiple is
            // one more than the field, so multipleCount 1 is sent as 2, and 0 with text is sent as
            // 1.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject button = new JSONObject();
                button.put("multipleCount", multipleCount + 1);
                button.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                button.put("data", topButtonData);
                // ableType is sent only outside the two reward styles.
                if (styleType != 0 && styleType != 1) {
                    button.put("able", ableType);
                }
                button.put("isVideo", isVideo ? 1 : 0);
                jo.put("topButtonInfo", button);
            }
            // The close button is always written; topCloseFlag only chooses its key,
            // topCloseButton or closeButton, so exactly one of the two appears.
            JSONObject button = new JSONObject();
            button.put("visible", closeVisible ? 1 : 0);
            button.put("time", closeTime);
            button.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            button.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            button.put("text2", TextUtils.isEmpty(closeButtonSubText) ? "收下奖励" : closeButtonSubText);
            jo.put(topCloseFlag ? "topCloseButton" : "closeButton", button);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        return jo.toString();
    }
}
