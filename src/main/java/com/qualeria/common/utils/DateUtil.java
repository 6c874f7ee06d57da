/*
 * Static helpers that format, parse and shift dates, built on Calendar, SimpleDateFormat and
 * android.text.format.Time. Several Time-based methods fix the zone to "GMT+8", and getTimeHMS and
 * getDateTimeCurTime then move the hour eight further. Parsing through str2Date or str2Str falls
 * back to the FORMAT pattern when none is given and, on failure, prints the stack trace and
 * returns null or an empty string, while string2Date returns the current time instead. getTime
 * turns a short "type-offset" template into a call to one of the day, month or year shifters,
 * which all format as yyyy年MM月dd日.
 */
package com.qualeria.common.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类
 *
 */
@SuppressLint("WrongConstant")
public class DateUtil {

	public static final String FORMAT_HOUR = "HH:mm:ss";
	public static final String FORMAT_SECOND = "mm:ss";

	/**
	 * yyyy-MM-dd HH:mm:ss
	 */
	public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 模板二
	 */
	public static final String FORMAT_TEMPLATE2 = "yyyy年MM月dd日";

	/**
	 * 模板3
	 */
	public static final String FORMAT_TEMPLATE3 = "yyyy-MM-dd";

	/**
	 * 模板4
	 */
	public static final String FORMAT_TEMPLATE4 = "yyyy年MM月dd日 HH:mm:ss";

	public static final String FORMAT_TEMPLATE5 = "yyyyMMddHHmmss";

	public static final String FORMAT_TEMPLATE7 = "MM月dd日 HH:mm:ss";

	/**
	 * 私有化默认构造函数
	 */
	private DateUtil() {
		// Throwing here makes reflective instantiation fail as well, so the class is reachable
		// only through its static members.
		throw new Error("工具类DateUtil不可实例化");
	}

	/**
	 * 年-月-日 (中文）
	 * @return
	 */
	public static String getCurDate() {
		// setToNow fills the fields for the "GMT+8" zone; month is zero-based, hence the +1, and
		// values below 10 get a leading zero, e.g. month index 2 gives "03".
		Time t = new Time("GMT+8");
		t.setToNow(); // 取得系统时间。
		int year = t.year;
		int month = t.month + 1;
		String monthStr = (month > 9) ? month + "" : "0" + month;
		int day = t.monthDay;
		String dayStr = (day > 9) ? day + "" : "0" + day;
		String dayTime = year + "年" + monthStr + "月" + dayStr + "日";
		return dayTime;
	}

	/**
	 * 得到当前年份
	 * @return
	 */
	public static int getCurYear() {
		Time t = new Time("GMT+8");
		t.setToNow(); // 取得系统时间。
		int year = t.year;
		return year;
	}


	/**
	 * 年-月-日 (中文）
	 * @return
	 */
	public static String getCurDateTime(int days) {

		// Calendar.add rolls across month and year boundaries, so days may be negative or larger
		// than a month, e.g. -2 on the 1st of a month lands two days into the previous month; the
		// default zone and locale apply.
		Calendar cal = Calendar.getInstance();// 获取当前日期

		cal.add(Calendar.DATE, days);// 如果要获取距离现在3天的日期，则传入（Calendar.DATE,+3）即可，
		// 获取去6个月日期,如果要获取距离现在6个月的日期，则传入（Calendar.MONTH,+6）即可;
		// 获取后2天的日期,如果要获取距离现在2天的日期，则传入（Calendar.DATE,+2）即可

		Date date = cal.getTime();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

		String endTime2 = sdf.format(date);

		return endTime2;
	}
	/**
	 * Returns Calendar.AM (0) or Calendar.PM (1) for the current instant in the default zone.
	 */
	public static int getCurentDateAMOrPm(){
		long time=System.currentTimeMillis();
		Calendar mCalendar=Calendar.getInstance();
		mCalendar.setTimeInMillis(time);
		int ampm= mCalendar.get(Calendar.AM_PM);
		return ampm;
	}
	/**
	 * 计算时间差
	 * @param days
	 * @return
	 */
	public static Date getCurDateTimeDifference(int days) {
		// Unlike getCurDateTime, the shifted Date is returned itself, keeping the current time of
		// day.
		Calendar cal = Calendar.getInstance();// 获取当前日期
		cal.add(Calendar.DATE, days);
		return cal.getTime();
	}
	public static String getCurrentYear(){
		Calendar calendar = Calendar.getInstance();// 获取当前日期
		int year = calendar.get(Calendar.YEAR);
		return String.valueOf(year);
	}
	/**
	 * 获取指定时间
	 *
	 * @param time
	 *            时间字符串
	 * @param format
	 *            格式
	 * @param days
	 *            天数
	 * @return
	 */
	public static String getAppointDateTime(String time, String format, int days) {

		// str2Date yields null for empty or unparseable input, so time must match format; the
		// shifted result is written back in that same format.
		Date date = str2Date(time, format);

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.DATE, days);
		SimpleDateFormat sdf = new SimpleDateFormat(format);

		String endTime2 = sdf.format(cal.getTime());

		return endTime2;
	}

	/**
	 * 年-月-日 (中文）
	 * @return
	 */
	public static String getCurDateTimebyM(int month) {

		Calendar cal = Calendar.getInstance();// 获取当前日期
		// When the target month is shorter, Calendar.add clamps the day, e.g. adding 1 to the 31st
		// gives the last day of the next month.
		cal.add(Calendar.MONTH, month);// 如果要获取距离现在3天的日期，则传入（Calendar.DATE,+3）即可，
		// 获取去6个月日期,如果要获取距离现在6个月的日期，则传入（Calendar.MONTH,+6）即可;
		// 获取后2天的日期,如果要获取距离现在2天的日期，则传入（Calendar.DATE,+2）即可

		Date date = cal.getTime();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

		String endTime2 = sdf.format(date);

		return endTime2;
	}

	/**
	 * 年-月-日 (中文）
	 * @return
	 */
	public static String getCurDateTimebyY(int year) {

		Calendar cal = Calendar.getInstance();// 获取当前日期
		// Adding years from February 29 lands on February 28 when the target year is not a leap
		// year.
		cal.add(Calendar.YEAR, year);// 如果要获取距离现在3天的日期，则传入（Calendar.DATE,+3）即可，
		// 获取去6个月日期,如果要获取距离现在6个月的日期，则传入（Calendar.MONTH,+6）即可;
		// 获取后2天的日期,如果要获取距离现在2天的日期，则传入（Calendar.DATE,+2）即可

		Date date = cal.getTime();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

		String endTime2 = sdf.format(date);

		return endTime2;
	}

	/**
	 * 年-月-日
	 * @return
	 */
	public static String getMyCurTime() {
		// The result holds year, month and day only, zero-padded, e.g. month index 0 and day 5
		// give "-01-05" after the year.
		Time t = new Time("GMT+8");
		t.setToNow(); // 取得系统时间。
		int year = t.year;
		int month = t.month + 1;
		String monthStr = (month > 9) ? month + "" : ("0" + month);
		int day = t.monthDay;
		String dayStr = (day > 9) ? day + "" : "0" + day;
		int hour = t.hour + 8;
		String hourStr = (hour > 9) ? hour + "" : ("0" + hour);
		int min = t.minute;
		String minStr = (min > 9) ? min + "" : ("0" + min);
		String dayTime = year + "-" + monthStr + "-" + dayStr;
		return dayTime;
	}

	/***
	 * 取得时分秒
	 * @return
	 */
	public static String  getTimeHMS() {
		Time t = new Time("GMT+8");
		t.setToNow(); // 取得系统时间。

		// The hour is moved 8 ahead and wrapped with % 24, e.g. 20 becomes 4 and prints "04"; the
		// parts join with no separators, giving six digits such as "040912".
		int hour = (t.hour + 8) % 24;
		String hourStr = (hour > 9) ? hour + "" : "0" + hour;

		int min = t.minute;
		String minStr = (min > 9) ? min + "" : "0" + min;

		int sec =t.second;
		String secStr = (sec > 9) ? sec + "" : "0" + sec;

		String curTime = hourStr + minStr + secStr;

		return curTime;
	}

	public static String getDateTimeCurTime() {
		Time t = new Time("GMT+8");
		t.setToNow(); // 取得系统时间。
		// Here the shift goes into the Time itself and normalize carries any overflow into day,
		// month and year, e.g. hour 20 becomes 4 on the following day.
		t.hour += 8;
		t.normalize(false);
		int year = t.year;
		int month = t.month + 1;
		String monthStr = (month > 9) ? month + "" : ("0" + month);
		int day = t.monthDay;
		String dayStr = (day > 9) ? day + "" : "0" + day;
		int hour = t.hour;
		String hourStr = (hour > 9) ? hour + "" : ("0" + hour);
		int min = t.minute;
		String minStr = (min > 9) ? min + "" : ("0" + min);
		int sec =t.second;
		String secStr = (sec > 9) ? sec + "" : "0" + sec;
		String dayTime = year + "-" + monthStr + "-" + dayStr;
		// Output follows the FORMAT layout yyyy-MM-dd HH:mm:ss, with every field except the year
		// padded to two digits.
		String curTime = dayTime + " " + hourStr + ":" + minStr + ":" + secStr;

		return curTime;
	}


	/***
	 * 将格式为 {@code pattern} 的字符串转换为日期类型，如果失败返回null
	 *
	 * @param pattern 需要指定的格式
	 * @return 成功返回日期，否则返回null
	 * @see SimpleDateFormat for pattern
	 */
	public static Date str2Date(String str, String pattern) {
		Date result = null;

		// Null or empty input skips parsing and returns null; Locale.US keeps month and day names
		// independent of the device language.
		if (str != null && str.length() != 0) {
			if (pattern == null || pattern.length() == 0) {
				pattern = FORMAT;
			}

			try {
				result = new SimpleDateFormat(pattern, Locale.US).parse(str);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	/**
	 * 字符串转化目标格式
	 * @param time
	 * @param template
	 * @param modelNow
	 * @return
	 */
	public static String str2Str(String time, String template, String modelNow) {
		// An empty time returns null, but a parse failure returns "", since datetime starts empty
		// and the catch leaves it so.
		if (TextUtils.isEmpty(time)) {
			return null;
		}

		if (TextUtils.isEmpty(template)) {
			template = FORMAT;
		}

		Date date;
		String datetime = "";

		try {
			// The input is parsed with template and rewritten with modelNow through date2Str,
			// which applies FORMAT when modelNow is empty.
			date = new SimpleDateFormat(template, Locale.US).parse(time);
			datetime = date2Str(date, modelNow);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return datetime;
	}

	/**
	 * 将日期转换为 {@code pattern} 的字符串
	 *
	 * @return
	 */
	public static String date2Str(Date date, String pattern) {
		if (date == null) {
			return null;
		}

		String result = "";

		if (pattern == null || pattern.length() == 0) {
			pattern = FORMAT;
		}

		// Formatting uses the device default locale, so text fields such as month names follow its
		// language, unlike parsing above.
		result = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);

		return result;
	}

	/*
	 * 提取字符串中的数字
	 */
	public static String GetDateString(String DateString,int flag){
		// Keeps only the ASCII digits, in order, e.g. "a1-b2:3" gives "123".
		String returnVal="";
		for (int i=0; i<DateString.length(); i++){
			char temp = DateString.charAt(i);
			if ((int)temp>=(int)'0'&&(int)temp<=(int)'9'){
				returnVal+=temp;
			}
		}
		return returnVal;
	}

	public static String getTimeByString(String inputTime, String ilegal) {
		String time = "";
		if (inputTime != null) {
			try {
				// inputTime is parsed with the pattern given in ilegal; any failure is caught and
				// leaves time empty.
				Date bTime = new SimpleDateFormat(ilegal).parse(inputTime);

				Date now = new Date();
				SimpleDateFormat sdf_y = new SimpleDateFormat("yyyy");
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// today is midnight on January 1 of the current year, found by formatting now as
				// yyyy and parsing it back; today_begin is midnight of the current day the same
				// way, and yestoday_begin is 24 hours before it.
				Date today = new Date(sdf_y.parse(sdf_y.format(now)).getTime());
				Date today_begin = new Date(sdf.parse(sdf.format(now)).getTime());
				Date yestoday_begin = new Date(today_begin.getTime() - 3600 * 24
						* 1000);
				if (bTime != null) {
					SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");

					SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");

					long delta = now.getTime() - bTime.getTime();
					// 今年之前
					if (bTime.before(today)) {
						time = sdf2.format(bTime);
					} else if (delta < 1000 * 60) {
						time = "刚刚";
					} else if (delta < 1000 * 60 * 60 * 24
							&& bTime.after(today_begin)) {
						time = sdf3.format(bTime);
					} else if (bTime.after(yestoday_begin)
							&& bTime.before(today_begin)) {
						time = sdf2.format(bTime);

					} else {
						time = sdf2.format(bTime);
					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return time;
	}

	public static int getDaysInterval(String from, String to, SimpleDateFormat sdf) {

		long result = 0;
		try {
			Date start = sdf.parse(from);

			Date end = sdf.parse(to);

			// Math.abs makes the order of from and to irrelevant, and integer division truncates,
			// e.g. 36 hours apart gives 1; an unparseable input returns 0.
			result = Math.abs(end.getTime() - start.getTime()) / (1000 * 60 * 60 * 24);

		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
		return (int) result;
	}

	/**
	 * Age is the year difference, minus one while this year's month and day are before the
	 * birthday's, e.g. birth month 10 and current month 5 subtract one; all fields use the default
	 * zone.
	 */
	public static int getAge(Date birthday) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		int nowYear = Integer.parseInt(sdf.format(new Date()));//现在的年
		int birthYear = Integer.parseInt(sdf.format(birthday));//生日的年
		int age = nowYear - birthYear;

		sdf = new SimpleDateFormat("MM");
		int nowMonth = Integer.parseInt(sdf.format(new Date()));
		int birthMonth = Integer.parseInt(sdf.format(birthday));

		sdf = new SimpleDateFormat("dd");
		int nowDay = Integer.parseInt(sdf.format(new Date()));
		int birthDay = Integer.parseInt(sdf.format(birthday));
		if (nowMonth > birthMonth) {
			// 当月份大于生日的月时，不用减一
		} else {
			if (nowMonth < birthMonth) {
				// 当月份小于生日的月时，用现在的年减生日的年
				age--;
			} else {
				// 当月份等于生日的月时
				if (nowDay >= birthDay) {
					// 并且当日期大于等于生日时，用现在的年减生日的年
				} else {
					// 并且当日期小于生日时，用现在的年-1 再减去 生日的年
					age--;
				}
			}
		}

		return age;
	}


	/**
	 * 通过 生日 与 当前时间计算当前年龄
	 *
	 * @param startTime
	 * @return
	 */
	public static int getAge(String startTime, String endTime) {

		// Both strings must match yyyy年MM月dd日 because str2Date returns null otherwise; the
		// month-then-day comparison then runs with endTime in place of today.
		Date sTime = str2Date(startTime, "yyyy年MM月dd日");

		Date curTime = str2Date(endTime, "yyyy年MM月dd日");

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		int nowYear = Integer.parseInt(sdf.format(curTime));// 现在的年
		int birthYear = Integer.parseInt(sdf.format(sTime));// 生日的年
		int age = nowYear - birthYear;

		sdf = new SimpleDateFormat("MM");
		int nowMonth = Integer.parseInt(sdf.format(curTime));
		int birthMonth = Integer.parseInt(sdf.format(sTime));

		sdf = new SimpleDateFormat("dd");
		int nowDay = Integer.parseInt(sdf.format(curTime));
		int birthDay = Integer.parseInt(sdf.format(sTime));
		if (nowMonth > birthMonth) {
			// 当月份大于生日的月时，不用减一
		} else {
			if (nowMonth < birthMonth) {
				// 当月份小于生日的月时，用现在的年减生日的年
				age--;
			} else {
				// 当月份等于生日的月时
				if (nowDay >= birthDay) {
					// 并且当日期大于等于生日时，用现在的年减生日的年
				} else {
					// 并且当日期小于生日时，用现在的年-1 再减去 生日的年
					age--;
				}
			}
		}

		return age;
	}

	/***
	 * 将字符串转换为Calendar日历
	 *
	 * @param from
	 *            需要生成日期的字符串
	 * @param sdf
	 *            生成日期时的pattern
	 * @return Calendar
	 */
	public static Calendar getCalader(String from, SimpleDateFormat sdf) {
		// Returns null for empty input, a null sdf or a parse failure; the Calendar keeps the
		// default zone and takes its instant from the parsed date.
		if (TextUtils.isEmpty(from) || sdf == null) {
			return null;
		}

		try {
			Date date = sdf.parse(from);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			return calendar;

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static Calendar getCalader(Date date) {
		// A null date gives null; otherwise a default-zone Calendar is set to that instant.
		if (date == null) {
			return null;
		}

		Calendar result = null;

		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			result = calendar;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/***
	 * 将形如 d-2、m-1、y-1 的模板转化为时间
	 *
	 * @param weekTemplate
	 *            类型-偏移值，格式不符时按 d-2 处理
	 * @return yyyy年MM月dd日，类型未知时返回null
	 */
	public static String getTime(String weekTemplate) {
		// Templates that are empty or do not split into exactly two parts on "-" fall back to
		// "d-2"; e.g. "m-1" gives one month ahead, while "d--2" splits into three parts and so
		// becomes "d-2".
		if (TextUtils.isEmpty(weekTemplate)) {
			weekTemplate = "d-2";

		} else {
			String[] arrs = weekTemplate.split("-");
			if (arrs == null || arrs.length != 2) {
				weekTemplate = "d-2";
			}
		}

		String type = "d";      // 类型    d-天 m-月 y-年
		int value = 0;          // 类型的值
		String[] arrs = weekTemplate.split("-");
		type = arrs[0];
		String valueStr = arrs[1];

		// A non-numeric offset such as "d-x" makes Integer.valueOf throw NumberFormatException.
		if (!TextUtils.isEmpty(valueStr)) {
			value = Integer.valueOf(valueStr);
		}

		String result = null;
		// Type matching ignores case; any other type leaves result null.
		if ("d".equalsIgnoreCase(type)) {
			result = getCurDateTime(value);
		} else if ("m".equalsIgnoreCase(type)) {
			result = getCurDateTimebyM(value);
		} else if ("y".equalsIgnoreCase(type)) {
			result = getCurDateTimebyY(value);
		}
		return result;
	}

	/***
	 * 将时间字符串转换为Date，失败时返回当前时间
	 * @param time
	 * @param pattern
	 * @return
	 */
	public static Date string2Date(String time, String pattern) {
		if (TextUtils.isEmpty(pattern)) {
			pattern = FORMAT;
		}

		// date starts as the current time, so a parse failure returns now rather than null.
		Date date = new Date();
		try {
			date = new SimpleDateFormat(pattern).parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	/***
	 * 获取时间String
	 * @param date
	 * @param pattern
	 * @return
	 */
	public static String date2String(Date date, String pattern) {
		if (TextUtils.isEmpty(pattern)) {
			pattern = FORMAT;
		}

		String result = "";

		result = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
		return result;
	}

	public static boolean isToDay(String dateTimeString) {
		// parse reads yyyy-MM-dd from the start and ignores trailing time text; the date is then
		// rewritten as yyyy年MM月dd日 to compare with getCurDate, which reads today in the GMT+8
		// zone.
		Date date = str2Date(dateTimeString, FORMAT_TEMPLATE3);
		if (date == null) {
			return false;
		}
		String dateTime = date2String(date, FORMAT_TEMPLATE2);
		String current = getCurDate();
		if (current.equals(dateTime)) {
			return true;
		} else {
			return false;
		}
	}

	public static String convertTime(int time){

		// The int is taken as milliseconds and formatted in GMT so no zone offset is added, e.g.
		// 125000 gives "02:05"; minutes wrap at 60, so 3600000 gives "00:00".
		SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
		formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		return formatter.format(time);
	}

	public static String long2String(long millis, String pattern) {
		Date date = new Date(millis);
		return format(date, pattern);
	}

	public static String format(Date date, String pattern) {
		// Returns an empty string, not null, when date or pattern is missing.
		if (date == null || TextUtils.isEmpty(pattern)) {
			return "";
		}
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		String result = formatter.format(date);
		return result;
	}

	public static String getCreateFileName(String prefix) {

		long millis = System.currentTimeMillis();
		String result = "";
		// SS pads milliseconds to at least two digits without cutting them, so 5 ms prints "05"
		// and 123 ms prints "123", and the suffix length varies.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmssSS");
		result = format.format(millis);

		return prefix + result;
	}
}
