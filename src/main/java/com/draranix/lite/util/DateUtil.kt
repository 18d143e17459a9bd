/*
 * Formats and parses dates with patterns in the Taiwan locale, and shows a dialog for picking a
 * date, a time or both. When no pattern is given, dateToString and stringToDate fall back to the
 * shared dateTimeFormat. showDateTimePicker hides or shows the pickers according to the type
 * flags, and can relabel the year column as a Minguo year. It only hands back a Calendar when the
 * user presses OK, through notifyDateTimeSet.
 */
package com.draranix.lite.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.draranix.lite.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

@SuppressLint("SimpleDateFormat")
object DateUtil {

    /**
     * Callback that receives the picked values as a new GregorianCalendar, with seconds set to
     * zero.
     */
    interface OnDateTimeSetListener {
        fun onDateTimeSet(cal: Calendar)
    }

    /**
     * Shared formatter used whenever a caller passes an empty pattern, for example "2020-01-31
     * 13:05:09".
     */
    @JvmField
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.TAIWAN)

    /**
     * These are bit flags, so TYPE_ALL equals 3 and shows both pickers.
     */
    const val TYPE_DATE = 1 shl 0
    const val TYPE_TIME = 1 shl 1
    const val TYPE_ALL = TYPE_DATE.or(TYPE_TIME)

    // Converts a Gregorian year to a Republic of China (Minguo) year
    fun toRocYear(year: Int): String {
        // The result is plain subtraction and can be zero or negative for early years, for example
        // 1950 gives "39".
        return (year - 1911).toString()
    }

    /**
     * Builds a new formatter on each read and gives 17 digits down to milliseconds, with no
     * separators.
     */
    @JvmStatic
    val curTimeNoDiv: String
        get() = SimpleDateFormat("yyyyMMddHHmmssSSS", java.util.Locale.TAIWAN).format(
            Date()
        )

    @JvmStatic
    @JvmOverloads
    fun getCurDateTimeStr(format: String = ""): String {
        return dateToString(Date(), format)
    }

    @JvmStatic
    @JvmOverloads
    fun dateToString(date: Date = Date(), format: String = ""): String {
        // A null or empty pattern selects the shared dateTimeFormat; any other pattern builds a
        // new formatter.
        val fmt = if (TextUtils.isEmpty(format)) dateTimeFormat else
            SimpleDateFormat(format, java.util.Locale.TAIWAN)
        return fmt.format(date)
    }

    @JvmStatic
    @JvmOverloads
    fun stringToDate(date: String?, format: String = ""): Date? {
        // Stays null for null or empty input and when parsing throws; the exception is only
        // logged.
        var d: Date? = null
        try {
            if (!date.isNullOrEmpty()) {
                val fmt = if (TextUtils.isEmpty(format)) dateTimeFormat else
                    SimpleDateFormat(format, java.util.Locale.TAIWAN)
                d = fmt.parse(date)
            }
        } catch (e: Exception) {
            ILog.i("DateUtil", "[stringToDate]", e)
        }
        return d
    }

    @JvmStatic
    @JvmOverloads
    fun showDateTimePicker(
        c: Context,
        cal: Calendar? = null, type: Int = TYPE_ALL, isRocYear: Boolean = false,
        v: View = View.inflate(c, R.layout.date_time_picker, null),
        l: OnDateTimeSetListener
    ) {
        val dp: DatePicker? = v.findViewById(R.id.date_picker)
        val tp: TimePicker? = v.findViewById(R.id.time_picker)
        val tdp = v.findViewById<View>(R.id.title_date_picker)
        val ttp = v.findViewById<View>(R.id.title_time_picker)
        // Each flag controls both a picker and its title view, so type 0 hides all four.
        val dVisible = (type and TYPE_DATE) != 0
        val tVisible = (type and TYPE_TIME) != 0
        dp?.visibility = if (dVisible) View.VISIBLE else View.GONE
        tp?.visibility = if (tVisible) View.VISIBLE else View.GONE
        tdp?.visibility = if (dVisible) View.VISIBLE else View.GONE
        ttp?.visibility = if (tVisible) View.VISIBLE else View.GONE
        // For Minguo display the date picker is required, and the earliest selectable day becomes
        // year 1 of that calendar.
        if (isRocYear) {
            val minDate = Calendar.getInstance()
            // Calls set(year, month, day, hour, minute): 1912, January (index 0), day 1, 00:00.
            minDate[1912, 0, 1, 0] = 0
            dp!!.minDate = minDate.timeInMillis
            // Looks up the platform's internal id for the year column, which is 0 if absent. The
            // safe cast covers layouts where that view is not a NumberPicker.
            val yearResId = Resources.getSystem().getIdentifier("year", "id", "android")
            if (yearResId > 0) {
                val yearPk = v.findViewById<View>(yearResId) as? NumberPicker
                yearPk?.setFormatter {
                    toRocYear(it)
                }
            }
        }
        if (cal != null) {
            // Passes no change listener. Without cal, the pickers keep their current defaults.
            dp?.init(
                cal[Calendar.YEAR], cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH], null
            )
            tp?.currentHour = cal[Calendar.HOUR_OF_DAY]
            tp?.currentMinute = cal[Calendar.MINUTE]
        }
        (if (c is AppCompatActivity)
            AlertDialog.Builder(c) else
            AlertDialog.Builder(
                c,
                androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert
            ))
            .setView(v)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                notifyDateTimeSet(l, dp, tp)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun notifyDateTimeSet(
        l: OnDateTimeSetListener,
        dp: DatePicker?,
        tp: TimePicker?
    ) {
        // Any picker that is missing or hidden from the layout falls back to the constants here,
        // not to the values in cal.
        val y = dp?.year ?: 1970
        val m = dp?.month ?: 1
        val d = dp?.dayOfMonth ?: 1
        val h = tp?.currentHour ?: 0
        val n = tp?.currentMinute ?: 0
        l.onDateTimeSet(GregorianCalendar(y, m, d, h, n))
    }

}
