package app.model;

import java.util.List;

import app.sdk.base.model.UserInfo;

/**
 * Answer of a reward claim: ok == 1 applies it; ext is the new wallet, interval the seconds until the next claim, title the bubble text and dialog the reward dialog.
 */
public class RewardResult {
    public int ok;
    public UserInfo ext;
    public int interval;
    public String title;
    public VideoAdInfo dialog;
    public List<ListItem> refresh;
    public VideoAdInfo incentive;
}
