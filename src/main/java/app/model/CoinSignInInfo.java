/*
 * Public-field data holder of status, amounts, timing values and a nested VideoAdInfo, with no
 * logic.
 */
package app.model;

public class CoinSignInInfo {

    // 签到状态
    public int status;

    // 签到金币
    public long coins;

    // 整体倒计时
    public long countdown;

    public String deadline;

    public int spanMinutes;

    public long price;

    public boolean canOpen;

    public int nextHour;

    // 激励视频广告
    public VideoAdInfo incentive;

}
