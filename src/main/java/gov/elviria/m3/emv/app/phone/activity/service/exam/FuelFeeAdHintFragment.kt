/*
 * Shows a hint screen for the agreed fuel-fee deduction and asks the server whether the user may
 * set one up. Each time the fragment resumes it runs the check only to warn, while the confirm
 * button runs the same check and, if setting is allowed, moves on to the inquiry page. Both view
 * models come from the hosting MainActivity, so the toolbar setting and the page change it posts
 * are handled outside this fragment.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.fee.viewModel.FeeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeAdHintBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.ClickUtil

class FuelFeeAdHintFragment : Fragment() {
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var feeViewModel: FeeViewModel

    lateinit var mBd: FragmentFuelFeeAdHintBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBd = FragmentFuelFeeAdHintBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to the activity, so they are the same instances that other
        // fragments of MainActivity use.
        homeViewModel =
            ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        feeViewModel =
            ViewModelProvider(requireActivity() as MainActivity)[FeeViewModel::class.java]

        val setting = ToolBarSetting()
        setting.title = getString(R.string.menu_fuel_fee_agreed_deduction)
        setting.color = "blue"
        setting.showBackBtn = true
        homeViewModel.toolBarBg.postValue(setting)

        mBd.confirmBtn.setOnClickListener {
            // Taps that come within 500 ms of the previous one are ignored, so one confirm never
            // sends two checks.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                reqSetCheck(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A check with onlyAlert set to true runs on every resume, so returning to this screen
        // warns again without opening another page.
        reqSetCheck(true)
    }

    // onlyAlert: only report when setting is not allowed, without moving on to the inquiry page
    private fun reqSetCheck(onlyAlert: Boolean) {
        // The check sends an empty parameter map; only the locale header goes with it.
        val param = HashMap<String, String>()
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        feeViewModel.postFuelFeeAdCheckCanSet(param, header, DialogUtil(requireActivity())) {
            if (it?.success == true) {
                // A refusal is shown in both modes, whatever onlyAlert is.
                if (!it.canSet) {
                    AlertUtil.showHint(activity as MainActivity, R.string.ff_ad_cannot_set_hint)
                } else if (!onlyAlert) {
                    // The destination is named by the fragment's class name as a plain string, so
                    // it has to match that class name exactly.
                    homeViewModel.intentPage.postValue(
                        MessageEvent(MessageType.IntentPage).apply {
                            title = "FuelFeeAdInquiryFragment"
                        }
                    )
                }
            } else {
                // Both a null response and success false end here, and the server's errorMessage
                // is preferred over the generic network error text.
                AlertUtil.showHint(
                    activity as MainActivity,
                    it?.errorMessage ?: getString(R.string.network_error)
                )
            }
        }
    }

}
