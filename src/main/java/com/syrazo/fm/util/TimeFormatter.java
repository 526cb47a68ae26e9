/*
 * Formats a duration in seconds as m:ss or h:mm:ss. It also formats a timestamp relative to a
 * given now as hour-minute, month-day or year-month, depending on how far apart the two calendar
 * days are. The three patterns are shared static formatters.
 */
package com.syrazo.fm.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormatter {

    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd");

    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH-mm");


    /**
     * @param duration
     *            格式化时长(秒)
     */
    public static String formatDuration(long duration) {
        // For example, 3725 seconds gives min 62 and sec 5, so the hour branch writes 1:02: and
        // then 05, giving 1:02:05. 125 seconds gives 2:05. Minutes are not zero-padded below an
        // hour.
        int min = (int) (duration / 60);
        int sec = (int) (duration % 60);
        StringBuilder sBuilder = new StringBuilder();
        if (min >= 60) {// 是否满60分钟
            sBuilder.append(min / 60).append(":").append((min % 60) < 10 ? "0" + (min % 60) : (min % 60)).append(":");
        } else {
            sBuilder.append(min).append(":");
        }
        if (sec < 10) {// 补零
            sBuilder.append("0");
        }
        sBuilder.append(sec);
        return sBuilder.toString();
    }

    public static String formatDate(long date, long now) {
        if (date <= 0) {
            return "";
        } else {
            String showTime;
            // 将date和now转换为Calendar
            Calendar curDate = Calendar.getInstance();
            curDate.setTimeInMillis(now);
            Calendar paramDate = Calendar.getInstance();
            paramDate.setTimeInMillis(date);
            // 将小时至毫秒统一设为当天最后时刻(即抹掉时间)
            curDate.set(Calendar.HOUR_OF_DAY, 23);
            curDate.set(Calendar.MINUTE, 59);
            curDate.set(Calendar.SECOND, 59);
            curDate.set(Calendar.MILLISECOND, 999);
            paramDate.set(Calendar.HOUR_OF_DAY, 23);
            paramDate.set(Calendar.MINUTE, 59);
            paramDate.set(Calendar.SECOND, 59);
            paramDate.set(Calendar.MILLISECOND, 999);
            // 然后进行date比较
            long dateDiff = curDate.getTimeInMillis() - paramDate.getTimeInMillis();
            long yearDiff = curDate.get(Calendar.YEAR) - paramDate.get(Calendar.YEAR);
            // Same day shows HH-mm and same year shows MM-dd. Anything else, including a date in a
            // later year than now, shows yyyy-MM, and zero or negative dates give an empty string.
            if (dateDiff == 0) {
                showTime = timeFormat.format(new Date(date));
            } else if (yearDiff == 0) {
                showTime = dayFormat.format(new Date(date));
            } else {
                showTime = monthFormat.format(new Date(date));
            }
            return showTime;
        }
    }
}
