package gov.elviria.m3.emv.app.phone.base

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import tw.gov.jaldavel.twtraffic.util.ScreenShotManager

open class DetectScActivity : BaseKTActivity() {

    private var scm: ScreenShotManager? = null

    override fun onStart() {
        super.onStart()
        // The observer is started on every onStart and stopped in onStop; a detected screenshot
        // shows a hint.
        scm = ScreenShotManager.getInstance(this)
        scm?.startScreenshotObserver()
        scm?.setOnScreenListener(object : ScreenShotManager.OnScreenShotListener {
            override fun onFinish() {
                AlertUtil.showHint(this@DetectScActivity, R.string.screenshot_msg)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        scm?.stopScreenshotObserver()
    }
}
