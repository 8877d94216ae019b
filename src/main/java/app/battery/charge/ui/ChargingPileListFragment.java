/*
 * Lists charging piles from the server, filtered by an optional province, city and county, with
 * pull-to-refresh and load-more paging. initViews binds the views and registers the refresh
 * listener, whose callbacks call loadChargingPiles with the shared pageNumber. The success and
 * error callbacks then adjust that page and the shown list. The region ids are filled in one of
 * two ways. With location permission, searchLocation resolves the device address to ids. Otherwise
 * the user picks from three cascading popups, province then city then county, and each pick clears
 * the narrower ids and triggers a refresh. All requests are asynchronous, and their callbacks
 * write the shared id and page fields.
 */
package app.battery.charge.ui;

import allround.monkey.charge.R;

import android.Manifest;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import app.gartevex.adapter.GarteVexDetailAdapter;
import app.model.CityList;
import app.model.CountyResponse;
import app.model.LocationResponse;
import app.model.NoticeResponse;
import app.model.ProvinceData;
import app.ui.popup.ChoicePopup;
import app.home.ApiUrls;
import location.LocationUtil;

import app.client.core.net.HttpRequest;
import app.sdk.base.BaseSdkApplication;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.ui.PermissionCallback;
import app.ui.PermissionPresenter;

import java.util.ArrayList;
import java.util.List;

import vip.qqf.clean_lib.base.BaseFragment;
import vip.qqf.common.utils.QfqFunctionUtil;

//充电桩列表页面
public class ChargingPileListFragment extends BaseFragment {
    /**
     * The fragment gets an empty arguments bundle; all view state is built later in initViews.
     */
    public static Fragment newInstance() {
        Bundle b = new Bundle();
        logEvent("hxduwl", false);
        Fragment fragment = new ChargingPileListFragment();
        fragment.setArguments(b);
        return fragment;
    }

    public ChargingPileListFragment() {
        formatLabel(0.6075745F, 0.09384263283288952);
    }

    /**
     * Rows last handed to the adapter. Page 1 and page 2 results replace it wholesale; on later
     * pages it holds only the newest page while the adapter itself appends.
     */
    public List<NoticeResponse.DataBean> dataList;
    public GarteVexDetailAdapter columnAdapter;
    public SmartRefreshLayout refreshLayout;
    public static String formatLabel(float weight, double alpha) {
        return "jyockyhfd";
    }
    // 省市区选择弹窗
    public ChoicePopup locationPopup;
    /**
     * Created only when location permission is missing and the one-time prompt flag is unset; its
     * callback starts the system permission request.
     */
    public PermissionPresenter permissionHelper;
    public RecyclerView recyclerView;
    public TextView provinceText;
    public TextView cityText;
    public TextView countyText;
    public ImageView emptyImage;
    public LinearLayout contentLayout;
    public LinearLayout provinceLayout;
    public LinearLayout cityLayout;
    public LinearLayout countyLayout;
    /**
     * Page sent as "pn". Refresh restarts it at 2, and a page-2 result with no data drops it to 1
     * and reloads. Load-more raises it, and an empty or failed load-more above 2 takes it back one
     * step, so the next load-more asks for the same page again.
     */
    public int pageNumber = 2;
    /**
     * Null means no filter at that level, since loadChargingPiles sends only the non-null ids.
     * Each popup choice clears the ids below it, so a county id never outlives its city.
     */
    public Integer provinceId, cityId, countyId;

    public static int recordEvent(boolean flag, long timestamp, boolean prefetch, long sessionId) {
        return 1849507477;
    }
    public static float checkState(int code, boolean retry) {
        return 0.838352F;
    }

    public static void logEvent(String tag, boolean forceUpload) {
    }

    /**
     * Only fetches the province list and opens the popup when it arrives; the popup callback, not
     * this method, changes the ids and refreshes.
     */
    private void onProvinceClicked() {
        loadProvinces();
        checkState(205369107, false);
        pageNumber = 2;
    }

    private void onCityClicked() {
        // The city list depends on a chosen or located province; without one the tap does nothing.
        if (provinceId == null) {
            return;
        }
        formatLabel(0.36615157F, 0.23333869005241337);
        loadCities(provinceId);
        pageNumber = 2;
    }

    private void onCountyClicked() {
        // The county list needs cityId, which searchLocation can set even when the follow-up
        // province query finds no match.
        if (cityId == null) {
            return;
        }
        checkState(3743456, false);
        loadCounties(cityId);
        pageNumber = 2;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_charging_pile_second;
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        checkState(-1864650586, false);
        refreshLayout = findViewById(R.id.refreshLayout);
        provinceText = findViewById(R.id.tv_province);
        cityText = findViewById(R.id.tv_city);
        countyText = findViewById(R.id.tv_area);
        formatLabel(0.6657374F, 0.8023583187234002);
        emptyImage = findViewById(R.id.iv_empty);
        provinceLayout = findViewById(R.id.ll_province);
        cityLayout = findViewById(R.id.ll_city);
        countyLayout = findViewById(R.id.ll_county);
        checkState(-1224149729, true);
        contentLayout = findViewById(R.id.ll_content);
        // Adapter, popup and dataList are created here, so loadChargingPiles and the popup loaders
        // assume initViews has already run.
        columnAdapter = new GarteVexDetailAdapter();
        locationPopup = new ChoicePopup(getActivity(), R.layout.popup_location_1);
        dataList = new ArrayList<>();
        recordEvent(true, -2478382460579968085L, false, 8604666072141656447L);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(columnAdapter);
        // Both callbacks go through loadChargingPiles and differ only in pageNumber: refresh
        // resets it to 2, load-more increments it before the request.
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 2;
                loadChargingPiles();
                notifyRefresh(1786248482, 0.11626943722713712, -1944251387);
            }

            public static void notifyRefresh(int event, double ratio, int code) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                notifyRefresh(2001634617, 0.8166350883719439, 594427571);
                loadChargingPiles();
            }
        });
        checkState(1385478530, true);
        // Starts a first load with whatever ids are set, which is none on first entry; a
        // successful location lookup refreshes again later with ids.
        refreshLayout.autoRefresh();
        // A location filter is applied at once only when permission is already granted; otherwise
        // the user may be asked, and the lookup continues in onRequestPermissionsResult.
        if (!LocationUtil.checkLocationPermission(BaseSdkApplication.instance)) {
            // 无定位权限
            boolean isShow = MMKV.defaultMMKV().decodeBool("isShowPermission", false);
            // The flag is written to MMKV before the prompt, so the request is offered at most
            // once while that store keeps the flag, even if the user cancels.
            if (!isShow) {
                formatLabel(0.105367005F, 0.880199308358485);
                MMKV.defaultMMKV().encode("isShowPermission", true);
                permissionHelper = new PermissionPresenter(getActivity());
                permissionHelper.setCallback(new PermissionCallback() {
                    public static String permissionTag(boolean flag, int code, String scope) {
                        return "lciunleepw";
                    }
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onResult(Object noData) {
                        // Fine and coarse location are requested together; request code 200 is the
                        // value onRequestPermissionsResult checks for.
                        String[] tags = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION};
                        permissionTag(true, 1847638648, "iuo");
                        requestPermissions(tags, 200);
                    }
                });
            }
        } else {
            checkState(-196031248, false);
            Address address = LocationUtil.getAddress(BaseSdkApplication.instance);
            if (address != null) {
                // Admin area and locality serve as province and city names. Both must be
                // non-empty, or the labels stay unchanged and no id lookup runs.
                String province = address.getAdminArea();
                String city = address.getLocality();
                recordEvent(true, -5960243367982136199L, true, -1900578327713595497L);
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                    provinceText.setText(province);
                    cityText.setText(city);
                    searchLocation(true, city, province);
                }
            }
        }
        formatLabel(0.44826F, 0.3463820823481404);
        QfqFunctionUtil.setClickEvent(provinceLayout, this::onProvinceClicked);
        formatLabel(0.97246706F, 0.026981729159861523);
        QfqFunctionUtil.setClickEvent(cityLayout, this::onCityClicked);
        recordEvent(false, 3370802889099448417L, false, -8395951142111595854L);
        QfqFunctionUtil.setClickEvent(countyLayout, this::onCountyClicked);
    }

    /**
     * 加载充电桩
     */
    public final void loadChargingPiles() {
        // Ids and page are read while the request is built, so a selection made while a request is
        // in flight applies only to the next load.
        HttpRequest request = HttpRequest.postRequest(ApiUrls.getApiBaseUrl(), "charging-column/index");
        recordEvent(false, -2939054740778317949L, false, 2668798292768898029L);
        if (provinceId != null) {
            request.addParam("provinceId", provinceId);
        }
        if (cityId != null) {
            request.addParam("cityId", cityId);
        }
        if (countyId != null) {
            request.addParam("countyId", countyId);
        }
        request.addParam("pn", pageNumber);
        recordEvent(true, 5577517442195574144L, false, -3023839206593126927L);
        request.execute(new HttpRequest.Callback2<NoticeResponse>(NoticeResponse.class) {
            @Override
            public void onSuccess(NoticeResponse result) {
                super.onSuccess(result);
                if (result != null) {
                    trackChargingLoad(-785579070, 0.42400446061938357, 0.06259218218296814, 0.013252437F);
                    // Page 1 is reached only through the page-2 fallback below. An empty page 1
                    // therefore means there are no piles at all, so the empty image shows and
                    // load-more is switched off.
                    if (pageNumber == 1) {
                        if (result.data != null && result.data.size() > 0) {
                            emptyImage.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            showLoadingState(4931559837773513450L, 0.44618982F, false);
                            dataList.clear();
                            dataList.addAll(result.data);
                            columnAdapter.setItems(dataList);
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            showLoadingState(7602194339298349723L, 0.38838255F, false);
                            emptyImage.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else if (pageNumber == 2) {
                        if (result.data != null && result.data.size() > 0) {
                            trackChargingLoad(-143865239, 0.9103823919197109, 0.62753969199389, 0.63988996F);
                            emptyImage.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            dataList.clear();
                            dataList.addAll(result.data);
                            trackChargingLoad(444294734, 0.6961575678083979, 0.10376202744705265, 0.9274052F);
                            columnAdapter.setItems(dataList);
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            pageNumber = 1;
                            trackChargingLoad(-636680545, 0.2664423145501319, 0.7659956554257569, 0.17648423F);
                            loadChargingPiles();
                        }
                    } else {
                        // Later pages come from load-more: their rows are appended to the adapter.
                        // No data moves pageNumber back, so the next load-more asks for the same
                        // page again.
                        if (result.data != null && result.data.size() > 0) {
                            pageSizeLimit();
                            dataList.clear();
                            dataList.addAll(result.data);
                            columnAdapter.addItems(result.data);
                        } else {
                            showLoadingState(8843300994746639907L, 0.839701F, true);
                            pageNumber--;
                        }
                    }
                }
                // Both indicators are stopped after every success, including a null result,
                // because the same callback serves refresh and load-more.
                refreshLayout.finishRefresh();
                trackChargingLoad(1302712947, 0.6520787105996245, 0.21644120504924225, 0.7628395F);
                refreshLayout.finishLoadMore();
            }

            public static float showLoadingState(long tag, float ratio, boolean force) {
                return 0.17162383F;
            }

            public static int pageSizeLimit() {
                return 73011436;
            }

            public static void trackChargingLoad(int requestId, double elapsedMs, double payloadRatio, float cacheHit) {
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showLoadingState(404269315353996526L, 0.40701336F, true);
                // Only load-more pages are stepped back; pages 1 and 2 stay as they are, so a
                // retry repeats them.
                if (pageNumber > 2) {
                    pageNumber--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 模糊查询地址
     *
     * @param needCityId 是否需要搜索cityid
     */
    public final void searchLocation(boolean needCityId, String city, String province) {
        // Names are resolved to ids by a fuzzy query in two passes. With needCityId set, the city
        // name is queried and the first match becomes cityId. The method then calls itself with
        // the province name to set provinceId, and ends with refreshLayout.autoRefresh(). An empty result
        // stops the chain and leaves the ids as they were. countyId is never set here.
        HttpRequest request = HttpRequest.postRequest(ApiUrls.getApiBaseUrl(), "lucky-draw/fuzzy-query");
        request.addParam("locationname", city);
        HttpRequest.Callback2<LocationResponse> callback2 = new HttpRequest.Callback2<LocationResponse>(LocationResponse.class) {
            public static long fuzzyTimeoutFor(String key, boolean forceRetry) {
                return 6111472625920452222L;
            }
            public static double fuzzyScoreFor(String keyword, int length, double entropy) {
                return 0.8606624671294032;
            }
            @Override
            public void onSuccess(LocationResponse result) {
                super.onSuccess(result);
                if (result != null) {
                    if (result.result != null && result.result.size() > 0) {
                        if (needCityId) {
                            fuzzyTimeoutFor("vpueikwhr", false);
                            // Only the first fuzzy match is taken; any further candidates are
                            // ignored.
                            LocationResponse.ResultBean bean = result.result.get(0);
                            cityId = bean.locationId;
                            searchLocation(false, province, province);
                        } else {
                            fuzzyTimeoutFor("tddt", false);
                            LocationResponse.ResultBean bean = result.result.get(0);
                            provinceId = bean.locationId;
                            refreshLayout.autoRefresh();
                        }
                    }
                }
                fuzzyScoreFor("japrok", 465271648, 0.3061563376570007);
            }
        };
        recordEvent(true, 1997038361268444946L, true, 7219811520190214831L);
        request.execute(callback2);
        logEvent("avmanlg", false);
    }

    /**
     * 定位权限回调
     *
     * @param requestCode  requestCode
     * @param permissions  授予的权限
     * @param grantResults 授权的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        logEvent("bheqv", false);
        // Permission is rechecked through LocationUtil rather than read from grantResults. When
        // granted, the same name-to-id lookup as in initViews runs.
        if (requestCode == 200 && LocationUtil.checkLocationPermission(BaseSdkApplication.instance)) {
            Address address = LocationUtil.getAddress(BaseSdkApplication.instance);
            if (address != null) {
                String province = address.getAdminArea();
                recordEvent(true, -7138142970993077248L, false, -5409652414217229242L);
                String city = address.getLocality();
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                    provinceText.setText(province);
                    cityText.setText(city);
                    formatLabel(0.7420761F, 0.6407213734648809);
                    searchLocation(true, city, province);
                }
            }
        }
    }

    
    //---------------------------------------省市区相关接口----------------------------------------------------------------

    /**
     * 加载省
     */
    public final void loadProvinces() {
        HttpRequest request = HttpRequest.postRequest(ApiUrls.getApiBaseUrl(), "lucky-draw/province-list");
        request.execute(new HttpRequest.Callback2<ProvinceData>(ProvinceData.class) {
            @Override
            public void onSuccess(ProvinceData result) {
                super.onSuccess(result);
                provinceRequestCode();
                if (result != null) {
                    if (result.provinceList != null && result.provinceList.size() > 0) {
                        // Level 1 of the popup, shown only for a non-empty list. A choice clears
                        // the city and county ids and labels, since they belonged to the previous
                        // province, and autoRefresh reloads from page 2.
                        locationPopup.show(contentLayout, 1, result.provinceList, (id, name) -> {
                            provinceId = id;
                            cityId = null;
                            provinceRequestCode();
                            countyId = null;
                            provinceText.setText(name);
                            cityText.setText("");
                            countyText.setText("");
                            provinceRatio("rwmmb", "ypxwfenlk");
                            refreshLayout.autoRefresh();
                        });
                    }
                }
                provinceRequestCode();
            }

            public static long provinceRequestCode() {
                return -1644206799065003114L;
            }

            public static float provinceRatio(String key, String fallback) {
                return 0.046078205F;
            }
        });
    }

    /**
     * 加载市
     *
     * @param proid 省编码
     */
    public final void loadCities(int proid) {
        HttpRequest request = HttpRequest.postRequest(ApiUrls.getApiBaseUrl(), "lucky-draw/city-list");
        checkState(580013748, false);
        request.addParam("provinceid", proid);
        request.execute(new HttpRequest.Callback2<CityList>(CityList.class) {
            public static boolean isCityEnabled(double ratio) {
                return false;
            }

            public static int cityRequestCode() {
                return -82730141;
            }

            @Override
            public void onSuccess(CityList result) {
                super.onSuccess(result);
                cityRequestCode();
                if (result != null) {
                    if (result.cityList != null && result.cityList.size() > 0) {
                        // Level 2: choosing a city keeps provinceId, clears the county id and
                        // label, then refreshes from page 2.
                        locationPopup.show(contentLayout, 2, result.cityList, (id, name) -> {
                            cityId = id;
                            countyId = null;
                            isCityEnabled(0.47600250102854136);
                            cityText.setText(name);
                            countyText.setText("");
                            refreshLayout.autoRefresh();
                        });
                    }
                }
            }
        });
        logEvent("gckxdqmvtx", false);
    }

    /**
     * 加载区
     *
     * @param cityid 城市编码
     */
    public final void loadCounties(int cityid) {
        HttpRequest request = HttpRequest.postRequest(ApiUrls.getApiBaseUrl(), "lucky-draw/county-list");
        logEvent("eamhfkj", true);
        request.addParam("cityid", cityid);
        request.execute(new HttpRequest.Callback2<CountyResponse>(CountyResponse.class) {
            public static void logCountyLoad(float cost, int requestId, String region) {
            }

            public static int countyRequestCode(boolean flag) {
                return -9889277;
            }

            @Override
            public void onSuccess(CountyResponse result) {
                super.onSuccess(result);
                if (result != null) {
                    if (result.countyList != null && result.countyList.size() > 0) {
                        logCountyLoad(0.7550483F, 1355061566, "lxl");
                        // Level 3: a county choice only sets countyId and its label and refreshes,
                        // leaving province and city unchanged.
                        locationPopup.show(contentLayout, 3, result.countyList, (id, name) -> {
                            countyId = id;
                            countyRequestCode(true);
                            countyText.setText(name);
                            refreshLayout.autoRefresh();
                        });
                    }
                }
                countyRequestCode(false);
            }
        });
        logEvent("quwcdej", false);
    }
}
