/*
 * Serializable public-field holder of guide page switches, a give-up interval and three text
 * values.
 */
package app.model;

import java.io.Serializable;

public class GuideConfig implements Serializable {

    // 是否显示引导页
    public boolean showGuidePages;
    // 引导页放弃时长
    public int giveUpInterval;
    // 是否可放弃
    public boolean canGiveUp;
    public String cashStr;
    public String coinStr;
    public String step;

}
