/*
 * Puts exam reminders into the system calendar through the platform calendar content provider.
 * addCalendarEvent drives the flow: getCalendarId reads the first calendar row via queryCalendarId
 * and, when there is none, creates one with addLocalCalendar and reads again; the event and a
 * reminder row are then inserted, and an int code tells which step stopped it. hasCalendarEvent
 * scans all events for an exact title match so callers can skip duplicates. The public static URI
 * and account fields are mutable shared state, read afresh on each call.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 该类用来进行日历账户的判断生成和日历事件的添加。
 * RESULT_CODE 添加结果代码定义 0:context为空 1:获取账户id获取失败 3:添加日历事件失败 4:添加事件提醒失败 5:添加结束
 */

public class CalendarHelper {
    /**
     * These address the same tables as CalendarContract's Calendars, Events and Reminders content
     * URIs and are parsed again on each use, so reassigning one redirects every method that uses
     * it.
     */
    public static String calendarsUri = "content://com.android.calendar/calendars";
    public static String eventsUri = "content://com.android.calendar/events";
    public static String remindersUri = "content://com.android.calendar/reminders";

    /**
     * addLocalCalendar reads these when it runs, so new values only affect calendars created
     * afterwards; the account name also becomes the calendar's owner account.
     */
    public static String calendarName = "user_name";
    public static String accountName = "";
    public static String accountType = "";
    public static String calendarDisplayName = "";

    /**
     * 创建日历账户
     * @return 返回-1为创建失败
     */
    public static long addLocalCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, calendarName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);

        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // The calendar takes the device's default zone ID, while events written by
        // addCalendarEvent carry a fixed zone of their own.
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(calendarsUri);
        // The provider takes new calendar rows only from sync-adapter callers, so the URI marks
        // the caller as one and names the owning account.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null insert result becomes -1, the failure value getCalendarId tests for; otherwise
        // the id is the last path segment of the returned URI.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    /**
     * 添加日历事件
     * @param context 上下文context
     * @param eventTitlte 日历事件title
     * @param eventDesc 日历事件描述
     * @param dateTime  事件开始时间(毫秒)
     * @param timeBefore 提前提醒的天数
     * @return 添加结果代码
     */
    @SuppressLint("MissingPermission")
    public static int addCalendarEvent(Context context, String eventTitlte, String eventDesc, long dateTime, int timeBefore) {
        // Result codes: 0 null context, 1 no calendar id, 3 event insert returned null or threw,
        // 4 reminder insert returned null or threw, 5 done.
        if (context == null) {
            return 0;
        }
        // May create a local calendar as a side effect; any negative id ends the call with code 1.
        final int id = getCalendarId(context);
        if (id < 0) {
            // 没有获取到账户id
            return 1;
        }

        // The Calendar round trip leaves the millis unchanged and the event lasts ten minutes:
        // dateTime 13,610,000 gives DTSTART 13,610,000 and DTEND 13,610,000 + 600,000 =
        // 14,210,000.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(dateTime);//设置开始时间
        long start = mCalendar.getTime().getTime();
        mCalendar.setTimeInMillis(start + 10 * 60 * 1000);//设置终止时间，开始时间加10分钟
        long end = mCalendar.getTime().getTime();

        ContentValues event = new ContentValues();
        //标题
        event.put(CalendarContract.Events.TITLE, eventTitlte);
        //描述
        event.put(CalendarContract.Events.DESCRIPTION, eventDesc);
        //插入账户
        event.put(CalendarContract.Events.CALENDAR_ID, id);
        // 开始时间
        event.put(CalendarContract.Events.DTSTART, start);
        // 结束时间
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒

        //时区
        event.put(CalendarContract.Events.EVENT_TIMEZONE,"Asia/Shanghai");


        // failCode follows the current step so the catch block reports it: 3 while the event is
        // inserted, 4 once it exists.
        int failCode = 3;
        try {

            Uri newEvent = context.getContentResolver().insert(Uri.parse(eventsUri), event);

            if (newEvent == null) {
                // 添加日历事件失败
                Log.e("check","事件为null");
                return 3;
            }
            // From here the event row already exists; neither a null reminder result nor an
            // exception removes it, so hasCalendarEvent will still find that title.
            failCode = 4;
            //事件提醒的设定
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
            // 提前多久提醒(分钟)
            values.put(CalendarContract.Reminders.MINUTES, 24 * 60 * timeBefore);
            // Minutes are days times 1440: timeBefore 1 gives 1440, one day before DTSTART; 0
            // alerts at the start time.
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            Uri uri = context.getContentResolver().insert(Uri.parse(remindersUri), values);

            if (uri == null) {
                //添加事件提醒失败!
                Log.e("check","添加事件提醒失败直接返回");
                return 4;
            }
        } catch (Exception e) {

            e.printStackTrace();
            Log.e("check",String.valueOf(e.getMessage()));
            return failCode;
        }

        return 5;
    }

    /**
     * Creates a local calendar only when none is found, then queries again and returns whichever
     * row comes first; -1 when the create fails or the second query still finds no row.
     */
    public static int getCalendarId(Context context) {
        int id = queryCalendarId(context);
        if (id < 0) {
            long bid = addLocalCalendar(context);
            if (bid >= 0) {
                return queryCalendarId(context);
            } else {
                return -1;
            }
        } else {
            return id;
        }
    }

    /**
     * Reads the whole calendars table with no projection, selection or sort and takes the first
     * row's _id, whatever account owns it; a null cursor or zero rows give -1.
     */
    public static int queryCalendarId(Context context) {

        Cursor query = context.getContentResolver().query(Uri.parse(calendarsUri), null, null, null, null);
        if (query == null) {
            if (query != null) {
                query.close();
            }
            return -1;
        }

        try {
            int count = query.getCount();
            if (count > 0) {
                query.moveToFirst();
                return query.getInt(query.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } finally {
            query.close();
        }
    }

    /**
     * 通过title来判断该日历事件是否已存在
     */
    @SuppressLint("MissingPermission")
    public static boolean hasCalendarEvent(Context context, String title) {
        if (context == null) {
            return false;
        }
        // Loads every event row and walks them in order, so the cost grows with the whole
        // calendar's size.
        Cursor query = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null);
        if (query == null) {
            if (query != null) {
                query.close();
            }
            return false;
        }
        try {
            int count = query.getCount();
            if (count > 0) {
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    String s = query.getString(query.getColumnIndex(CalendarContract.Events.TITLE));
                    // TextUtils.isEmpty is true for null, so a null or empty title never matches;
                    // otherwise the match is exact and case-sensitive, and the first hit ends the
                    // scan.
                    if (!TextUtils.isEmpty(title) && title.equals(s)) {
                        // 存在
                        int eventId = query.getInt(query.getColumnIndex(CalendarContract.Calendars._ID));
                        // Calendars._ID and Events._ID name the same _id column, so this is the
                        // matched event's URI.
                        Uri eventUri = ContentUris.withAppendedId(Uri.parse(eventsUri), eventId);
                        if (eventUri == null) {
                            Log.e("check_calendar","没有去添加");
                            return false;
                        } else {
                            Log.e("check_calendar","存在无需添加");
                            return true;
                        }
                    }
                    query.moveToNext();
                }
                return false;
            } else {
                return false;
            }
        } finally {
            query.close();
        }
    }


}
