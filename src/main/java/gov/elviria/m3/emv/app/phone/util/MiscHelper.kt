/*
 * Formats weekdays, AM/PM labels, dates and money for the UI. Most formatters compare the given
 * locale with Locale.TRADITIONAL_CHINESE: when they match, the code uses the Republic of China
 * year (Gregorian minus 1911) and Chinese units, and otherwise it uses Western forms. setHtmlText
 * renders HTML into TextViews with the API-appropriate Html.fromHtml call.
 */
package gov.elviria.m3.emv.app.phone.util

import android.os.Build
import android.text.Html
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object MiscHelper {
    /**
     * calDay follows Calendar.DAY_OF_WEEK numbering, 1 for Sunday through 7 for Saturday; any
     * other value gives an empty string.
     */
    fun getDay(calDay: Int): String {
        return when (calDay) {
            1   -> "星期日"
            2   -> "星期一"
            3   -> "星期二"
            4   -> "星期三"
            5   -> "星期四"
            6   -> "星期五"
            7   -> "星期六"
            else -> ""
        }
    }

    fun getAMPM(calAMPM: Int): String {
        // 0 equals Calendar.AM; any other value gives the afternoon label.
        return if (calAMPM == 0) "上午" else "下午"
    }

    fun getTWDate(timeMillis: Long?, uiLocale: Locale): String {
        if (timeMillis == null) {
            return ""
        }
        val date = Date(timeMillis)
        // Uses the device's default time zone and calendar. For Chinese output, %03d zero-pads the
        // year after subtracting 1911, so year 2000 prints as 089; other locales get yyyy-MM-dd.
        val cal = Calendar.getInstance()
        cal.time = date
        return if (uiLocale == Locale.TRADITIONAL_CHINESE) String.format(
            "%03d年%02d月%02d日",
            cal.get(Calendar.YEAR) - 1911,
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DATE)
        )
        else
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    }

    fun formatDateString(dateStr: String, uiLocale: Locale): String {
        // Input is year-month-day with a Republic of China year, for example 89-01-02. Chinese
        // output gives 89年01月02日, and other locales add 1911 to give 2000-01-02. Strings with
        // fewer than three dash parts are returned unchanged. A non-numeric year throws
        // NumberFormatException even for Chinese output, because yy is computed first.
        return if (dateStr.length > 0 && dateStr.split("-").size > 2) {
            val yy = dateStr.split("-")[0].toInt() + 1911
            val mm = dateStr.split("-")[1]
            val dd = dateStr.split("-")[2]
            if (uiLocale == Locale.TRADITIONAL_CHINESE) {
                String.format("%s年%s月%s日", dateStr.split("-")[0], mm, dd)
            }
            else {
                String.format("%s-%s-%s", yy, mm, dd)
            }
        }
        else {
            dateStr
        }
    }

    fun formatEnDateString(dateStr: String, uiLocale: Locale): String {
        // Parses the same way as formatDateString, but Chinese output returns the input unchanged,
        // so 89-01-02 stays as it is.
        return if (dateStr.length > 0 && dateStr.split("-").size > 2) {
            val yy = dateStr.split("-")[0].toInt() + 1911
            val mm = dateStr.split("-")[1]
            val dd = dateStr.split("-")[2]
            if (uiLocale == Locale.TRADITIONAL_CHINESE) {
                dateStr
            }
            else {
                String.format("%s-%s-%s", yy, mm, dd)
            }
        }
        else {
            dateStr
        }
    }

    /**
     * Chinese output appends 元, so 500 becomes 500元; other locales prefix NT$, giving NT$500. An
     * empty string stays empty.
     */
    fun formatMoney(money: String, uiLocale: Locale): String {
        return if (money.length == 0) {
            ""
        }
        else if (uiLocale == Locale.TRADITIONAL_CHINESE) {
            String.format("%s%s", money, "元")
        }
        else {
            String.format("%s%s", "NT$", money)
        }
    }

    /**
     * A null amount gives an empty string; otherwise the output matches the String overload, with
     * %d formatting.
     */
    fun formatMoney(money: Int?, uiLocale: Locale): String {
        return if (money == null) {
            ""
        }
        else if (uiLocale == Locale.TRADITIONAL_CHINESE) {
            String.format("%d%s", money, "元")
        }
        else {
            String.format("%s%d", "NT$", money)
        }
    }

    /**
     * A null TextView does nothing; a null locale or Locale.TRADITIONAL_CHINESE selects zhStr, and
     * any other locale selects enStr.
     */
    fun setHtmlText(textView: TextView?, uiLocale: Locale?, zhStr:String, enStr:String) {
        textView ?: return
        textView.text =
            if (uiLocale != null && uiLocale != Locale.TRADITIONAL_CHINESE) {
                // FROM_HTML_MODE_LEGACY needs API 24 (N); older devices fall back to the
                // deprecated one-argument fromHtml.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Html.fromHtml(enStr, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(enStr)
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Html.fromHtml(zhStr, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(zhStr)
                }
            }
    }

    /**
     * Renders a single HTML string with the same API-level switch.
     */
    fun setHtmlText(textView: TextView?, strFromSource: String) {
        textView ?: return
        textView.text =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(strFromSource, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(strFromSource)
        }
    }
}
