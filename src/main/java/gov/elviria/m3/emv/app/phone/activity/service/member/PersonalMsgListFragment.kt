/*
 * Shows the member's personal messages in a list and lets the user open one, delete one, mark all
 * as read or add a calendar reminder. onViewCreated gets the activity-scoped HomeViewModel and
 * MsgViewModel, sets the toolbar, builds the adapter whose callbacks drive the other methods, and
 * then calls reqMsgBox to load the list. Delete and read-all each send a request through
 * MsgViewModel and, on success, call reqMsgBox again, so the list and unread count are rebuilt
 * from the server's reply. Any failed reply whose errorCode contains "AUTH" goes to logoutHint,
 * which clears the saved login and posts a navigation event back home.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.SpUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.member.adapter.PersonalMsgAdapter
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.MsgViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.Msg
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalMsgListBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.CalendarUtil

class PersonalMsgListFragment : Fragment() {
    private lateinit var mBd: FragmentPersonalMsgListBinding
    private lateinit var adapter: PersonalMsgAdapter
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var msgViewModel: MsgViewModel
    /**
     * Local copy of the delete-mode toggle; setClick flips it and pushes each new value into the
     * adapter.
     */
    private var showDel = false

    // test
    private val msgTest = "{\"success\":true,\"errorCode\":null,\"errorMessage\":null,\"uid\":\"A12345****\",\"messageId\":\"0\",\"badge\":\"3\",\"msgList\":[{\"messageId\":\"82536713\",\"title\":\"公路監理服務\",\"message\":\"王O明君您好：您於108年12月10日有機車違規記點1點，詳情請點選監理服務APP之駕駛人違規記點查詢；如六個月內違規記點共達六點以上，吊扣駕照一個月。高雄市交通事件裁決中心提醒您。\",\"createDate\":\"111-10-08\",\"status\":\"N\",\"type\":\"50\",\"alertDate\":1575907200000},{\"messageId\":\"82536712\",\"title\":\"公路監理服務\",\"message\":\"王O明君您的道安講習課已逾期，請儘速參加講習，以免受罰。桃園監理站提醒您。\",\"createDate\":\"111-10-08\",\"status\":\"N\",\"type\":\"50\",\"alertDate\":null},{\"messageId\":\"82536711\",\"title\":\"公路監理服務\",\"message\":\"台端XY*-*11已於111年7月16日辦理過戶予陳O華，板橋監理站提醒您。\",\"createDate\":\"111-10-08\",\"status\":\"N\",\"type\":\"50\",\"alertDate\":1657900800000},{\"messageId\":\"82536710\",\"title\":\"公路監理服務\",\"message\":\"車號QZ*-*123有1筆交通違規，請於111年10月25日前繳納900元以免逾期受較高罰鍰，桃園市政府交通事件裁決處提醒您。\",\"createDate\":\"111-10-08\",\"status\":\"Y\",\"type\":\"50\",\"alertDate\":1666627200000}]}"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, and its root is returned
        // as the fragment's view.
        mBd = FragmentPersonalMsgListBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentActivity = requireActivity() as MainActivity
        // Both ViewModels come from the activity's store, so this fragment gets the same instances
        // as anything else in that activity that asks for them. Toolbar settings and page changes
        // therefore go out through HomeViewModel rather than being applied here.
        homeViewModel = ViewModelProvider(fragmentActivity)[HomeViewModel::class.java]
        val fragmentActivity1 = requireActivity() as MainActivity
        msgViewModel = ViewModelProvider(fragmentActivity1)[MsgViewModel::class.java]
        val loadStr = getString(R.string.personal_message)
        val dataModel = ToolBarSetting()
        dataModel.title = loadStr
        dataModel.color = "blue"
        dataModel.showBackBtn = true
        homeViewModel.toolBarBg.postValue(dataModel)

        // recyclerView
        val activityContext: Context? = activity
        val manager = LinearLayoutManager(activityContext)
        // A vertical list. The adapter itself is attached only in reqMsgBox, once a non-empty list
        // has arrived.
        manager.orientation = LinearLayoutManager.VERTICAL
        mBd.recyclerView.layoutManager = manager

        // adapter
        adapter = PersonalMsgAdapter(object : PersonalMsgAdapter.OnItemClickListener {
            override fun onItemClick(msg: Msg) {
                // Opening a message does not navigate directly: it posts an IntentPage event that
                // names the target fragment, with the whole Msg serialized to JSON by Gson as the
                // content.
                val ms = MessageEvent(MessageType.IntentPage)
                ms.title = "PersonalMsgContentFragment"
                val gson = Gson()
                val json = gson.toJson(msg)
                ms.content = json
                homeViewModel.intentPage.postValue(ms)
            }

            override fun onCalClick(msg: Msg) {
                // Messages without an alertDate are ignored. Otherwise the message is kept in
                // calMsg, because the permission result arrives later in a separate callback that
                // has no other way to know which message was tapped.
                msg.alertDate?.let {
                    calMsg = msg
                    activityResultLauncher.launch(arrayOf(READ_CALENDAR, WRITE_CALENDAR))
                }
            }

            override fun onDelClick(position: Int, msg: Msg) {
                // Deletion needs confirmation first. The adapter position is carried through to
                // reqDelMsg so the row can be removed locally once the server agrees.
                AlertDialog.Builder(context)
                    .setTitle(getString(R.string.alert_msg))
                    .setMessage(getString(R.string.msg_delete_hint))
                    .setCancelable(false)
                    .setPositiveButton(R.string.action_confirm) { _, _ ->
                        reqDelMsg(position, msg)
                    }
                    .setNegativeButton(R.string.action_cancel) { _, _ -> }
                    .show()
            }
        })

        setClick()
        reqMsgBox()
    }

    private var calMsg: Msg? = null
    /**
     * Registered as a field initializer so that it runs while the fragment is being constructed,
     * since AndroidX rejects registering a launcher after the fragment has reached the CREATED
     * state.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        var granted = result.isNotEmpty()
        // Both calendar permissions must be granted. A single false entry blocks the dialog, and
        // an empty result map (an interrupted request) counts as not granted.
        for (item in result.entries) {
            if (!item.value)
                granted = false
        }
        // calMsg keeps the last tapped message, so a grant always acts on the most recent calendar
        // tap.
        if (granted && calMsg != null)
            AlertDialog.Builder(context)
                .setTitle(getString(R.string.alert_msg))
                .setMessage(getString(R.string.msg_calendar_add_hint))
                .setCancelable(false)
                .setPositiveButton(R.string.action_confirm) { _, _ ->
                    showAddCalAlertHint(calMsg!!)
                }
                .setNegativeButton(R.string.action_cancel) { _, _ -> }
                .show()
    }

    /**
     * The confirm button passes 24 * 60 = 1440 and the other button passes 60, each paired with
     * the day-alert and hour-alert labels. The same alertDate, title and message go to
     * CalendarUtil in both cases.
     */
    private fun showAddCalAlertHint(msg: Msg) {
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.alert_msg))
            .setMessage(getString(R.string.msg_calendar_when_alert))
            .setCancelable(false)
            .setPositiveButton(R.string.msg_calendar_day_alert) { _, _ ->
                CalendarUtil.addCalendarEvent(
                    activity as MainActivity,
                    msg.alertDate!!,
                    msg.title,
                    msg.message,
                    24 * 60
                )
            }
            .setNegativeButton(R.string.msg_calendar_hour_alert) { _, _ ->
                CalendarUtil.addCalendarEvent(
                    activity as MainActivity,
                    msg.alertDate!!,
                    msg.title,
                    msg.message,
                    60
                )
            }
            .show()
    }

    private fun setClick() {
        // Each tap flips delete mode and hands the new value to the adapter.
        mBd.delMsgBtn.setOnClickListener {
            showDel = !showDel
            adapter.showDel = showDel
        }
        mBd.readAllBtn.setOnClickListener {
            // The confirmation dialog appears only when at least one loaded item has status "N".
            // For example, with 2 of 4 unread the dialog shows, and with none unread the tap does
            // nothing.
            val nLi = adapter.msgList.filter { it.status == "N" }
            if (nLi.isNotEmpty()) {
                AlertDialog.Builder(context)
                    .setTitle(getString(R.string.alert_msg))
                    .setMessage(getString(R.string.msg_read_all_hint))
                    .setCancelable(false)
                    .setPositiveButton(R.string.action_confirm) { _, _ ->
                        reqReadAll()
                    }
                    .setNegativeButton(R.string.action_cancel) { _, _ -> }
                    .show()
            }
        }
    }

    private fun reqMsgBox() {
        // Returns early when the fragment has no activity, because the header needs the activity's
        // uiLocale.
        activity ?: return
        val headersMap: HashMap<String, String> = WebApi.getHeader((activity as MainActivity?)!!.uiLocale)
        headersMap["token"] = AuthHelper.getUserInfo().token

        // params
        val params = HashMap<String, String>()
        // The list request always sends a fixed messageId of "0". AuthHelper then adds the uid
        // entry to the same map.
        params["messageId"] = "0"
        AuthHelper.setInputUid(params)

        msgViewModel.postMemberMsgBox(params, headersMap, DialogUtil(requireActivity())) {
            if (it != null) {
                if (it.success) {
                    // Items are copied into a new ArrayList before they reach the adapter. Setting
                    // the adapter here is what first makes rows appear.
                    if (it.msgList.isNotEmpty()) {
                        val msgList = ArrayList<Msg>()
                        msgList.addAll(it.msgList)
                        adapter.msgList = msgList
                        mBd.recyclerView.adapter = adapter

                        // The unread count drives the button. For example, 3 messages with status
                        // "N" give the read-all label followed by "(3)" in blue, and 0 give the
                        // plain label in grey.
                        val pLi = it.msgList.filter { m -> m.status == "N" }
                        if (pLi.isNotEmpty()) {
                            mBd.readAllBtn.text = "${getString(R.string.msg_read_all)}(${pLi.size})"
                            mBd.readAllBtn.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.blue_text))
                        } else {
                            mBd.readAllBtn.text = getString(R.string.msg_read_all)
                            mBd.readAllBtn.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.grey_97))
                        }
                    }
                    else {
                        // A successful reply with an empty list hides the list and shows the
                        // no-data group. This also happens on a reload after the last message is
                        // deleted.
                        mBd.recyclerView.visibility = View.GONE
                        mBd.noDataGroup.visibility = View.VISIBLE
                    }
                }
                else {
                    // A null errorCode is treated as an empty string, so it takes the
                    // network-error branch. Only codes containing "AUTH" lead to the logout
                    // prompt.
                    if (!(it.errorCode ?: "").contains("AUTH"))
                        AlertUtil.showHint(activity as MainActivity, R.string.network_error)
                    else logoutHint()
                    mBd.recyclerView.visibility = View.GONE
                    mBd.noDataGroup.visibility = View.VISIBLE
                }
            }
            else {
                // A null response is reported as a network error, and the list is hidden as well.
                AlertUtil.showHint(activity as MainActivity, R.string.network_error)
                mBd.recyclerView.visibility = View.GONE
                mBd.noDataGroup.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sends the tapped message's id for deletion, using the same header and uid setup as
     * reqMsgBox.
     */
    private fun reqDelMsg(position: Int, msg: Msg) {
        activity ?: return
        val headersMap: HashMap<String, String> = WebApi.getHeader((activity as MainActivity?)!!.uiLocale)
        headersMap["token"] = AuthHelper.getUserInfo().token

        // params
        val params = HashMap<String, String>()
        params["messageId"] = msg.messageId
        AuthHelper.setInputUid(params)

        msgViewModel.postMemberMsgDel(params, headersMap, DialogUtil(requireActivity())) {
            if (it != null) {
                if (it.success) {
                    // On success the row is removed at once by position, and then the whole box is
                    // reloaded so the unread count and the empty state match the server. On
                    // failure the list stays as it was.
                    adapter.delItem(position)
                    reqMsgBox()
                }
                else {
                    if (!(it.errorCode ?: "").contains("AUTH"))
                        AlertUtil.showHint(activity as MainActivity, R.string.network_error)
                    else logoutHint()
                }
            }
            else {
                AlertUtil.showHint(activity as MainActivity, R.string.network_error)
            }
        }
    }

    private fun reqReadAll() {
        activity ?: return
        val headersMap: HashMap<String, String> = WebApi.getHeader((activity as MainActivity?)!!.uiLocale)
        headersMap["token"] = AuthHelper.getUserInfo().token

        // params
        val params = HashMap<String, String>()
        // Read-all sends only the uid and no messageId.
        AuthHelper.setInputUid(params)

        msgViewModel.postMemberMsgReadAll(params, headersMap, DialogUtil(requireActivity())) {
            if (it != null) {
                if (it.success) {
                    // Reloading is what updates the statuses and resets the read-all label and
                    // colour.
                    reqMsgBox()
                }
                else {
                    if (!(it.errorCode ?: "").contains("AUTH"))
                        AlertUtil.showHint(activity as MainActivity, R.string.network_error)
                    else logoutHint()
                }
            }
            else {
                AlertUtil.showHint(activity as MainActivity, R.string.network_error)
            }
        }
    }

    // 登出提示
    private fun logoutHint() {
        // The dialog cannot be cancelled and has only a confirm button, so the user can leave it
        // only by logging out. The in-memory user fields are blanked, the IV is set back to
        // AuthHelper.defIV, and the encrypted stored user info is emptied before the back-home
        // event is posted.
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.login_timeout))
            .setCancelable(false)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                // clear user info
                AuthHelper.getUserInfo().authType = "NO_LOGIN"
                AuthHelper.getUserInfo().displayUid = ""
                AuthHelper.getUserInfo().uid = ""
                AuthHelper.getUserInfo().birthday = ""
                AuthHelper.getUserInfo().token = ""
                AuthHelper.setGivenIV(AuthHelper.defIV)

                // clear sp
                SpUtil.getEncInstance(activity as MainActivity).setStr("SPKEY_USER_INFO", "")

                // back
                val ms = MessageEvent(MessageType.IntentPage)
                // This title tells the receiver of intentPage to return home and show the member
                // login.
                ms.title = "BackHomeAndShowMemberLogin"
                homeViewModel.intentPage.postValue(ms)
            }
            .show()
    }

}
