/*
 * Shows the result of a virus scan. It reads the flagged apps from a shared soft cache, switches
 * the screen between a safe layout and a warning layout, and lists the flagged apps. Tapping an
 * item opens the system uninstall prompt for that package. When the prompt returns, the activity
 * checks whether the package is still installed and, if it is not, drops the item from both its
 * own list and the adapter. Views must be bound before the list loads, because loading at once
 * calls updateStatus, which edits the views and the ConstraintSet.
 */
package vip.qqf.clean_lib.clean.virus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import app.ads.sdk.widget.FeedAdView;

import java.util.ArrayList;
import java.util.List;

import app.scan.ScanKeys;
import app.cache.SoftCache;
import core.security.scan.model.CacheItem;
import core.common.app.util.GradientUtil;
import app.scan.core.apps.PackageChecker;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseActivity;
import vip.qqf.common.utils.QfqStringUtil;

public class VitusSuccessActivity extends BaseActivity {
    public TextView messageView;
    public VitusAdapter adapter;
    public ConstraintLayout parentLayout;
    /**
     * Copy of parentLayout's constraints, taken in bindViews; updateStatus edits it and then
     * applies it back to the layout in one step.
     */
    public ConstraintSet constraintSet;
    public View backgroundView;
    public ImageView iconView;
    public FeedAdView feedView;
    public RecyclerView recyclerView;
    public List<CacheItem> dangerList;
    /**
     * Position and package of the item whose uninstall is pending; both are set on click and
     * cleared once the result has been handled.
     */
    public Integer selectedPosition;
    public String selectedPackage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vitus_success;
    }

    @Override
    public void initViews() {
        // Order matters: loadDangerList calls updateStatus, which needs the bound views and the
        // cloned ConstraintSet, and initRecyclerView then hands the loaded list to the adapter.
        bindViews();
        loadDangerList();
        initRecyclerView();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public final void loadDangerList() {
        Object object = SoftCache.getInstance().get("DANGER_LIST");
        try {
            // A new list is built so items can be removed here without changing the list held in
            // SoftCache; if the cached object is not a List, the exception is caught and the list
            // stays empty.
            dangerList = new ArrayList<>();
            if (object != null) {
                List<CacheItem> pathList = (List<CacheItem>) object;
                dangerList.addAll(pathList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty or missing list means nothing was flagged, so the safe layout is shown.
        if (dangerList == null || dangerList.isEmpty()) {
            updateStatus(true);
        } else {
            updateStatus(false);
        }
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VitusAdapter(this, new VitusAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, String packageName) {
                if(QfqStringUtil.isStringEmpty(packageName))return;

                selectedPosition = position;
                selectedPackage = packageName;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + packageName));
                // Request code 100 links the uninstall prompt's return to the check in
                // onActivityResult.
                startActivityForResult(intent, 100);
            }
        });
        recyclerView.setAdapter(adapter);

        // Show the loaded danger list
        if (dangerList != null && adapter != null) {
            adapter.addItems(dangerList);
        }
    }

    public final void bindViews() {
        iconView = findViewById(R.id.iv_icon);
        messageView = findViewById(R.id.tv_message);
        feedView = findViewById(R.id.qfq_feed);
        recyclerView = findViewById(R.id.rv_content);
        backgroundView = findViewById(R.id.bg);
        parentLayout = findViewById(R.id.cl_parent);


        // Initialize ConstraintSet
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

    }

    public void updateStatus(boolean isSafe) {
        if (isSafe) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.ff2fa6ff));
            // Safe state
            constraintSet.constrainWidth(R.id.iv_icon, SizeUtils.dp2px(72f));
            constraintSet.constrainHeight(R.id.iv_icon, SizeUtils.dp2px(82f));
            constraintSet.setVisibility(R.id.rv_content, View.GONE);
            constraintSet.setVisibility(R.id.qfq_feed, View.VISIBLE);
            iconView.setImageResource(R.mipmap.ic_safe);
            backgroundView.setBackground(GradientUtil.createGradient(new int[]{}));

            messageView.setText(getResources().getString(R.string.safe)+"");

            // An ad is requested only when ScanKeys.sampleEnabled is set.
            if(ScanKeys.sampleEnabled){
                feedView.requestAd();
            }

        } else {
            getWindow().setStatusBarColor(getResources().getColor(R.color.fffa5252));

            // Warning state
            constraintSet.constrainWidth(R.id.iv_icon, SizeUtils.dp2px(82f));
            constraintSet.constrainHeight(R.id.iv_icon, SizeUtils.dp2px(72f));

            iconView.setImageResource(R.mipmap.ic_warning);
            backgroundView.setBackgroundColor(getResources().getColor(R.color.fffa5252));
            // Fills the danger string with the number of flagged apps; for example, three items
            // give the text formatted with 3.
            messageView.setText(String.format(getResources().getString(R.string.danger), dangerList != null?dangerList.size():0));

            constraintSet.setVisibility(R.id.rv_content, View.VISIBLE);
            constraintSet.setVisibility(R.id.qfq_feed, View.GONE);
        }

        // Nothing changes on screen until the edited ConstraintSet is applied to the parent
        // layout.
        constraintSet.applyTo(parentLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // The result code is not used; the outcome is judged by whether the package is still
            // installed, and if it is, the list stays as it was.
            if(QfqStringUtil.isStringEmpty(selectedPackage))return;
            boolean isRemoved = PackageChecker.isInstalled(this, selectedPackage);
            if (isRemoved) return;

            if(!isRemoved) {
                if (dangerList != null) {
                    // The (int) unboxing makes this call remove(int index) rather than
                    // remove(Object). Removing the same position from both the list and the
                    // adapter keeps them aligned for later clicks.
                    dangerList.remove((int)selectedPosition);
                }
                if (adapter != null) {
                    adapter.removeItem(selectedPosition);
                }
            }

            selectedPosition = null;
            selectedPackage = null;
            // With the last item gone, the screen switches to the safe layout; otherwise only the
            // count in the message is refreshed.
            if(dangerList == null || dangerList.isEmpty()){
                updateStatus(true);
            }else {
                messageView.setText(String.format(getResources().getString(R.string.danger), dangerList != null?dangerList.size():0));
            }
        }
    }
}
