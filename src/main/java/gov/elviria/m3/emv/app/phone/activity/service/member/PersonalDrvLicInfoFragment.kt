/*
 * Shows the signed-in user's driving licence status on two tabs, one for the motorcycle licence
 * and one for the car licence. On view creation it styles the shared toolbar, wires the tab and
 * button listeners, then posts one licence request through LoginViewModel. The callback caches the
 * response in data, fills both tab layouts, and re-shows whichever tab nowPage names. nowPage is
 * written only by showMotorLayout and showCarLayout, and the click handlers read it to skip
 * redundant tab switches. Navigation requests and toolbar settings leave through HomeViewModel
 * LiveData, which the hosting MainActivity shares.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.draranix.lite.util.DialogUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.LoginViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.CarLic
import gov.elviria.m3.emv.app.phone.data.DrvLicInfo
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.MycLic
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalDrvLicInfoBinding
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.MiscHelper

import java.util.HashMap

class PersonalDrvLicInfoFragment : Fragment() {

    /**
     * View binding created in onCreateView; every other method reads it, so none of them may run
     * before the view exists.
     */
    lateinit var mBd: FragmentPersonalDrvLicInfoBinding

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var loginViewModel: LoginViewModel

    /**
     * Last successful licence response; it stays null until reqDrvInfo's callback reports success,
     * so an earlier car-tab click only switches the layout.
     */
    private var data: DrvLicInfo? = null

    /**
     * nowPage starts on the motorcycle tab and only ever holds PAGE_MOTOR or PAGE_CAR, since only
     * the two show methods assign it.
     */
    private var PAGE_MOTOR = 0
    private val PAGE_CAR = 1
    private val PAGE_STUDY_LIC = 2
    private var nowPage = PAGE_MOTOR

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBd = FragmentPersonalDrvLicInfoBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to the activity, so state is shared with other screens; the
        // cast requires the host to be MainActivity, or a ClassCastException is thrown.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(
            HomeViewModel::class.java
        )
        loginViewModel = ViewModelProvider(requireActivity() as MainActivity).get(
            LoginViewModel::class.java
        )

        val setting = ToolBarSetting()
        setting.title = getString(R.string.personal_lic_status)
        setting.color = "blue"
        setting.showBackBtn = true
        // postValue hands the setting to the activity's observers asynchronously, giving a blue
        // toolbar with this screen's title and a back button.
        homeViewModel.toolBarBg.postValue(setting)

        /** Click Event Set */
        setClick()

        /** Req Drv Info */
        reqDrvInfo()
    }

    private fun setClick() {
        // Each listener ignores taps within 500 ms of the last one; the motor tab is redrawn only
        // when another tab is showing.
        mBd.tabMotorLayout.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                if (nowPage != PAGE_MOTOR) {
                    showMotorLayout()
                }
            }
        }

        mBd.tabCarLayout.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // Because nowPage is only ever PAGE_MOTOR or PAGE_CAR, this acts exactly when the
                // car tab is not already shown; it then refills the car fields from the cached
                // response if one exists.
                if (nowPage == PAGE_MOTOR) {
                    showCarLayout()
                    data?.let { carLic ->
                        carLic.carLic?.let { setCarInfo(it) }
                    }
                }
            }
        }

        mBd.carLayout.studyLicBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // Navigation goes through homeViewModel.intentPage: title names the target screen
                // and content tells it which licence type the button came from.
                val intentMessage = MessageEvent(MessageType.IntentPage)
                intentMessage.title = "LearningLicInquiryFragment"
                intentMessage.content = "CarInfo"
                homeViewModel.intentPage.postValue(intentMessage)
            }
        }

        mBd.motorLayout.studyLicBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val intentMessage = MessageEvent(MessageType.IntentPage)
                intentMessage.title = "LearningLicInquiryFragment"
                intentMessage.content = "MotorInfo"
                homeViewModel.intentPage.postValue(intentMessage)
            }
        }

        // The two-argument Html.fromHtml exists from API 24 (N); older devices use the
        // single-argument overload, and LinkMovementMethod makes links in the hint text tappable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBd.carLayout.hintContent4.text =
                Html.fromHtml(getString(R.string.personal_lic_stat_hint5), Html.FROM_HTML_MODE_LEGACY)
        } else {
            mBd.carLayout.hintContent4.text = Html.fromHtml(getString(R.string.personal_lic_stat_hint5))
        }
        mBd.carLayout.hintContent4.isClickable = true
        mBd.carLayout.hintContent4.movementMethod = LinkMovementMethod.getInstance()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBd.motorLayout.hintContent4.text =
                Html.fromHtml(getString(R.string.personal_lic_stat_hint5), Html.FROM_HTML_MODE_LEGACY)
        } else {
            mBd.motorLayout.hintContent4.text = Html.fromHtml(getString(R.string.personal_lic_stat_hint5))
        }
        mBd.motorLayout.hintContent4.isClickable = true
        mBd.motorLayout.hintContent4.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun reqDrvInfo() {
        // Without an attached activity there is no locale or DialogUtil to build the request from,
        // so nothing is sent.
        activity ?: return

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        // The header carries the stored login token; the body carries the stored birthday, and the
        // map is passed to AuthHelper.setInputUid before posting.
        header["token"] = AuthHelper.userInfo.token

        val data = HashMap<String, String>()
        data["birthday"] = AuthHelper.userInfo.birthday
        AuthHelper.setInputUid(data)
        // A null or unsuccessful result puts both tabs into the no-data state. On success each
        // licence is handled independently: for example, mycLic present with carLic null fills the
        // motorcycle details and shows the car placeholder.
        loginViewModel.postMemberDrvLicInfo(data, header, DialogUtil(requireActivity())) {
            if (it != null) {
                if (it.success) {
                    this.data = it

                    mBd.motorLayout.displayUidText.text = it.uid
                    mBd.motorLayout.birthText.text =
                        AuthHelper.getBirth((activity as MainActivity).uiLocale)
                    mBd.carLayout.displayUidText.text = it.uid
                    mBd.carLayout.birthText.text =
                        AuthHelper.getBirth((activity as MainActivity).uiLocale)

                    if (it.mycLic == null) {
                        setMotorNoData()
                    } else {
                        setMotorInfo(it.mycLic!!)
                    }
                    if (it.carLic == null) {
                        setCarNoData()
                    } else {
                        setCarInfo(it.carLic!!)
                    }
                    // Re-applying the current tab keeps the tab the user chose while the request
                    // was running both visible and styled.
                    if (nowPage == PAGE_MOTOR) {
                        showMotorLayout()
                    } else {
                        showCarLayout()
                    }
                } else {
                    setMotorNoData()
                    setCarNoData()
                }
            } else {
                setMotorNoData()
                setCarNoData()
            }
        }
    }

    /**
     * The context guard protects the requireContext colour lookups. The chosen tab gets a white
     * background, blue text and no shadow, and the other tab gets a grey background, dark text and
     * a visible shadow.
     */
    private fun showMotorLayout() {
        context ?: return

        mBd.tabMotorLayout.setBackgroundColor(Color.WHITE)
        mBd.tabMotorText.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_bar))
        mBd.tabMotorShadow.visibility = View.GONE

        mBd.tabCarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_ea))
        mBd.tabCarText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black33))
        mBd.tabCarShadow.visibility = View.VISIBLE

        mBd.motorLayout.root.visibility = View.VISIBLE
        mBd.carLayout.root.visibility = View.GONE

        nowPage = PAGE_MOTOR
    }

    private fun showCarLayout() {
        context ?: return

        mBd.tabCarLayout.setBackgroundColor(Color.WHITE)
        mBd.tabCarText.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_bar))
        mBd.tabCarShadow.visibility = View.GONE

        mBd.tabMotorLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_ea))
        mBd.tabMotorText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black33))
        mBd.tabMotorShadow.visibility = View.VISIBLE

        mBd.motorLayout.root.visibility = View.GONE
        mBd.carLayout.root.visibility = View.VISIBLE

        // Each time the car tab is shown, its section titles are reset and the study-licence
        // section and its back button are hidden, whatever state they were left in.
        nowPage = PAGE_CAR
        mBd.carLayout.examInfoTitle.text = getString(R.string.personal_lic_stat_title_1)
        mBd.carLayout.licStatusTitle.text = getString(R.string.personal_lic_stat_text_lic_status)
        mBd.carLayout.studyLicLayout.visibility = View.GONE
        mBd.carLayout.dlStudyLicBackBtn.visibility = View.GONE
    }

    /**
     * Hides the placeholder and shows the detail and hint groups; both dates pass through
     * MiscHelper.getTWDate with the activity's UI locale, so this needs an attached MainActivity.
     */
    private fun setMotorInfo(data: MycLic) {
        mBd.motorLayout.examNoData.visibility = View.GONE
        mBd.motorLayout.infoLayout.visibility = View.VISIBLE
        mBd.motorLayout.hintLayout.visibility = View.VISIBLE
        mBd.motorLayout.licTypeText.text = data.typeName
        mBd.motorLayout.licStatusText.text = data.stateName
        mBd.motorLayout.issueDateText.text = MiscHelper.getTWDate(
            data.issueDate,
            (activity as MainActivity).uiLocale
        )
        mBd.motorLayout.effectDateText.text = MiscHelper.getTWDate(
            data.effectDate,
            (activity as MainActivity).uiLocale
        )
        mBd.motorLayout.studyLicBtn.visibility = View.VISIBLE
    }

    /**
     * Same steps as setMotorInfo for the car layout, and it also sets the exam section title,
     * because showCarLayout and this method can run in either order.
     */
    private fun setCarInfo(data: CarLic) {
        mBd.carLayout.examNoData.visibility = View.GONE
        mBd.carLayout.infoLayout.visibility = View.VISIBLE
        mBd.carLayout.hintLayout.visibility = View.VISIBLE
        mBd.carLayout.examInfoTitle.text = getString(R.string.personal_lic_stat_title_1)
        mBd.carLayout.licTypeText.text = data.typeName
        mBd.carLayout.licStatusText.text = data.stateName
        mBd.carLayout.issueDateText.text = MiscHelper.getTWDate(
            data.issueDate,
            (activity as MainActivity).uiLocale
        )
        mBd.carLayout.effectDateText.text = MiscHelper.getTWDate(
            data.effectDate,
            (activity as MainActivity).uiLocale
        )
        mBd.carLayout.studyLicBtn.visibility = View.VISIBLE
    }

    /**
     * Reverses setMotorInfo: the detail, hint and study-licence groups are hidden and only the
     * no-data placeholder stays visible.
     */
    private fun setMotorNoData() {
        mBd.motorLayout.infoLayout.visibility = View.GONE
        mBd.motorLayout.hintLayout.visibility = View.GONE
        mBd.motorLayout.studyLicLayout.visibility = View.GONE
        mBd.carLayout.dlStudyLicBackBtn.visibility = View.GONE
        mBd.motorLayout.examNoData.visibility = View.VISIBLE
    }

    /**
     * Car counterpart of setMotorNoData; it is also used when the whole request fails, so a later
     * car-tab click with data still null leaves this placeholder in place.
     */
    private fun setCarNoData() {
        mBd.carLayout.infoLayout.visibility = View.GONE
        mBd.carLayout.hintLayout.visibility = View.GONE
        mBd.carLayout.studyLicLayout.visibility = View.GONE
        mBd.carLayout.dlStudyLicBackBtn.visibility = View.GONE
        mBd.carLayout.examNoData.visibility = View.VISIBLE
    }
}
