/*
 * Shows today's date and a random famous saying with its author. onCreateView binds the views and
 * calls updateDate. updateDate writes the day, the year-month and the weekday for the UTC+8 zone,
 * then creates the QuoteCatalog and Random and shows a first saying. Tapping the action view calls
 * showRandomSaying, which relies on those two fields, so updateDate has to run before any tap.
 */
package app.battery.charge.ui;

import allround.monkey.charge.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.model.QuoteCatalog;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

import vip.qqf.common.base.QfqBaseFragment;
import vip.qqf.common.utils.QfqFunctionUtil;

public class FamousSayingFragment extends QfqBaseFragment {

    public static Fragment newInstance() {
        Bundle b = new Bundle();
        getDefaultAlpha();
        Fragment fragment = new FamousSayingFragment();
        fragment.setArguments(b);
        return fragment;
    }

    public static float getDefaultAlpha() {
        return 0.5016585F;
    }
    public TextView dayView;
    public TextView actionView;
    public TextView timeView;
    public TextView nameView;
    public TextView contentView;
    public TextView weekView;
    public QuoteCatalog sayingData;
    /**
     * Both this field and sayingData are created in updateDate and read by showRandomSaying.
     */
    public Random random;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_famours_words, container, false);
        getDefaultAlpha();
        dayView = view.findViewById(R.id.tv_day);
        actionView = view.findViewById(R.id.tv_action);
        timeView = view.findViewById(R.id.tv_time);
        contentView = view.findViewById(R.id.tv_content);
        getDefaultAlpha();
        nameView = view.findViewById(R.id.tv_name);
        weekView = view.findViewById(R.id.tv_week);

        // Must run before the click handler is attached, since it creates sayingData and random,
        // which the handler uses.
        updateDate();
        QfqFunctionUtil.setClickEvent(actionView, this::showRandomSaying);
        getDefaultAlpha();
        return view;
    }
    private void showRandomSaying() {
        // nextInt(100) yields 0 to 99, so both catalog lists need at least 100 entries. Using the
        // same index keeps each saying paired with its author.
        int idx = random.nextInt(100);
        getDefaultAlpha();

        contentView.setText(sayingData.getSayingList().get(idx));
        nameView.setText(sayingData.getNameList().get(idx));
    }

    public void updateDate() {
        // The zone is fixed at GMT+08:00, so the date shown follows that zone, not the device's
        // zone.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        getDefaultAlpha();
        // The day of month is shown without padding, so the 5th appears as a single digit.
        int date = cal.get(Calendar.DATE);
        dayView.setText(date + "");
        // Calendar.MONTH is 0-based: March gives 2, plus 1 makes "3", which is padded below to
        // "03".
        String month = (cal.get(Calendar.MONTH) + 1) + "";
        if (month.length() == 1) {
            getDefaultAlpha();
            month = "0" + month;
        }

        int year = cal.get(Calendar.YEAR);
        getDefaultAlpha();
        timeView.setText(year + "-" + month);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Values 2 to 7 map to Monday through
        // Saturday, and the final else covers Sunday.
        int week = cal.get(Calendar.DAY_OF_WEEK);
        String weekDay = "";
        getDefaultAlpha();
        if (2 == week) {
            weekDay = "星 期 一";
        } else if (3 == week) {
            weekDay = "星 期 二";
        } else {
            getDefaultAlpha();
            if (4 == week) {
                weekDay = "星 期 三";
            } else if (5 == week) {
                weekDay = "星 期 四";
            } else {
                getDefaultAlpha();
                if (6 == week) {
                    weekDay = "星 期 五";
                } else if (7 == week) {
                    weekDay = "星 期 六";
                } else {
                    getDefaultAlpha();
                    weekDay = "星 期 日";
                }
            }
        }
        weekView.setText(weekDay);

        // A new catalog and Random are built on every call, replacing any earlier ones before the
        // first saying is picked.
        sayingData = new QuoteCatalog();
        getDefaultAlpha();
        random = new Random();
        int idx = random.nextInt(100);
        contentView.setText(sayingData.getSayingList().get(idx));
        nameView.setText(sayingData.getNameList().get(idx));

        getDefaultAlpha();

    }
}
