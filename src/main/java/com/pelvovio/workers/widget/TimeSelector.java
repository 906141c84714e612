/*
 * Date-and-time picker dialog made of three NumberPickers: a day list from startDate's day through
 * endDate's day, an hour column and a minute column. The first day's hour column starts at
 * startHour, and later days start at midnight. Every day ends at endHour. On confirm, the chosen
 * day and time are pushed into that daily window and then into the startDate to endDate range. The
 * result goes to the handler as "yyyy-MM-dd HH:mm".
 */
package com.pelvovio.workers.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.IntUnaryOperator;

/**
 * Date and time picker. Dates run from startDate to endDate ("yyyy/MM/dd HH:mm"), the time of day
 * from startHour (on startDate's day; later days from 00:00) to endHour ("HH:mm"); the pick is
 * handed back as "yyyy-MM-dd HH:mm".
 */
public class TimeSelector {
    /**
     * Only one mode exists, so show always adds the hour and minute columns.
     */
    public enum MODE {
        YMDHM
    }

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler resultHandler;
    private final String startDate;
    private final String endDate;
    private final String selectedDate;
    private final String startHour;
    private final String endHour;
    private MODE mode = MODE.YMDHM;
    /**
     * Read when the pickers are built, so setIsLoop has to be called before show.
     */
    private boolean isLoop = true;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate,
                        String selectedDate, String startHour, String endHour) {
        this.context = context;
        this.resultHandler = resultHandler;
        this.startDate = startDate;
        this.endDate = endDate;
        this.selectedDate = selectedDate;
        this.startHour = startHour;
        this.endHour = endHour;
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void show() {
        // Any text that fails its pattern makes show throw IllegalArgumentException with the bad
        // text as its message.
        Calendar start = parse("yyyy/MM/dd HH:mm", startDate);
        Calendar end = parse("yyyy/MM/dd HH:mm", endDate);
        Calendar selected = parse("yyyy/MM/dd HH:mm", selectedDate);
        // startHour and endHour become minutes after midnight. For example, "08:30" becomes 510
        // and "18:00" becomes 1080.
        int minOfDay = minutesOfDay(parse("HH:mm", startHour));
        int maxOfDay = minutesOfDay(parse("HH:mm", endHour));

        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        List<String> days = new ArrayList<>();
        Calendar day = (Calendar) start.clone();
        int selectedDay = 0;
        // The walking day keeps startDate's time of day, so on endDate's day it can already be
        // after end. The second test keeps that day in the list. For example, a start at 09:00 and
        // an end two days later at 08:00 gives three days.
        while (!day.after(end) || dayFormat.format(day.getTime()).equals(dayFormat.format(end.getTime()))) {
            String label = dayFormat.format(day.getTime());
            // selectedDay stays 0, the first day, when selectedDate falls outside the list.
            if (label.equals(dayFormat.format(selected.getTime()))) {
                selectedDay = days.size();
            }
            days.add(label);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }

        NumberPicker dayPicker = picker(0, days.size() - 1, selectedDay);
        dayPicker.setDisplayedValues(days.toArray(new String[0]));
        // Minute of the day at which a given day index begins: minOfDay for the first day and 0
        // for every later one.
        IntUnaryOperator firstMinute = dayIndex -> dayIndex == 0 ? minOfDay : 0;
        NumberPicker hourPicker = picker(firstMinute.applyAsInt(selectedDay) / 60, maxOfDay / 60, selected.get(Calendar.HOUR_OF_DAY));
        // Changing the day only moves the hour column's lower bound. The upper bound stays at
        // endHour's hour.
        dayPicker.setOnValueChangedListener((picker, oldDay, newDay) -> hourPicker.setMinValue(firstMinute.applyAsInt(newDay) / 60));
        // The minute column always offers 0 to 59. Minutes outside the daily window are corrected
        // on confirm.
        NumberPicker minutePicker = picker(0, 59, selected.get(Calendar.MINUTE));

        LinearLayout layout = new LinearLayout(context);
        layout.addView(dayPicker);
        if (mode == MODE.YMDHM) {
            layout.addView(hourPicker);
            layout.addView(minutePicker);
        }
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Starts from startDate, including its time, and adds the picked day offset.
                    // The time is then overwritten below.
                    Calendar result = (Calendar) start.clone();
                    result.add(Calendar.DAY_OF_MONTH, dayPicker.getValue());
                    // The picked time is clamped into the day's window. With the window 510 to
                    // 1080, picking 08:10 on the first day (490) becomes 08:30, and picking 18:45
                    // (1125) becomes 18:00.
                    int minutes = Math.max(firstMinute.applyAsInt(dayPicker.getValue()), Math.min(maxOfDay, hourPicker.getValue() * 60 + minutePicker.getValue()));
                    result.set(Calendar.HOUR_OF_DAY, minutes / 60);
                    result.set(Calendar.MINUTE, minutes % 60);
                    // A final clamp to the whole range. For example, a time on endDate's day later
                    // than endDate itself becomes endDate.
                    if (result.before(start)) {
                        result = start;
                    } else if (result.after(end)) {
                        result = end;
                    }
                    resultHandler.handle(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(result.getTime()));
                })
                .show();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(isLoop);
        // Zero width with weight 1 gives each column an equal share of the dialog's width.
        picker.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static int minutesOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    private static Calendar parse(String pattern, String text) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(text));
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
        return calendar;
    }
}
