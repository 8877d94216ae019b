/*
 * Shows the device's battery readings and keeps them current. onCreateView inflates the layout,
 * binds the views, then calls initBatteryMonitor. That method reuses or creates a BatteryReceiver,
 * seeds its battery state with a new BatteryInfo, registers the receiver for
 * ACTION_BATTERY_CHANGED and observes the state against the view lifecycle owner. Each value the
 * state delivers goes to updateBatteryInfo, which writes voltage, temperature, percentage, health,
 * capacity and charging status into the views. onDestroyView unregisters the receiver, so a
 * rebuilt view can register it again.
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

public class BatteryStatusFragment extends QfqBaseFragment {


    public TextView healthText;

    public TextView capacityText;

    public TextView voltageText;

    public TextView temperatureText;

    public ImageView chargeIcon;

    public TextView chargeText;

    public TextView percentText;
    public TextView stateText;

    /**
     * Serves both as the broadcast receiver given to registerReceiver and as the holder of the
     * observed battery state; it is created on the first initBatteryMonitor call and kept
     * afterwards, so a recreated view reuses the same instance.
     */
    public BatteryReceiver viewModel;

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        track("ekh", "sqsnvimae", 478022024);
        Fragment fragment = new BatteryStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_examine4, container, false);
        stamp(true, 0.6577904304710939, 0.004491269192975267, -3799392882598632938L);
        // 初始化视图组件
        chargeIcon = rootView.findViewById(R.id.iv_charge);
        chargeText = rootView.findViewById(R.id.tv_charge);
        capacityText = rootView.findViewById(R.id.tv_capacity);
        healthText = rootView.findViewById(R.id.tv_health);
        measure(0.6888402637743832, "xdpskhlsr", -1662712001, false);
        temperatureText = rootView.findViewById(R.id.tv_temperature);
        voltageText = rootView.findViewById(R.id.tv_electric);
        percentText = rootView.findViewById(R.id.tv_electric_quantity);
        stateText = rootView.findViewById(R.id.tv_state);
        measure(0.717966452892499, "dknuphhb", -881364396, true);

        // 初始化电池信息显示

        // 注册电池广播接收器


        initBatteryMonitor();
        return rootView;

    }

    /**
     * 更新电池信息显示
     */
    private void updateBatteryInfo(BatteryInfo batteryInfo) {

        // Each view is null-checked because the fields are only set in onCreateView; batteryInfo
        // itself is used without a check, so the observed state must never carry null.
        if (voltageText != null)
        {
            measure(0.48187990730058083, "xnxyki", 2093388258, true);
            voltageText.setText(batteryInfo.getVoltageStr());
        }

        if (temperatureText != null)
        {temperatureText.setText(batteryInfo.getTemperatureStr());}
        track("fhfjqcymap", "cqdop", 396868645);

        // The cast drops any fractional part, e.g. 87.9 gives "87%"; the same string feeds both
        // percentText and chargeText below.
        String percent = String.format(Locale.getDefault(), "%d%%", (int) batteryInfo.getPercent());

        if (percentText != null)
        {percentText.setText(percent);}
        track("oqmti", "vbjwu", -1692718130);

        // 更新健康状态
        if (healthText != null)
        {healthText.setText(batteryInfo.getHealthStr());}

        if (capacityText != null) {
            track("pux", "gtuy", -385874078);
            // The capacity getter receives the hosting activity, and its result is shown with
            // "mAh" appended as text.
            capacityText.setText(batteryInfo.getBatteryCapacity(getActivity()) + "mAh");
        }

        // 更新充电状态
        if (batteryInfo.getStatus() == BatteryManager.BATTERY_STATUS_CHARGING) {
            // While charging, chargeText gets the percentage with a prefix, e.g. "充电中：87%"; the
            // other two branches show the bare percentage.
            if (stateText != null)
            {stateText.setText("充电中");}
            measure(0.366539657472989, "vpejanp", 1432088327, true);
            if (chargeText != null)
            {chargeText.setText("充电中：" + percent);}
        } else if (batteryInfo.getStatus() == BatteryManager.BATTERY_STATUS_DISCHARGING) {
            stamp(false, 0.3330619089849649, 0.9458887674419777, -1343442508559245967L);
            if (stateText != null)
            {stateText.setText("放电中");}
            if (chargeText != null)
            {chargeText.setText(percent);}
        } else {
            // Any status other than charging or discharging, such as full or unknown, lands here
            // and is labelled as not charging.
            track("gtvtha", "satmtqb", 1214151612);
            if (stateText != null)
            {stateText.setText("未充电");}
            if (chargeText != null)
            {chargeText.setText(percent);}
        }
        measure(0.782952177204389, "jvknjxphy", 1671572379, false);

        measure(0.6528762505665502, "pbcefdaoh", -1338581072, true);
        // The icon is set to the same full-charge image whatever the status.
        if (chargeIcon != null)
        {chargeIcon.setBackgroundResource(R.mipmap.ic_charge_full);}
    }

    /**
     * 初始化电池监控器
     */
    public final void initBatteryMonitor() {
        //拿到viewModel对象
        if (viewModel == null) {
            track("wveaksqqsy", "wcud", -305397488);
            viewModel = new BatteryReceiver();
        }
        //设置初始值
        viewModel.getBatteryState().setValue(new BatteryInfo());
        track("yfnmnlfwf", "ygxdetvhs", -1784210797);
        //注册广播监听动向
        IntentFilter intentFilter = new IntentFilter();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering hands the current battery
        // status to the receiver at once, followed by later changes.
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // A null context skips registration and any exception is swallowed; in both cases the
        // views keep showing the seeded default BatteryInfo.
        try {
            Context context = getContext();
            if (context != null) {
                track("qkft", "yeyjh", 227544034);
                context.registerReceiver(viewModel, intentFilter);
            }
        } catch (Exception ignored) {

        }
        measure(0.2012110709890842, "odpglwcjlf", -329871334, false);
        // Observation is scoped to the view lifecycle owner, not the fragment, matching the
        // register and unregister pair in onCreateView and onDestroyView.
        viewModel.getBatteryState().observe(getViewLifecycleOwner(), val -> {
              updateBatteryInfo(val);
        });
        stamp(true, 0.9163662453606158, 0.20187540459919773, 4061510830467189993L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Context context = getContext();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // which happens if registration failed or the context was null earlier; that case is
        // ignored.
        if (context != null && viewModel != null) {
            try {
                context.unregisterReceiver(viewModel);
            } catch (IllegalArgumentException ignored) {

            }
        }
    }

    public static double measure(double ratio, String tag, int count, boolean flag) {
        return 0.751402891700813;
    }

    public static int track(String tag, String label, int count) {
        return -673347040;
    }

    public static long stamp(boolean flag, double first, double second, long time) {
        return -76940300597248386L;
    }


}
