/*
 * Shows the current member's cars for inspection in a vertical list, fetched when the view is
 * created. onViewCreated sets up the activity-scoped view models, the toolbar, the adapter and the
 * header labels, then calls reqMemberCarInfo. Its callback either fills the adapter or shows the
 * no-data text. If the error code contains "AUTH", logoutHint clears the stored user session
 * instead. All navigation goes through MessageEvent values posted to homeViewModel.intentPage.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.SpUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.member.adapter.PersonalCarInspAdapter
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.LoginViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MemberCarResult
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalCarInspBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper

import java.util.ArrayList
import java.util.HashMap

class PersonalCarInspMainFragment : Fragment() {
    private lateinit var mBd: FragmentPersonalCarInspBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var mAdapter: PersonalCarInspAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBd = FragmentPersonalCarInspBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to the hosting MainActivity, so the toolbar and page events
        // posted here reach the activity's observers. The cast throws if another activity hosts
        // this fragment.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        loginViewModel = ViewModelProvider(requireActivity() as MainActivity).get(LoginViewModel::class.java)
        ToolBarSetting().apply {
            title = getString(R.string.personal_car_inspection_title)
            color = "blue"
            showBackBtn = true
            homeViewModel.toolBarBg.postValue(this)
        }

        val llm = LinearLayoutManager(activity)
        llm.orientation = LinearLayoutManager.VERTICAL
        mBd.recyclerView.layoutManager = llm
        // Tapping an item's apply button posts an IntentPage event. Its title names the target
        // page and its content is the item serialized by Gson, so the receiver must parse that
        // JSON back into a MemberCarResult.
        mAdapter = PersonalCarInspAdapter((activity as MainActivity).uiLocale, object : PersonalCarInspAdapter.OnItemClickListener {
            override fun onApplyBtnClick(item: MemberCarResult) {
                MessageEvent(MessageType.IntentPage).apply {
                    title = "PersonalCarInspApplyMainFragment"
                    content = Gson().toJson(item)
                    homeViewModel.intentPage.postValue(this)
                }
            }
        })

        mBd.ownerUidText.text = AuthHelper.getUserInfo().displayUid
        mBd.displayBirthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        // The fetch runs on every view creation, so returning to this fragment from the back stack
        // requests the list again.
        reqMemberCarInfo()
    }

    private fun reqMemberCarInfo() {
        if (activity == null) return
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale).apply {
            put("token", AuthHelper.getUserInfo().token)
        }
        val fields = HashMap<String, String>().apply {
            put("birthday", AuthHelper.getUserInfo().birthday)
        }
        // The map is handed to AuthHelper.setInputUid before it is sent, so any entries added
        // there go out with the birthday.
        AuthHelper.setInputUid(fields)

        loginViewModel.postMemberCarInfo(fields, headers, DialogUtil(requireActivity())) { memberCarInfo ->
            if (!isAdded || view == null) return@postMemberCarInfo
            // A null response fails this check. In the else branch its null errorCode becomes an
            // empty string, so it shows the network error hint, not the logout dialog.
            if (memberCarInfo?.success == true) {
                // Only a null result shows the no-data text. An empty list still shows the list,
                // with no rows.
                if (memberCarInfo.result != null) {
                    mBd.recyclerView.visibility = View.VISIBLE
                    mBd.noDataText.visibility = View.GONE
                    // The adapter gets its own copy of the result list and is attached only after
                    // itemList is set.
                    mAdapter.itemList = ArrayList(memberCarInfo.result!!)
                    mBd.recyclerView.adapter = mAdapter
                } else {
                    mBd.recyclerView.visibility = View.GONE
                    mBd.noDataText.visibility = View.VISIBLE
                }
            } else {
                // An "AUTH" error code means the login session is no longer valid
                if ((memberCarInfo?.errorCode ?: "").contains("AUTH")) {
                    logoutHint()
                } else {
                    AlertUtil.showHint(activity as MainActivity, R.string.network_error)
                }
            }
        }
    }

    private fun logoutHint() {
        // The dialog is not cancelable, so the user can only leave it through the confirm button,
        // which always logs out.
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.login_timeout))
            .setCancelable(false)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                AuthHelper.getUserInfo().apply {
                    this.authType = "NO_LOGIN"
                    this.displayUid = ""
                    this.uid = ""
                    this.birthday = ""
                    this.token = ""
                }
                AuthHelper.setGivenIV(AuthHelper.getDefIV())
                // Overwrites the persisted encrypted user info with an empty string, so the
                // cleared session is also removed from storage.
                SpUtil.getEncInstance((activity as MainActivity)).setStr("SPKEY_USER_INFO", "")
                MessageEvent(MessageType.IntentPage).also {
                    // Asks the host to go back home and open the login screen.
                    it.title = "BackHomeAndShowLogin"
                    homeViewModel.intentPage.postValue(it)
                }
            }.show()
    }
}
