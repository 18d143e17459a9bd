/*
 * Finishes a member login after a FIDO verification by reading the deep link that started this
 * screen. Query parameters give a ticket, an error code and a Base64 JSON payload with the uid and
 * an optional page. If a session token already exists, push is cleared and the session logged out,
 * and only then is the new result requested. A successful result fills AuthHelper.userInfo and the
 * IV, registers push, saves the uid and asks whether to remember the login before posting a FIDO
 * event. Every hint dialog finishes the activity when confirmed.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.android.volley.Response
import com.google.gson.Gson
import com.draranix.fcm.FcmHelper
import com.draranix.lite.util.Base64Tool
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.JsonUtil
import com.draranix.lite.util.SpUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.LoginViewModel
import gov.elviria.m3.emv.app.phone.base.DetectScActivity
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.databinding.ActivityTransparentBinding
import gov.elviria.m3.emv.app.phone.util.AESEncrypt
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import org.greenrobot.eventbus.EventBus

class FidoVerifyActivity : DetectScActivity() {

    private lateinit var mBd: ActivityTransparentBinding
    private lateinit var viewModel: LoginViewModel

    /**
     * Filled from the payload's "page" entry; when it is empty the posted event title is
     * "FidoMemLogin", otherwise "FidoMemLoginBS".
     */
    private var mPage = ""

    override fun doOnCreate() {
        super.doOnCreate()
        mBd = ActivityTransparentBinding.inflate(layoutInflater)
        setContentView(mBd.root)
        setSystemUi(1)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Only a 404, or an error with no network response (defaulted to "000"), shows a hint; any
        // other status code shows nothing from this listener.
        viewModel.el = Response.ErrorListener { error ->
            val code = error?.networkResponse?.statusCode?.toString() ?: "000"
            if (code == "404" || code == "000") {
                showHint(getString(R.string.network_error))
            }
        }
        // Runs after the view model and its error listener are set, because every request in the
        // chain goes through them.
        getFidoResultData()
    }

    private fun getFidoResultData() {
        // Without deep link data the method returns without a dialog and without finishing.
        val uri = intent.data ?: return
        val spTicket = uri.getQueryParameter("sp_ticket")
        val rtnVal = uri.getQueryParameter("rtn_val")
        val errorCode = uri.getQueryParameter("error_code")
        val errorMessage = uri.getQueryParameter("error_message")
        // The payload is no-wrap Base64 of a JSON object; a missing uid or page becomes an empty
        // string.
        val resultMap = JsonUtil.getMap(Base64Tool.decodeBase64StrNoWrap(rtnVal))
        val uid = resultMap["uid"] ?: ""
        mPage = resultMap["page"] ?: ""
        // Any error_code other than "0", including a missing one, counts as failure, and so does a
        // missing sp_ticket even when the code is "0".
        if (errorCode != "0" || spTicket == null) {
            showHint(
                if (!errorMessage.isNullOrEmpty() && errorMessage != "null") {
                    URLDecoder.decode(
                        errorMessage,
                        StandardCharsets.UTF_8.toString()
                    ) ?: getString(R.string.fido_verify_fail)
                } else {
                    getString(R.string.fido_verify_fail)
                }
            )
            return
        }

        // An empty token means no session is active; otherwise the chain reqPushClear, then
        // reqLogout, then getFidoVerifyResult ends the old session first.
        if (AuthHelper.userInfo.token.isEmpty()) {
            getFidoVerifyResult(uid, spTicket)
        } else {
            reqPushClear(uid, spTicket)
        }
    }

    private fun getFidoVerifyResult(uid: String, spTicket: String) {
        val req = HashMap<String, String>()
        // Only the encrypted uid is sent; the plain uid is kept for userInfo and the saved-user
        // comparison.
        val encryptUid = AESEncrypt.encrypt(
            uid,
            AuthHelper.defIV,
            AuthHelper.givenKey,
            AuthHelper.use2023aes
        )
        req["uid"] = encryptUid
        req["sp_ticket"] = spTicket
        viewModel.postGetFidoAthResult(req, DialogUtil(this)) {
            if (it == null) {
                showHint(R.string.system_busy)
                return@postGetFidoAthResult
            }
            // A usable result needs success plus a non-empty uid and iv. Error code "4" offers to
            // open the membership account page in a browser, and both of its buttons finish the
            // activity.
            if (!it.success || it.uid.isNullOrEmpty() || it.iv.isNullOrEmpty()) {
                if (!it.success && it.errorCode == "4") {
                    AlertDialog.Builder(this)
                        .setTitle(R.string.alert_msg)
                        .setMessage(R.string.fido_join_mem_hint)
                        .setCancelable(false)
                        .setPositiveButton(R.string.action_confirm) { _, _ ->
                            val i = Intent(Intent.ACTION_VIEW).apply {
                                addCategory(Intent.CATEGORY_BROWSABLE)
                                data = Uri.parse("https://www.portal.example/m3-emv-mem/account")
                            }
                            startActivity(i)
                            finish()
                        }
                        .setNegativeButton(R.string.action_cancel) { _, _ ->
                            finish()
                        }
                        .show()
                } else if (!it.errorMessage.isNullOrEmpty()) {
                    showHint(it.errorMessage!!)
                } else {
                    showHint(R.string.system_busy)
                }
                return@postGetFidoAthResult
            }

            // A uid that already contains "*" is shown as given; otherwise its last four
            // characters are masked, e.g. "A123456789" becomes "A12345****".
            if (it.uid.contains("*")) {
                AuthHelper.userInfo.displayUid = it.uid
            } else {
                val noHide = it.uid.substring(0, it.uid.length - 4)
                AuthHelper.userInfo.displayUid = noHide + "*".repeat(4)
            }
            // The stored uid is the plain one from the deep link payload, not the masked server
            // value.
            AuthHelper.userInfo.uid = uid
            AuthHelper.userInfo.birthday = it.birthday ?: ""

            // set user info
            AuthHelper.userInfo.authType = "MEMBER"
            AuthHelper.userInfo.token = it.token ?: ""
            // The IV from the response is stored in AuthHelper; reqLogout later resets it to
            // defIV.
            AuthHelper.setGivenIV(it.iv)

            val oldUser = SpUtil.getEncInstance(this).getStr("SPKEY_USER_ID_INFO", "")
            // Logging in as a different uid than the last saved one wipes the saved card and
            // account settings.
            if (uid != oldUser) {
                SpUtil.getEncInstance(this).setStr("SPKEY_SETTING_CARD_INFO", "")
                SpUtil.getEncInstance(this).setStr("SPKEY_SETTING_ACCT_INFO", "")
            }

            //PUSH註冊
            reqPushRegister()
        }
    }

    private fun reqPushRegister() {
        val fcmToken = FcmHelper.getFcmToken(this)
        val memberUid = AESEncrypt.encrypt(
            AuthHelper.userInfo.uid,
            AuthHelper.defIV,
            AuthHelper.givenKey,
            AuthHelper.use2023aes
        )
        val req = HashMap<String, Any>()
        // The FCM token serves as both regId and deviceId.
        req["regId"] = fcmToken
        req["uid"] = memberUid
        req["birthday"] = AuthHelper.userInfo.birthday
        req["accountType"] = "1"
        req["deviceId"] = fcmToken
        req["deviceType"] = "1"
        req["isPush"] = "Y"
        req["isMember"] = true
        viewModel.postPushRegister(req, DialogUtil(this)) {
            // The response is saved only when present, but askRememberLogin runs either way, so a
            // failed push registration does not stop the login.
            if (it != null) {
                SpUtil.getEncInstance(this).setStr("SPKEY_PUSH_INFO", Gson().toJson(it))
            }
            askRememberLogin()
        }
    }

    private fun askRememberLogin() {
        // The uid is saved before the choice is made, so the next login's comparison uses it
        // whichever button is pressed.
        SpUtil.getEncInstance(this).setStr("SPKEY_USER_ID_INFO", AuthHelper.userInfo.uid)
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.keep_login_hint))
            .setCancelable(false)
            .setPositiveButton(R.string.btn_action_remember) { _, _ ->
                SpUtil.getEncInstance(this).setStr("SPKEY_USER_INFO", Gson().toJson(AuthHelper.userInfo))
                EventBus.getDefault()
                    .post(MessageEvent(MessageType.FIDO).apply {
                        title =
                            if (mPage.isEmpty()) "FidoMemLogin" else "FidoMemLoginBS"

                    })
                finish()
            }
            .setNegativeButton(R.string.btn_action_not_now) { _, _ ->
                EventBus.getDefault()
                    .post(MessageEvent(MessageType.FIDO).apply {
                        title =
                            if (mPage.isEmpty()) "FidoMemLogin" else "FidoMemLoginBS"
                    })
                finish()
            }
            .show()
    }

    /**
     * Runs only after a successful push clear; the logout request carries the current token.
     */
    private fun reqLogout(uid: String, spTicket: String) {
        val req = HashMap<String, Any>()
        req["token"] = AuthHelper.userInfo.token
        AuthHelper.setInputUid(req)
        viewModel.postAuthLogout(req, DialogUtil(this)) {
            // After a successful logout every userInfo field is cleared and saved user info is
            // emptied. Verification is then retried with the same uid and ticket, and because the
            // token is now empty this path cannot loop.
            if (it != null) {
                AuthHelper.userInfo.authType = "NO_LOGIN"
                AuthHelper.userInfo.displayUid = ""
                AuthHelper.userInfo.uid = ""
                AuthHelper.userInfo.birthday = ""
                AuthHelper.userInfo.token = ""
                AuthHelper.setGivenIV(AuthHelper.defIV)
                SpUtil.getEncInstance(this).setStr("SPKEY_USER_INFO", "")
                getFidoVerifyResult(uid, spTicket)
            } else {
                showHint(R.string.system_busy)
            }
        }
    }

    private fun reqPushClear(uid: String, spTicket: String) {
        val req = HashMap<String, String>()
        // Encrypts the current session's uid, not the uid from the new deep link.
        val memberUid = AESEncrypt.encrypt(
            AuthHelper.userInfo.uid,
            AuthHelper.defIV,
            AuthHelper.givenKey,
            AuthHelper.use2023aes
        )
        req["uid"] = memberUid
        viewModel.postPushClear(req, DialogUtil(this)) {
            if (it != null) {
                reqLogout(uid, spTicket)
            } else {
                showHint(R.string.system_busy)
            }
        }
    }

    /**
     * Not cancelable, and its only button finishes the activity, so any hint ends the flow.
     */
    private fun showHint(hint: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.alert_msg)
            .setMessage(hint)
            .setCancelable(false)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                finish()
            }
            .show()
    }

    /**
     * Same dialog as the String overload, with the message taken from a string resource.
     */
    private fun showHint(hintResId: Int) {
        AlertDialog.Builder(this)
            .setTitle(R.string.alert_msg)
            .setMessage(getString(hintResId))
            .setCancelable(false)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                finish()
            }
            .show()
    }
}
