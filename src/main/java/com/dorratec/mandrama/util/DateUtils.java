/*
 * Date helpers built on SimpleDateFormat, using the device's default time zone and locale. They
 * parse date strings, format the current time, compare two dates, add minutes, and turn seconds
 * into a Chinese hours/minutes/seconds phrase. Each method that parses or formats creates its own
 * formatter.
 */
package com.dorratec.mandrama.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

	/**
	 * 时间计算
	 * @return 相差天数
	 */
	public static int daysBetween(String cc_time, String cc_time1){
		return daysBetween(cc_time, cc_time1, "yyyy-MM-dd");
	}

	public static int daysBetween(String cc_time, String cc_time1,String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Calendar cal = Calendar.getInstance();
		Calendar cal1 = Calendar.getInstance();
		try {
			// If either string fails to parse, that Calendar keeps the current time and the
			// difference is measured against now.
			cal.setTime(sdf.parse(cc_time));
			cal1.setTime(sdf.parse(cc_time1));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long time1 = cal.getTimeInMillis();
		long time2 = cal1.getTimeInMillis();
		// Integer division truncates toward zero, so a 47-hour gap counts as 1 day. The result is
		// negative when the second date is earlier.
		long between_days = (time2 - time1) / (1000 * 3600 * 24);
		return Integer.parseInt(String.valueOf(between_days));
	}


	/**
	 * 时间比较
	 * @return 第一个时间早返回true，否则返回false
	 */
	public static boolean daysTime(String cc_time, String cc_time1,String format){
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Date date=null;
		Date date2=null;
		try {
			date=sdf.parse(cc_time);
			date2=sdf.parse(cc_time1);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.before(date2);
	}


	/**
	 * 接收时长（秒）并转换为时分秒格式*/
	public static String secondsToTime(int time) {
		// For example 3,725 gives 1小时2分钟5秒 and 125 gives 2分钟5秒. Zero parts are kept inside larger
		// units, so 3,600 gives 1小时0分钟0秒.
		int hour = time / 3600;
		int minute = (time % 3600) / 60;
		int second = time % 60;
		if (hour > 0) {return hour + "小时" + minute + "分钟" + second + "秒";}
		else if (minute > 0) {return minute + "分钟" + second + "秒";}
		else {return second + "秒";}
	}

	/**今天时间*/
	public static String getToday() {
		return getToday("yyyy-MM-dd HH:mm:ss");
	}


	/**按指定格式获取今天的时间*/
	public static String getToday(String style) {
		SimpleDateFormat sdf = new SimpleDateFormat(style);
		String string = sdf.format(new Date());
		return string;
	}

	/**获取当前开始时间(格式yyyy-MM-dd 00:00:00)*/
	public static String getTodayStart() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Appends a literal midnight time to today's date rather than computing it.
		String timeStr = sdf.format(new Date()) + " 00:00:00";
		return timeStr;
	}

	/**
	 * 延迟时间（分钟）*/
	public static String getTimeDelay(String time, int delayTime) {
		String style = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat format = new SimpleDateFormat(style);
		Date date = null;
		try {
			date = format.parse(time);
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(date);
			// Calendar carries overflow into the hour and the day, so 23:50 plus 15 gives 00:05 of
			// the next day. A negative delayTime moves the time earlier.
			calendar.add(Calendar.MINUTE, delayTime);
			date = calendar.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// An unparseable input yields an empty string.
		return date != null ? format.format(date) : "";
	}

	// yyyy-MM-dd 字符串转date
	public static Date parseDate(String sDate) {
		return parseDate(sDate, "yyyy-MM-dd");
	}

	// 根据format模型转自定义date格式
	public static Date parseDate(String dateString,String format) {
		Date dateTime;
		try {
			SimpleDateFormat myFmt=new SimpleDateFormat(format);
			dateTime = myFmt.parse(dateString);
		} catch (Exception e) {
			e.printStackTrace();
			// Any parse failure falls back to the current moment, so a bad string cannot be told
			// apart from now.
			dateTime = new Date();
		}
		return dateTime;
	}


}
