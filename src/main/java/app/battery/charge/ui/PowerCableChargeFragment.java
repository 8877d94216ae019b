/*
 * Shows a cable-charging protection page. registerBatteryReceiver seeds the receiver's battery
 * state, registers for ACTION_BATTERY_CHANGED and observes the state through the view lifecycle.
 * updateBattery refreshes voltage and temperature, then chooses showChargingProtect for
 * BATTERY_STATUS_CHARGING or showBatteryLevel for any other status. Both state methods toggle the
 * charging panel and the no-charge text and set the icon and status text, so either state fully
 * replaces the other. Three content text views open the battery, CPU and RAM-scan activities, and
 * onDestroyView unregisters the receiver after the superclass call.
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

public class PowerCableChargeFragment extends QfqBaseFragment {

    public static Fragment newInstance() {
        Bundle bundle = new Bundle();
        Fragment fragment = new PowerCableChargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public ImageView ivCharge;

    public TextView tvTemperature;
    public TextView tvElectric;
    /**
     * These three text views act as shortcuts; bindClickEvents wires them to the battery, CPU and
     * RAM-scan pages in that order.
     */
    public TextView tvContent1;
    public TextView tvContent2;
    public TextView tvContent3;
    public LinearLayout llCharging;
    public TextView tvNoCharge;
    public TextView tvStatus;
    /**
     * Broadcast receiver that also holds the observed battery state; it is created once and
     * reused, and registered once per view.
     */
    public BatteryReceiver mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_examine1, container, false);
        tvTemperature = view.findViewById(R.id.tv_temperature);
        tvElectric = view.findViewById(R.id.tv_electric);
        tvContent1 = view.findViewById(R.id.tv_content1);
        tvContent2 = view.findViewById(R.id.tv_content2);
        tvContent3 = view.findViewById(R.id.tv_content3);
        tvNoCharge = view.findViewById(R.id.tv_no_charge);
        llCharging = view.findViewById(R.id.ll_charging);
        tvStatus = view.findViewById(R.id.tv_status);
        ivCharge = view.findViewById(R.id.iv_charge);

        //注册电池广播
        registerBatteryReceiver();
        //设置控件事件
        bindClickEvents();
        return view;
    }

    /**
     * 设置控件事件
     */
    public final void bindClickEvents() {
        //打开电池页面
        QfqFunctionUtil.setClickEvent(tvContent1, this::openBatteryPage);
        //CPU页面
        QfqFunctionUtil.setClickEvent(tvContent2, this::openCpuPage);
        //内存页面
        QfqFunctionUtil.setClickEvent(tvContent3, this::openRamScanPage);
    }

    /**
     * 打开CPU页面
     */
    private void openCpuPage() {
        // Each launch builds an explicit Intent from the fragment's context and passes no extras.
        startActivity(new Intent(getContext(), CpuActivity.class));
    }

    /**
     * 打开电池页面
     */
    private void openBatteryPage() {
        startActivity(new Intent(getContext(), BatteryActivity.class));
    }

    /**
     * 打开扫描内存页面
     */
    private void openRamScanPage() {
        startActivity(new Intent(getContext(), ScanRamActivity.class));
    }

    /**
     * 注册电池广播接收器
     */
    public final void registerBatteryReceiver() {
        if (mViewModel == null) {
            mViewModel = new BatteryReceiver();
        }
        // Resetting to a new BatteryInfo gives the observer an immediate value and drops whatever
        // an earlier view left in the state.
        mViewModel.getBatteryState().setValue(new BatteryInfo());

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        try {
            Context context = getContext();
            if (context != null) {
                // The sticky ACTION_BATTERY_CHANGED broadcast is delivered on registration;
                // failures are swallowed and the page stays on the default BatteryInfo.
                context.registerReceiver(mViewModel, filter);
            }
        } catch (Exception ignored) {
        }

        // Bound to the view lifecycle, so the state methods are not called after the view is
        // destroyed.
        mViewModel.getBatteryState().observe(getViewLifecycleOwner(), this::updateBattery);
    }

    /**
     * 更新电池页面信息
     *
     * @param batteryInfo 电池信息
     */
    private void updateBattery(BatteryInfo batteryInfo) {
        //更新当前电压
        if (tvElectric != null) {
            // Voltage and temperature refresh in both states. Any status other than
            // BATTERY_STATUS_CHARGING, FULL included, leads to the level view.
            tvElectric.setText(batteryInfo.getVoltageStr());
        }

        //更新电池温度
        if (tvTemperature != null) {
            tvTemperature.setText(batteryInfo.getTemperatureStr());
        }

        //充电状态
        if (batteryInfo.getStatus() == BatteryManager.BATTERY_STATUS_CHARGING) {
            //充电中
            showChargingProtect();
        } else {
            //未充电
            showBatteryLevel(batteryInfo.getPercent());
        }
    }

    /**
     * 显示充电保护
     */
    public final void showChargingProtect() {
        if (llCharging != null) {
            llCharging.setVisibility(View.VISIBLE);
        }

        if (tvNoCharge != null) {
            tvNoCharge.setVisibility(View.GONE);
        }

        if (ivCharge != null) {
            ivCharge.setBackgroundResource(R.mipmap.ic_charging);
        }

        if (tvStatus != null) {
            // Only the label text changes in either state; the status background and text colour
            // are never set here.
            tvStatus.setText("充电保护中");
        }
    }

    /**
     * 显示电池电量
     *
     * @param percent 电量百分比
     */
    public final void showBatteryLevel(float percent) {
        // Hiding the charging panel here is what undoes showChargingProtect when charging stops.
        if (llCharging != null) {
            llCharging.setVisibility(View.GONE);
        }

        //更新电量百分比
        String quantity = String.format(Locale.getDefault(), "%d%%", (int) (percent));

        //对应图标
        int tagRes;
        // Upper bounds are inclusive: 20 picks ic_20, 85 picks ic_90. Above 90 the charging
        // icon is reused.
        if (percent <= 20) {
            tagRes = R.mipmap.ic_20;
        } else if (percent <= 40) {
            tagRes = R.mipmap.ic_40;
        } else if (percent <= 60) {
            tagRes = R.mipmap.ic_60;
        } else if (percent <= 80) {
            tagRes = R.mipmap.ic_80;
        } else if (percent <= 90) {
            tagRes = R.mipmap.ic_90;
        } else {
            // With status FULL at 100, updateBattery comes here and this branch gives the charging
            // icon, while the text still reads "电量\n100%".
            tagRes = R.mipmap.ic_charging;
        }

        if (tvNoCharge != null) {
            tvNoCharge.setVisibility(View.VISIBLE);
            // The newline puts the label and the value on two lines: 55.2 renders as "电量" over
            // "55%", with ic_60.
            tvNoCharge.setText("电量\n" + quantity);
        }

        if (ivCharge != null) {
            ivCharge.setBackgroundResource(tagRes);
        }

        if (tvStatus != null) {
            // The "插上电线充电保护" (plug in the cable for charging protection) label prompts for the
            // charging state.
            tvStatus.setText("插上电线充电保护");
        }
    }

    @Override
    public void onDestroyView() {
        // The superclass runs first. The fragment is still attached during onDestroyView, so
        // getContext() still returns the context needed to unregister.
        super.onDestroyView();
        Context context = getContext();
        if (mViewModel != null && context != null) {
            try {
                // Wrapped in try because unregisterReceiver throws IllegalArgumentException when
                // registration never happened.
                context.unregisterReceiver(mViewModel);
            } catch (Exception ignored) {
            }
        }
    }

}
