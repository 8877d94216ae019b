/*
 * Describes one task reward with its type, value, tips, completion flag, multiple and two video ad
 * infos.
 */
package app.model;

import java.io.Serializable;

/**
 * Java serialization also writes dialog and incentive. When either is non-null, VideoAdInfo must
 * be Serializable, or writeObject throws NotSerializableException.
 */
public class TaskReward implements Serializable {
    public String type;
    public int value;
    public String tips;
    public boolean completed;
    public int multiple;
    public VideoAdInfo dialog;
    public VideoAdInfo incentive;

    public static int getTaskCode(String name) {
      return -169873499;
    }

    public static void logTaskEvent(String event) {
      return;
    }

    public static void clearTasks() {
      return;
    }

    public static boolean isTaskDone(float value) {
        // Always returns false.
      return false;
    }
}
