/*
 * Writes events, each with one reminder, into the device calendar through the CalendarContract
 * content provider, under a calendar row this app owns with a fixed _ID. addCalendarEvent first
 * calls checkAccount to find that row. If the row is missing, it inserts the row as a sync adapter
 * and then runs again, so an event is only inserted once the row exists. The event insert returns
 * an id that the reminder insert refers to, so the reminder must be written after the event.
 * deleteCalendarAccount removes the row by the same fixed id, and deleteEvent scans all events and
 * deletes those whose title contains a given text.
 */
package gov.elviria.m3.emv.app.phone.util

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CalendarUtil {

    interface OnFinishListener {
        fun onFinish()
    }

    companion object {

        val SDF = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.TAIWAN)
        private const val CALENDARS_NAME = "監理服務行事曆"
        private const val CALENDARS_ACCOUNT_NAME = "監理服務行事曆"
        private const val CALENDARS_ACCOUNT_TYPE = "gov.elviria.m3.emv.app.phone"
        private const val CALENDARS_DISPLAY_NAME = "監理服務行事曆"

        private const val PERMISSION_REQUEST_CODE = 10000

        private const val CALENDER_URL = "content://com.android.calendar/calendars"
        private const val CALENDER_EVENT_URL = "content://com.android.calendar/events"
        private const val CALENDER_REMINDER_URL = "content://com.android.calendar/reminders"

        /**
         * Fixed _ID given to the app's calendar row; checkAccount compares rows against it as a
         * String, and deleteCalendarAccount appends it to the calendars URI as a Long.
         */
        private const val ID = "10001"

        /**
         * Uses a 1440-minute (one-day) event length and no listener.
         */
        fun addCalendarEvent(a:Activity, date: Long, title: String, des: String, remind: Int) {
            addCalendarEvent(a, date, title, des, remind, 1440, null)
        }

        /**
         * If this app's calendar row is missing, it is created first and the method calls itself
         * again so the event is added once checkAccount finds the new row. If the row still can't
         * be found, nothing is added.
         */
        fun addCalendarEvent(a:Activity, date: Long, title: String, des: String, remind: Int, duration: Int, listener: OnFinishListener?) {
            // A negative value means no calendar row with the fixed ID was found.
            val calendarId = checkAccount(a)
            if (calendarId < 0) {
                val timeZone = TimeZone.getDefault()
                val value = ContentValues()
                // Forces the row's _ID to ID so that checkAccount and deleteCalendarAccount can
                // find this exact row later.
                value.put(CalendarContract.Calendars._ID, ID)
                value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME)
                value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME)
                value.put(CalendarContract.Calendars.VISIBLE, 1)
                value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.RED)
                value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
                value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
                value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
                value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME)
                value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

                var calendarUri = Uri.parse(CALENDER_URL)
                // CALLER_IS_SYNCADAPTER, together with the account name and type, is attached
                // because the calendar provider accepts calendar inserts only from a sync adapter
                // for that account.
                calendarUri = calendarUri.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                    .build()

                a.contentResolver.insert(calendarUri, value)

                if (checkAccount(a) < 0) {
                    return
                }
                addCalendarEvent(a, date, title, des, remind, duration, listener)
            } else {
                val timeZone = TimeZone.getDefault()
                val value = ContentValues()
                value.put(CalendarContract.Events.TITLE, title)
                value.put(CalendarContract.Events.DESCRIPTION, des)
                value.put(CalendarContract.Events.CALENDAR_ID, calendarId)
                //直接設置開始時間和結束時間，並且設置引起提醒
                value.put(CalendarContract.Events.DTSTART, date)
                // Converts minutes to milliseconds in Int arithmetic before adding to the Long
                // start; for example, the default 1440 gives 86,400,000 ms, so the event ends one
                // day later. The product stays in Int range for durations up to 35791 minutes.
                value.put(CalendarContract.Events.DTEND, date + 60 * 1000 * duration)
                value.put(CalendarContract.Events.HAS_ALARM, 1)
                value.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)
                // A null Uri means the event was not stored, so no reminder is written and the
                // listener is not called.
                val newEvent = a.contentResolver.insert(Uri.parse(CALENDER_EVENT_URL), value)
                                   ?: return
                // The new event's row id is the numeric last path segment of the returned Uri, and
                // the reminder row points to it.
                val eventID = ContentUris.parseId(newEvent)
                //提醒
                val reminderValues = ContentValues()
                reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventID)
                // remind is the number of minutes before DTSTART; for example, 30 raises an alert
                // half an hour before the start.
                reminderValues.put(CalendarContract.Reminders.MINUTES, remind)
                reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                a.contentResolver.insert(Uri.parse(CALENDER_REMINDER_URL), reminderValues)
                // Runs only on the event-adding path, after the reminder insert, whatever that
                // insert returned.
                listener?.onFinish()
            }
        }

        /**
         * Deletes by appending the fixed id without the sync-adapter parameters, and ignores the
         * row count that delete returns.
         */
        fun deleteCalendarAccount(c: Context) {
            val uri = Uri.parse(CALENDER_URL)
            val calendarUri = ContentUris.withAppendedId(uri, ID.toLong())
            c.contentResolver.delete(calendarUri, null, null)
        }

        /**
         * Reads every calendar row and returns the _ID of the first row whose _ID text equals ID.
         * It returns -1 when the query gives null or no rows, or when no row matches.
         */
        private fun checkAccount(c: Context): Int {
            //查詢賬戶
            c.contentResolver.query(
                Uri.parse(CALENDER_URL),
            null, null, null, null, null)?.use { userCursor ->
                var calendarId = -1
                if (userCursor.count > 0) {
                    while (userCursor.moveToNext()) {
                        if (userCursor.getString(userCursor.getColumnIndex(CalendarContract.Calendars._ID)) == ID) {
                            calendarId = userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Calendars._ID))
                            break
                        }
                    }
                }
                return calendarId
            }
            return -1
        }

        /**
         * Scans events from all calendars, not only this app's, and deletes each event whose title
         * contains content; the match is a case-sensitive substring test.
         */
        fun deleteEvent(c: Context, content: String) {
            c.contentResolver.query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null)?.use {
                if (it.count > 0) {
                    it.moveToFirst()
                    while (!it.isAfterLast) {
                        val title = it.getString(it.getColumnIndex(CalendarContract.Events.TITLE))
                        // Events with a null or empty title are skipped.
                        if (!TextUtils.isEmpty(title)) {
                            if (title.contains(content)) {
                                val id = it.getInt(it.getColumnIndex(CalendarContract.Events._ID))// 取得id
                                val deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id.toLong())
                                // The scan stops only when delete returns -1; any other count,
                                // including 0, lets it move to the next row.
                                if (c.contentResolver.delete(deleteUri, null, null) == -1) {
                                    break
                                }
                            }
                        }
                        it.moveToNext()
                    }
                }
            }
        }
    }
}
