/*
 * Shows a battery details page. onCreateView looks up the views and calls registerBatteryReceiver,
 * which seeds a fresh BatteryInfo into the receiver's battery state, registers the receiver for
 * ACTION_BATTERY_CHANGED and observes that state while the view lives. updateBattery turns each
 * observed BatteryInfo into voltage, temperature, level, health, capacity and status text, and
 * picks a level icon. onDestroyView unregisters the receiver, so each view creation is paired with
 * one registration and one removal.
 */
package app.battery.charge.ui;

import allround.monkey.charge.R;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.model.BatteryInfo;

import java.util.Locale;

import vip.qqf.common.base.QfqBaseFragment;

public class BatteryFragment extends QfqBaseFragment {

    /**
     * Creates the fragment with an empty argument bundle; nothing is passed in, so all displayed
     * data comes from the battery broadcast.
     */
    public static Fragment newInstance() {
        Bundle bundle = new Bundle();
        Fragment fragment = new BatteryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public ImageView ivCharge;
    public TextView tvCharge;
    public TextView tvHealth;
    public TextView tvTemperature;
    public TextView tvCapacity;
    public TextView tvState;
    public TextView tvElectricQuantity;
    public TextView tvElectric;
    /**
     * Broadcast receiver that also holds the observed battery state; it is created once and kept
     * across view recreations, while its registration follows the view.
     */
    public BatteryReceiver viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_examine2, container, false);

        //电量图标与充电状态
        ivCharge = view.findViewById(R.id.iv_charge);
        tvCharge = view.findViewById(R.id.tv_charge);
        //电池容量
        tvCapacity = view.findViewById(R.id.tv_capacity);
        //电池健康
        tvHealth = view.findViewById(R.id.tv_health);
        //电池温度
        tvTemperature = view.findViewById(R.id.tv_temperature);
        //电池电压
        tvElectric = view.findViewById(R.id.tv_electric);
        //电池电量
        tvElectricQuantity = view.findViewById(R.id.tv_electric_quantity);
        //电池状态
        tvState = view.findViewById(R.id.tv_state);

        registerBatteryReceiver();

        return view;
    }

    /**
     * 注册电池广播接收器
     */
    public final void registerBatteryReceiver() {
        if (viewModel == null) {
            viewModel = new BatteryReceiver();
        }
        // A new BatteryInfo on every view creation stops a recreated view from first showing the
        // previous view's values, and it gives the observer a value to render as soon as it
        // attaches.
        viewModel.getBatteryState().setValue(new BatteryInfo());

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        try {
            Context context = getContext();
            if (context != null) {
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the
                // current battery intent at once; if the context is null or registration throws,
                // the page keeps the default BatteryInfo.
                context.registerReceiver(viewModel, filter);
            }
        } catch (Exception ignored) {
        }

        // getViewLifecycleOwner() is available inside onCreateView, and binding to it stops
        // updateBattery calls once this view is destroyed.
        viewModel.getBatteryState().observe(getViewLifecycleOwner(), this::updateBattery);
    }

    @Override
    public void onDestroyView() {
        Context context = getContext();
        if (context != null && viewModel != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that was never
                // registered, as when registration failed above, so the exception is swallowed.
                context.unregisterReceiver(viewModel);
            } catch (Exception ignored) {
            }
        }
        super.onDestroyView();
    }

    /**
     * 更新电池页面信息
     *
     * @param batteryInfo 电池信息
     */
    private void updateBattery(BatteryInfo batteryInfo) {
        //当前电压
        if (tvElectric != null) {
            tvElectric.setText(batteryInfo.getVoltageStr());
        }

        //电池温度
        if (tvTemperature != null) {
            tvTemperature.setText(batteryInfo.getTemperatureStr());
        }

        //电量
        String quantity = String.format(Locale.getDefault(), "%d%%", (int) (batteryInfo.getPercent()));
        // The float percent is truncated, not rounded, and %% gives a literal percent sign: 57.9
        // becomes "57%". The same string is reused for tvCharge below.
        if (tvElectricQuantity != null) {
            tvElectricQuantity.setText(quantity);
        }

        //电池健康
        if (tvHealth != null) {
            tvHealth.setText(batteryInfo.getHealthStr());
        }

        //获取电池容量
        if (tvCapacity != null) {
            tvCapacity.setText(batteryInfo.getBatteryCapacity(getActivity()) + "mAh");
        }

        // Only BATTERY_STATUS_CHARGING and BATTERY_STATUS_DISCHARGING get their own labels; FULL,
        // NOT_CHARGING and UNKNOWN all show "未充电" (not charging) with the bare percentage.
        if (batteryInfo.getStatus() == BatteryManager.BATTERY_STATUS_CHARGING) {
            if (tvState != null) {
                tvState.setText("充电中");
            }

            if (tvCharge != null) {
                // Only while charging does the headline carry the "充电中：" prefix, for example
                // "充电中：57%".
                tvCharge.setText("充电中：" + quantity);
            }
        } else if (batteryInfo.getStatus() == BatteryManager.BATTERY_STATUS_DISCHARGING) {
            if (tvState != null) {
                tvState.setText("放电中");
            }

            if (tvCharge != null) {
                tvCharge.setText(quantity);
            }
        } else {
            if (tvState != null) {
                tvState.setText("未充电");
            }

            if (tvCharge != null) {
                tvCharge.setText(quantity);
            }
        }

        //更新电量图标
        int res;
        // Upper bounds are inclusive: 20 picks the 20 icon, 85 the 90 icon, and anything above
        // 90 the 100 icon.
        if (batteryInfo.getPercent() <= 20) {
            // The bands compare the untruncated float, so 20.5 shows "20%" as text but falls
            // through to the 40 icon.
            res = R.mipmap.ic_charge_20;
        } else if (batteryInfo.getPercent() <= 40) {
            res = R.mipmap.ic_charge_40;
        } else if (batteryInfo.getPercent() <= 60) {
            res = R.mipmap.ic_charge_60;
        } else if (batteryInfo.getPercent() <= 80) {
            res = R.mipmap.ic_charge_80;
        } else if (batteryInfo.getPercent() <= 90) {
            res = R.mipmap.ic_charge_90;
        } else {
            res = R.mipmap.ic_charge_100;
        }
        if (ivCharge != null) {
            ivCharge.setBackgroundResource(res);
        }
    }
}
