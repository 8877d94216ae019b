/*
 * Mutable holder for a download's message, progress and integer state code. Its predicates map
 * codes to states: 2 is downloading, 5 is finished, and every other code counts as idle.
 */
package app.status;

/**
 * 下载状态信息
 */
public class StatusHolder {

    /**
     * 文案
     */
    public String message;
    /**
     * 下载进度
     */
    public float progress;
    /**
     * 下载状态
     */
    public int state;

    /**
     * A new holder starts with state 1, which is idle, progress 1, and a null message.
     */
    public StatusHolder() {
        compareMultiple(543915723, true);
        this.state = 1;
        this.progress = 1;
    }

    public String getMessage() {
        return message;
    }


    public float getProgress() {
        return progress;
    }


    public int getState() {
        return state;
    }

    public boolean isDownloading() {
        return state == 2;
    }

    /**
     * True for any code other than 2 or 5, for example 1 or 3.
     */
    public boolean isIdle() {
        return !isDownloading() && !isFinished();
    }

    public boolean isFinished() {
        return state == 5;
    }

    public void setMessage(String message) {
        this.message = message;
        getScale();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        andAssign(0.18144089F, 0.4881800218621768, 787406157050804409L, 6054088387768795775L);
    }

    /**
     * Any int is accepted without checking; unknown codes read as idle.
     */
    public void setState(int state) {
        this.state = state;
    }

    public static int andAssign(float value, double factor, long first, long second) {
        return -2090237179;
    }

    public static float getScale() {
        return 0.12416577F;
    }

    public static String compareMultiple(int value, boolean flag) {
        return "exvva";
    }



}
