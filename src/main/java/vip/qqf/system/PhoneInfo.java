/*
 * Snapshots device details once, in the constructor, into public fields: the model name, storage
 * of the data partition, Wi-Fi name, DHCP-provided addresses and RAM figures. Model and storage
 * are always filled; the network and memory fields need a non-null Context and otherwise stay null
 * or zero. getWifiName picks a lookup route by SDK level, and intToIp turns the packed integers
 * from DhcpInfo into dotted strings. toString prints every field for logging.
 */
package vip.qqf.system;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import runtime.system.core.utils.MemoryUtils;

/**
 * 手机信息获取工具
 */
public class PhoneInfo {

    // wifi 网络名称
    public String wifiName;
    // wifi ip地址
    public String ipAddress;
    // wifi netMask
    public String netMask;
    // wifi gateway
    public String gateway;
    // wifi serverAddress
    public String serverAddress;
    // dns1
    public String dns1;
    // dns2
    public String dns2;
    // 手机型号
    public String model;
    // 可用内存大小
    public long availRamMem;
    // 总内存大小
    public long totalRamMem;
    // 可用rom大小
    public long availRomMem;
    // 总rom大小
    public long totalRomMem;

    public PhoneInfo(Context context) {
        model = Build.MODEL;
        // Measures the partition that holds the data directory; each size is block count times
        // block size, so 1,000,000 available blocks of 4096 bytes gives 4,096,000,000 bytes.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        availRomMem = availableBlocks * blockSize;
        totalRomMem = totalBlocks * blockSize;
        // Without a Context only the model and storage fields are set; the Wi-Fi, address and RAM
        // fields keep their defaults of null and 0.
        if (context == null) {
            return;
        }

        wifiName = getWifiName(context);

        WifiManager wifiManger = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManger != null) {
            DhcpInfo dhcpInfo = wifiManger.getDhcpInfo();
            // Address fields are filled only when both the WifiManager and its DhcpInfo exist;
            // otherwise they remain null.
            if (dhcpInfo != null) {
                ipAddress = intToIp(dhcpInfo.ipAddress);
                netMask = intToIp(dhcpInfo.netmask);
                gateway = intToIp(dhcpInfo.gateway);
                serverAddress = intToIp(dhcpInfo.serverAddress);
                dns1 = intToIp(dhcpInfo.dns1);
                dns2 = intToIp(dhcpInfo.dns2);
            }
        }

        // MemoryUtils.getMemoryInfo has to return a non-null MemoryInfo here, since both fields
        // are read from it directly.
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        availRamMem = memoryInfo.availMem;
        totalRamMem = memoryInfo.totalMem;
    }

    private String getWifiName(Context context) {
        String wifiName = "";
        // Every SDK level except 27 reads the SSID from WifiManager; level 27 reads the active
        // network's extra info from ConnectivityManager instead, and only when that network is
        // connected.
        if (Build.VERSION.SDK_INT <= 26 || Build.VERSION.SDK_INT >= 28) {
            WifiManager wifiManager =
                    (WifiManager) context.getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            wifiName = wifiInfo.getSSID();
            // SSIDs come back wrapped in double quotes, so a network reported as "HomeNet" with
            // its quotes becomes HomeNet.
            wifiName = wifiName.replace("\"", "");
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            ConnectivityManager manager =
                    (ConnectivityManager)
                            context.getApplicationContext()
                                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo info = manager.getActiveNetworkInfo();

            if (info != null && info.isConnected()) {
                if (info.getExtraInfo() != null) {
                    wifiName = info.getExtraInfo();
                    wifiName = wifiName.replace("\"", "");
                }
            }
        }
        // Stays empty when the level-27 route finds no connected network or no extra info.
        return wifiName;
    }

    private String intToIp(int i) {

        return (i & 0xFF)
                + "."
                + ((i >> 8) & 0xFF)
                + "."
                + ((i >> 16) & 0xFF)
                + "."
                + (i >> 24 & 0xFF);
    }

    @Override
    public String toString() {
        return "PhoneInfo{"
                + "wifiName='"
                + wifiName
                + '\''
                + ", ipAddress='"
                + ipAddress
                + '\''
                + ", netMask='"
                + netMask
                + '\''
                + ", gateway='"
                + gateway
                + '\''
                + ", serverAddress='"
                + serverAddress
                + '\''
                + ", dns1='"
                + dns1
                + '\''
                + ", dns2='"
                + dns2
                + '\''
                + ", model='"
                + model
                + '\''
                + ", availRamMem="
                + availRamMem
                + ", totalRamMem="
                + totalRamMem
                + ", availRomMem="
                + availRomMem
                + ", totalRomMem="
                + totalRomMem
                + '}';
    }
}
