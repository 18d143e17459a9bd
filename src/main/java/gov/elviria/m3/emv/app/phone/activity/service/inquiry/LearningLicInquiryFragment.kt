/*
 * Shows the signed-in user's learning-licence records on two tabs, one for motorcycles and one for
 * cars. onViewCreated sets the toolbar, fills the ID and birth fields, picks the starting tab from
 * the "content" argument and calls reqLearningLicInfo. That call's callback stores the result in
 * learningLic and fills each tab through setCarView or setMotorView. A download button either
 * calls reqDownloadLearningLic, which fetches again and opens a browser for the tab in nowPage, or
 * starts a login through loginLauncher. After a login, the privacy page may be shown through
 * privacyLauncher before the data is fetched again.
 */
package gov.elviria.m3.emv.app.phone.activity.service.inquiry

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.SpUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.viewModel.InquiryViewModel
import gov.elviria.m3.emv.app.phone.activity.service.member.MemberLoginBSActivity
import gov.elviria.m3.emv.app.phone.activity.service.member.PrivacyWebActivity
import gov.elviria.m3.emv.app.phone.api.ApiList
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.FindLearningLic
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentLearningLicInquiryBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.MiscHelper

import java.net.URLEncoder

import kotlin.text.Charsets

class LearningLicInquiryFragment : Fragment() {

    /**
     * Set in onCreateView and used by every method here, so none of them may run before the view
     * exists.
     */
    lateinit var mBd: FragmentLearningLicInquiryBinding
    /**
     * PAGE_MOTOR and PAGE_CAR are the only values nowPage takes.
     */
    private val PAGE_MOTOR = 0

    private val PAGE_CAR = 1

    /**
     * Assigned only in the success branch of reqLearningLicInfo. setCarView and setMotorView read
     * it, so they run only after that assignment; reading it earlier would throw for an
     * uninitialised lateinit.
     */
    private lateinit var learningLic: FindLearningLic

    /**
     * Tab currently shown. It is written only by showMotorLayout and showCarLayout, and read by
     * the tab clicks and by reqDownloadLearningLic to choose the car or motorcycle token.
     */
    private var nowPage = PAGE_MOTOR

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var inquiryViewModel: InquiryViewModel

    /**
     * Handles the return from MemberLoginBSActivity. Only RESULT_OK with non-null extras refreshes
     * the screen; any other result leaves the screen as it was.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it?.apply {
            if (it.resultCode == Activity.RESULT_OK && data != null && data!!.extras != null) {
                mBd.motorLayout.displayUidText.text = AuthHelper.userInfo.displayUid
                mBd.carLayout.displayUidText.text = AuthHelper.userInfo.displayUid
                // If getBirth throws, the error is swallowed: the birth fields keep their old text
                // and the rest of the refresh still runs.
                try {
                    mBd.motorLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)
                    mBd.carLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)
                } catch (_: Exception) {
                }
                // Both buttons get the download label at once, without waiting for setCarView or
                // setMotorView to run after the next fetch.
                mBd.carLayout.dlStudyLicBtn.text = getString(R.string.personal_lic_stat_learn_lic_dl_file)
                mBd.motorLayout.dlStudyLicBtn.text = getString(R.string.personal_lic_stat_learn_lic_dl_file)
                // Unless the stored preference equals "true", the privacy page opens first and the
                // fetch waits for privacyLauncher. Otherwise the fetch runs right away.
                if (SpUtil.getInstance(activity as MainActivity).getStr("SPKEY_REMEMBER_PRIVACY", "") != "true") {
                    val intent = Intent(activity as MainActivity, PrivacyWebActivity::class.java)
                    intent.putExtra("backHome", false)
                    privacyLauncher.launch(intent)
                } else {
                    reqLearningLicInfo()
                }
            }
        }
    }

    /**
     * Fetches again whenever the privacy page closes, whatever its result code is.
     */
    private val privacyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        reqLearningLicInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentLearningLicInquiryBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to the host activity, so other fragments of MainActivity
        // share them. The cast throws if the host is any other activity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        inquiryViewModel = ViewModelProvider(requireActivity() as MainActivity)[InquiryViewModel::class.java]
        homeViewModel.toolBarBg.postValue(ToolBarSetting().apply {
            title = getString(R.string.menu_learning_lic)
            color = "blue"
            showBackBtn = true
        })

        mBd.motorLayout.displayUidText.text = AuthHelper.userInfo.displayUid
        mBd.carLayout.displayUidText.text = AuthHelper.userInfo.displayUid
        try {
            mBd.motorLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)
            mBd.carLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)
        } catch (_: Exception) {
        }
        // A tap is ignored if ClickUtil reports a second tap within 500 ms, or if the tab is
        // already shown.
        mBd.tabMotorLayout.setOnClickListener view@{
            if (ClickUtil.isFastDoubleClick(it, 500) || nowPage == PAGE_MOTOR) return@view
            showMotorLayout()
        }
        mBd.tabCarLayout.setOnClickListener view@{
            if (ClickUtil.isFastDoubleClick(it, 500) || nowPage == PAGE_CAR) return@view
            showCarLayout()
        }
        // For example, "CarInfo" gives PAGE_CAR, while any other value or a null string gives
        // PAGE_MOTOR. Without the key, nowPage keeps its initial PAGE_MOTOR.
        if (arguments != null && requireArguments().containsKey("content")) {
            nowPage = if (requireArguments().getString("content") == "CarInfo") {
                PAGE_CAR
            } else {
                PAGE_MOTOR
            }
        }
        // The chosen tab is drawn before the request starts.
        if (nowPage == PAGE_MOTOR) {
            showMotorLayout()
        } else {
            showCarLayout()
        }
        // Only the starting tab's layout is visible, but the request fills both tabs.
        reqLearningLicInfo()
    }

    /**
     * Fills the car tab from learningLic.carLearnLic. Missing fields become empty strings, and
     * dates go through MiscHelper.formatDateString with the UI locale. The download group shows
     * only when paperless is exactly true; null or false hides it.
     */
    private fun setCarView() {
        mBd.carLayout.licTypeText.text = learningLic.carLearnLic?.licKind ?: ""
        mBd.carLayout.memberNameText.text = learningLic.carLearnLic?.name ?: ""
        mBd.carLayout.issueDateText.text = MiscHelper.formatDateString(learningLic.carLearnLic?.issueDate ?: "", (activity as MainActivity).uiLocale)
        mBd.carLayout.effectDateText.text = MiscHelper.formatDateString(learningLic.carLearnLic?.effectDate ?: "", (activity as MainActivity).uiLocale)

        if (learningLic.carLearnLic?.paperless == true) {
            mBd.carLayout.studyLicGroup.visibility = View.VISIBLE
            if (AuthHelper.userInfo.authType == "MEMBER") {
                mBd.carLayout.dlStudyLicBtn.text = getString(R.string.personal_lic_stat_learn_lic_dl_file)
            } else {
                mBd.carLayout.dlStudyLicBtn.text = getString(R.string.action_login_download)
            }
        } else {
            mBd.carLayout.studyLicGroup.visibility = View.GONE
        }
        // Each call replaces the previous listener. Members download directly. Anyone else goes to
        // the login screen in "onlyMember" mode, and loginLauncher carries on from there.
        mBd.carLayout.dlStudyLicBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener
            if (AuthHelper.userInfo.authType == "MEMBER") {
                reqDownloadLearningLic()
            } else {
                val intent = Intent(activity, MemberLoginBSActivity::class.java)
                intent.putExtra("page", "LearningLicInquiryFragment")
                intent.putExtra("mode", "onlyMember")
                loginLauncher.launch(intent)
            }
        }
    }

    /**
     * Same steps as setCarView, applied to motorLearnLic and the motorcycle layout.
     */
    private fun setMotorView() {
        mBd.motorLayout.licTypeText.text = learningLic.motorLearnLic?.licKind ?: ""
        mBd.motorLayout.memberNameText.text = learningLic.motorLearnLic?.name ?: ""
        mBd.motorLayout.issueDateText.text = MiscHelper.formatDateString(learningLic.motorLearnLic?.issueDate ?: "", (activity as MainActivity).uiLocale)
        mBd.motorLayout.effectDateText.text = MiscHelper.formatDateString(learningLic.motorLearnLic?.effectDate ?: "", (activity as MainActivity).uiLocale)

        if (learningLic.motorLearnLic?.paperless == true) {
            mBd.motorLayout.studyLicGroup.visibility = View.VISIBLE
            if (AuthHelper.userInfo.authType == "MEMBER") {
                mBd.motorLayout.dlStudyLicBtn.text = getString(R.string.personal_lic_stat_learn_lic_dl_file)
            } else {
                mBd.motorLayout.dlStudyLicBtn.text = getString(R.string.action_login_download)
            }
        } else {
            mBd.motorLayout.studyLicGroup.visibility = View.GONE
        }
        // Each call replaces the previous listener here as well; the login path returns through
        // the same loginLauncher.
        mBd.motorLayout.dlStudyLicBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener
            if (AuthHelper.userInfo.authType == "MEMBER") {
                reqDownloadLearningLic()
            } else {
                val intent = Intent(activity, MemberLoginBSActivity::class.java)
                intent.putExtra("page", "LearningLicInquiryFragment")
                intent.putExtra("mode", "onlyMember")
                loginLauncher.launch(intent)
            }
        }
    }


    //
    //  API
    //
    private fun reqLearningLicInfo() {
        // The body holds the stored birthday plus whatever AuthHelper.setInputUid adds.
        // reqDownloadLearningLic builds the same body.
        val body = HashMap<String, String>()
        body["birthday"] = AuthHelper.userInfo.birthday
        AuthHelper.setInputUid(body)

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        // The callback handles three cases. A null lic goes to the run branch and shows a
        // network-error hint. With success true, each tab separately shows its data if its idNo is
        // non-empty, or examNoData if the idNo is null or empty. Any other success value shows
        // examNoData on both tabs.
        inquiryViewModel.postFindLearningLic(body, header, DialogUtil(activity as MainActivity)) { lic ->
            lic?.apply {
                if (lic.success == true) {
                    // Stored before setCarView and setMotorView are called, because both read it.
                    learningLic = this
                    // Hiding studyLicGroup here also covers a tab that showed a paperless licence
                    // in an earlier response.
                    if (learningLic.carLearnLic?.idNo.isNullOrEmpty()) {
                        mBd.carLayout.infoLayout.visibility = View.GONE
                        mBd.carLayout.studyLicGroup.visibility = View.GONE
                        mBd.carLayout.examNoData.visibility = View.VISIBLE
                    } else {
                        mBd.carLayout.examNoData.visibility = View.GONE
                        mBd.carLayout.infoLayout.visibility = View.VISIBLE
                        setCarView()
                    }
                    if (learningLic.motorLearnLic?.idNo.isNullOrEmpty()) {
                        mBd.motorLayout.infoLayout.visibility = View.GONE
                        mBd.motorLayout.studyLicGroup.visibility = View.GONE
                        mBd.motorLayout.examNoData.visibility = View.VISIBLE
                    } else {
                        mBd.motorLayout.examNoData.visibility = View.GONE
                        mBd.motorLayout.infoLayout.visibility = View.VISIBLE
                        setMotorView()
                    }
                } else {
                    mBd.carLayout.infoLayout.visibility = View.GONE
                    mBd.carLayout.studyLicGroup.visibility = View.GONE
                    mBd.carLayout.examNoData.visibility = View.VISIBLE
                    mBd.motorLayout.infoLayout.visibility = View.GONE
                    mBd.motorLayout.studyLicGroup.visibility = View.GONE
                    mBd.motorLayout.examNoData.visibility = View.VISIBLE
                }
            } ?: run {
                // On a null response both tabs fall back to examNoData, in addition to the hint.
                AlertUtil.showHint(activity as MainActivity, getString(R.string.network_error))
                mBd.carLayout.infoLayout.visibility = View.GONE
                mBd.carLayout.studyLicGroup.visibility = View.GONE
                mBd.carLayout.examNoData.visibility = View.VISIBLE
                mBd.motorLayout.infoLayout.visibility = View.GONE
                mBd.motorLayout.studyLicGroup.visibility = View.GONE
                mBd.motorLayout.examNoData.visibility = View.VISIBLE

            }
        }
    }

    /**
     * Repeats the same request instead of reusing learningLic, so the token comes from a fresh
     * response. On PAGE_CAR, tokenForCar is URL-encoded as UTF-8 and appended to
     * ApiList.DL_DRV_LIC. Otherwise tokenForMoto is appended to ApiList.DL_DRV_MOTOR_LIC. The
     * result opens through an ACTION_VIEW intent with the browsable category.
     */
    private fun reqDownloadLearningLic() {
        val body = HashMap<String, String>()
        body["birthday"] = AuthHelper.userInfo.birthday
        AuthHelper.setInputUid(body)

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        inquiryViewModel.postFindLearningLic(body, header, DialogUtil(activity as MainActivity)) { lic ->
            lic?.apply {
                if (nowPage == PAGE_CAR) {
                    // Both conditions must hold: success must be true and the car idNo must be
                    // non-empty. Otherwise a hint is shown instead.
                    if (lic.success == true && !lic.carLearnLic?.idNo.isNullOrEmpty()) {
                        lic.carLearnLic?.let {
                            // Encoding turns reserved characters into escapes, for example "+"
                            // into %2B and "/" into %2F, so the token cannot change the URL's
                            // structure.
                            val token = URLEncoder.encode(lic.tokenForCar, Charsets.UTF_8.name())
                            val finalUrl = ApiList.DL_DRV_LIC + token
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.data = Uri.parse(finalUrl)
                            startActivity(intent)
                        }
                    } else {
                        // Shows the server's errorMessage when present, otherwise the generic
                        // network error.
                        AlertUtil.showHint(activity as MainActivity, lic.errorMessage ?: getString(R.string.network_error))
                    }
                } else {
                    // Every page other than PAGE_CAR falls here, so the motorcycle token is used.
                    if (lic.success == true && !lic.motorLearnLic?.idNo.isNullOrEmpty()) {
                        lic.motorLearnLic?.let {
                            val token = URLEncoder.encode(lic.tokenForMoto, Charsets.UTF_8.name())
                            val finalUrl = ApiList.DL_DRV_MOTOR_LIC + token
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.data = Uri.parse(finalUrl)
                            startActivity(intent)
                        }
                    } else {
                        AlertUtil.showHint(activity as MainActivity, lic.errorMessage ?: getString(R.string.network_error))
                    }
                }
            } ?: run {
                AlertUtil.showHint(activity as MainActivity, getString(R.string.network_error))
            }
        }
    }

    /**
     * Styles the motorcycle tab as selected (white background, blue text, shadow hidden) and the
     * car tab as unselected. It then swaps which content layout is visible and records PAGE_MOTOR.
     * With no context it does nothing, and nowPage stays unchanged.
     */
    private fun showMotorLayout() {
        context?.let { ctx ->
            mBd.tabMotorLayout.setBackgroundColor(Color.WHITE)
            mBd.tabMotorText.setTextColor(ContextCompat.getColor(ctx, R.color.blue_bar))
            mBd.tabMotorShadow.visibility = View.GONE
            mBd.tabCarLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.grey_ea))
            mBd.tabCarText.setTextColor(ContextCompat.getColor(ctx, R.color.black33))
            mBd.tabCarShadow.visibility = View.VISIBLE

            mBd.motorLayout.root.visibility = View.VISIBLE
            mBd.carLayout.root.visibility = View.GONE
            nowPage = PAGE_MOTOR
        }
    }

    /**
     * The mirror of showMotorLayout: the car tab becomes selected, the motorcycle tab unselected,
     * and nowPage becomes PAGE_CAR. It also does nothing when the fragment has no context.
     */
    private fun showCarLayout() {
        context?.let { ctx ->
            mBd.tabCarLayout.setBackgroundColor(Color.WHITE)
            mBd.tabCarText.setTextColor(ContextCompat.getColor(ctx, R.color.blue_bar))
            mBd.tabCarShadow.visibility = View.GONE
            mBd.tabMotorLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.grey_ea))
            mBd.tabMotorText.setTextColor(ContextCompat.getColor(ctx, R.color.black33))
            mBd.tabMotorShadow.visibility = View.VISIBLE

            mBd.motorLayout.root.visibility = View.GONE
            mBd.carLayout.root.visibility = View.VISIBLE
            nowPage = PAGE_CAR
        }
    }
}
