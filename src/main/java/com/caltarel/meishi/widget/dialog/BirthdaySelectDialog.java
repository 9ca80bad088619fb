/*
 * Bottom-sheet dialog that picks a date on three wheels. The year wheel runs from the current year
 * back to 1930, the month wheel from 1 to 12, and the day count follows the chosen month and year.
 * Moving the year or month wheel runs notifyDay, which resizes the day wheel and pulls the
 * selected day back into range. setBirthday positions the wheels on a given Calendar and keeps
 * that object. The confirm button writes the wheel values into the kept Calendar, passes it to the
 * OnConfirmListener and dismisses.
 */
package com.caltarel.meishi.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.widget.BottomSheetDialog;
import com.caltarel.meishi.widget.wheelview.WheelView;
import com.caltarel.meishi.widget.wheelview.adapter.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BirthdaySelectDialog extends BottomSheetDialog {

    WheelView mWheelYear;
    WheelView mWheelMonth;
    WheelView mWheelDay;

    YearAdapter mYearAdapter;
    MonthAdapter mMonthAdapter;
    DayAdapter mDayAdapter;

    /**
     * Defaults to now; setBirthday swaps in the caller's Calendar, so confirm then changes that
     * object in place.
     */
    Calendar mCalendar = Calendar.getInstance();

    public BirthdaySelectDialog(@NonNull Context context) {
        super(context);

        View parent = View.inflate(context, R.layout.dialog_birthday_select, null);
        setContentView(parent);


        mWheelYear = (WheelView) findViewById(R.id.wheel_view1);
        mWheelMonth = (WheelView) findViewById(R.id.wheel_view2);
        mWheelDay = (WheelView) findViewById(R.id.wheel_view3);

        mWheelYear.setVisibleItems(7);
        mWheelMonth.setVisibleItems(7);
        mWheelDay.setVisibleItems(7);

        mWheelYear.setViewAdapter(mYearAdapter = new YearAdapter(getContext()));
        mWheelMonth.setViewAdapter(mMonthAdapter = new MonthAdapter(getContext()));
        mWheelDay.setViewAdapter(mDayAdapter = new DayAdapter(getContext()));

        // Only year and month changes affect how many days exist, so the day wheel gets no
        // listener.
        mWheelYear.addChangingListener((wheel, oldValue, newValue) -> notifyDay());
        mWheelMonth.addChangingListener((wheel, oldValue, newValue) -> notifyDay());

        parent.findViewById(R.id.dialog_close).setOnClickListener(v -> dismiss());
        parent.findViewById(R.id.dialog_confirm).setOnClickListener(v -> {
            mCalendar.set(Calendar.YEAR, mYearAdapter.getItem(mWheelYear.getCurrentItem()));
            // Calendar.MONTH is zero-based: wheel item 2 shows month 3 and is stored as 2.
            mCalendar.set(Calendar.MONTH, mMonthAdapter.getItem(mWheelMonth.getCurrentItem()) - 1);
            mCalendar.set(Calendar.DAY_OF_MONTH, mDayAdapter.getItem(mWheelDay.getCurrentItem()));
            if (mOnConfirmListener != null)
                mOnConfirmListener.onConfirm(mCalendar);
            dismiss();
        });

    }

    void notifyDay() {
        int curYearPosition = mWheelYear.getCurrentItem();
        int curMonthPosition = mWheelMonth.getCurrentItem();
        int curDayPosition = mWheelDay.getCurrentItem();
        // Month positions are the month minus one. Positions 3, 5, 8 and 10 are April, June,
        // September and November with 30 days, and position 1 is February.
        switch (curMonthPosition) {
            case 3:
            case 5:
            case 8:
            case 10: /* 小月 */

                mDayAdapter.setMonthType(DayAdapter.MONTH_TYPE_SMALL);
                // Clamps the day after the count shrinks. Day 31 is position 30, and a 30-day
                // month leaves positions 0 to 29, so the wheel moves to 29, which is day 30.
                if (curDayPosition > mDayAdapter.getItemsCount() - 1) {
                    mWheelDay.setCurrentItem(mDayAdapter.getItemsCount() - 1);
                }

                break;
            case 1: /* 2月 */

                int year = mYearAdapter.getItem(curYearPosition);
                // Among the years the wheel offers up to 2099, the only century year is 2000,
                // which is a leap year. So divisibility by 4 matches the Gregorian rule there.
                if (year % 4 == 0) {
                    mDayAdapter.setMonthType(DayAdapter.MONTH_TYPE_FEB_LEAP);
                } else {
                    mDayAdapter.setMonthType(DayAdapter.MONTH_TYPE_FEB_NONLEAP);
                }
                if (curDayPosition > mDayAdapter.getItemsCount() - 1) {
                    mWheelDay.setCurrentItem(mDayAdapter.getItemsCount() - 1);
                }
                break;
            default: /* 大月 */

                // 31 is the largest count, so no clamp is needed.
                mDayAdapter.setMonthType(DayAdapter.MONTH_TYPE_LARGE);
                break;
        }
    }


    /**
     * Each wheel moves to the item equal to the calendar's field. A value not offered, such as a
     * year before 1930, leaves that wheel where it was. The day scan covers only as many days as
     * the day adapter currently reports.
     */
    public void setBirthday(Calendar calendar) {
        mCalendar = calendar;

        for (int i = 0; i < mYearAdapter.getItemsCount(); i++) {
            if (mYearAdapter.getItem(i) == calendar.get(Calendar.YEAR)) {
                mWheelYear.setCurrentItem(i);
            }
        }

        // Calendar.MONTH is zero-based, the month wheel items start at 1
        for (int i = 0; i < mMonthAdapter.getItemsCount(); i++) {
            if (mMonthAdapter.getItem(i) == calendar.get(Calendar.MONTH) + 1) {
                mWheelMonth.setCurrentItem(i);
            }
        }

        for (int i = 0; i < mDayAdapter.getItemsCount(); i++) {
            if (mDayAdapter.getItem(i) == calendar.get(Calendar.DAY_OF_MONTH)) {
                mWheelDay.setCurrentItem(i);
            }
        }

    }

    /**
     * Integer-valued wheel adapter: getItem(int) returns the value at a position. The view form
     * inflates a row when none is recycled, then lets subclasses set its text through onBindView.
     */
    private static class WheelAdapter extends AbstractWheelAdapter {

        private List<Integer> items = new ArrayList<>();
        private Context context;

        WheelAdapter(Context context) {
            this.context = context;
        }

        /**
         * Replaces the whole list and notifies the wheel so it redraws with the new count.
         */
        void change(List<Integer> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataChangedEvent();
        }

        int getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.li_address_wheel, parent, false);
            }
            onBindView(index, (TextView) convertView.findViewById(cn.joy.plus.R.id.text));
            return convertView;
        }

        void onBindView(int position, TextView text) {

        }

        Context getContext() {
            return context;
        }
    }

    private static class YearAdapter extends WheelAdapter {


        YearAdapter(Context context) {
            super(context);

            List<Integer> integers = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);

            // The list runs newest first, so position 0 is the current year and the list holds the
            // current year minus 1929 entries.
            for (int i = year; i >= 1930; i--) {
                integers.add(i);
            }
            change(integers);
        }


        @Override
        void onBindView(int position, TextView text) {
            super.onBindView(position, text);

            text.setText(getContext().getString(R.string.text_year_format, getItem(position)));
        }
    }

    private static class MonthAdapter extends WheelAdapter {


        MonthAdapter(Context context) {
            super(context);
        }

        /**
         * The count and values are computed, not read from the inherited list, which stays empty:
         * position p is month p + 1.
         */
        @Override
        public int getItemsCount() {
            return 12;
        }

        @Override
        int getItem(int position) {
            return position + 1;
        }

        @Override
        void onBindView(int position, TextView text) {
            super.onBindView(position, text);

            text.setText(getContext().getString(R.string.text_month_format, getItem(position)));
        }
    }


    private static class DayAdapter extends WheelAdapter {

        static final int MONTH_TYPE_LARGE = 0;
        static final int MONTH_TYPE_SMALL = 1;
        static final int MONTH_TYPE_FEB_LEAP = 2;
        static final int MONTH_TYPE_FEB_NONLEAP = 3;


        /**
         * Starts at 0, MONTH_TYPE_LARGE, so the day wheel shows 31 days until notifyDay runs.
         */
        private int type;

        DayAdapter(Context context) {
            super(context);
        }

        /**
         * Notifies the wheel so a new count, such as 28 for a non-leap February, takes effect at
         * once.
         */
        public void setMonthType(int newMonthType) {
            this.type = newMonthType;
            notifyDataChangedEvent();
        }

        @Override
        public int getItemsCount() {
            switch (type) {
                case MONTH_TYPE_LARGE:
                    return 31;
                case MONTH_TYPE_SMALL:
                    return 30;
                case MONTH_TYPE_FEB_LEAP:
                    return 29;
                case MONTH_TYPE_FEB_NONLEAP:
                    return 28;
                default:
                    return 12;
            }
        }

        @Override
        int getItem(int position) {
            return position + 1;
        }

        @Override
        void onBindView(int position, TextView text) {
            super.onBindView(position, text);

            text.setText(getContext().getString(R.string.text_day_format, getItem(position)));
        }
    }

    private OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(OnConfirmListener mOnConfirmListener) {
        this.mOnConfirmListener = mOnConfirmListener;
    }

    /**
     * Receives the same Calendar the dialog keeps, not a copy.
     */
    public interface OnConfirmListener {

        void onConfirm(Calendar calendar);
    }

}
