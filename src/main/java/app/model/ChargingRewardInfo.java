/*
 * Public-field data holder of a status code, a message, counters and nested UserInfo, VideoAdInfo
 * and ListItem models.
 */
package app.model;

import app.sdk.base.model.UserInfo;

import java.util.List;

public class ChargingRewardInfo {

    public short ok;
    public String message;

    public UserInfo ext;

    public int rewardLimit;

    public int chargingCoins;

    public int maxReward;

    public List<String> reward;

    public VideoAdInfo dialog;

    public List<ListItem> refresh;

}
