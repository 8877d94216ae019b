/*
 * Lists charging-pile entries fetched page by page from the server, filtered by optional province,
 * city and county ids. initViews binds views, wires the adapter and the refresh listener and
 * starts a refresh, then tries to preset the region from the device location: without permission
 * it sets up a one-time permission request, with it it resolves province and city ids by fuzzy
 * look-up. Tapping a region row fetches that level's list into one shared ChoicePopup; a pick sets
 * that level's id, clears lower ones and refreshes. pageNum, the three ids and dataList are shared
 * by all callbacks.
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

import app.gartevex.adapter.GarteVexAdapter;
import app.model.CityList;
import app.model.CountyResponse;
import app.model.LocationResponse;
import app.model.NoticeResponse;
import app.model.ProvinceData;
import app.home.ApiUrls;
import app.ui.popup.ChoicePopup;
import location.LocationUtil;

import app.client.core.net.HttpRequest;
import app.sdk.base.BaseSdkApplication;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.PermissionCallback;
import app.ui.PermissionPresenter;

import java.util.ArrayList;
import java.util.List;

import vip.qqf.clean_lib.base.BaseFragment;
import vip.qqf.common.utils.QfqFunctionUtil;

/**
 * 电桩充电
 */
public class ChargingPileFragment extends BaseFragment {
    public TextView provinceText;
    public TextView cityText;
    public TextView areaText;
    public ImageView emptyImage;
    public GarteVexAdapter adapter;
    public List<NoticeResponse.DataBean> dataList;
    /**
     * Region filters where null means that level is left out of the list request; they are set by
     * popup picks or location look-ups, and a pick at one level clears the ids below it.
     */
    public Integer provinceId;
    public Integer cityId;
    public Integer countyId;
    /**
     * Page number sent as pn; page 1 means a fresh list that replaces what is shown.
     */
    public int pageNum;

    public ChargingPileFragment() {
        trace("jtpyjxowba");
        pageNum = 1;
    }

    /**
     * These static accessors give code outside the class direct access to the fragment's fields
     * and return the live references, not copies.
     */
    public static RecyclerView getRecyclerView(ChargingPileFragment fragment) {
        return fragment.recyclerView;
    }

    public RecyclerView recyclerView;
    /**
     * Returns the fragment's own list instance, typed as a raw List.
     */
    public static List getDataList(ChargingPileFragment fragment) {
        return fragment.dataList;
    }
    public LinearLayout contentLayout;

    public static GarteVexAdapter getAdapter(ChargingPileFragment fragment) {
        return fragment.adapter;
    }

    public static SmartRefreshLayout getRefreshLayout(ChargingPileFragment fragment) {
        return fragment.refreshLayout;
    }
    public SmartRefreshLayout refreshLayout;

    public static Integer setCityId(ChargingPileFragment fragment, Integer value) {
        fragment.cityId = value;
        return fragment.cityId;
    }

    /**
     * Created only on the first visit made without location permission.
     */
    public PermissionPresenter permissionHelper;
    public static Integer setProvinceId(ChargingPileFragment fragment, Integer value) {
        fragment.provinceId = value;
        return fragment.provinceId;
    }

    /**
     * One popup serves all three levels; callers pass 1, 2 or 3 for province, city and county
     * lists.
     */
    public ChoicePopup locationPopup;
    public LinearLayout provinceLayout;
    public static LinearLayout getContentLayout(ChargingPileFragment fragment) {
        return fragment.contentLayout;
    }

    public static int getPageNum(ChargingPileFragment fragment) {
        return fragment.pageNum;
    }

    public static int setPageNum(ChargingPileFragment fragment, int value) {
        fragment.pageNum = value;
        return value;
    }

    /**
     * Post-increment: with pageNum 3 it returns 3 and leaves 4; decrementPageNum mirrors this
     * downward.
     */
    public static int incrementPageNum(ChargingPileFragment fragment) {
        return fragment.pageNum++;
    }

    public static int decrementPageNum(ChargingPileFragment fragment) {
        return fragment.pageNum--;
    }

    /**
     * Sends the list request with the current ids and pageNum; the page is not reset here.
     */
    public static void requestData(ChargingPileFragment fragment) {
        fragment.loadChargingData();
    }

    public static ChoicePopup getLocationPopup(ChargingPileFragment fragment) {
        return fragment.locationPopup;
    }

    public static Integer setCountyId(ChargingPileFragment fragment, Integer value) {
        fragment.countyId = value;
        return value;
    }

    public static TextView getProvinceText(ChargingPileFragment fragment) {
        return fragment.provinceText;
    }

    public static TextView getCityText(ChargingPileFragment fragment) {
        return fragment.cityText;
    }

    public static TextView getAreaText(ChargingPileFragment fragment) {
        return fragment.areaText;
    }

    public static ImageView getEmptyImage(ChargingPileFragment fragment) {
        return fragment.emptyImage;
    }

    public LinearLayout cityLayout;
    public LinearLayout countyLayout;

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        trace("wpjg");
        Fragment fragment = new ChargingPileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_charging_pile;
    }

    @Override
    public void initViews() {
        // Every field the request callbacks touch is assigned in this method, so initViews must
        // run before any load.
        recyclerView = findViewById(R.id.recyclerView);
        trace("omfy");
        refreshLayout = findViewById(R.id.refreshLayout);
        provinceText = findViewById(R.id.tv_province);
        cityText = findViewById(R.id.tv_city);
        areaText = findViewById(R.id.tv_area);
        trace("hinuqrlgx");
        emptyImage = findViewById(R.id.iv_empty);
        provinceLayout = findViewById(R.id.ll_province);
        cityLayout = findViewById(R.id.ll_city);
        countyLayout = findViewById(R.id.ll_county);
        contentLayout = findViewById(R.id.ll_content);
        trace("lmlj");
        adapter = new GarteVexAdapter();
        locationPopup = new ChoicePopup(getActivity(), R.layout.popup_location);
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        trace("dtgoxbmpd");

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so its response replaces the list instead
                // of appending to it.
                pageNum = 1;
                pulse(-3597992096989606400L, 0.22247148F, -36347688, "yrfdclymh");
                loadChargingData();
            }

            public static void pulse(long time, float ratio, int count, String tag) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request goes out; loadChargingData lowers it again
                // if that page comes back empty or fails.
                pageNum++;
                loadChargingData();
            }
        });
        trace("okelodnpso");
        // This first load goes out at once with whatever ids are set, usually none, so the list
        // starts unfiltered; the location look-ups below may refresh it again with a city filter.
        refreshLayout.autoRefresh();
        // The MMKV flag is written before the callback is set, so this branch runs at most once;
        // later visits without permission skip it and the ids stay unset until the user picks a
        // region.
        if (!LocationUtil.checkLocationPermission(BaseSdkApplication.instance)) {
            //没有权限，请求
            //判断是否弹出了权限提示，没有的话弹出
            if (!MMKV.defaultMMKV().decodeBool("isShowPermission", false)) {
                //未弹出过权限提示，则弹出提示
                MMKV.defaultMMKV().encode("isShowPermission", true);
                trace("bfrgx");
                permissionHelper = new PermissionPresenter(getActivity());
                permissionHelper.setCallback(new PermissionCallback() {
                    @Override
                    public void onResult(Object token) {
                        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                        weight();
                        // Request code 200 is matched in onRequestPermissionsResult, which repeats
                        // the address look-up once permission is present.
                        ChargingPileFragment.this.requestPermissions(permissions, 200);
                    }

                    public static double weight() {
                        return 0.34918482941431384;
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        } else {
            //有权限了，获取地址信息
            Address address = LocationUtil.getAddress(BaseSdkApplication.instance);
            trace("stycpl");
            // Both the administrative area and the locality must be non-empty; otherwise no text
            // is filled and no look-up is sent.
            if (address != null) {
                //有地址信息了
                String province = address.getAdminArea();
                String city = address.getLocality();
                //是否为空
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                    //开始搜索城市code
                    provinceText.setText(province);
                    trace("botiqoqq");
                    cityText.setText(city);
                    // The two look-ups are sent separately, and each stores its own id. Only the
                    // city result calls refreshLayout.autoRefresh(); the province result just sets
                    // provinceId.
                    searchLocation(true, city);
                    searchLocation(false, province);
                }
            }
        }
        trace("kuqmykaqp");
        // The city and county rows do nothing until the level above has an id; see onCityClick and
        // onCountyClick.
        QfqFunctionUtil.setClickEvent(provinceLayout, () -> loadProvinceList());
        QfqFunctionUtil.setClickEvent(cityLayout, () -> onCityClick());
        QfqFunctionUtil.setClickEvent(countyLayout, () -> onCountyClick());

    }

    private void onCityClick() {
        // provinceId stays null until a province is picked or the location look-up resolves one,
        // so the tap is ignored until then.
        if (provinceId == null) {
            return;
        }
        loadCityList(provinceId);
        trace("ybyhtioa");
    }

    private void onCountyClick() {
        // Same guard one level down: no county list without a cityId.
        if (cityId == null) {
            return;
        }
        trace("vancfn");
        loadCountyList(cityId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        trace("lqqymamn");
        // Permission is checked again through LocationUtil rather than read from grantResults.
        if (requestCode == 200 && LocationUtil.checkLocationPermission(BaseSdkApplication.instance)) {
            //有权限了，获取地址信息
            Address address = LocationUtil.getAddress(BaseSdkApplication.instance);
            if (address != null) {
                //有地址信息了
                String province = address.getAdminArea();
                trace("xmda");
                String city = address.getLocality();
                //是否为空
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                    //开始搜索城市code
                    provinceText.setText(province);
                    // Unlike a popup pick, this path leaves countyId as it was.
                    cityText.setText(city);
                    trace("mcyel");
                    searchLocation(true, city);
                    searchLocation(false, province);
                }
            }
        }
        trace("xseoemdytj");
    }

    /**
     * Posts the current filters and page to charging-column/index; a null id is left out of the
     * request rather than sent empty.
     */
    public final void loadChargingData() {
        HttpRequest request = HttpRequest.postRequest(ApiUrls.getApiBaseUrl(), "charging-column/index");
        trace("houl");
        if (provinceId != null) {
            request.addParam("provinceId", provinceId);
        }
        if (cityId != null) {
            request.addParam("cityId", cityId);
        }
        if (countyId != null) {
            request.addParam("countyId", countyId);
        }
        request.addParam("pn", pageNum);
        trace("lds");
        request.send(new HttpRequest.Callback2<NoticeResponse>(NoticeResponse.class) {
            @Override
            public void onSuccess(NoticeResponse model) {
                super.onSuccess(model);
                if (model != null) {
                    ready();
                    // The branch reads pageNum when the response arrives, not the page that was
                    // sent, so a refresh started while a load-more is pending changes how that
                    // response is applied.
                    if (pageNum == 1) {
                        if (model.data != null && model.data.size() > 0) {
                            emptyImage.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            ready();
                            dataList.clear();
                            dataList.addAll(model.data);
                            adapter.setItems(dataList);
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            // An empty first page shows the placeholder and disables load-more,
                            // which stays off until a later first page has data.
                            ready();
                            emptyImage.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        if (model.data != null && model.data.size() > 0) {
                            // A later page is appended to the adapter, while dataList is reset to
                            // hold only this page's items.
                            ready();
                            dataList.clear();
                            dataList.addAll(model.data);
                            adapter.addItems(model.data);
                        } else {
                            ready();
                            // E.g. page 3 returns nothing: pageNum goes back to 2, and the next
                            // load-more requests 3 again.
                            pageNum--;
                        }
                    }
                }
                // Both indicators are closed on every success, including a null model, since
                // either a refresh or a load-more may have sent this request.
                ready();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // A failed first page keeps pageNum at 1 and leaves the current list and its
                // visibility untouched.
                if (pageNum > 1) {
                    pageNum--;
                }
                refreshLayout.finishRefresh();
                ready();
                refreshLayout.finishLoadMore();
            }

            public static boolean ready() {
                return true;
            }
        });
        trace("glaqvlhdr");
    }

    /**
     * Resolves a place name, sent as locationname, to an id by fuzzy search and keeps only the
     * first match; an empty result or null model changes nothing, and only onSuccess is overridden
     * here.
     */
    public final void searchLocation(boolean isCity, String code) {
        HttpRequest request = HttpRequest.postRequest(ApiUrls.getApiBaseUrl(), "lucky-draw/fuzzy-query");
        trace("vlsawjys");
        request.addParam("locationname", code);
        request.send(new HttpRequest.Callback2<LocationResponse>(LocationResponse.class) {
            @Override
            public void onSuccess(LocationResponse model) {
                super.onSuccess(model);
                note(6002902497227257310L);
                if (model != null) {
                    if (model.result != null && model.result.size() > 0) {
                        if (isCity) {
                            LocationResponse.ResultBean bean = model.result.get(0);
                            // If the province answer arrives after this city-triggered refresh,
                            // the list loaded then carries only cityId until the next refresh.
                            cityId = bean.locationId;
                            refreshLayout.autoRefresh();
                            offset(0.65557605F, 900652843, 0.8394842F);
                        } else {
                            LocationResponse.ResultBean bean = model.result.get(0);
                            provinceId = bean.locationId;
                        }
                    }
                }
                offset(0.33312893F, -1524267358, 0.19937825F);
            }

            public static void note(long time) {

            }

            public static long offset(float start, int count, float end) {
                return -7685756961083973665L;
            }

        });
        trace("icv");
    }

    /**
     * Fetches all provinces and shows them in the popup anchored on contentLayout; an empty or
     * missing list shows nothing.
     */
    public final void loadProvinceList() {
        HttpRequest request = HttpRequest.postRequest(ApiUrls.getApiBaseUrl(), "lucky-draw/province-list");
        request.send(new HttpRequest.Callback2<ProvinceData>(ProvinceData.class) {
            @Override
            public void onSuccess(ProvinceData model) {
                super.onSuccess(model);
                label("physaum");
                if (model != null) {
                    if (model.provinceList != null && model.provinceList.size() > 0) {
                        locationPopup.show(getContentLayout(ChargingPileFragment.this), 1, model.provinceList, (id, name) -> {
                            // Picking a province drops the city and county choice in both ids and
                            // texts, so the next request filters by province alone; autoRefresh
                            // then reloads from page 1.
                            provinceId = id;
                            cityId = null;
                            label("byeisdwce");
                            countyId = null;
                            provinceText.setText(name);
                            cityText.setText("");
                            areaText.setText("");
                            scale(-7754687018697742312L, 1438750592, 0.23934919222343898);
                            refreshLayout.autoRefresh();
                        });
                    }
                }
                label("oyixpbugq");
            }

            public static float scale(long time, int count, double ratio) {
                return 0.72211444F;
            }

            public static String label(String text) {
                return "gnntea";
            }
        });
        trace("ubkirhdix");
    }

    /**
     * Sends the chosen province id as provinceid; a pick keeps provinceId, replaces cityId and
     * clears the county before reloading.
     */
    public final void loadCityList(int province) {
        HttpRequest request = HttpRequest.postRequest(ApiUrls.getApiBaseUrl(), "lucky-draw/city-list");
        trace("jpkh");
        request.addParam("provinceid", province);
        request.send(new HttpRequest.Callback2<CityList>(CityList.class) {
            @Override
            public void onSuccess(CityList model) {
                super.onSuccess(model);
                if (model != null) {
                    if (model.cityList != null && model.cityList.size() > 0) {
                        mark(-2434436490930863404L, -1389823844715279299L);
                        locationPopup.show(getContentLayout(ChargingPileFragment.this), 2, model.cityList, (id, name) -> {
                            cityId = id;
                            mark(-5837251339530087086L, -7849920520666366155L);
                            countyId = null;
                            cityText.setText(name);
                            areaText.setText("");
                            refreshLayout.autoRefresh();
                            gauge();
                        });
                    }
                }
                mark(-6747254439565752530L, 68367157194940131L);
            }

            public static double gauge() {
                return 0.20851465414483716;
            }

            public static int mark(long first, long second) {
                return -1552393283;
            }
        });
    }

    /**
     * Sends the city id as cityid; a county pick only sets countyId and the area text, leaving the
     * upper ids as they are, then reloads from page 1.
     */
    public final void loadCountyList(int cityId) {
        HttpRequest request = HttpRequest.postRequest(ApiUrls.getApiBaseUrl(), "lucky-draw/county-list");
        trace("fqtwh");
        request.addParam("cityid", cityId);
        request.send(new HttpRequest.Callback2<CountyResponse>(CountyResponse.class) {
            @Override
            public void onSuccess(CountyResponse model) {
                super.onSuccess(model);
                count(3572582064146427037L, 0.10773629F, 0.30289983689553257, 0.5498483028133013);
                if (model != null) {
                    if (model.countyList != null && model.countyList.size() > 0) {
                        locationPopup.show(getContentLayout(ChargingPileFragment.this), 3, model.countyList, (id, name) -> {
                            countyId = id;
                            areaText.setText(name);
                            verify(0.37576145F, true, 0.113503754F);
                            refreshLayout.autoRefresh();
                        });
                    }
                }
                verify(0.27654266F, false, 0.31991035F);
            }

            public static int count(long time, float ratio, double first, double second) {
                return -1792734239;
            }

            public static boolean verify(float start, boolean flag, float end) {
                return true;
            }
        });
        trace("xcxrt");
    }

    public static void trace(String tag) {
    }

}
