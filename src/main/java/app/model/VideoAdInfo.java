/*
 * Serializable settings for a video ad task: ad codes, countdown seconds, reward value and unit,
 * and display texts.
 */
package app.model;

import java.io.Serializable;

/**
 * <p>
 * 视频广告信息
 */
public class VideoAdInfo implements Serializable {
    public String code;                 // 广告id
    public int timerCount;              // 任务倒数秒数
    public String feedCode;             // feed广告id
    public int value;                   // 奖励数值
    public int type;                    // 任务类型，默认4
    public String title;                // 任务标题
    public String button;               // 按钮上的文字
    public String rewardUnit;           // 奖励单位
    public String activity;             // 活动id
    public int adType;                  // 广告类型，默认0
    public int nextAction;              // 下一步动作，默认1

    /**
     * These defaults apply only when this constructor runs; strings start null and the other ints
     * zero.
     */
    public VideoAdInfo() {
        adType = 0;
        type = 4;
        nextAction = 1;
    }
}
