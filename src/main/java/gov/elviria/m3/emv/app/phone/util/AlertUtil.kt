/*
 * Shows at most one non-cancelable alert at a time, guarded by the shared isShow flag. The two
 * showHint overloads differ only in whether the message is a string resource id or literal text.
 * The flag is cleared by the confirm button and again when the dialog's decor view leaves its
 * window, so a dialog that disappears without a click does not block later hints.
 */
package gov.elviria.m3.emv.app.phone.util

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.appcompat.app.AlertDialog

import gov.elviria.m3.emv.app.phone.R

/*
 * Global and unique alert function, for various purposes
 * Should prevent duplicated alerts while one is shown
 */
public class AlertUtil {
    companion object {
        /**
         * While this is true, any further showHint call is dropped, not queued.
         */
        var isShow = false

        /** The hint's window is removed when it is confirmed and when its activity is destroyed. */
        private val resetOnClose = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            // This is the only reset path for a dialog closed without its button, such as one
            // whose activity is destroyed.
            override fun onViewDetachedFromWindow(v: View) { isShow = false }
        }

        @JvmStatic
        fun showHint(context: Context, hint: Int) {
            if (!isShow) {
                // The flag is set before the dialog is built, so a second call made during show()
                // is also ignored.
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
                    .window?.decorView?.addOnAttachStateChangeListener(resetOnClose)
            }
        }

        @JvmStatic
        fun showHint(context: Context, hint: String) {
            // This overload keeps the same guard and reset as the resource-id overload, taking the
            // message as literal text.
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
                    .window?.decorView?.addOnAttachStateChangeListener(resetOnClose)
            }
        }
    }
}
