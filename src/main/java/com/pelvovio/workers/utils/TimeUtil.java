/*
 * Converts between millisecond timestamps, Date, Calendar and date strings, and computes
 * differences between times in the device's default time zone. Each method creates its own
 * SimpleDateFormat, so calls share no formatter state. Parse failures are printed and turned into
 * fallback values that differ from method to method.
 */
package com.pelvovio.workers.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    // 获取当前时间
    public static String getTimeNow() {
        long timeNow = System.currentTimeMillis();
        return TimeUtil.stampToDate(timeNow);
    }

    /**
     * 将时间戳转换为时间
     */
    public static String stampToDate(long timestamp) {
        String res;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timestamp);
        res = format.format(date);
        return res;
    }
    public static String stampToDate(long timestamp,String data) {
        String res;
        SimpleDateFormat format = new SimpleDateFormat(data);
        Date date = new Date(timestamp);
        res = format.format(date);
        return res;
    }

    /**
     * Unlike the other parsers here, this one passes ParseException to the caller and expects
     * seconds in the input.
     */
    public static long dateToStamp(String s) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = format.parse(s);
        long ts = date.getTime();
        return ts;
    }

    public static String getTime(Date date){//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");;
        return format.format(date);
    }
    public static String getTime(Date date,String data){//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat(data);;
        return format.format(date);
    }
    public static String getMoth(Date date){//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");;
        return format.format(date);
    }

    //String转Calendar
    public static Calendar convertStringToCalendar(String timeStr){
        // 定义日期格式化字符串
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // 解析字符串成Date
        Calendar calendar = Calendar.getInstance();
      try {
          // If parsing fails, the calendar keeps the current time, so a bad string silently yields
          // now.
          calendar.setTime(inputFormat.parse(timeStr));
      }catch (ParseException e){
          e.printStackTrace();
      }
        return calendar;
    }



    /**
     * 计算指定时间与当前时间的差，返回的是毫秒
     *
     */
    public static long dateDiff(String startTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formats now to whole seconds and parses it back, which drops the milliseconds; the
        // result is positive when startTime is still ahead.
        String times = sdf.format(new Date(System.currentTimeMillis()));
        try {
            long  timeDifference = simpleDateFormat.parse(startTime).getTime() - sdf.parse(times).getTime();
            return (timeDifference);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure returns 0, the same value as a startTime equal to now.
        return 0;
    }

    /**
     * 计算两个时间差，返回的是小时数（不足一天部分，分钟按半小时进位）
     *
     */
    public static String dateDiff(String start, String end) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            long timeDifference = simpleDateFormat.parse(end).getTime() - simpleDateFormat.parse(start).getTime();
            // Whole days are discarded first. For example, 08:00 to 10:15 gives hour 2 and min 15,
            // so a is 0.5 and the result is "2.5", while a 26 hour span gives "2.0".
            long hour=timeDifference%(3600*24*1000)/(3600*1000);
            long min=timeDifference%(3600*24*1000)%(3600*1000)/(60*1000);
            double a =0;
            // Minutes above 30 round up to a full hour and 1 to 30 add a half; a negative span
            // keeps negative remainders, so a stays 0.
            if (min>30){
                a=1.0;
            }else if(min>0){
                a=0.5;
            }
            return hour+a+"";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 判断两个时间差是否大于半小时
     *
     */
    public static boolean isTimeDifferenceGreaterThan30Minutes(String startTime, String endTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date startDate = simpleDateFormat.parse(startTime);
            Date endDate = simpleDateFormat.parse(endTime);

            long timeDifference = Math.abs(endDate.getTime() - startDate.getTime());

            // Uses whole minutes of the absolute gap, so 31 minutes or more returns true and
            // exactly 30 returns false, in either order.
            return timeDifference / 60000 > 30;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取是否为周末（含周五16点以后）
     *
     */
    public static boolean isWithinTimeRange() {
        LocalDateTime now = LocalDateTime.now();
        DayOfWeek dayOfWeek = now.getDayOfWeek();
        int hour = now.getHour();

        // Uses the device's local clock: true from Friday 16:00 until the end of Sunday.
        if (dayOfWeek == DayOfWeek.FRIDAY && hour >= 16) {
            return true;
        } else if (dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY) {
            return true;
        }
        return false;
    }
}
