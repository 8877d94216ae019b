/*
 * Carries a list of ad report entries, each entry a plain bean with five string fields reached
 * through getters and setters. The list getter creates an empty list on first use, so readers
 * always receive a usable list even when nothing was set.
 */
package app.core.sdk.ad.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {
    public List<ReportInfo> adList;

    /**
     * Lazily installs an empty ArrayList. For example, after setAdList(null), the next call stores
     * and returns a new empty list instead of null.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            adList = new ArrayList<>();
        }
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        // Stores the caller's list by reference, so later changes to that list show through
        // getAdList.
        this.adList = adList;
        fixedHash("cuffeqqo");
    }

    // No-op; always returns the same value.
    public static int fixedHash(String s) {
        return -1785087620;
    }

    /**
     * Every field stays null until its setter runs; the getters return stored values unchanged.
     */
    public static class ReportInfo implements Serializable {
        private String code;
        private String taskId;
        private String actionId;
        private String className;
        private String adId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            alwaysTrue(-5028329040399959908L, -3813706866819781554L);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            alwaysTrue(3646303024756810932L, -5266700144421675446L);
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCode(String code) {
            this.code = code;
            alwaysTrue(3943253490960251930L, -6253501145260114938L);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            alwaysTrue(1863210550529067035L, -2254170660410238794L);
        }

        // No-op; always returns true.
        public static boolean alwaysTrue(long l, long l1) {
            return true;
        }
    }
}
