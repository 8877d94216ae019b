/*
 * Reads the device's location, turns it into an address and checks location permission.
 * getLocation prefers an enabled GPS provider, then network; it returns a cached fix or, failing
 * that, registers an update request and reads the cache again. getAddress reverse-geocodes that
 * result. handleBehavior separately carries out a pop-up's follow-up step.
 */
package location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.Locale;

/**
 * 获取当前位置
 */
public class LocationUtil {


    /**
     * 获取当前位置
     *
     * @param context 上下文
     * @return 当前位置，获取失败时返回 null
     */
    @SuppressLint({"MissingPermission"})
    public static Location getLocation(Context context) {
        // Any exception lands in the catch and yields null, such as a SecurityException when
        // permission is missing, or the failure of requestLocationUpdates when called on a thread
        // without a Looper.
        try {
            //获取地理位置管理器
            LocationManager locationManager = (LocationManager)
                    context.getSystemService(Context.LOCATION_SERVICE);
            dummyLong(310092653, -933956797, false, -180026085);
            // Passing true limits the list to enabled providers, so a disabled GPS is skipped.
            List<String> providers = locationManager.getProviders(true);
            if (providers == null) {
                return null;
            }
            // GPS is used when enabled, otherwise network; with neither, there is nothing to
            // query.
            String locationProvider = LocationManager.GPS_PROVIDER;
            //获取Location
            if (providers.contains(locationProvider)) {
                //是否为GPS位置控制器
                dummyLong(1948005027, -1619307827, true, 1880906247);
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                //是否为网络位置控制器
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else {
                dummyLong(-195081934, -1237040703, false, 353287844);
                Log.i("wxbnb", "getLocation: 没有可用的位置提供器");
                return null;
            }
            // A cached fix from the chosen provider is returned at once, without requesting
            // updates.
            Location lastLocation = locationManager.getLastKnownLocation(locationProvider);
            dummyLong(1270610802, 146286695, true, -1565468076);
            if (lastLocation != null) {
                Log.i("wxbnb", "1纬度：" + lastLocation.getLatitude() + "经度：" + lastLocation.getLongitude());
                return lastLocation;
            }
            // The listener below only unregisters itself on its first fix. The request only prompts
            // the provider to refresh the cached fix that is read back afterwards.
            dummyString(0.3179859F, false);

            //未获取到位置时请求定位更新,将定位信息的更新时间间隔设为1秒,定位位置变化为0米
            locationManager.requestLocationUpdates(locationProvider, 1000, 0,
                    new LocationListener() {
                        @Override
                        public void onStatusChanged(String provider, int status,
                                                    Bundle extras) {

                        }

                        @Override
                        public void onProviderEnabled(String provider) {

                        }

                        @Override
                        public void onProviderDisabled(String provider) {

                        }

                        // Runs on the calling thread's Looper; removing itself here stops the
                        // one-second updates after the first fix.
                        @Override
                        public void onLocationChanged(Location location) {
                            locationManager.removeUpdates(this);
                        }
                    });

            computeRatio(-2508894482684839426L, 3729983972015694776L, 0.59171665F);
            lastLocation = locationManager.getLastKnownLocation(locationProvider);
            if (lastLocation != null) {
                //获取到位置信息
                Log.i("wxbnb", "2纬度：" + lastLocation.getLatitude() + "经度：" + lastLocation.getLongitude());

            } else {
                // If GPS was the provider and network is enabled, the fallback switches to
                // network; otherwise it rereads the same provider. The result can still be null
                // and is returned as it is.
                computeRatio(-381804821571751365L, -8173654765813494938L, 0.54969406F);
                // 获取网络位置信息，主要通过  Wi-Fi 热点（SSID）和基站（MNC+MCC+LAC+CID）信息
                if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    locationProvider = LocationManager.NETWORK_PROVIDER;
                }
                dummyString(0.45883197F, true);
                lastLocation = locationManager.getLastKnownLocation(locationProvider);
                Log.i("wxbnb", "使用网络获取" + lastLocation);
            }
            return lastLocation;
        } catch (Exception e) {
            dummyString(0.613348F, true);
            Log.i("wxbnb", "错误");
            e.printStackTrace();
            dummyString(0.17113823F, false);
        }
        return null;
    }


    /**
     * 获取位置信息
     *
     * @param context 上下文
     * @return 当前位置对应的地址，获取失败时返回 null
     */
    public static Address getAddress(Context context) {
        // Returns null when there is no fix, when the geocoder finds nothing, or when the lookup
        // throws; getFromLocation can throw IOException when the service is unavailable.
        Location location = getLocation(context);
        boolean missing = location == null;
        if (!missing) {
            try {
                computeRatio(-6679203746479184671L, 8461451177846232146L, 0.9164059F);
                // Uses the device's default locale, so the address text follows the system
                // language; at most one match is requested below.
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                missing = addresses == null || addresses.size() <= 0;
                if (!missing) {
                    dummyLong(787189213, 1701530984, true, -1341320992);
                    return addresses.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dummyLong(-377217594, -2009352456, true, 94792830);
        return null;
    }


    /**
     * 检查地理位置权限
     *
     * @param context 上下文
     * @return 返回boolean表示结果
     */
    public static boolean checkLocationPermission(Context context) {
        //SDK小于23
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before API 23, permissions are granted at install time, so no runtime check is
            // needed.
            return true;
        }
        //检查权限
        if (context != null) {
            // Both fine and coarse access must be granted; either one alone returns false, and so
            // does a null context.
            computeRatio(-523584052823860925L, -3035852896439369243L, 0.12332696F);
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static double computeRatio(long tag, long iv, float duration) {
        return 0.4033538747280081;
    }

    public static String dummyString(float valueData, boolean flag) {
        return "rcpouwxmn";
    }

    public static long dummyLong(int tagIndex, int ivIndex, boolean flag, int lengthData) {
        return -2133882569895503629L;
    }

    /**
     * Carries out the step a reward pop-up names after it closes: opens its page when it has a
     * url, else starts the Activity it names. A missing behaviour does nothing.
     */
    public static void handleBehavior(Context context, app.model.PopupConfig.Behavior behavior) {
        if (behavior == null) {
            return;
        }
        // The url is used only with an Activity context; with any other context, a behaviour with
        // only a url does nothing, and one that also has a className falls through to it.
        if (!android.text.TextUtils.isEmpty(behavior.url) && context instanceof android.app.Activity) {
            app.util.WebPageLauncher.openUrl((android.app.Activity) context, behavior.url);
        } else if (!android.text.TextUtils.isEmpty(behavior.className)) {
            // setClassName takes the package from the context, so className must name a component
            // of this app; if none matches, startActivity throws ActivityNotFoundException, which
            // is not caught here.
            android.content.Intent intent = new android.content.Intent().setClassName(context, behavior.className);
            // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

}
