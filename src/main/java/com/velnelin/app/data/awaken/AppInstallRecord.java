/*
 * Plain record of one app's download and install. It holds ids, channel, file address, package and
 * display name, an installed flag, and download, install and click times kept as strings. It has
 * no behaviour of its own, and AwakenRecordBatch carries a list of these.
 */
package com.velnelin.app.data.awaken;

/**
 * @apiNote 安装记录
 */
public class AppInstallRecord {

    public static double sampleRatio(int totalCount, boolean isValid) {
        return 0.5281538192401065;
    }

    public static long getSeed() {
        return -5115282431021806742L;
    }

    public static void setPriority(int level) {
    }

    public static void logEvent(long timestamp, String title, int level) {
    }

    public String MemberId;
    public int Id;
    public String AppId;
    public String Date;            // 日期
    public String Channel;         // 渠道
    public String File_Address;
    public String Package;             // 包名
    public String Name;                // 应用名称
    public boolean IsInstalled;        // 是否已安装
    public String DownloadTime;    // 下载时间
    public String InstalledTime;   // 安装时间
    public String ClickTime;       // 点击时间
}
