/*
 * Wraps one Android Dialog in a fluent helper, and builds or shows AlertDialogs through static
 * functions. The constructor makes a title-less dialog with the progress layout and the keyboard
 * hidden. Each setter returns the same instance through apply, so calls can be chained before
 * show(). show() and hide() act only when called on the main thread, and a timeout uses a
 * CountDownTimer to hide the dialog later. In the companion object, each overload fills in one
 * default and forwards, ending at the full getAlertDialog, which builds the dialog with
 * AlertDialog.Builder; showAlertDialog builds and shows it on the activity's UI thread.
 */
package com.draranix.lite.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.CountDownTimer
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.draranix.lite.R
import com.draranix.lite.api.WebApiHelper
import java.io.File

class DialogUtil(c: Context) {
    /**
     * The one dialog every instance method works on; it is public, so callers can also change it
     * directly without going through the chained setters.
     */
    val mDg: Dialog

    init {
        mDg = Dialog(c)
        // The title feature has to be requested before setContentView, because Android throws if a
        // window feature is requested after content has been added.
        mDg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDg.setContentView(R.layout.dialog_progress)
        mDg.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    fun autoShowIME() = apply {
        // The resize mode is applied only below API level R (Android 11). On R and later the call
        // changes nothing, and the hidden-state mode from init stays in force; below R, the new
        // mode replaces the one set in init.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            mDg.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    fun hide() {
        try {
            // Calls from any thread other than the main thread are dropped without a log. Calls on
            // a dialog that is not showing do nothing. cancel() also dismisses the dialog and
            // fires any cancel listener.
            if (Looper.myLooper() == Looper.getMainLooper() && mDg.isShowing()) {
                mDg.cancel()
            }
        } catch (e: Exception) {
            // Exceptions such as those thrown when the owning window is gone are only logged, so
            // hide() never throws to the caller.
            ILog.w(LOG_TAG, "[hide]", e)
        }
    }

    fun setCancelable(cancelable: Boolean) = apply {
        mDg.setCancelable(cancelable)
    }

    fun setContentView(v: View) = apply {
        mDg.setContentView(v)
    }

    fun setContentView(@LayoutRes id: Int) = apply {
        // A non-positive resource id is only logged, and the current content view is kept.
        if (id <= 0) ILog.w(LOG_TAG, "[setContentView] invalid id=$id")
        else mDg.setContentView(id)
    }

    fun setLayout(width: Int, height: Int) = apply {
        mDg.window?.setLayout(width, height)
    }

    fun setLayout(widthScale: Float, heightScale: Float) = apply {
        // Sizes are fractions of the screen in pixels and are truncated by toInt(), e.g. a 1080 px
        // wide display with widthScale 0.9 gives 972 px.
        mDg.window?.setLayout((mDg.context.resources.displayMetrics.widthPixels * widthScale).toInt(),
                (mDg.context.resources.displayMetrics.heightPixels * heightScale).toInt())
    }

    fun setMatchParent() = apply {
        mDg.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
    }
    /**
     * Default timeout of 5000 ms with no listener.
     */
    fun setTimeOut() = setTimeOut(5000L, null)

    fun show() {
        try {
            // Like hide(), this does nothing off the main thread or when the dialog is already
            // showing, so calling it twice shows the dialog once.
            if (Looper.myLooper() == Looper.getMainLooper() && !mDg.isShowing()) {
                mDg.show()
            }
        } catch (e: Exception) {
            ILog.w(LOG_TAG, "[show]", e)
        }
    }

    fun setTimeOut(duration: Long) = setTimeOut(duration, null)

    // Hides the dialog once the duration has elapsed, if it is still showing
    fun setTimeOut(duration: Long, l: TimeoutListener?) = apply {
        // A zero or negative duration starts no timer, but the instance is still returned for
        // chaining.
        if (duration > 0L) {
            // The tick interval equals the duration, so the timer effectively only matters at
            // onFinish; the empty onTick has no effect.
            object : CountDownTimer(duration, duration) {

                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // If the dialog was already closed before the time ran out, neither hide() nor
                    // the listener runs, so onTimeout is reported only for dialogs the timer
                    // actually closed.
                    if (mDg.isShowing()) {
                        hide()
                        l?.onTimeout()
                    }
                }
            }.start()
        }
    }

    /**
     * Callback for setTimeOut, invoked after the timer has hidden a still-showing dialog.
     */
    interface TimeoutListener {
        fun onTimeout()
    }

    companion object {
        const val LOG_TAG = "DialogUtil"

        @JvmStatic
        fun getAlertDialog(c: Context, msg: CharSequence) = getAlertDialog(
            c, msg, false)

        @JvmStatic
        fun showAlertDialog(act: Activity, msg: CharSequence) =
            showAlertDialog(act, msg, false)

        @JvmStatic
        fun getAlertDialog(c: Context, msg: CharSequence, twoBtn: Boolean) =
            getAlertDialog(c, msg, twoBtn, null)

        @JvmStatic
        fun showAlertDialog(act: Activity, msg: CharSequence, twoBtn: Boolean) =
            showAlertDialog(act, msg, twoBtn, null)

        @JvmStatic
        fun getAlertDialog(c: Context, msg: CharSequence, twoBtn: Boolean, posCb: DialogInterface.OnClickListener?) =
            getAlertDialog(c, msg, twoBtn, posCb, null)

        @JvmStatic
        fun showAlertDialog(act: Activity, msg: CharSequence, twoBtn: Boolean, posCb: DialogInterface.OnClickListener?) =
            showAlertDialog(act, msg, twoBtn, posCb, null)

        @JvmStatic
        fun getAlertDialog(c: Context, msg: CharSequence, twoBtn: Boolean, posCb: DialogInterface.OnClickListener?, negCb: DialogInterface.OnClickListener?) =
            getAlertDialog(c, msg, twoBtn, posCb, negCb, true)

        @JvmStatic
        fun showAlertDialog(act: Activity, msg: CharSequence, twoBtn: Boolean, posCb: DialogInterface.OnClickListener?, negCb: DialogInterface.OnClickListener?) =
            showAlertDialog(act, msg, twoBtn, posCb, negCb, true)

        /**
         * Button labels default to the platform's own OK and Cancel strings, resolved from the
         * given context.
         */
        @JvmStatic
        fun getAlertDialog(c: Context, msg: CharSequence, twoBtn: Boolean, posCb: DialogInterface.OnClickListener?, negCb: DialogInterface.OnClickListener?, cancelable: Boolean) =
            getAlertDialog(c, msg, twoBtn, posCb, negCb, cancelable, c.getString(android.R.string.ok), c.getString(android.R.string.cancel))

        @JvmStatic
        fun showAlertDialog(act: Activity, msg: CharSequence, twoBtn: Boolean, posCb: DialogInterface.OnClickListener?, negCb: DialogInterface.OnClickListener?, cancelable: Boolean) =
            showAlertDialog(act, msg, twoBtn, posCb, negCb, cancelable, act.getString(android.R.string.ok), act.getString(android.R.string.cancel))

        @JvmStatic
        fun getAlertDialog(c: Context,
                                  msg: CharSequence,
                                  twoBtn: Boolean,
                                  posCb: DialogInterface.OnClickListener?,
                                  negCb: DialogInterface.OnClickListener?,
                                  cancelable: Boolean,
                                  posBtnText: String?) =
            getAlertDialog(c, msg, twoBtn, posCb, negCb, cancelable, posBtnText, c.getString(android.R.string.cancel))

        @JvmStatic
        fun showAlertDialog(act: Activity,
                                   msg: CharSequence,
                                   twoBtn: Boolean,
                                   posCb: DialogInterface.OnClickListener?,
                                   negCb: DialogInterface.OnClickListener?,
                                   cancelable: Boolean,
                                   posBtnText: String?) =
            showAlertDialog(act, msg, twoBtn, posCb, negCb, cancelable, posBtnText, act.getString(android.R.string.cancel))

        @JvmStatic
        fun getAlertDialog(c: Context,
                                  msg: CharSequence,
                                  twoBtn: Boolean,
                                  posCb: DialogInterface.OnClickListener?,
                                  negCb: DialogInterface.OnClickListener?,
                                  cancelable: Boolean,
                                  posBtnText: String?,
                                  negBtnText: String?) =
            getAlertDialog(c, msg, twoBtn, posCb, negCb, cancelable, posBtnText, negBtnText, null)

        @JvmStatic
        fun showAlertDialog(act: Activity,
                                   msg: CharSequence,
                                   twoBtn: Boolean,
                                   posCb: DialogInterface.OnClickListener?,
                                   negCb: DialogInterface.OnClickListener?,
                                   cancelable: Boolean,
                                   posBtnText: String?,
                                   negBtnText: String?) =
            showAlertDialog(act, msg, twoBtn, posCb, negCb, cancelable, posBtnText, negBtnText, null)

        @JvmStatic
        fun getAlertDialog(c: Context,
                                  msg: CharSequence,
                                  twoBtn: Boolean,
                                  posCb: DialogInterface.OnClickListener?,
                                  negCb: DialogInterface.OnClickListener?,
                                  cancelable: Boolean,
                                  posBtnText: String?,
                                  negBtnText: String?,
                                  title: String?) =
            getAlertDialog(c, msg, twoBtn, posCb, negCb, cancelable, posBtnText, negBtnText, title, null)

        @JvmStatic
        fun showAlertDialog(act: Activity,
                                   msg: CharSequence,
                                   twoBtn: Boolean,
                                   posCb: DialogInterface.OnClickListener?,
                                   negCb: DialogInterface.OnClickListener?,
                                   cancelable: Boolean,
                                   posBtnText: String?,
                                   negBtnText: String?,
                                   title: String?) =
            showAlertDialog(act, msg, twoBtn, posCb, negCb, cancelable, posBtnText, negBtnText, title, null)

        @JvmStatic
        fun getAlertDialog(c: Context,
                                  msg: CharSequence,
                                  twoBtn: Boolean,
                                  posCb: DialogInterface.OnClickListener?,
                                  negCb: DialogInterface.OnClickListener?,
                                  cancelable: Boolean,
                                  posBtnText: String?,
                                  negBtnText: String?,
                                  title: String?,
                                  items: Array<CharSequence>?) =
            getAlertDialog(c, msg, twoBtn, posCb, negCb, cancelable, posBtnText, negBtnText, title, items, null)

        @JvmStatic
        fun showAlertDialog(act: Activity,
                                   msg: CharSequence,
                                   twoBtn: Boolean,
                                   posCb: DialogInterface.OnClickListener?,
                                   negCb: DialogInterface.OnClickListener?,
                                   cancelable: Boolean,
                                   posBtnText: String?,
                                   negBtnText: String?,
                                   title: String?,
                                   items: Array<CharSequence>?) =
            showAlertDialog(act, msg, twoBtn, posCb, negCb, cancelable, posBtnText, negBtnText, title, items, null)

        /**
         * Builds, but does not show, an AlertDialog; the caller must call show() on the result.
         */
        @JvmStatic
        fun getAlertDialog(c: Context,
                                  msg: CharSequence,
                                  twoBtn: Boolean = false,
                                  posCb: DialogInterface.OnClickListener? = null,
                                  negCb: DialogInterface.OnClickListener? = null,
                                  cancelable: Boolean = true,
                                  posBtnText: String? = c.getString(android.R.string.ok),
                                  negBtnText: String? = c.getString(android.R.string.cancel),
                                  title: String? = null,
                                  items: Array<CharSequence>? = null,
                                  itemCb: DialogInterface.OnClickListener? = null): AlertDialog {

            // Declared var because the items branch below reassigns it.
            var builder: AlertDialog.Builder = AlertDialog.Builder(c).setMessage(msg).setCancelable(cancelable)
            // A null or blank title leaves the dialog without a title.
            title?.takeIf { !it.isBlank() }?.let {
                builder.setTitle(title)
            }
            // A null or blank positive text leaves out the positive button entirely, even if posCb
            // is given.
            posBtnText?.takeIf { !it.isBlank() }?.let {
                builder.setPositiveButton(posBtnText, posCb)
            }
            // The negative button needs both twoBtn true and non-blank text, e.g. twoBtn false
            // with negBtnText "Cancel" still gives no negative button.
            if (twoBtn && negBtnText?.takeIf { !it.isBlank() } != null) {
                builder.setNegativeButton(negBtnText, negCb)
            }
            // A list of items replaces the message
            if (items?.isNotEmpty() == true) {
                // An empty array keeps the message. With items, itemCb receives the index of the
                // tapped item as its second argument.
                builder = builder.setMessage(null).setItems(items, itemCb)
            }
            return builder.create()
        }

        @JvmStatic
        fun showAlertDialog(act: Activity,
                                   msg: CharSequence,
                                   twoBtn: Boolean = false,
                                   posCb: DialogInterface.OnClickListener? = null,
                                   negCb: DialogInterface.OnClickListener? = null,
                                   cancelable: Boolean = true,
                                   posBtnText: String? = act.getString(android.R.string.ok),
                                   negBtnText: String? = act.getString(android.R.string.cancel),
                                   title: String? = null,
                                   items: Array<CharSequence>? = null,
                                   itemCb: DialogInterface.OnClickListener? = null) =
            act.runOnUiThread {
                getAlertDialog(act, msg, twoBtn, posCb, negCb, cancelable, posBtnText, negBtnText, title,
                    items, itemCb).show()
            }

        @JvmStatic
        fun showConfirmDownloadAd(act: Activity,
                                          msg: String,
                                          urls: List<String>,
                                          dstFiles: List<File>,
                                          dfc: WebApiHelper.DownloadFileConfig? = null,
                                          cb: WebApiHelper.DownloadFinishCallback) {

            // Two buttons, not cancelable, default OK and Cancel labels; Cancel has no callback,
            // so tapping it only dismisses the dialog.
            val ad = getAlertDialog(act, msg, true, null, null, false)
            // The dialog must be shown first, because AlertDialog creates its buttons on show and
            // getButton returns null before that.
            ad.show()
            // Confirming replaces the dialog content with the download progress view
            ad.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener({
                // Whatever simpleDownloadFileWithProgress returns becomes the dialog content. Its
                // completion lambda passes the result to cb before dismissing.
                ad.setContentView(WebApiHelper.simpleDownloadFileWithProgress(
                    act, urls, dstFiles, dfc) { result ->
                    cb.onFinish(result)
                    // Dismissal happens only after cb.onFinish returns. Because the dialog is not
                    // cancelable, it stays on screen until the download reports completion.
                    ad.dismiss()
                })
            })
        }
    }
}
