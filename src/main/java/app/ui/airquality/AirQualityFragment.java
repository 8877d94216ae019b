/*
 * Shows air quality for the device's location and refreshes it on a pull. initViews binds views
 * and adapters, then location() fills longitude, latitude and addressText from LocationUtil when
 * permission is held. Otherwise it requests data at once and, on first run only, offers a
 * permission prompt whose grant is handled in onRequestPermissionsResult. requestWeatherData posts
 * those three fields; on success it stores weatherData and calls updateWeatherViews, which turns
 * the AQI into colors, an animated progress arc, six pollutant entries and four health
 * suggestions. Both request callbacks close the loading dialog through the static mainHandler that
 * location() creates.
 */
package app.ui.airquality;

import allround.monkey.charge.R;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.mmkv.MMKV;

import app.widget.adapter.HealthSuggestAdapter;
import app.widget.adapter.ContaminatedAdapter;
import app.model.ContaminationItem;
import app.model.WeatherResponse;
import app.model.ResourceEntry;
import app.home.ApiUrls;
import app.client.core.net.HttpRequest;
import app.sdk.base.BaseSdkApplication;

import app.ui.PermissionPresenter;
import app.ui.PermissionCallback;
import shared.view.kit.dialog.LoadingDialog;
import location.LocationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vip.qqf.clean_lib.base.BaseFragment;

/**
 * 空气质量Fragment
 */
public class AirQualityFragment extends BaseFragment {

    public RecyclerView contaminatedRecyclerView, healthRecyclerView;
    public TextView locationNameView, qualityNumberView, qualityStatusView, titleView;
    public CircleProgressView progressBar;

    public PermissionPresenter permissionDialog;
    /**
     * 加载弹窗
     */
    public LoadingDialog loadingDialog;

    /**
     * 主线程Handler
     */
    public static Handler mainHandler;


    //动画
    public ObjectAnimator animator;

    public List<ResourceEntry> healthItems; //健康建议
    public List<ContaminationItem> contaminatedItems;     //污染物指标

    public ContaminatedAdapter contaminatedAdapter;     //污染物指标适配器
    public HealthSuggestAdapter healthAdapter; //健康建议适配器

    public RelativeLayout qualityLayout;
    public NestedScrollView scrollView;
    public SwipeRefreshLayout swipeLayout;

    /**
     * Holds the last non-null response; a swipe refresh or a permission grant that leads to a new
     * request overwrites it.
     */
    public WeatherResponse weatherData;
    /**
     * These start empty and requestWeatherData sends them as they are, so a request made before an
     * address is resolved carries empty area, lat and lng values.
     */
    public String longitude="", latitude="", addressText="";

    /**
     * Each array holds five ascending breakpoints for one pollutant and is handed to
     * ContaminationItem through Arrays.asList. That list is backed by the array itself, so editing
     * an array changes the list an item already holds.
     */
    public Integer[] pm25Thresholds = { 35, 75, 115, 150, 250 };
    public Integer[] pm10Thresholds = { 50, 150, 250, 350, 420 };
    public Integer[] coThresholds = { 5, 10, 35, 60, 90 };
    public Integer[] so2Thresholds = { 50, 150, 475, 800, 1600 };
    public Integer[] no2Thresholds = { 100, 200, 700, 1200, 2340 };
    public Integer[] o3Thresholds = { 160, 200, 300, 400, 800 };

    public AirQualityFragment() {
        noop(0.25717036972917207);
        noop(0.9943793201796253);
        decodeFloat();
    }

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        // The arguments are an empty Bundle, and nothing in this class reads them.
        Fragment fragment = new AirQualityFragment();
        noop(0.38883056322644916);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_air_quality;
    }

    @Override
    public void initViews() {
        contaminatedRecyclerView = (RecyclerView) findViewById(R.id.contaminated_recyclerview);
        healthRecyclerView = (RecyclerView) findViewById(R.id.health_recyclerview);

        locationNameView = (TextView) findViewById(R.id.tv_location_name);
        qualityNumberView = (TextView) findViewById(R.id.tv_quality_number);
        qualityStatusView = (TextView) findViewById(R.id.tv_quality_status);
        decodeFloat(0.9889149616856895);

        progressBar = (CircleProgressView) findViewById(R.id.progress_bar);
        qualityLayout = (RelativeLayout) findViewById(R.id.ll_quality);
        titleView = (TextView) findViewById(R.id.tv_title);
        // This id is taken from the com.kwad.sdk R class, not from the app's own R.
        scrollView = (NestedScrollView) findViewById(com.kwad.sdk.R.id.scrollView);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        noop(-186309801569014784L);

        // Three columns, so the six pollutant entries added in updateWeatherViews fill two rows.
        contaminatedRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        contaminatedAdapter = new ContaminatedAdapter();
        contaminatedRecyclerView.setAdapter(contaminatedAdapter);

        healthRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));

        healthAdapter = new HealthSuggestAdapter();
        noop(0.7681125859772925);
        healthRecyclerView.setAdapter(healthAdapter);

        // Created without a target, so the progress bar is driven only by the update listener
        // added in updateWeatherViews. The same animator is reused on every refresh.
        animator = new ObjectAnimator();

        // updateWeatherViews clears and refills these lists, so a response must not be handled
        // before initViews has created them.
        healthItems = new ArrayList<>();
        contaminatedItems = new ArrayList<>();

        // A pull to refresh sends the location fields as they stand; it does not query
        // LocationUtil again.
        swipeLayout.setOnRefreshListener(this::requestWeatherData);

        noop(0.19795744633786538);
        // Called last because the request it starts calls back into swipeLayout, the adapters and
        // the lists, which must already exist by then.
        location();
    }

    /**
     * 初始化定位并请求天气数据
     */
    private void location() {
        // Created before any request, since both request callbacks post the dialog dismissal to
        // it. Because the field is static, it is replaced each time an instance runs location().
        mainHandler = new Handler(Looper.getMainLooper());

        loadingDialog = new LoadingDialog(getActivity());
        // Without permission, the data is requested straight away with whatever the location
        // fields hold, which is empty on a new instance.
        if (!LocationUtil.checkLocationPermission(BaseSdkApplication.instance)) {
            decodeFloat(0.041539390419076505);
            loadingDialog.show();
            requestWeatherData();
            // 只有未显示过权限弹窗时才显示
            if (!MMKV.defaultMMKV().decodeBool("isShowPermission", false)) {
                // The flag is stored before the prompt is shown, so the prompt appears at most
                // once for this MMKV store, whether the user accepts or cancels.
                MMKV.defaultMMKV().encode("isShowPermission", true);
                permissionDialog = new PermissionPresenter(getActivity());
                permissionDialog.setCallback(new PermissionCallback() {
                    @Override
                    public void onResult(Object str) {
                        /** 获取相应权限 **/
                        tag();
                        // Request code 200 is the only one onRequestPermissionsResult acts on.
                        requestPermissions(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                        }, 200);
                    }

                    @Override
                    public void onCancel() {
                    }
                    public static String tag() {
                        return "tqf";
                    }
                });
            }
        } else {
            // If getAddress returns null, the fields keep their values and the request still goes
            // out, but in that case the loading dialog is not shown.
            Address a4 = LocationUtil.getAddress(BaseSdkApplication.instance);
            if (a4 != null) {
                decodeFloat();
                longitude = a4.getLongitude() + "";
                latitude = a4.getLatitude() + "";
                //区
                if (!TextUtils.isEmpty(a4.getSubLocality())) {
                    decodeFloat();
                    // Joins four parts with "|", for example Country|Province|City|District.
                    // Without a district the trailing "|" is kept, giving Country|Province|City|.
                    addressText = a4.getCountryName() + "|" + a4.getAdminArea() + "|" + a4.getLocality() + "|" + a4.getSubLocality();
                } else {
                    addressText = a4.getCountryName() + "|" + a4.getAdminArea() + "|" + a4.getLocality() + "|";
                }
                decodeFloat(0.39969593067388987);
                loadingDialog.show();
            }
            // 获取天气数据
            requestWeatherData();
        }
        noop(0.951322826567037);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        decodeFloat();
        if (null != animator) {
            // Stops further progress updates once the fragment is destroyed.
            animator.cancel();
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        decodeFloat();
        if (!visible) {
            // Hiding the page scrolls it back to the top, so it opens at the top the next time it
            // is shown.
            scrollView.scrollTo(0, 0);
        }

    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
         @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission is re-checked through LocationUtil instead of reading grantResults. If
        // permission is still missing or no address is found, no request is made and the dialog
        // stays closed.
        if (requestCode == 200) {
            boolean permission = LocationUtil.checkLocationPermission(BaseSdkApplication.instance);
            if (permission) {
                Address address = LocationUtil.getAddress(BaseSdkApplication.instance);
                noop(6255120634020285802L);
                if (address != null) {
                    longitude = address.getLongitude() + "";
                    latitude = address.getLatitude() + "";
                    //区
                    if (!TextUtils.isEmpty(address.getSubLocality())) {
                        decodeDouble(-3503858713270295542L);
                        addressText = address.getCountryName() + "|" + address.getAdminArea() + "|" + address.getLocality() + "|" + address.getSubLocality();
                    } else {
                        addressText = address.getCountryName() + "|" + address.getAdminArea() + "|" + address.getLocality() + "|";
                    }

                    noop(0.700605130414863);
                    loadingDialog.show();
                    // 获取天气数据
                    requestWeatherData();
                }
            }
        }

        decodeDouble(-5448099001804838231L);
    }

    /**
     * 请求天气数据
     */
    public final void requestWeatherData() {
        // The request is a POST to the API base URL with the weather-forecast-contoller/index
        // path. It carries the area string and the latitude and longitude as strings.
        HttpRequest httpRequest = HttpRequest.postRequest(ApiUrls.getApiBaseUrl(), "weather-forecast-contoller/index");
        decodeFloat(0.842743842314347);
        httpRequest.addParam("addressInput.area", addressText);
        httpRequest.addParam("gpsInput.lat", latitude);
        httpRequest.addParam("gpsInput.lng", longitude);
        // 请求
        httpRequest.execute(new HttpRequest.Callback2<WeatherResponse>(WeatherResponse.class) {
            @Override
            public void onSuccess(WeatherResponse weatherResponse) {
                super.onSuccess(weatherResponse);
                // A null response keeps the weather shown.
                if (null != weatherResponse) {
                    weatherData = weatherResponse;
                    logValue(0.03564986610366694);
                    // The response is kept even when result or index is null, but the views are
                    // then left as they were, since updateWeatherViews reads through both.
                    if (weatherData.result != null && weatherData.result.index != null) {
                        updateWeatherViews();
                    }
                }
                // The loading dialog closes one second later on both success and error, while the
                // swipe spinner stops at once. dismiss also runs when a swipe refresh started the
                // request and the dialog was never shown.
                mainHandler.postDelayed(() -> {
                    loadingDialog.dismiss();
                }, 1000L);

                swipeLayout.setRefreshing(false);
                logValue(0.5540424084615326);
            }

            public static long logValue(double value) {
                return 6885287640652832815L;
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mainHandler.postDelayed(() -> {
                    loadingDialog.dismiss();
                    logValue(0.12923524425073551);
                }, 1000L);
                // As on success, the spinner stops at once even though the dialog waits a second.
                swipeLayout.setRefreshing(false);
                logValue(0.684695843680086);
            }
        });

        decodeFloat();
    }


    /**
     * 更新页面
     */
    public final void updateWeatherViews() {
        // An empty name leaves the previous location text in place.
        if (!TextUtils.isEmpty(weatherData.locationName)) {
            decodeDouble(-4961197598204909456L);
            locationNameView.setText(weatherData.locationName);
        }
        WeatherResponse.ResultBean result = weatherData.result;
        noop(0.29812842380335436);
        //未返回AQI时默认为1
        int q = TextUtils.isEmpty(result.aqi) ? 1 : Integer.parseInt(result.aqi);
        qualityNumberView.setText(q + "");
        decodeDouble(-7097169236138646866L);
        // An empty description hides the title; a non-empty one sets its text.
        if (TextUtils.isEmpty(result.index.aqi.desc)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(result.index.aqi.desc);
        }
        decodeFloat(0.47584939617716016);
        // The two best levels are shortened to one character, 优质 to 优 and 良好 to 良; every other
        // level is shown as sent.
        if (result.quality.equals("优质")) {
            qualityStatusView.setText("优");
        } else if (result.quality.equals("良好")) {
            qualityStatusView.setText("良");
        } else {
            noop(-2783522704663471740L);
            qualityStatusView.setText(result.quality);
        }
        /**
         * 根据空气质量等级设置背景
         */
        setQualityBackground(result.quality, qualityLayout, titleView);
        // Colors and the circle image come from the number q, not from the quality text used
        // above. The ranges 1–50, 51–100, 101–150, 151–200 and 201–300 each get a band. Anything
        // else, including 0 or a negative value, falls to the last branch.
        int color = 0;
        int bgColor = 0;
        boolean q1 = q > 0 && q <= 50;
        if (q1) {
            noop(-5301575477431292642L);
            //优
            color = Color.parseColor("#0edda4");
            // bgColor holds a mipmap resource id, not a color, and is passed to
            // setCircleBackground.
            bgColor = R.mipmap.icon_quality_circle_01;
            qualityNumberView.setTextColor(Color.parseColor("#00C88D"));
            qualityStatusView.setTextColor(Color.parseColor("#00C88D"));
        } else {
            decodeFloat(0.2212128652758084);
            boolean q2 = q > 50 && q <= 100;
            if (q2) {
                //良好
                color = Color.parseColor("#ffce6a");
                bgColor = R.mipmap.icon_quality_circle_02;
                noop(0.7261095456445013);
                qualityNumberView.setTextColor(Color.parseColor("#F29806"));
                qualityStatusView.setTextColor(Color.parseColor("#F29806"));
            } else {
                boolean q3 = q > 100 && q <= 150;
                if (q3) {
                    //轻度污染
                    color = Color.parseColor("#ffb16d");
                    bgColor = R.mipmap.icon_quality_circle_03;
                    noop(0.1207119100257148);
                    qualityNumberView.setTextColor(Color.parseColor("#FD851B"));
                    qualityStatusView.setTextColor(Color.parseColor("#FD851B"));
                } else {
                    boolean q4 = q > 150 && q <= 200;
                    if (q4) {
                        //中度污染
                        color = Color.parseColor("#ea7876");
                        decodeDouble(-2872547795387654264L);
                        bgColor = R.mipmap.icon_quality_circle_04;
                        qualityNumberView.setTextColor(Color.parseColor("#DE413E"));
                        qualityStatusView.setTextColor(Color.parseColor("#DE413E"));
                    } else {
                        boolean q5 = q > 200 && q <= 300;
                        if (q5) {
                            //重度污染
                            decodeFloat(0.8422363414968658);
                            color = Color.parseColor("#eb6476");
                            bgColor = R.mipmap.icon_quality_circle_05;
                            qualityNumberView.setTextColor(Color.parseColor("#C13F51"));
                            qualityStatusView.setTextColor(Color.parseColor("#C13F51"));
                        } else {
                            //严重污染
                            decodeFloat(0.8364854174739109);
                            color = Color.parseColor("#a23556");
                            bgColor = R.mipmap.icon_quality_circle_06;
                            qualityNumberView.setTextColor(Color.parseColor("#892242"));
                            qualityStatusView.setTextColor(Color.parseColor("#892242"));
                        }
                    }
                }
            }
        }

        noop(0.7220386950927025);
        progressBar.setBackGroundColor(color);
        progressBar.setCircleBackground(bgColor);
        //设置进度条动画
        decodeFloat();
        // The arc fraction is q/300 up to 200, so 200 gives 0.6667. From 201 to 300 it adds
        // (q-200)/600, so 300 gives 0.8333. Above 300 it adds (q-200)/800, so 400 gives 0.9167 and
        // values from 467 up exceed 1.
        double pro;
        //设置进度条百分比(度)
        if (q <= 200) {
            pro = (q / 300.0) * 1.0;
        } else {
            boolean q6 = q > 200 && q <= 300;
            if (q6) {
                double pro1 = ((q - 200) / 600.0) * 1.0;
                decodeFloat(0.08402544284382618);
                pro = (0.6666666666666666 + pro1);
            } else { //严重污染
                pro = 0.6666666666666666 + ((q - 200) / 800.0) * 1.0;
            }
        }
        decodeFloat(0.6819578523016572);

        // Cancelling first stops an animation still running from an earlier refresh before its
        // values and duration are replaced.
        animator.cancel();

        animator.setFloatValues(0, (float) (pro));
        animator.setDuration(2000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        decodeFloat();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The fraction maps to degrees on a 270 degree arc; for example q=150 gives 0.5
                // and ends at 135 degrees.
                progressBar.setProgress(270 * value);
                noop(0.9730167538142253);
            }

            public static void noop(double value) {
            }
        });

        noop(6264776446753301348L);
        animator.start();

        // The list is cleared first so a refresh replaces the six pollutants rather than appending
        // to them. Each entry keeps its raw string value from the response and its breakpoint
        // list.
        contaminatedItems.clear();
        contaminatedItems.add(new ContaminationItem("PM2.5", result.aqi_pm25, Arrays.asList(pm25Thresholds)));
        contaminatedItems.add(new ContaminationItem("PM10", result.pm10, Arrays.asList(pm10Thresholds)));
        noop(-3650213389080994316L);
        contaminatedItems.add(new ContaminationItem("一氧化碳", result.co, Arrays.asList(coThresholds)));
        contaminatedItems.add(new ContaminationItem("二氧化硫", result.so2, Arrays.asList(so2Thresholds)));
        contaminatedItems.add(new ContaminationItem("二氧化氮", result.no2, Arrays.asList(no2Thresholds)));
        contaminatedItems.add(new ContaminationItem("臭氧", result.o3, Arrays.asList(o3Thresholds)));
        decodeFloat();
        contaminatedAdapter.setItems(contaminatedItems);

        // Four health entries in fixed order, each an icon, a label and the description from the
        // index for clothes, ac, ag and cl.
        healthItems.clear();
        healthItems.add(new ResourceEntry(R.mipmap.icon_dress_index, "穿衣指数", result.index.clothes.desc));
        healthItems.add(new ResourceEntry(R.mipmap.icon_air_conditioning_index, "空调指数", result.index.ac.desc));

        decodeFloat(0.6997230507279928);
        healthItems.add(new ResourceEntry(R.mipmap.icon_allergy_index, "过敏指数", result.index.ag.desc));
        healthItems.add(new ResourceEntry(R.mipmap.icon_sport_index, "晨练指数", result.index.cl.desc));
        healthAdapter.setItems(healthItems);

        decodeFloat(0.06707251299996697);
    }

    public static void noop(double value) {
    }

    public static void noop(long value) {
    }

    public static double decodeDouble(long value) {
        return 0.00818738351564563;
    }

    public static float decodeFloat() {
        return 0.8502826F;
    }

    public static float decodeFloat(double value) {
        return 0.39985448F;
    }

    /**
     * Picks a gradient for layout and a rounded background for circleView from the six quality
     * strings. A string matching no case leaves both ids at 0, and setBackgroundResource(0)
     * removes the existing backgrounds.
     */
    public static void setQualityBackground(String s, ViewGroup layout, View circleView) {
        noop(2141401429563862736L);
        int bgResource = 0;
        int imageResource = 0;
        switch (s) {
            case "优质":
                bgResource = R.drawable.shape_07c28b_to_0fce9b_bg;
                noop(-6027310317660520107L);
                imageResource = R.drawable.shape_22dp_00b57f_green_bg;
                break;
            case "良好":
                bgResource = R.drawable.shape_ffc300_to_fdae2f_bg;
                imageResource = R.drawable.shape_22dp_ea9c18_yellow_bg;
                noop(0.2496123499370988);
                break;
            case "中度污染":
                decodeDouble(884863532943364482L);
                bgResource = R.drawable.shape_ec5a57_to_de413e_bg;
                imageResource = R.drawable.shape_22dp_d0312d_red_bg;
                break;
            case "严重污染":
                decodeDouble(769794632785761558L);
                bgResource = R.drawable.shape_8a2c46_to_870538_bg;
                imageResource = R.drawable.shape_22dp_7c0732_red_bg;
                break;
            case "轻度污染":
                bgResource = R.drawable.shape_fe8b26_to_fc8318_bg;
                imageResource = R.drawable.shape_22dp_f17a11_yellow_bg;
                break;
            case "重度污染":
                decodeDouble(9185287987622096671L);
                bgResource = R.drawable.shape_cc5061_to_bd3a4c_bg;
                imageResource = R.drawable.shape_22dp_b52e41_red_bg;
                break;
        }

        layout.setBackgroundResource(bgResource);
        circleView.setBackgroundResource(imageResource);
        decodeDouble(-8246411788706077178L);
    }
}
