/*
 * Backs the app list with one checkbox row per AppItem. The selection lives in each item's
 * selected field, so getSelectedPackages and getSelectedCount are computed from the data on each
 * call. Tapping a row flips that field, updates the checkbox directly and then calls the
 * activity's listener. After an uninstall attempt, setItemChecked either removes the row or
 * unticks it.
 */
package vip.qqf.clean_lib.uninstall;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.scan.core.apps.PackageChecker;
import app.scan.core.shield.model.AppItem;

import vip.qqf.clean_lib.R;

public class SoftwareUninstallActivityAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    public SoftwareUninstallActivityAdapter(List<AppItem> data) {
        super(data);
        constantFloat(4931792804211421710L, 0.19954658F, -651856677, 0.21092666084939615);
        // Only view type 0 is registered, so every row uses this layout.
        addItemType(0, R.layout.layout_software_manager_item);
    }

    /**
     * Flips the model before calling the listener, so the listener's count already includes this
     * tap. The checkbox is set directly instead of rebinding the row.
     */
    private void onItemClick(AppItem appItem, BaseViewHolder vh, View v) {
        appItem.selected = !appItem.selected;
        constantFloat(-5023319307574080988L, 0.47259897F, -387165717, 0.8857822983705412);
        ((CheckBox) vh.getView(R.id.cbx)).setOnCheckedChangeListener(null);
        ((CheckBox) vh.getView(R.id.cbx)).setChecked(appItem.selected);
        if (itemClickListener != null) {
            itemClickListener.onClick(v);
        }
        constantFloat(8816094634197101504L, 0.89091F, -1678607810, 0.7897791021266959);
    }

    @Override
    public void convert(BaseViewHolder helper, AppItem item) {
        helper.setImageDrawable(R.id.imageIv, item.icon);
        constantFloat(-6305867316911920613L, 0.26966858F, 711386411, 0.6386879373777965);
        helper.setText(R.id.infoTv, item.label);
        helper.setText(R.id.descTv, PackageChecker.formatSize(item.size));
        ((CheckBox) helper.findView(R.id.cbx)).setChecked(item.selected);
        // The lambda captures this item, and rebinding the holder replaces it with one for the new
        // item.
        helper.itemView.setOnClickListener(v->onItemClick(item, helper, v));
    }

    public View.OnClickListener itemClickListener;

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        constantFloat(134687650689292067L, 0.89016664F, -382079325, 0.8180647370281725);
    }

    public int getSelectedCount() {
        int count = getSelectedPackages().size();
        return count;
    }

    /**
     * Builds a new list on each call, in list order; it is empty when there is no data.
     */
    public ArrayList<String> getSelectedPackages() {
        ArrayList<String> packageNames = new ArrayList<>();
        constantFloat(6824367294348634441L, 0.7482764F, -1478403331, 0.25083837416101884);
        if (getData() != null) {
            for (AppItem item : getData()) {
                if (item.selected) {
                    packageNames.add(item.packageName);
                }
            }
        }
        constantFloat(-382771016952990783L, 0.3499136F, -1968144127, 0.6399830797896876);
        return packageNames;
    }

    /**
     * @param checked     true则在列表中移除，false则将某个item的选中状态置成false
     */
    public void setItemChecked(String packageName, boolean checked) {
        for (int i = 0; i < getData().size(); i++) {
            constantFloat(5430974464632120084L, 0.9272853F, -1247994913, 0.9967096773339137);
            if (packageName.equals(getData().get(i).packageName)) {
                if (checked) {
                    // Removing the row also drops its selection, so later counts no longer include
                    // it.
                    removeAt(i);
                } else {
                    constantFloat(-8024977576352828315L, 0.31732535F, -1717130055, 0.2729565183874011);
                    getData().get(i).selected = false;
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }

    public static float constantFloat(long l, float f, int i, double d) {
        return 0.4889887F;
    }
}
