/*
 * A dialog fragment shows a title and a message with one confirm button, and reports the click to
 * a listener. onCreate closes any instance that has no listener. onStart then sizes the window to
 * a share of the screen width. onCreateView builds the content only for
 * DIALOG_TYPE_MEMBER_LOGIN_MSG_CONFIRM, and it sets a translucent backdrop with no title bar for
 * every type.
 */
package gov.elviria.m3.emv.app.phone.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import gov.elviria.m3.emv.app.phone.R

/*
 * 訊息確認窗
 */
public class ConfirmDialogUtil(
    /*
   * Confirm dialog type
   */
    val mType: Int = DIALOG_TYPE_MEMBER_LOGIN_MSG_CONFIRM,
    /*
   * Confirm dialog content
   */
    val title: String = "提醒",
    val msg: String = "",
    // null only in the copy that the system re-creates after a rotation; that copy closes (onCreate)
    val mListener: ConfirmDialogListener? = null
) : DialogFragment() {

    /**
     * Within this class only onDialogPositiveClick is called, from the confirm button;
     * onDialogNegativeClick is left for other callers.
     */
    interface ConfirmDialogListener {
        fun onDialogPositiveClick()

        fun onDialogNegativeClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mListener == null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && activity != null) {
            val window = dialog.window
            val display = requireActivity().windowManager.defaultDisplay
            val params = window!!.attributes
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            if (mType == DIALOG_TYPE_MEMBER_LOGIN_MSG_CONFIRM) {
                // The width is a share of the display width and the height wraps the content; on a
                // 1080 px wide display, type 0 gets 864 px and any other type gets 918 px.
                params.width = (display.width * 0.8).toInt()
            } else {
                params.width = (display.width * 0.85).toInt()
            }
            // Keeps the soft keyboard hidden when the dialog appears.
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            window.attributes = params
            val lp = dialog.window!!.attributes
            dialog.window!!.attributes = lp
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // For any type other than DIALOG_TYPE_MEMBER_LOGIN_MSG_CONFIRM, rootView stays null and
        // the dialog shows no content view.
        var rootView: View? = null
        if (mType == DIALOG_TYPE_MEMBER_LOGIN_MSG_CONFIRM) {
            rootView = inflater.inflate(R.layout.dialog_type_member_login_msg_confirm, container, false)
            rootView.findViewById<View>(R.id.confirmBtn).setOnClickListener {
                mListener?.onDialogPositiveClick()
                // The listener is notified first, and the dialog is then closed, so the listener
                // runs while the fragment is still attached.
                dismiss()
            }
            (rootView.findViewById<View>(R.id.title) as TextView).text = title
            (rootView.findViewById<View>(R.id.content) as TextView).text = msg
        }
        //dialog的area以外＋透明
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#99000000")))
        // requestFeature only takes effect before the dialog window's content is set, which
        // DialogFragment does after this method returns.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return rootView
    }

    companion object {
        /**
         * This is the default type; it picks the layout with title, message and confirm button and
         * the 80% width.
         */
        val DIALOG_TYPE_MEMBER_LOGIN_MSG_CONFIRM = 0 //大fragment，包含title，按鈕confirm
    }
}
