package app.model;

import java.util.List;

/**
 * Answer of the hd/list call: the operation slots TaskListView shows, whether the list moves below
 * the daily tasks, and the seconds a slot's page must stay open before its reward.
 */
public class HdRewardList {
    public boolean toMoveDown;
    public int stayTimes;
    public List<BannerItem> list;
}
