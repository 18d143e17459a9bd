package gov.elviria.m3.emv.app.phone.util

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import gov.elviria.m3.emv.app.phone.R

/*
 * Global and unique alert function, for various purposes
 * Should prevent duplicated alerts while one is shown
 */
public class AlertUtil {
    companion object {
        var isShow = false
        @JvmStatic
        fun showHint(context: Context, hint: Int) {
            if (!isShow) {
                isShow = true
                AlertDialog.Builder(context)
                    .setTitle(R.string.alert_msg)
                    .setMessage(hint)
                    .setCancelable(false)
                    .setPositiveButton(R.string.action_confirm) { dialogInterface: DialogInterface, i: Int ->
                        isShow =
                            false
                    }
                    .show()
            }
        }

        @JvmStatic
        fun showHint(context: Context, hint: String) {
            if (!isShow) {
                isShow = true
                AlertDialog.Builder(context)
                    .setTitle(R.string.alert_msg)
                    .setMessage(hint)
                    .setCancelable(false)
                    .setPositiveButton(R.string.action_confirm) { dialogInterface: DialogInterface, i: Int ->
                        isShow =
                            false
                    }
                    .show()
            }
        }
    }
}
