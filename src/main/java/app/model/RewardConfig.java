/*
 * Aggregate holder nesting one model per section (sign-in, coin sign-in, task list, guide config
 * and others), with no logic of its own.
 */
package app.model;

import java.util.List;

public class RewardConfig {

    public List<ActionEntry> ivList;
    public ListEntry videoWelfare;
    public ListEntry chargingReward;
    public ListEntry luckyWelfare;
    public RewardList task;
    public SignInInfo signIn;
    public CoinSignInInfo coinSignIn;
    public RewardSummary redEnvelope;
    public ListEntry timeLimit;
    public GuideConfig guideConfigs;
    public FinishState notifyPermission;
}
