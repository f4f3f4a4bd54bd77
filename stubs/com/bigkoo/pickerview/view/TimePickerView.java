// Stand-in for PickerView's TimePickerView: year, month, day, hour, minute and second wheels (those
// setType turns on), limited to the range of setRangDate; the month and day wheels follow the
// chosen year and month. Each turn reports the date to OnTimeSelectChangeListener, returnData
// hands it to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;

    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options, WHEEL_IDS);
        start = options.startDate != null ? options.startDate : date(1900, 0, 1);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31);
        for (int i = 0; i < 6; i++) {
            values.add(new ArrayList<Integer>());
            wheels[i] = findWheel(WHEEL_IDS[i]);
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setLabel(options.timeLabels[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            final int column = i;
            wheels[i].setOnItemSelectedListener(index -> {
                if (column <= MONTH) {
                    setDate(getCalendar());
                }
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getCalendar().getTime());
                }
            });
        }
        // With no date given, this stub starts on the current time pulled into the range, and a
        // date outside the range goes to the nearer bound. PickerView instead, when both range
        // ends are set, selects the start date whenever the date is missing or out of range. When
        // only one end is set, PickerView selects that end.
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    /** 选中 date（超出范围时取最近的边界） */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        } else if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        int firstMonth = startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = endYear ? end.get(Calendar.MONTH) + 1 : 12;
        boolean startMonth = startYear && month == firstMonth;
        boolean endMonth = endYear && month == lastMonth;
        int firstDay = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endMonth ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(YEAR, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        fill(MONTH, firstMonth, lastMonth, month);
        fill(DAY, firstDay, lastDay, c.get(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23, c.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, c.get(Calendar.MINUTE));
        fill(5, 0, 59, c.get(Calendar.SECOND));
    }

    private void fill(int column, int from, int to, int selected) {
        List<Integer> list = values.get(column);
        list.clear();
        for (int v = from; v <= to; v++) {
            list.add(v);
        }
        if (wheels[column] != null) {
            wheels[column].setAdapter(new ArrayWheelAdapter<>(list));
            wheels[column].setCurrentItem(Math.max(0, Math.min(selected, to)) - from);
        }
    }

    private int value(int column, int defaultValue) {
        List<Integer> list = values.get(column);
        if (wheels[column] == null || list.isEmpty()) {
            return defaultValue;
        }
        return list.get(Math.min(wheels[column].getCurrentItem(), list.size() - 1));
    }

    private Calendar getCalendar() {
        Calendar now = Calendar.getInstance();
        int year = value(YEAR, now.get(Calendar.YEAR));
        int month = value(MONTH, now.get(Calendar.MONTH) + 1);
        Calendar c = date(year, month - 1, 1);
        int day = Math.min(value(DAY, 1), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(year, month - 1, day, value(3, 0), value(4, 0), value(5, 0));
        return c;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Date date = getCalendar().getTime();
            mPickerOptions.timeSelectListener.onTimeSelect(date, clickView);
        }
    }
}
