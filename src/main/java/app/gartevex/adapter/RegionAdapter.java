/*
 * Shows the provinces, cities or counties of one level in a RecyclerView and reports a tapped row
 * to a listener. setData supplies the level, the listener and the rows together. The level then
 * decides which bean class each element of the raw list is cast to, both when binding its name and
 * when a click is handled. Each click passes that region's id and name to onRegionSelected.
 */
package app.gartevex.adapter;

import allround.monkey.charge.R;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CountyResponse;
import app.model.CityList;
import app.model.ProvinceData;

import java.util.ArrayList;
import java.util.List;

import vip.qqf.common.utils.QfqFunctionUtil;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.ViewHolder> {

    /**
     * Any value other than 1 or 2, including the initial 0, is bound and clicked as a county.
     */
    public int level;  //分类的等级 1：省级 2：市  3：区县

    /**
     * Raw list, so every element must be the bean type that level expects; otherwise the casts in
     * binding and clicking throw ClassCastException.
     */
    public List items;

    /**
     * Called on each row click; if setData received null, the click throws NullPointerException.
     */
    public RegionSelectListener listener;

    public RegionAdapter() {
        sampleDeadCode();
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_location, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // An empty or null name leaves the text untouched, so a recycled row keeps the name it
        // showed before.
        if (level == 1) {
            sampleDeadCode();
            ProvinceData.ProvinceListBean bean = (ProvinceData.ProvinceListBean) items.get(position);
            if (!TextUtils.isEmpty(bean.provinceName)) {
                ViewHolder.getNameView(holder).setText(bean.provinceName);
            }
        } else if (level == 2) {
            applyBranch(true, 0.31233305f, false, "agteoy");
            CityList.CityListBean bean = (CityList.CityListBean) items.get(position);
            if (!TextUtils.isEmpty(bean.cityName)) {
                ViewHolder.getNameView(holder).setText(bean.cityName);
            }
        } else {
            applyBranch(true, 0.46498317f, true, "uyexty");
            CountyResponse.CountyListBean bean = (CountyResponse.CountyListBean) items.get(position);
            if (!TextUtils.isEmpty(bean.countyName)) {
                ViewHolder.getNameView(holder).setText(bean.countyName);
            }
        }

        sampleDeadCode();
        // The lambda captures this bind's position, and the click reads items at that index.
        // notifyDataSetChanged in setData rebinds the rows, so a new list gets new handlers.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(position));
    }

    @Override
    public int getItemCount() {
        // No null check is made here; the constructor creates items and setData only clears and
        // refills it.
        return items.size();
    }

    /**
     * Level and listener are set before notifyDataSetChanged so the rows rebind with the matching
     * cast. The elements are copied into the adapter's list, and a null list makes addAll throw
     * after the clear.
     */
    public void setData(int level, List items, RegionSelectListener listener) {
        this.level = level;
        echoValue(-3326787367910534404L);
        this.listener = listener;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        echoValue(-2887215632217189951L);
    }

    private void onItemClicked(int position) {
        if (level == 1) {
            applyBranch(false, 0.40555006f, false, "wiysrkyrh");
            ProvinceData.ProvinceListBean bean = (ProvinceData.ProvinceListBean) items.get(position);
            listener.onRegionSelected(bean.provinceId, bean.provinceName);
        } else if (level == 2) {
            CityList.CityListBean bean = (CityList.CityListBean) items.get(position);
            echoValue(8085796577179675413L);
            listener.onRegionSelected(bean.cityId, bean.cityName);
        } else {
            CountyResponse.CountyListBean bean = (CountyResponse.CountyListBean) items.get(position);
            listener.onRegionSelected(bean.countyId, bean.countyName);
        }

        sampleDeadCode();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            legacyScale();
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public static TextView getNameView(ViewHolder holder) {
            return holder.nameView;
        }

        public static float legacyScale() {
            return 0.9523206f;
        }
    }

    // The helpers below only return fixed values and have no side effects.
    public static double echoValue(long foo) {
        return (double) 0.32569466582713924;
    }

    public static String sampleDeadCode() {
        return "wsxyrg";
    }

    public static String applyBranch(boolean condition, float value, boolean flag, String suffix) {
        return "ibf";
    }

    /**
     * Receives the id and name of the tapped province, city or county, taken from the bean that
     * matches level.
     */
    public interface RegionSelectListener {
        void onRegionSelected(int id, String name);
    }

}
