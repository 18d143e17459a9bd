/*
 * Shows the result of a plate revocation lookup and, when the result permits it, submits the
 * revocation request. The lookup result arrives as a JSON string under the "content" argument.
 * setView fills the owner fields and a back button, then setViewByData adapts the message and
 * button to the result's status. Only status "2" rewires the button to reqDoRevoke. reqDoRevoke
 * posts through the activity-scoped ExamViewModel and, on success, asks HomeViewModel to open
 * PlateRevokeResultFragment with the result as JSON.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.exam.viewModel.ExamViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.PlateSearchRevoke
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeStatusBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil

class PlateRevokeStatusFragment : Fragment() {
    lateinit var mBd:FragmentPlateRevokeStatusBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var examViewModel: ExamViewModel
    /**
     * Parsed lookup result; it stays null when the arguments lack "content" or parsing yields
     * null.
     */
    private var data: PlateSearchRevoke? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBd= FragmentPlateRevokeStatusBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both ViewModels come from the activity's store, so they are the same instances that
        // other fragments of MainActivity use; HomeViewModel drives the toolbar and page
        // navigation.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        examViewModel = ViewModelProvider(requireActivity() as MainActivity).get(ExamViewModel::class.java)
        homeViewModel.toolBarBg.postValue(ToolBarSetting().also {
            it.title = getString(R.string.menu_plate_revoke)
            it.color = "blue"
            it.showBackBtn = true //with back button to go previous page
        })
        setView()
    }

    private fun setView() {

        mBd.ownerUidText.setText(AuthHelper.userInfo.displayUid)
        mBd.birthText.setText(AuthHelper.getBirth((activity as MainActivity).uiLocale))

        // The default action just goes back; setViewByData may replace this listener afterwards,
        // so these steps must run in this order.
        mBd.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        arguments?.let {
            if (it.containsKey("content")) {
                // Gson maps the JSON into PlateSearchRevoke; a null content string makes fromJson
                // return null, and the data-driven part is then skipped.
                data = Gson().fromJson<PlateSearchRevoke>(it.getString("content"), PlateSearchRevoke::class.java)
                data?.let {
                    setViewByData(it)
                }
            }
        }
    }

    private fun setViewByData(data: PlateSearchRevoke) {
        mBd.plateNoText.setText(data.plateNo)
        if (data.status == "2") { //2：無應繳報廢費
            mBd.msgText.setText(getString(R.string.plate_revoke_query_result_no_payable_fee))
            mBd.msgText.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.red))
            mBd.confirmBtn.setText(getString(R.string.plate_revoke_query_result_next))
            // Replaces the back listener set in setView, so for this status the button sends the
            // revocation request instead of leaving the page.
            mBd.confirmBtn.setOnClickListener {
                if (!ClickUtil.isFastDoubleClick(it, 500)) {
                    reqDoRevoke(data)
                }
            }
        }
        else {
            // Any other status shows the server message, or empty text when there is none; status
            // "4" also reveals the hint group.
            mBd.msgText.setText(data.msg?:"")
            if (data.status == "4") {
                mBd.hintGroup.visibility = View.VISIBLE
            }
        }
    }

    private fun reqDoRevoke(data: PlateSearchRevoke) {
        // Returns early when detached, because the header, the dialog and the casts below all need
        // the activity.
        if (activity == null) {
            return
        }

        //condition
        val condition = hashMapOf<String, String?>()
        condition["birthday"] = AuthHelper.userInfo.birthday
        condition["plateNo"] = data.plateNo
        condition["carType"] = data.carType
        condition["requestType"] = data.requestType
        condition["telNo"] = data.telNo!!
        condition["email"] = data.email
        // The map goes through AuthHelper.setInputUid before sending, so whatever that call sets
        // becomes part of the request.
        AuthHelper.setInputUid(condition)

        //do request
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        // A non-null result navigates onward with the result serialized for the next page. A null
        // result shows a network error hint, but only while the fragment is still added, since the
        // callback may run after it has been detached.
        examViewModel.postPlateDoRevoke(condition, header, DialogUtil(requireActivity())) { result ->
            if (result != null) {
                homeViewModel.intentPage.postValue(MessageEvent(MessageType.IntentPage).also {
                    it.title = "PlateRevokeResultFragment"
                    it.content = Gson().toJson(result)
                })
            } else if (isAdded) {
                AlertUtil.showHint(activity as MainActivity, getString(R.string.network_error))
            }
        }
    }
}
