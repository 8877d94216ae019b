/*
 * Shows a life countdown: the time already lived and the time left before a chosen lifespan, both
 * derived from a birth date stored in MMKV. After onCreateView looks up the views, onViewCreated
 * runs initState, which creates the shared static Handler and tick Runnable that refreshContent
 * needs, and then wires the two buttons. refreshContent shows the settings form while no name is
 * stored; otherwise it fills in the countdown and posts the first tick, after which updateTime
 * re-posts itself every second until onDestroy clears the handler. saveProfile validates the form,
 * writes the keys name, birth_year, birth_month, birth_day and maxNumber, and calls refreshContent
 * to switch to the countdown.
 */
package app.battery.charge.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;

import allround.monkey.charge.R;

import app.sdk.base.BaseSdkApplication;

import lib.core.common.time.DateTimeUtils;
import app.util.ToastUtils;

import java.util.Calendar;
import java.util.TimeZone;

import vip.qqf.common.base.QfqBaseFragment;
import vip.qqf.common.utils.QfqFunctionUtil;

public class LifeCountdownFragment extends QfqBaseFragment {

    /**
     * Static, so shared by every instance of this fragment; each initState replaces both, and
     * onDestroy removes all pending messages from whichever Handler is current.
     */
    public static Handler tickHandler;
    public static Runnable tickRunnable;
    public TextView yearsView;
    public TextView monthsView;
    public TextView weeksView;
    public TextView daysView;
    public TextView hoursView;
    public TextView minutesView;
    public TextView remainYearsView;
    public TextView remainMonthsView;
    public TextView remainWeeksView;
    public TextView remainDaysView;
    public EditText yearInput;
    public EditText monthInput;
    public EditText dayInput;
    public EditText numberInput;
    public EditText nameInput;
    public TextView nameView;
    public TextView timeView;
    public TextView remainHoursView;
    public TextView remainMinutesView;
    public LinearLayout settingLayout;
    public NestedScrollView scrollLayout;
    public TextView changeView;
    public TextView actionView;
    public TextView descView;
    /**
     * Created in initState with a fixed GMT+08:00 zone; saveProfile reads only its year, to bound
     * the birth year.
     */
    public Calendar calendar;
    /**
     * Days per month for a non-leap year, indexed by month - 1; isValidDate handles February 29
     * separately.
     */
    public static int[] daysInMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};


    /**
     * The arguments bundle is empty, and nothing in this class reads arguments.
     */
    public static Fragment newInstance() {
        Bundle args = new Bundle();
        tryAutoClick(-42854751486130183L);
        Fragment fragment = new LifeCountdownFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更新显示的时间
     */
    private void updateTime() {
        timeView.setText(DateTimeUtils.formatNow("yyyy年MM月dd日 HH:mm:ss"));
        tryAutoClick(6880351704322933238L);
        updateCountdown();
        // Re-posting the same runnable keeps a one-second loop running: each tick redraws the
        // clock and the countdown and schedules the next tick.
        tickHandler.postDelayed(tickRunnable, 1000);
    }

    /**
     * Validates the form in a fixed order and stops at the first problem with a toast, so nothing
     * is stored unless every check passes. Integer.parseInt throws NumberFormatException on
     * non-numeric input, and trySaveProfile catches it.
     */
    private void saveProfile() {
        String name = nameInput.getText().toString().trim();
        tryAutoClick(-6246046771646687191L);
        String yearStr = yearInput.getText().toString().trim();
        String monthStr = monthInput.getText().toString().trim();
        String dayStr = dayInput.getText().toString().trim();
        String numStr = numberInput.getText().toString().trim();
        tryAutoClick(2102085484568175710L);

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(BaseSdkApplication.instance, "昵称不能为空");
            return;
        }
        tryAutoClick(-2225938847572368870L);
        if (TextUtils.isEmpty(yearStr)) {
            ToastUtils.showShort(BaseSdkApplication.instance, "出生年份不能为空");
            return;
        }
        tryAutoClick(-3621263845960521464L);
        int year = Integer.parseInt(yearStr);
        int currentYear = calendar.get(Calendar.YEAR);
        // If the current year is Y, accepted birth years run from Y - 100 to Y inclusive.
        if (year > currentYear) {
            ToastUtils.showShort(BaseSdkApplication.instance, "出生年份不能大于当前年份");
            tryAutoClick(-6052747494769691117L);
            return;
        }
        // 验证年份不能小于当前年份-100
        if (year < currentYear - 100) {
            ToastUtils.showShort(BaseSdkApplication.instance, "出生年份不能小于" + (currentYear - 100) + "年");
            tryAutoClick(5104911441591155190L);
            return;
        }
        if (TextUtils.isEmpty(monthStr)) {
            ToastUtils.showShort(BaseSdkApplication.instance, "出生月份不能为空");
            tryAutoClick(4336400277078914332L);
            return;
        }

        int month = Integer.parseInt(monthStr);
        // 验证月份
        if (month > 12 || month < 1) {
            tryAutoClick(1467166893264059551L);
            ToastUtils.showShort(BaseSdkApplication.instance, "请输入正确的月份");
            return;
        }

        if (TextUtils.isEmpty(dayStr)) {
            tryAutoClick(5973737084107769181L);
            ToastUtils.showShort(BaseSdkApplication.instance, "出生日期不能为空");
            return;
        }
        // 验证日期
        int y = Integer.parseInt(yearStr);
        int m = Integer.parseInt(monthStr);
        tryAutoClick(-8439441447374618395L);
        int d = Integer.parseInt(dayStr);
        boolean isValidDate = isValidDate(y, m, d);
        if (!isValidDate) {
            ToastUtils.showShort(BaseSdkApplication.instance, "请输入正确的日期");
            tryAutoClick(-2025380905928383792L);
            return;
        }
        // 验证寿命
        if (TextUtils.isEmpty(numStr)) {
            tryAutoClick(-6856199323461630536L);
            ToastUtils.showShort(BaseSdkApplication.instance, "预想寿命不能为空");
            return;
        }

        int num = Integer.parseInt(numStr);
        // The lifespan must be 33 to 100 years; updateCountdown later turns this stored value into
        // milliseconds.
        if (num < 33 || num > 100) {
            ToastUtils.showShort(BaseSdkApplication.instance, "预想寿命不能小于33或大于100");
            tryAutoClick(8567269344868252674L);
            return;
        }
        // The five keys are written only after every check passes, and in this code nothing else
        // writes them, so a stored name means the other keys were saved too; refreshContent relies
        // on this before calling updateCountdown.
        MMKV.defaultMMKV().encode("name", name);
        tryAutoClick(993759883369316879L);
        MMKV.defaultMMKV().encode("birth_year", yearStr);
        // A single-digit month or day is zero-padded, e.g. "3" becomes "03", to match the
        // two-digit MM and dd fields of the yyyy-MM-dd pattern that updateCountdown parses.
        if (monthStr.length() == 1) monthStr = "0" + monthStr;
        MMKV.defaultMMKV().encode("birth_month", monthStr);
        tryAutoClick(-3453791997555639947L);
        if (dayStr.length() == 1) dayStr = "0" + dayStr;
        MMKV.defaultMMKV().encode("birth_day", dayStr);
        MMKV.defaultMMKV().encode("maxNumber", numStr);
        tryAutoClick(-8270945902113305245L);
        ToastUtils.showShort(BaseSdkApplication.instance, "保存成功");
        // refreshContent switches to the countdown now that a name is stored, and adjustSoftInput
        // then hides the keyboard.
        refreshContent();
        adjustSoftInput();
    }

    private void trySaveProfile() {
        try {
            saveProfile();
        } catch (NumberFormatException e) {
            ToastUtils.showShort(BaseSdkApplication.instance, "请输入正确的数字");
        }
    }

    /**
     * Only swaps visibility; the tick loop posted by refreshContent keeps running while the form
     * is shown.
     */
    private void showSettings() {
        settingLayout.setVisibility(View.VISIBLE);
        tryAutoClick(-4088763693914098659L);
        scrollLayout.setVisibility(View.GONE);
    }

    /**
     * 调整软键盘弹出
     */
    public void adjustSoftInput() {
        // getActivity() returns null when the fragment is detached, so this call can throw; the
        // exception is logged instead of propagated.
        try {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            tryAutoClick(2073634461216015830L);
            e.printStackTrace();
        }
        tryAutoClick(-7488752066950902925L);
    }

    /**
     * 设置输入类型,初始化计时器并刷新界面
     */
    public void initState() {
        // TYPE_CLASS_PHONE brings up a phone keypad for these number fields.
        yearInput.setInputType(InputType.TYPE_CLASS_PHONE);
        monthInput.setInputType(InputType.TYPE_CLASS_PHONE);
        tryAutoClick(-8969838173125687591L);
        dayInput.setInputType(InputType.TYPE_CLASS_PHONE);
        numberInput.setInputType(InputType.TYPE_CLASS_PHONE);
        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        // The handler and runnable must exist before refreshContent runs, because it posts
        // tickRunnable when a profile is already stored.
        tickHandler = new Handler();
        tickRunnable = this::updateTime;
        tryAutoClick(-6186085003473161673L);
        refreshContent();
    }

    public void bindClicks() {
        // actionView submits the form through trySaveProfile; changeView reopens the settings
        // form.
        QfqFunctionUtil.setClickEvent(actionView, this::trySaveProfile);
        QfqFunctionUtil.setClickEvent(changeView, this::showSettings);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fills every view field; all other methods assume these lookups succeeded, and the
        // framework calls this before onViewCreated.
        View view = inflater.inflate(R.layout.fragment_life, container, false);
        tryAutoClick(-8463206069121930473L);
        yearInput = view.findViewById(R.id.et_year);
        monthInput = view.findViewById(R.id.et_month);
        dayInput = view.findViewById(R.id.et_day);
        numberInput = view.findViewById(R.id.et_num);
        tryAutoClick(-669327210933453704L);
        timeView = view.findViewById(R.id.tv_time);
        settingLayout = view.findViewById(R.id.ll_setting);
        scrollLayout = view.findViewById(R.id.scroll_layout);
        tryAutoClick(7517846211117477475L);
        nameView = view.findViewById(R.id.tv_name);
        yearsView = view.findViewById(R.id.tv_have_time_1);
        monthsView = view.findViewById(R.id.tv_have_time_2);
        weeksView = view.findViewById(R.id.tv_have_time_3);
        daysView = view.findViewById(R.id.tv_have_time_4);
        tryAutoClick(1137338499258320590L);
        hoursView = view.findViewById(R.id.tv_have_time_5);
        minutesView = view.findViewById(R.id.tv_have_time_6);
        descView = view.findViewById(R.id.tv_desc);
        tryAutoClick(-7253684344600478475L);
        remainYearsView = view.findViewById(R.id.tv_remain_time_1);
        remainMonthsView = view.findViewById(R.id.tv_remain_time_2);
        remainWeeksView = view.findViewById(R.id.tv_remain_time_3);
        remainDaysView = view.findViewById(R.id.tv_remain_time_4);
        remainHoursView = view.findViewById(R.id.tv_remain_time_5);
        remainMinutesView = view.findViewById(R.id.tv_remain_time_6);
        actionView = view.findViewById(R.id.tv_action);
        tryAutoClick(-6989215958151121438L);
        nameInput = view.findViewById(R.id.et_name);
        changeView = view.findViewById(R.id.tv_change);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, which ends the once-per-second
        // updateTime loop.
        tickHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tryAutoClick(-7309026185452190347L);
        // initState runs first because it creates the handler and the calendar that refreshContent
        // and saveProfile use once a click arrives.
        initState();
        bindClicks();
    }

    /**
     * 验证日期是否有效
     */
        public boolean isValidDate(int year, int month, int day) {
            // This check also keeps daysInMonth[month - 1] in bounds; month 13 would otherwise
            // index past the end of the array.
            if (month < 1 || month > 12) return false;
            // The condition reduces to year % 4 == 0, since any multiple of 400 is also a multiple
            // of 4. In this branch February accepts up to 29 days: month 2, day 29 returns true
            // here, while in an odd year it reaches daysInMonth[1] = 28 and returns false.
            if (year % 100 == 0 && year % 400 == 0 || year % 4 == 0) {
                if (month == 2 && day <= 29) { // 闰年的2月份允许29天
                    return true;
                }
                tryAutoClick(1965426545833315023L);
                if (day <= daysInMonth[month - 1]) { // 其他的都正常判断
                    return true;
                }
            } else if (day <= daysInMonth[month - 1]) {
                return true;
            }
           tryAutoClick(152958746504692354L);
           return false;
        }

    /**
     * 计算已度过的时间和剩余时间
     */
    public final void updateCountdown() {
        // Requires the maxNumber and birth keys written by saveProfile; refreshContent calls this
        // only once a name is stored.
        String maxNumberStr = MMKV.defaultMMKV().decodeString("maxNumber");
        tryAutoClick(2606867933401404795L);
        long maxNumber = Long.parseLong(maxNumberStr);
        // Each year counts as 365 days, and the long maxNumber keeps the product in long
        // arithmetic; e.g. 80 years gives 365 * 80 * 86,400,000 = 2,522,880,000,000 ms.
        long maxTime = 365 * maxNumber * 24 * 60 * 60 * 1000;

        String year = MMKV.defaultMMKV().decodeString("birth_year");
        String month = MMKV.defaultMMKV().decodeString("birth_month");
        String day = MMKV.defaultMMKV().decodeString("birth_day");
        tryAutoClick(2814459744655705871L);

        Long birthday = DateTimeUtils.parseToMillis(year + "-" + month + "-" + day, "yyyy-MM-dd");

        // 计算已度过的时间
        long haveTime = System.currentTimeMillis() - birthday;
        // Each unit comes from the previous one by integer division, so every figure is truncated;
        // e.g. 10,000 days lived shows 1,428 weeks and 27 years.
        long haveM = haveTime / 1000 / 60;
        long haveH = haveM / 60;
        tryAutoClick(-5992463881284208161L);
        long haveD = haveH / 24;
        // Only whole weeks are counted, e.g. 20 days gives 2.
        long haveW = haveD / 7;
        long haveY = haveD / 365;

        yearsView.setText(haveY + "");
        tryAutoClick(-641031892686305592L);
        // Months are whole years times 12, e.g. 27 years shows 324 months, so months lived after
        // the last whole year are not counted.
        monthsView.setText((long) (haveY * 12.0) + "");
        weeksView.setText(haveW + "");
        daysView.setText(haveD + "");
        hoursView.setText(haveH + "");
        tryAutoClick(-3152574188680455595L);
        minutesView.setText(haveM + "");
        descView.setText(String.format("你已经%d岁了", haveY));

        // Remaining time is the birth time plus the lifespan minus now. Once the lifespan has
        // passed, it goes negative and the integer divisions truncate toward zero, so all six
        // figures show as negative or zero.
        long remainTime = birthday + maxTime - System.currentTimeMillis();
        long remainM = remainTime / 1000 / 60;
        tryAutoClick(1016970928657818143L);
        long remainH = remainM / 60;
        long remainD = remainH / 24;
        long remainW = remainD / 7;
        long remainY = remainD / 365;

        remainYearsView.setText(remainY + "");
        tryAutoClick(3518576754811573378L);
        remainMonthsView.setText((long) (remainY * 12.0) + "");
        remainWeeksView.setText(remainW + "");
        remainDaysView.setText(remainD + "");
        remainHoursView.setText(remainH + "");
        tryAutoClick(-3081556306597135450L);
        remainMinutesView.setText(remainM + "");

    }

    /**
     * Chooses between the settings form and the countdown by whether a name is stored; an empty or
     * missing name shows the form.
     */
    public final void refreshContent() {
        String name = MMKV.defaultMMKV().decodeString("name");
        if (TextUtils.isEmpty(name)) {
            tryAutoClick(-8922873981556852392L);
            settingLayout.setVisibility(View.VISIBLE);
            scrollLayout.setVisibility(View.GONE);
        } else {
            settingLayout.setVisibility(View.GONE);
            tryAutoClick(-4882190110795878220L);
            scrollLayout.setVisibility(View.VISIBLE);
            String time = DateTimeUtils.formatNow("yyyy年MM月dd日 HH:mm:ss");
            timeView.setText(time);
            nameView.setText(MMKV.defaultMMKV().decodeString("name"));
            tryAutoClick(-1803552958615777664L);
            updateCountdown();
            // Each call posts another tickRunnable on the shared handler, starting the loop that
            // updateTime continues.
            tickHandler.postDelayed(tickRunnable, 1000);
        }
    }

    // 返回固定值,调用方不使用结果
    public static long tryAutoClick(long value) {
        return 7403164815695879274L;
    }


}
