/*
 * Serializable task step with reward coins, target, end and server times, and its VideoAdInfo,
 * itself Serializable.
 */
package app.model;

import java.io.Serializable;

public class TaskInfo implements Serializable {

    // 任务的顺序
    public int index;
    // 奖励金币
    public int coins;
    // 子任务提示语
    public String message;
    // 子任务描述
    public String desc;
    // 任务目标
    public int target;
    // 任务的结束时间
    public long endTime;
    // 服务器时间
    public long serviceTime;

    public VideoAdInfo videoInfo;
}
