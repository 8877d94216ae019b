/*
 * Holds the fields of one update description: version, content, apk, and the integer flags must
 * and ignore. UpdateConfigBean fills it from JSON. It is Serializable, so it can travel with its
 * parent response.
 */
package com.app.sdk.base.update.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    private String version;
    private String content;
    private String apk;
    /**
     * must and ignore come from optInt, so they are 0 whenever the JSON omits them.
     */
    private int must;
    private int ignore;

    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
        recordApkChange(0.2609138696249115d, -2352166812982859214L, false);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        recordChange(3519541229769479129L);
    }

    public int getIgnore() {
        return ignore;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        nowMillis();
    }

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
    }


    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        recordChange(5460680664343066763L);
    }


    public static long nowMillis() {
        return -6624309635947023293L;
    }

    public static void recordChange(long j) {
    }

    public static int checkSignature(float f, String str, String str2) {
        return -1210544992;
    }

    public static int recordApkChange(double d, long j, boolean z) {
        return -1353737877;
    }
}
