/*
 * Static helpers for an ad SDK that install downloaded APKs, gather device identifiers and network
 * details, and map ad codes to names. An APK install with a listener goes from installApk to
 * InstallLauncher on the Activity's UI thread, and then to InstallResultHandler, which reports
 * whether the archive's package is now installed. The identifier helpers chain fallbacks: MAC
 * address from interfaces, then sysfs files or WifiManager; the unique id from stored config, then
 * a storage file, then a new id built from the OAID or the clock. IMEI and Android ID are read
 * once into the static fields and reused.
 */
package ad.selection;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import app.client.common.data.bean.AdInfo;
import app.ads.sdk.api.util.result.ActivityLauncher;
import app.ads.sdk.api.util.result.ActivityResultListener;
import app.ad.listener.ErrorCodeListener;
import app.ads.AdSdkManager;

public class DeviceUtils {
    /**
     * Cached result of getAndroidId; null means not read yet, and a failed lookup stores "" so
     * later calls do not retry.
     */
    public static String androidId;
    /**
     * Cached result of getDeviceId; it stays null while the phone-state permission is missing or
     * on Android Q and later.
     */
    public static String deviceId;
  /**
   * Returns true once the file passes the size and type check, and false (with listener code -1)
   * otherwise. With a listener, context must be an Activity, because it is cast and the launch is
   * posted to its UI thread.
   */
  public static boolean installApk(Context context, String apkPath, final ErrorCodeListener listener) {
    Intent installIntent = new Intent("android.intent.action.VIEW");
    File file = new File(apkPath);
    // File.length() returns 0 for a missing file, so an absent path fails the first test.
    if (file.length() > 0 && file.exists() && file.isFile()) {
      Uri uri;
      if (DeviceUtils.getSdkInt() < 24) {
        uri = Uri.parse("file://" + apkPath);
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
      } else {
        uri = FileProvider.getUriForFile(context,
            DeviceUtils.getManifestMetaData(context, context.getPackageName() + ".INSTALL_PROVIDER"),
            file);
        // The package installer reads the content URI through this temporary grant.
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
      }
      if (listener == null) {
        // NEW_TASK is required when context may be a non-Activity context such as the application.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
          context.startActivity(installIntent);
        }catch (Exception ex){
          Log.w("INSTALL_ERROR", ex);
          return true;
        }
      } else {
        installIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) context).runOnUiThread(
            new InstallLauncher(context, installIntent, apkPath, listener));
      }
      return true;
    } else {
      if (listener != null) {
        // -1 means the file was unusable; InstallResultHandler reports 1 or 0 after an install
        // attempt.
        listener.onErrorCode(-1);
      }
      return false;
    }
  }

  /**
   * An empty SIM operator code counts as no SIM; getCarrierName relies on this check.
   */
  public static boolean hasSimCard(Context context) {
    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
        Context.TELEPHONY_SERVICE);
    String IMSI = telephonyManager.getSimOperator();
    if (TextUtils.isEmpty(IMSI)) {
      return false;
    }
    return true;
  }

  /**
   * Only checks for a non-empty regular file; the content is not checked to be a valid APK.
   */
  public static boolean isValidApkFile(String fileStr) {
    if (TextUtils.isEmpty(fileStr)) return false;
    File file = new File(fileStr);
    if (!(file.length() > 0 && file.exists() && file.isFile())) {
      return false;
    }
    return true;
  }

  public static boolean hasValidAdId(AdInfo adInfo) {
    return adInfo != null && !isEmptyString(adInfo.getAdId());
  }

  /**
   * No trimming, so " " counts as non-empty.
   */
  public static boolean isEmptyString(String value) {
    return value == null || value.equals("");
  }

  // 是否打开广告转化配置
  public static boolean isAdTurnEnabled() {
    // A missing config means disabled, and any non-zero adTurn value enables it.
    if (AdSdkManager.getInstance().getAdConfig() != null) {
      if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * On the transparent path, content is laid out under a transparent status bar on Lollipop and
   * above, and nothing changes on older versions. lightStatusBar asks for dark icons. On the
   * colored path, backgroundColor goes through Color.parseColor, which accepts "#RRGGBB" such as
   * "#FF0000" and throws IllegalArgumentException on text it cannot parse.
   */
  public static void setStatusBarStyle(Activity activity, boolean transparent, String backgroundColor,
      boolean lightStatusBar) {
    if (activity == null) return;
    final int SDK_INT = Build.VERSION.SDK_INT;
    if (transparent) {
      if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (lightStatusBar) {
          activity.getWindow().getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                  | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
          activity.getWindow().getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // FLAG_TRANSLUCENT_STATUS is off, so these two flags must be set first.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
      }
    } else  {
      if (!isEmptyString(backgroundColor)) {
        StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(backgroundColor), 0);
      }
    }
  }

  /**
   * Keys live in the default MMKV instance with the prefix "vipc", so key "token" is stored as
   * "vipctoken". A null or empty key reads as null here and is ignored by putCache and
   * removeCache.
   */
  public static String getCache(String key) {
    if (!isEmptyString(key)) {
      return MMKV.defaultMMKV().decodeString("vipc" + key);
    }
    return null;
  }

  public static void putCache(String key, String value) {
    if (!isEmptyString(key)) {
      MMKV.defaultMMKV().encode("vipc" + key, value);
    }
  }

  public static void removeCache(String key) {
    if (!isEmptyString(key)) {
      MMKV.defaultMMKV().removeValueForKey("vipc" + key);
    }
  }

  /**
   * Either a vivo manufacturer string or a non-empty vivo display-id system property is enough.
   */
  public static boolean isVivoRom() {
    return "vivo".equalsIgnoreCase(Build.MANUFACTURER)
            || !isEmptyString(getSystemProperty("ro.vivo.os.build.display.id"));
  }

  /**
   * Returns null for a null context or when the package lookup fails.
   */
  public static String getAppVersionName(Context context) {
    String versionName = null;
    if (context == null) return null;
    PackageManager pm = context.getPackageManager();
    try {
      PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
      versionName = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionName;
  }

  /**
   * Returns "" on Android Q and later or without the phone-state permission. Otherwise the IMEI is
   * read once and cached, and a null result is stored as "" so it is not queried again. An
   * exception returns "" without caching, so the next call retries.
   */
  public static final String getDeviceId(Context context) {
    //Android 10不再使用IMEI
    if (isAndroidQPlus()) return "";
    if (!PermissionUtils2.hasPhoneStatePermission(context)) return "";
    if (deviceId == null) {
    if (PermissionUtils2.hasPhoneStatePermission(context)) {
      try {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(
            Context.TELEPHONY_SERVICE);
        deviceId = manager.getDeviceId();
        if (deviceId == null) {
          deviceId = "";
        }
      } catch (Exception e) {
        e.printStackTrace();
        return "";
      }
    }

    }
    return deviceId;
  }

  /**
   * Tries the three sysfs paths in order and returns the first line of the first file that can be
   * read. readFirstLine returns null on errors, so a missing file moves on to the next path, and
   * null is returned when none is readable.
   */
  public static String getMacAddressFromFiles() {
    String[] addressPaths = {"/sys/class/net/wlan0/address", "/sys/class/net/eth0/address",
        "/sys/devices/virtual/net/wlan0/address"};
    for (int i = 0; i < addressPaths.length; i++) {
      try {
        String macAddress = readFirstLine(addressPaths[i]);
        if (macAddress != null) {
          return macAddress;
        }
      } catch (Exception e) {
      }
    }
    return null;
  }

  /**
   * Stops at the first interface named wlan0 or eth0, whichever the enumeration yields first. It
   * formats the hardware address as colon-separated lowercase hex, so bytes 0x0A, 0x1B become
   * "0A:1B:", then "0a:1b". A null enumeration or any other failure ends in the catch and returns
   * null.
   */
  public static String getInterfaceMacAddress() {
    NetworkInterface networkInterface;
    try {
      Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
      String interfaceName = "wlan0";
      do {
        // The enumeration ran out without a matching interface.
        if (!networkInterfaceEnumeration.hasMoreElements()) return null;
        networkInterface = networkInterfaceEnumeration.nextElement();
      } while (!interfaceName.equals(networkInterface.getName())
          && !"eth0".equals(networkInterface.getName()));
      byte[] addressBytes = networkInterface.getHardwareAddress();
      if (addressBytes == null || addressBytes.length == 0) return null;
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < addressBytes.length; i++) {
        builder.append(String.format("%02X:", addressBytes[i]));
      }
      // Removes the trailing colon left by the "%02X:" format.
      if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
      return builder.toString().toLowerCase(Locale.getDefault());
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Returns "" only when there is no WifiManager; otherwise it returns whatever the connection
   * info reports, which may be null.
   */
  public static String getWifiMacAddress(Context context) {
    WifiManager wifiManager = (WifiManager) context.getApplicationContext()
        .getSystemService(Context.WIFI_SERVICE);
    if (wifiManager != null) {
      WifiInfo wInfo = wifiManager.getConnectionInfo();
      return wInfo.getMacAddress();
    }
    return "";
  }

  /**
   * 获取Mac地址
   *
   * @return 适配Android6MAC地址
   */
  public static String getMacAddress2(Context context) {
    // Every API level tries the network interfaces first. API 23 then falls back to sysfs files,
    // and other levels fall back to WifiManager, so the result can be null, "" or an address.
    if (context == null) return "";
    String value = "";
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
      value = getInterfaceMacAddress();
      if (TextUtils.isEmpty(value)) {
        value = getMacAddressFromFiles();
      }
    } else {
      value = getInterfaceMacAddress();
      if (TextUtils.isEmpty(value)) {
        value = getWifiMacAddress(context);
      }
    }
    return value;
  }

  /**
   * From Honeycomb the text is placed as plain-text ClipData with a null label; older versions use
   * the legacy setText call.
   */
  public static void copyToClipboard(Activity activity, String text) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      ClipboardManager clipboard =
          (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText(null, text);
      clipboard.setPrimaryClip(clip);
    } else {
      ClipboardManager clipboard =
          (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      clipboard.setText(text);
    }
  }

  /**
   * 生成唯一识别码
   *
   * @return id
   */
  public static String buildVipId(Context context) {
    String mac = AdSdkManager.getInstance().getOaid();
    String macIDTED = "";
    if (isValidOaid(context, mac)) {
      macIDTED = SignUtils.md5(mac).substring(8, 24);
    } else {
      macIDTED = DeviceUtils.formatNowTimestamp() + randomAlphaNumeric();
    }
    return "vip" + macIDTED;
  }

  /**
   * 产生一个8位随机字符串(包含数字和小写字母a-f)
   */
  public static String randomAlphaNumeric() {
    String val = "";
    for (int i = 0; i < 8; i++) {
      // Each character is a digit or a letter with equal chance. 48 is '0', so digits cover '0' to
      // '9', and 97 is 'a', so letters cover 'a' to 'f'. For example, rand 1 with a draw of 0.5
      // gives 3 + 97 = 100, which is 'd'.
      int rand = (int) (Math.random() * 2);
      switch (rand) {
        case 0:
          val += (char) ((int) (Math.random() * 10) + 48);
          break;
        case 1:
          val += (char) ((int) (Math.random() * 6) + 97);
          break;
      }
    }
    return val;
  }

  /**
   * 返回当前系统时间 yyMMddHHmmss
   */
  public static String formatNowTimestamp() {
    // The two-digit year pattern always yields 12 digits; the formatter uses the default locale
    // and time zone.
    SimpleDateFormat df = new SimpleDateFormat("yyMMddHHmmss");
    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
    return df.format(curDate);
  }

  /**
   * Calls the hidden static SystemProperties.get(key, "") by reflection. The class object passed
   * to invoke is ignored for a static method. Any reflection failure returns "", the same as an
   * unset property.
   */
  public static String getSystemProperty(String key) {
    String ret;
    try {
      /** 通过反射获取SystemProperties 的 get方法 两个参数 一个 key 一个默认值 */
      Class<?> systemProperties = Class.forName("android.os.SystemProperties");
      Method getMethod = systemProperties.getMethod("get", String.class, String.class);
      ret = (String) getMethod.invoke(systemProperties, key, "");
      return ret;
    } catch (Exception igore) {
    }
    return "";
  }

  /**
   * The value is concatenated with "", so integer meta-data such as 5 becomes "5", and a key
   * absent from an existing bundle becomes the text "null". Returns null for a null context, an
   * empty key, no meta-data bundle or a failed lookup.
   */
  public static String getManifestMetaData(Context context, String key) {
    String value = null;
    if (context == null || TextUtils.isEmpty(key)) return null;
    try {
      PackageManager pm = context.getPackageManager();
      if (pm != null) {
        ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(),
            PackageManager.GET_META_DATA);
        if (ai != null) {
          if (ai.metaData != null) {
            value = ai.metaData.get(key) + "";
          }
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return value;
  }

  /**
   * When the manifest label is a literal string rather than a resource, labelRes is 0 and
   * getString throws, which is caught and gives null.
   */
  public static String getAppName(Context context) {
    try {
      PackageManager pm = context.getPackageManager();
      int labelRes = pm.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
      return context.getResources().getString(labelRes);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * The lookup order is the "QfqUnique" config value, then (with storage permission) the
   * "system.dat" file, then a new buildVipId value. A file value is copied into config, and a new
   * id is written to config and also to the file when permission allows. If anything throws,
   * whatever id was reached so far is returned, possibly null or a value not yet stored.
   */
  public static String getUniqueId(Context context) {
    String id = ConfigStore.getStringConfig(context, "QfqUnique", null);
    if (!isEmptyString(id)) {
      return id;
    }

    try {
      if (PermissionUtils2.hasStoragePermission(context)) {
        DownloadFileStore fileStore = new DownloadFileStore(context);
        id = fileStore.readFile("system.dat");
        if (isEmptyString(id)) {
          id = buildVipId(context);
          ConfigStore.putStringConfig(context, "QfqUnique", id);
          fileStore.writeFile("system.dat", id);
        }else {
          ConfigStore.putStringConfig(context, "QfqUnique", id);
        }
      }else {
        id = buildVipId(context);
        ConfigStore.putStringConfig(context, "QfqUnique", id);
      }
    } catch (Exception e) {
      return id;
    }
    return id;
  }

  /**
   * Returns null when the archive cannot be parsed or the lookup throws.
   */
  public static PackageInfo getApkPackageInfo(Context context, String srcApkFile) {
    PackageInfo pi = null;
    try {
      PackageManager pm = context.getPackageManager();
      pi = pm.getPackageArchiveInfo(srcApkFile, PackageManager.GET_ACTIVITIES);
    } catch (Exception e) {
    }
    return pi;
  }

  /**
   * Carries one install request from installApk to the result callback. run must execute on the
   * Activity's UI thread, which installApk arranges with runOnUiThread.
   */
  public static class InstallLauncher implements Runnable {
    final private Context context;
    final private Intent intent;
    final private ErrorCodeListener listener;
    /**
     * Read again after the installer returns, to learn which package the archive contains.
     */
    private String apkPath;

    public InstallLauncher(Context context, Intent intent, String apkPath, ErrorCodeListener listener) {
      this.context = context;
      this.intent = intent;
      this.listener = listener;
      this.apkPath = apkPath;
    }

    @Override
    public void run() {
      ActivityLauncher.startActivityForResult((Activity) context, intent,
          new InstallResultHandler(this));
    }

    public static class InstallResultHandler implements ActivityResultListener {
      private final InstallLauncher launcher;

      public InstallResultHandler(InstallLauncher launcher) {
        this.launcher = launcher;
      }

      @Override
      public void onResult(int resultCode, Intent data) {
        PackageInfo packageInfo = DeviceUtils.getApkPackageInfo(launcher.context, launcher.apkPath);
        if (packageInfo != null) {
          String packageName = packageInfo.packageName;
          boolean ret = DeviceUtils.isPackageInstalled(launcher.context, packageName);
          launcher.listener.onErrorCode(ret ? 1 : 0);
        }
      }
    }
  }

  /**
   * Decrypts each entry of the JSON list in the asset "wl.dat" and rejects the OAID if it equals
   * any entry. A missing asset, bad JSON or decryption failure skips that check. Entries are
   * turned into bytes with ISO8859-1 so that each character maps to exactly one byte.
   */
  public static boolean isValidOaid(Context context, String oaid) {
    try {
      InputStream stream = context.getAssets().open("wl.dat");
      BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
      StringBuilder builder = new StringBuilder();

      String line;
      while ((line = reader.readLine()) != null) {
        builder.append(line);
      }

      List list = JsonUtils2.fromJson(builder.toString(), List.class);
      if (list != null) {
        // wl.dat 中的条目需解密后比对，命中则视为无效
        for (String entry : (List<String>) list) {
          String decodeStr = RsaDecryptor.decryptRsa(entry.getBytes("ISO8859-1"),
              "YOUR_RSA_PRIVATE_KEY");
          if (!TextUtils.isEmpty(decodeStr) && TextUtils.equals(oaid, decodeStr)) {
            return false;
          }
        }
      }
    } catch (Exception ignored) {

    }

    // 全部由 '0' 和 '-' 组成的 id 视为无效
    if (!TextUtils.isEmpty(oaid)) {
      // "00000000-0000-0000-0000-000000000000" has no character other than '0' or '-' and returns
      // false, while any other character returns true at once; a null or empty OAID also returns
      // false.
      char[] chars = oaid.toCharArray();
      for (char c : chars) {
        if (c != '-' && c != '0') {
          return true;
        }
      }
    }

    return false;
  }


  /**
   * Returns null when the file is missing, unreadable or empty; errors while closing are ignored.
   */
  public static String readFirstLine(String filename) {
    String firstLine = null;
    FileReader fileReader = null;
    BufferedReader bufferedReader = null;
    try {
      fileReader = new FileReader(filename);
      bufferedReader = new BufferedReader(new FileReader(filename), 1024);
      firstLine = bufferedReader.readLine();
    } catch (Exception ignored) {
    } finally {
      try {
        if (fileReader != null) {
          fileReader.close();
        }
      } catch (Exception ignored) {
      }
      try {
        if (bufferedReader != null) {
          bufferedReader.close();
        }
      } catch (Exception ignored) {
      }
    }
    return firstLine;
  }

  /**
   * Reads the id once and caches it; any failure leaves "".
   */
  public static String getAndroidId(Context context) {
      if(androidId == null){
          try {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
          }catch (Exception e){
              e.printStackTrace();
          }
          if(androidId==null){
            androidId = "";
          }
      }
    return androidId;
  }

  /**
   * Groups radio types into 2G, 3G and 4G. Any type not listed, such as 5G NR or an unknown type,
   * stays "unknown".
   */
  public static String getMobileNetworkType(Context context) {
    String netType = "unknown";
    TelephonyManager man = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    switch (man.getNetworkType()) {
      case TelephonyManager.NETWORK_TYPE_EDGE:
      case TelephonyManager.NETWORK_TYPE_GPRS:
      case TelephonyManager.NETWORK_TYPE_CDMA:
      case TelephonyManager.NETWORK_TYPE_1xRTT:
      case TelephonyManager.NETWORK_TYPE_IDEN:
        netType = "2G";
        break;
      case TelephonyManager.NETWORK_TYPE_UMTS:
      case TelephonyManager.NETWORK_TYPE_EVDO_0:
      case TelephonyManager.NETWORK_TYPE_EVDO_A:
      case TelephonyManager.NETWORK_TYPE_HSDPA:
      case TelephonyManager.NETWORK_TYPE_HSPA:
      case TelephonyManager.NETWORK_TYPE_EVDO_B:
      case TelephonyManager.NETWORK_TYPE_EHRPD:
      case TelephonyManager.NETWORK_TYPE_HSPAP:
      case TelephonyManager.NETWORK_TYPE_HSUPA:
        netType = "3G";
        break;
      case TelephonyManager.NETWORK_TYPE_LTE:
        netType = "4G";
        break;
      default:
        break;
    }
    return netType;
  }

  /**
   * Returns "wifi", the mobile generation from getMobileNetworkType, or "unknown" when nothing is
   * connected, the type is something else such as ethernet, or any call throws.
   */
  public static String getNetworkType(Context context) {
    String netType = "unknown";
    ConnectivityManager cm = null;
    try {
      /**获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）**/
      cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

      /**获取网络连接管理的对象**/
      NetworkInfo info = cm.getActiveNetworkInfo();
      if (info != null && info.isConnected()) {
        int type = info.getType();
        if (type == ConnectivityManager.TYPE_WIFI) {
          netType = "wifi";
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
          netType = getMobileNetworkType(context);
        }
      }
    } catch (Exception e) {
    }
    return netType;
  }

  /**
   * Maps the SIM operator code to one of three carrier names using fixed code lists. A missing SIM
   * or an unlisted code gives "unknown".
   */
  public static String getCarrierName(Context context) {
    if (!hasSimCard(context.getApplicationContext())) return "unknown";
    String ProvidersName = "unknown";
    TelephonyManager manager = (TelephonyManager) context.getApplicationContext()
        .getSystemService(Context.TELEPHONY_SERVICE);
    String IMSI = manager.getSimOperator();
    if ("46001".equals(IMSI) || "46006".equals(IMSI) || "46009".equals(IMSI)) {
      ProvidersName = "中国联通";
    } else if ("46000".equals(IMSI) || "46002".equals(IMSI) || "46004".equals(IMSI)
        || "46007".equals(IMSI)) {
      ProvidersName = "中国移动";
    } else if ("46003".equals(IMSI) || "46005".equals(IMSI) || "46011".equals(IMSI)) {
      ProvidersName = "中国电信";
    }
    return ProvidersName;
  }

  public static int getSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  /**
   * Android Q及以上版本
   */
  public static boolean isAndroidQPlus() {
    // True for SDK levels above P (28), or when BuildCompat reports Q on a preview build.
    return DeviceUtils.getSdkInt() > Build.VERSION_CODES.P || BuildCompat.isAtLeastQ();
  }

  /**
   * Codes 0 to 5 and 7 have names; 6 and any other value return null.
   */
  public static String getAdTypeName(int adType) {
    String name = null;
    switch (adType) {
      case 0:
        name = "信息流";
        break;
      case 1:
        name = "开屏";
        break;
      case 2:
        name = "Banner";
        break;
      case 3:
        name = "插屏";
        break;
      case 4:
        name = "激励视频";
        break;
      case 5:
        name = "全屏视频";
        break;
      case 7:
        name = "插全屏";
        break;
    }
    return name;
  }

  /**
   * Numeric platform ids map to the same short codes that normalizePlatform produces; unknown ids
   * return null.
   */
  public static String getPlatformCode(int platform) {
    String code = null;
    switch (platform) {
      case 8:
        code = "gdt";
        break;
      case 15:
        code = "csj";
        break;
      case 22:
        code = "bd";
        break;
      case 6:
        code = "mt";
        break;
      case 28:
        code = "ks";
        break;
    }
    return code;
  }

  /**
   * Map a platform name to its channel code, falling back to def in lower case
   */
  public static String normalizePlatform(String platform, String def) {
    // Matching is case-sensitive, so "Pangle" falls through to def: ("Pangle", "CSJ") gives "csj".
    // An unknown platform with an empty def returns null.
    String code = null;
    if (!TextUtils.isEmpty(platform)) {
      switch (platform) {
        case "gdt":
          code = "gdt";
          break;
        case "pangle":
          code = "csj";
          break;
        case "baidu":
          code = "bd";
          break;
        case "mintegral":
          code = "mt";
          break;
        case "ks":
          code = "ks";
          break;
      }
    }
    if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(def)) {
      code = def.toLowerCase(Locale.ENGLISH);
      if (TextUtils.isEmpty(code)) {
        code = platform;
      }
    }
    return code;
  }

  /**
   * Returns false when PackageManager throws for the name, for example NameNotFoundException for a
   * package that is not installed.
   */
  public static boolean isPackageInstalled(Context context, String pkgName) {
    PackageInfo info = null;
    try {
      info = context.getPackageManager().getPackageInfo(pkgName, 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (info != null) {
      return true;
    } else {
      return false;
    }
  }
}
