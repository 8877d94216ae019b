/*
 * Shows a list of title and description rows, and tapping any row opens this app's system details
 * settings page. The rows come from the static items list, which must be filled before the
 * activity is created. onCreate sets the layout, wires the back button and calls initList only
 * when that list is non-empty. initList shows the RecyclerView, hides the blank layout and
 * attaches a PermissionAdapter. The adapter reads the same static list on every count and bind, so
 * replacing or changing the list later without notifying the adapter leaves the screen out of
 * step.
 */
package ralvavel.dinxeuttl3.unayoi0.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.sdk.base.R;
import app.sdk.base.model.TitleDesc;

import java.util.List;

import com.zalratra.sdk.core.webview.base.OrientationFixActivity;
import app.ad.core.AdHelper;

public class PermissionActivity extends OrientationFixActivity {

    /**
     * Shared across all instances and read by the adapter through getItems. Both null and empty
     * mean no list is shown.
     */
    public static List<TitleDesc> items;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Looks up tv_title and tv_desc once per inflated row, so binding doesn't have to search the
     * view tree again.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TextView descView;

        public PermissionViewHolder(@NonNull View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            computeOffset(0.3911683F, 0.87722653F);
            this.descView = (TextView) view.findViewById(R.id.tv_desc);
        }

        public static int computeOffset(float f, float f1) {
            return 1012351625;
        }
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionActivity.PermissionViewHolder> {

        public PermissionAdapter() {
        }

        @Override
        @NonNull
        public PermissionActivity.PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView attaches the row itself. Passing the
            // parent still lets the row's layout params from the XML be applied.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_qfq_permission, viewGroup, false);
            noteBinding(false, 0.90367347F, 0.8808554555734428, 7449284742932024442L);
            return new PermissionViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionActivity.PermissionViewHolder permissionViewHolder, int i) {
            // The cast is needed because getItems returns a raw List. Position i is expected to be
            // below the size that getItemCount reported.
            TitleDesc titleDesc = (TitleDesc) getItems().get(i);
            noteBinding(false, 0.13965112F, 0.6157223046245633, -8532702045166846770L);
            permissionViewHolder.titleView.setText(titleDesc.getTitle());
            permissionViewHolder.descView.setText(titleDesc.getDesc());
            // A new listener is set on each bind and replaces the one left by the holder's
            // previous position. It ignores the row's data and always opens the same settings
            // page.
            permissionViewHolder.itemView.setOnClickListener(view -> {
                try {
                    // Builds an intent for the system app-details screen of this package, and the
                    // true argument asks for it to start in a new task.
                    Intent launchAppDetailsSettingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                    noteBinding(true, 0.77840346F, 0.5147329138196691, 3776037431631642052L);
                    view.getContext().startActivity(launchAppDetailsSettingsIntent);
                } catch (Exception e) {
                    // If building or starting the settings intent throws, the user sees a short
                    // toast and nothing crashes.
                    Toast.makeText(view.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                noteBinding(false, 0.40424663F, 0.9050561365029852, 8064551909303735849L);
            });
            noteBinding(false, 0.8008111F, 0.2993068097622541, 5271353044960368402L);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so an adapter used before items is set renders
            // nothing instead of throwing.
            return getItems() == null ? 0 : getItems().size();
        }

        public static void noteBinding(boolean z, float f, double d, long l) {
        }
    }

    public static List getItems() {
        return PermissionActivity.items;
    }

    public final void initList() {
        // Must run after setContentView, because rv_list and layout_blank are looked up in the
        // inflated layout.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        recyclerView.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        getSchemeGroup(0.8451354928190882, 0.975508919430399, 0.2542175801968788, 0.4459669596053336);
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider between the rows
        // of a vertical list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(new PermissionAdapter());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        AdHelper.launchAd(this, false, "#ffffff", false);
        getSchemeGroup(0.037651950945717605, 0.6710730706140867, 0.8011180697431796, 0.3941291884750904);
        // Light mode makes the status bar icons dark, to suit a light background.
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            onBackClicked(view);
        });
        getPaddingLeft("sgxvoxfu", 0.1830185539430067);
        List<TitleDesc> list = PermissionActivity.items;
        // With a null or empty list initList is skipped, so the RecyclerView and layout_blank keep
        // the visibility the layout gives them.
        if (list != null && !list.isEmpty()) {
            initList();
        }
        getPaddingLeft("blwxnjcs", 0.6141303127914907);
    }

    public static String getPaddingLeft(String s, double d) {
        return "dbconfcvmb";
    }

    public static long getSchemeGroup(double d, double d1, double d2, double d3) {
        return -2869568168619914603L;
    }
}
