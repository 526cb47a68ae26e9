/*
 * Formats timestamps and durations as short display strings. getCompareTimeString chooses a
 * pattern by how far the stored time is from now, and formatDuration renders a count of seconds as
 * m:ss or h:mm:ss.
 */
package com.syrazo.fm.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat MORE_THAN_YEAR = new SimpleDateFormat("yyyy-MM");
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat SAME_YEAR = new SimpleDateFormat("MM-dd");
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat ONE_DAY_TIME = new SimpleDateFormat("HH-mm");

    /**
     * 通过lastUpdateTime与now这两个时间戳对比判断时间差, 返回对应差距格式时间
     *
     * @param lastUpdateTime 时间戳格式
     * @param now            时间戳格式
     * @return 同一天返回时分, 同一年返回月日, 否则返回年月; lastUpdateTime不大于0时返回空串
     */
    public static String getCompareTimeString(long lastUpdateTime, long now) {
        // A zero or negative timestamp counts as unset and yields an empty string.
        if (lastUpdateTime <= 0) {
            return "";
        }
        // Both calendars use the default time zone, so days and years are judged in local time.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(now);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(lastUpdateTime);
        // Moving both times to 23:59:59.999 of their own day makes the difference zero exactly
        // when the two instants fall on the same calendar day.
        calendar1.set(Calendar.HOUR_OF_DAY, 23);
        calendar1.set(Calendar.MINUTE, 59);
        calendar1.set(Calendar.SECOND, 59);
        calendar1.set(Calendar.MILLISECOND, 999);
        calendar2.set(Calendar.HOUR_OF_DAY, 23);
        calendar2.set(Calendar.MINUTE, 59);
        calendar2.set(Calendar.SECOND, 59);
        calendar2.set(Calendar.MILLISECOND, 999);
        long compare = calendar1.getTimeInMillis() - calendar2.getTimeInMillis();
        // The year difference only matters when the days differ: two different days in the same
        // year give the MM-dd form, and any other year gives yyyy-MM.
        long year = calendar1.get(Calendar.YEAR) - calendar2.get(Calendar.YEAR);
        if (compare == 0) {
            return ONE_DAY_TIME.format(new Date(lastUpdateTime));
        } else if (year == 0) {
            return SAME_YEAR.format(new Date(lastUpdateTime));
        } else {
            return MORE_THAN_YEAR.format(new Date(lastUpdateTime));
        }
    }

    /**
     * 转换秒为分/小时:分/秒 格式
     *
     * @param second 秒数
     * @return 返回值 0:00 / 1:00:00 格式
     */
    public static String formatDuration(long second) {
        // Example: 3725 seconds gives 62 minutes with 5 seconds left over, and 62 >= 60 produces
        // 1:02:05; 125 seconds gives 2:05.
        int minutes = (int) (second / 60);
        second = (int) (second % 60);

        StringBuilder formatBuilder = new StringBuilder();

        // Hours are never padded, but once an hour part exists the minutes are padded to two
        // digits.
        if (minutes >= 60) {
            formatBuilder.append(minutes / 60).append(":");
            int num = minutes % 60;
            if (num < 10) {
                formatBuilder.append("0" + num).append(":");
            } else {
                formatBuilder.append(num).append(":");
            }
        } else {
            formatBuilder.append(minutes).append(":");
        }

        // Seconds below 10 get a leading zero, so 65 seconds prints as 1:05.
        if (second < 10) {
            formatBuilder.append("0");
        }

        formatBuilder.append(second);

        return formatBuilder.toString();
    }
}
