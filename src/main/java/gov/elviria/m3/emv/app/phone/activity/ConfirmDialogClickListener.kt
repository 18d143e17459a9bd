/*
 * Answers the confirm dialog: a positive click passes "FineRecordFragment" to the activity's
 * checkLoginAndTransPage, then closes the right drawer without animation; a negative click does
 * nothing.
 */
package gov.elviria.m3.emv.app.phone.activity

import android.view.Gravity
import gov.elviria.m3.emv.app.phone.ui.ConfirmDialogUtil

class ConfirmDialogClickListener(private val activity: MainActivity) : ConfirmDialogUtil.ConfirmDialogListener {
    override fun onDialogPositiveClick() {
        activity.checkLoginAndTransPage("FineRecordFragment")
        activity.mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
    }

    override fun onDialogNegativeClick() {
    }
}
