/*
 * Shows one personal message passed as JSON under the "content" argument and reports its status to
 * the server when that status is "N". On view creation it gets the activity-scoped HomeViewModel
 * and MsgViewModel, posts a toolbar setting, decodes the message, fills the title, date and body
 * views, then may call reqMsgStatus. That request sends the message id with the user token through
 * MsgViewModel. A null or failed result shows a network hint, while an error code containing
 * "AUTH" clears the stored login and asks for a return to the member login.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.SpUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.MsgViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.Msg
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalMsgContentBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper

class PersonalMsgContentFragment : Fragment() {
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var msgViewModel: MsgViewModel
    private lateinit var mBd: FragmentPersonalMsgContentBinding
    /**
     * Assigned only when arguments hold "content"; reqMsgStatus reads it, so it must run only
     * after that assignment.
     */
    private lateinit var msg:Msg

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBd = FragmentPersonalMsgContentBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to MainActivity, so they are shared with its other
        // fragments; the cast fails if a different activity hosts this fragment.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        msgViewModel = ViewModelProvider(requireActivity() as MainActivity).get(MsgViewModel::class.java)

        val setting = ToolBarSetting().apply {
            title = getString(R.string.personal_message)
            color ="blue"
            showBackBtn = true
        }
        homeViewModel.toolBarBg.postValue(setting)


        // Without a "content" argument the text views stay empty and no request is sent.
        if (arguments != null && requireArguments().containsKey("content") ) {
            val jsonStr = requireArguments().getString("content")
            msg = Gson().fromJson(jsonStr, Msg::class.java)

            mBd.msgTitleText.text = msg.title
            mBd.publishTimeText.text = String.format(getString(R.string.msg_publish_date_title),msg.createDate)
            mBd.msgContentText.text = msg.message

            // Only the exact status "N" triggers the request; any other value, including null,
            // skips it.
            if (msg.status == "N") {
                reqMsgStatus()
            }

        }


    }


    private fun reqMsgStatus(){
        // The locale lookup and the casts below need an attached activity, so a detached fragment
        // sends nothing.
        if (activity == null) return

        val header = WebApi.getHeader((activity as MainActivity).getUiLocale() )
        header["token"] = AuthHelper.getUserInfo().token

        val param = HashMap<String,String>()
        param["messageId"] = msg.messageId
        AuthHelper.setInputUid(param)

        msgViewModel.postMemberMsgStatus(
            param,
            header,
            DialogUtil(requireActivity())
        ) { result ->
            if (activity == null) return@postMemberMsgStatus
            // The callback can arrive after the fragment is detached, hence the activity check
            // above; a null result is treated as a network failure.
            if (result == null ) {
                AlertUtil.showHint(activity as MainActivity,R.string.network_error)
                return@postMemberMsgStatus
            }
            if (result.success != true) {
                // A null errorCode becomes an empty string, so it falls through to the plain
                // network hint.
                if ((result.errorCode?:"").contains("AUTH")) {
                    // Not cancelable, so only the confirm button dismisses it and runs the logout
                    // steps.
                    AlertDialog.Builder(context)
                        .setMessage(getString(R.string.login_timeout))
                        .setCancelable(false)
                        .setPositiveButton(
                            R.string.action_confirm
                        ) { _: DialogInterface?, _: Int ->
                            AuthHelper.getUserInfo().apply {
                                // Confirming blanks the in-memory user info, restores the default
                                // IV, empties the stored user info and posts a page event titled
                                // "BackHomeAndShowMemberLogin".
                                authType = "NO_LOGIN"
                                displayUid = ""
                                uid = ""
                                birthday = ""
                                token = ""
                            }
                            AuthHelper.setGivenIV(AuthHelper.getDefIV())
                            SpUtil.getEncInstance(activity as MainActivity).setStr("SPKEY_USER_INFO", "")
                            homeViewModel.intentPage.postValue(MessageEvent(MessageType.IntentPage).apply {title="BackHomeAndShowMemberLogin"})
                        }
                        .show()
                }else{
                    AlertUtil.showHint(activity as MainActivity, R.string.network_error)
                }
                // On success nothing further happens; the shown content is left unchanged.
                return@postMemberMsgStatus
            }
        }

    }

}
