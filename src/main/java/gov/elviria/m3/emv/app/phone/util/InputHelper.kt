/*
 * Checks user-entered phone numbers, e-mail addresses, plate numbers and personal IDs with regular
 * expressions or PersonIdChecker, and sets input filters on EditTexts. Each check compiles its
 * pattern on every call and returns a Boolean.
 */
package gov.elviria.m3.emv.app.phone.util

import android.text.InputFilter
import android.widget.EditText
import java.util.Locale
import java.util.regex.Pattern

class InputHelper {
    fun checkCellPhoneNum(num: String): Boolean {
        // Ten digits starting with 09; for example, 0912345678 passes and 091234567 fails.
        return Pattern.compile("^(0)(9)[0-9]{8}$").matcher(num).matches()
    }

    fun checkPhoneNum(num: String): Boolean {
        // Accepts 0 plus one or two digits in parentheses, then 6 to 8 digits, then an optional #
        // extension of 1 to 6 digits; for example, (02)12345678#123 passes. matches() requires the
        // whole string to fit.
        return Pattern.compile("^\\(0\\d{1,2}+\\)\\d{6,8}(#\\d{1,6})?").matcher(num).matches()
    }

    /**
     * Returns false only when the whole address is a local part at qq.com or foxmail.com; the
     * domain comparison is case-sensitive.
     */
    fun checkMailAddrNotChina(addr: String): Boolean {
        val pattern = "[a-zA-Z0-9._%+-]+@qq\\.com"
        val pattern2 = "[a-zA-Z0-9._%+-]+@foxmail\\.com"
        val match = Pattern.compile(pattern).matcher(addr)
        val match2 = Pattern.compile(pattern2).matcher(addr)
        return !match.matches() && !match2.matches()
    }

    fun checkMailAddr(addr: String): Boolean {
        return Pattern.compile("^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}+$").matcher(addr).matches()
    }

    fun checkCarNum(num: String): Boolean {
        // Accepts two to four uppercase letters or digits, a dash, and two to four more (for
        // example ABC-1234), or two uppercase letters followed by five digits (for example
        // AB12345).
        val pattern = "[A-Z0-9]{2,4}-[A-Z0-9]{2,4}"
        val match = Pattern.compile(pattern).matcher(num)

        val pattern2 = "^[A-Z]{2}[0-9]{5}"
        val match2 = Pattern.compile(pattern2).matcher(num)

        return match.matches() || match2.matches()
    }

    fun checkId(idET: EditText): Boolean {
        // Writes the upper-cased text back before checking, so the field shows the normalized
        // value even when the check fails; any exception from PersonIdChecker counts as invalid.
        val id = idET.text.toString().uppercase(Locale.getDefault())
        idET.setText(id)
        return try {
            PersonIdChecker().check(idET.text.toString())
            true
        } catch (e: Exception) {
            false
        }
    }

    fun setUniIdFilter(editText: EditText) {
        // Upper-cases input and caps it at 10 characters; assigning filters replaces any filters
        // the field already had.
        editText.filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(10))
    }

    fun setVehicleNumFilter(editText: EditText) {
        // Same as the ID filter, but with a 9-character limit.
        editText.filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(9))
    }

    val monthArray: Array<String> =
        arrayOf(
            "01",
            "02",
            "03",
            "04",
            "05",
            "06",
            "07",
            "08",
            "09",
            "10",
            "11",
            "12"
        )
}
