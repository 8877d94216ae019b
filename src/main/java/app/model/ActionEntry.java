package app.model;

import app.sdk.base.model.ActionSetting;

/**
 * An entry with a type code in action and further options in actionSetting.
 */
public class ActionEntry {
    // 编号
    public int id;
    // 位置标识
    public String position;
    // 标题
    public String title;
    // 副标题
    public String subtitle;
    // 图标url
    public String icon;
    // 统计码
    public String statisticsCode;
    // 描述
    public String desc;
    // 动作的类型
    public int action;

    public ActionSetting actionSetting;
}
