/*
 * Shows live battery voltage, temperature and either a charging panel or a percentage with a level
 * icon. onCreateView binds the views, then registers a battery-change receiver whose state holder
 * is observed for the view's lifetime. Each new state goes to updateBattery, which chooses
 * showCharging or updatePercent from the charge status. Three text views open battery, CPU and RAM
 * screens, and the receiver is unregistered in onDestroyView.
 */
package app.battery.charge.ui;

import allround.monkey.charge.R;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.model.BatteryInfo;

import java.util.Locale;

import vip.qqf.clean_lib.boost.ScanRamActivity;
import vip.qqf.clean_lib.clean.battery.BatteryActivity;
import vip.qqf.clean_lib.clean.cpu.CpuActivity;
import vip.qqf.common.base.QfqBaseFragment;
import vip.qqf.common.utils.QfqFunctionUtil;

public class ChargeFragment extends QfqBaseFragment {
    /**
     * The arguments bundle is empty; it only gives the fragment a non-null arguments object.
     */
    public static Fragment newInstance(){
        Bundle bundle = new Bundle();
        Fragment fragment = new ChargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public TextView temperatureText, voltageText,
            content1Text, content2Text, content3Text,
            noChargeText, statusText;
    public LinearLayout chargingLayout;
    public ImageView chargeIcon;
    /**
     * Kept across view recreations and created on first registration, so the same instance is
     * registered again each time a view is built.
     */
    public BatteryReceiver batteryMonitor;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_examine3,container,false);
        temperatureText = view.findViewById(R.id.tv_temperature);
        voltageText = view.findViewById(R.id.tv_electric);
        content1Text = view.findViewById(R.id.tv_content1);
        content2Text = view.findViewById(R.id.tv_content2);
        content3Text = view.findViewById(R.id.tv_content3);
        noChargeText = view.findViewById(R.id.tv_no_charge);
        chargingLayout = view.findViewById(R.id.ll_charging);
        statusText = view.findViewById(R.id.tv_status);
        chargeIcon = view.findViewById(R.id.iv_charge);
        // Runs after every view field is assigned, so the update callbacks find the views set.
        registerBatteryReceiver();
        bindClickEvents();
        return view;
    }

    public final void bindClickEvents(){
        QfqFunctionUtil.setClickEvent(content1Text, () -> openBatteryPage());
        QfqFunctionUtil.setClickEvent(content2Text, () -> openCpuPage());
        QfqFunctionUtil.setClickEvent(content3Text, () -> openRamPage());
    }

    public final void registerBatteryReceiver() {
        if (batteryMonitor == null) {
            batteryMonitor = new BatteryReceiver();
        }
        // Resets the state to a fresh BatteryInfo so the observer starts from a default value
        // rather than one left from an earlier view.
        batteryMonitor.getBatteryState().setValue(new BatteryInfo());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // A registration failure is swallowed, and observation below still starts, so the view
        // then keeps showing the default state.
        try {
            if (getContext() != null) {
                getContext().registerReceiver(batteryMonitor, intentFilter);
            }
        } catch (Exception ignore) {
        }
        // Tied to the view lifecycle owner, so updates stop when the view is destroyed even though
        // the receiver field outlives it.
        batteryMonitor.getBatteryState().observe(getViewLifecycleOwner(),
                batteryInfo -> updateBattery(batteryInfo));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; exceptions, such as unregistering a
        // receiver that never registered, are ignored.
        if (batteryMonitor != null && getContext() != null) {
            try {
                getContext().unregisterReceiver(batteryMonitor);
            } catch (Exception ignore) {
            }
        }
    }

    private void openBatteryPage(){
        Intent intent = new Intent(getContext(), BatteryActivity.class);
        startActivity(intent);
    }

    private void openCpuPage(){
        Intent intent = new Intent(getContext(), CpuActivity.class);
        startActivity(intent);
    }

    private void openRamPage(){
        Intent intent = new Intent(getContext(), ScanRamActivity.class);
        startActivity(intent);
    }

    /**
     * Voltage and temperature are always refreshed; the percentage is shown only when the status
     * is not charging.
     */
    private void updateBattery(BatteryInfo batteryInfo) {
        if (voltageText != null) {
            voltageText.setText(batteryInfo.getVoltageStr());
        }
        if (temperatureText != null) {
            temperatureText.setText(batteryInfo.getTemperatureStr());
        }
        if (batteryInfo.getStatus() == BatteryManager.BATTERY_STATUS_CHARGING) {
            showCharging();
        } else {
            updatePercent(batteryInfo.getPercent());
        }
    }

    /**
     * Switches to the charging panel, hides the percentage text and sets a fixed status label.
     */
    public final void showCharging() {
        if (chargingLayout != null) {
            chargingLayout.setVisibility(View.VISIBLE);
        }
        if (noChargeText != null) {
            noChargeText.setVisibility(View.GONE);
        }
        if (chargeIcon != null) {
            chargeIcon.setBackgroundResource(R.mipmap.ic_charging);
        }
        if (statusText != null) {
            statusText.setText("充电保护中");
        }
    }

    public final void updatePercent(float percent){
        if (chargingLayout != null) {
            chargingLayout.setVisibility(View.GONE);
        }
        // The percent is truncated, not rounded: 57.9 becomes "57%".
        String dataProgress = String.format(Locale.getDefault(), "%d%%", (int) percent);
        if (noChargeText != null) {
            noChargeText.setVisibility(View.VISIBLE);
            noChargeText.setText("电量\n" + dataProgress);
        }

        // thresholds are compared in double precision
        double level = percent / 100.0;
        // Each bound is inclusive: 40 gives 0.4 and ic_40, while 40.5 gives 0.405 and ic_60;
        // values at or below 0 give ic_20 and values above 100 give ic_100.
        int drawableId;
        if (level <= 0.2) {
            drawableId = R.mipmap.ic_20;
        } else if (level <= 0.4) {
            drawableId = R.mipmap.ic_40;
        } else if (level <= 0.6) {
            drawableId = R.mipmap.ic_60;
        } else if (level <= 0.8) {
            drawableId = R.mipmap.ic_80;
        } else {
            drawableId = R.mipmap.ic_100;
        }
        if (chargeIcon != null) {
            chargeIcon.setBackgroundResource(drawableId);
        }
        // Uses a fixed label different from the charging one, so the status text reflects which
        // branch ran last.
        if (statusText != null) {
            statusText.setText("打开充电保护");
        }
    }
}
