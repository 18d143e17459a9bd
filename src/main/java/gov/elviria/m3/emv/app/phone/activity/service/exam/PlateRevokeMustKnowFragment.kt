/*
 * Shows the notice page that comes before a plate revocation request, and asks the server whether
 * the user may apply as soon as the view exists. Toolbar setup and page changes are not done here.
 * They are posted to the activity-scoped HomeViewModel, whose observers act on them later. The
 * eligibility check runs through the activity-scoped ExamViewModel, whose callback either says
 * nothing, shows an error hint, or shows a dialog whose confirm button sends the user home.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.JsonUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.exam.viewModel.ExamViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeMustKnowBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.ClickUtil

class PlateRevokeMustKnowFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before the view is inflated throws.
     */
    lateinit var mBd: FragmentPlateRevokeMustKnowBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var examViewModel: ExamViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentPlateRevokeMustKnowBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity shares these ViewModels with the other fragments hosted there,
        // and the cast fails if the host is not MainActivity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        examViewModel = ViewModelProvider(requireActivity() as MainActivity).get(ExamViewModel::class.java)

        val toolBarData = ToolBarSetting()
        toolBarData.title = getString(R.string.menu_plate_revoke)
        toolBarData.color = "blue"
        toolBarData.showBackBtn = true
        // postValue hands the setting over asynchronously, so observers see it on a later
        // main-thread pass.
        homeViewModel.toolBarBg.postValue(toolBarData)

        mBd.confirmBtn.setOnClickListener {
            // ClickUtil checks this view against a 500 ms window, so a quick repeated tap posts
            // the navigation only once.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val message = MessageEvent(MessageType.IntentPage)
                // The title field carries the name of the target page, and the intentPage observer
                // resolves it.
                message.title = "PlateRevokeInquiryFragment"
                homeViewModel.intentPage.postValue(message)
            }
        }

        // Called on every view creation, so returning to this page repeats the check.
        reqCheckCanRevoke()
    }

    private fun reqCheckCanRevoke() {
        // Left empty, so the request carries only the locale-based headers and a progress dialog.
        val map = HashMap<String, String>()

        examViewModel.postCheckCanApply(
            map,
            WebApi.getHeader((activity as MainActivity?)!!.uiLocale),
            DialogUtil(requireActivity())
        ) { response ->
            if (response == null) {
                val errorHint = getString(R.string.network_error)
                AlertUtil.showHint((activity as MainActivity?)!!, errorHint)
                return@postCheckCanApply
            }

            val responseMap: HashMap<String, String>? = JsonUtil.getMap(response)
            // Only the exact string "true" counts as success, and a missing or differently written
            // value takes the error branch.
            val isSuccess = responseMap!!["success"] == "true"
            if (isSuccess) {
                // Not allowed to revoke: show the reason and go back to the home page
                if (responseMap["canApply"] != "true") {
                    // The dialog cannot be cancelled, so its confirm button is the only way out. A
                    // missing canApply key also ends up here, because only "true" skips the
                    // dialog.
                    AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.alert_msg)
                        .setMessage(responseMap["errorMessage"] ?: getString(R.string.system_busy))
                        .setCancelable(false)
                        .setPositiveButton(R.string.action_confirm) { _, _ ->
                            val message = MessageEvent(MessageType.IntentPage)
                            message.title = "BackHome"
                            homeViewModel.intentPage.postValue(message)
                        }.show()
                }
            } else {
                // On a server-side failure the user stays on this page. The server's message is
                // shown, or the generic busy text when the message is absent.
                val errorHint = responseMap["errorMessage"] ?: getString(R.string.system_busy)
                AlertUtil.showHint((activity as MainActivity?)!!, errorHint)
            }
        }
    }

}
