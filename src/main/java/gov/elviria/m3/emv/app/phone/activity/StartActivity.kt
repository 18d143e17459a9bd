/*
 * Runs the launch screen. After a storage or media permission step, it restores the saved user and
 * asks the server for the app version and crypto parameters, then routes to the privacy page or
 * the main screen. onStart triggers askRead once; the permission result, or askRead itself on
 * newer Android, calls init, which loads the user and calls reqVersion. reqVersion stores the IV,
 * key and AES flag into preferences and AuthHelper, then shows an update dialog or calls openMain.
 * A failed version request falls to reqRemoteBackupState, whose dialogs either close the app or
 * restart at init.
 */
package gov.elviria.m3.emv.app.phone.activity

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.android.volley.Response
import com.google.gson.Gson
import com.draranix.fcm.FcmHelper
import com.draranix.fcm.FirebaseAnalyticsMgr
import com.draranix.lite.base.BaseActivity
import com.draranix.lite.util.ILog
import com.draranix.lite.util.SpUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.service.member.PrivacyWebActivity
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.LoginViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.base.BaseKTActivity
import gov.elviria.m3.emv.app.phone.data.UserInfo
import gov.elviria.m3.emv.app.phone.databinding.ActivityStartBinding
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.CustomErrorListener

class StartActivity : BaseKTActivity() {
    /**
     * Becomes true once the rationale dialog has asked again, so a later confirm on that dialog
     * skips the request and continues to init.
     */
    private var askPermissionRetry = false
    private var flowStarted = false
    /**
     * Registered while the activity is being constructed, since the result API needs registration
     * before the activity starts. The callback ends in init unless the rationale dialog asks
     * again, so a denial never blocks startup.
     */
    private val activityResultLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // A grant goes straight to init. A denial with no rationale to show, such as a permanent
        // denial, also goes to init. A denial with a rationale shows a non-cancelable dialog whose
        // confirm asks once more and afterwards continues.
        if (!it) if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this@StartActivity,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) init() else AlertDialog.Builder(this@StartActivity).setMessage(R.string.screenshot_permission)
            .setCancelable(false)
            .setPositiveButton(R.string.action_confirm) { _: DialogInterface?, _: Int ->
                if (!askPermissionRetry) {
                    // The request is asynchronous, so the flag set right after it is already true
                    // when the result arrives.
                    askRead()
                    askPermissionRetry = true
                } else init()
            }.show() else init()
    }

    private fun askRead() {
        // From API 34 no request is made and the flow continues at once. API 33 asks for media
        // images and older versions ask for external storage, matching the permission checked in
        // the result callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            init()
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                activityResultLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                activityResultLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    override fun doOnCreate() {
        val binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply transparent status bar and fit system window.
        setStatusBarColor(Color.TRANSPARENT, true)
        // Set inset padding for some specific views according their status bar's existing.
        setInsetsPadding()

        // Initial view model.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        viewModel.el = CustomErrorListener(this)

        // Push: the token is registered through WebApi.sendTokenToServer.
        FcmHelper.initFCM(this, FcmHelper.FcmData().setRegisterTokenClassName(WebApi::class.java.name))
    }

    /**
     * The permission and version flow starts on the first onStart of this instance only; coming
     * back to this screen keeps the flow already running. viewModel must already be set in doOnCreate.
     */
    override fun onStart() {
        super.onStart()

        // Ask for permission.
        if (!flowStarted) {
            flowStarted = true
            askRead()
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsMgr.setCurrentScreen(this, "LOGO", "StartActivity")
    }

    private fun init() {
        // The saved user is a JSON string in encrypted preferences. An empty value means no one
        // has logged in, so a fresh UserInfo marked NO_LOGIN replaces any previous AuthHelper
        // user.
        var userInfoStr = SpUtil.getEncInstance(this).getStr("SPKEY_USER_INFO", "")
        if (userInfoStr.isEmpty()) {
            AuthHelper.userInfo = UserInfo()
            AuthHelper.userInfo.authType = "NO_LOGIN"
        } else {
            AuthHelper.userInfo = Gson().fromJson(userInfoStr, UserInfo::class.java)
        }
        reqVersion()
    }

    private fun reqVersion() {
        // Both a request error and a null response lead to the remote backup state check instead
        // of the main screen.
        val el = Response.ErrorListener {
            reqRemoteBackupState()
        }
        viewModel.getAndroidVersion(el) { vo ->
            if (vo != null) {
                if (vo.iv != null) {
                    // The IV and key are written only when the server sends them; openMain later
                    // refuses to continue if either is still missing from preferences.
                    SpUtil.getEncInstance(this).setStr("SPKEY_BASE_IV", vo.iv)
                }
                if (vo.hashCode != null) {
                    // Save hashCode parameter and use it as an AES encryption key.
                    SpUtil.getEncInstance(this).setStr("SPKEY_BASE_KEY", vo.hashCode)
                    AuthHelper.givenKey = vo.hashCode
                }
                // Setting "use 2023 AES" flag via command.
                AuthHelper.use2023aes = SpUtil.getInstance(this).getBool("SPKEY_SETTING_USE_2023_AES", true)
                if (vo.checkSwitchToNew != null && vo.checkSwitchToNew != AuthHelper.use2023aes) {
                    SpUtil.getInstance(this).setBool("SPKEY_SETTING_USE_2023_AES", vo.checkSwitchToNew)
                    AuthHelper.use2023aes = vo.checkSwitchToNew
                }

                // An update dialog appears only when the server version is newer than the built-in
                // one. With upgrade true, the only button opens the given URL, if any, and closes
                // the app, so the old version cannot go on. Otherwise confirming continues to
                // openMain.
                if (checkVersionNeedUpdate(vo.version)) {
                    if (vo.upgrade == true) {
                        AlertDialog.Builder(this)
                            .setTitle(R.string.text_system_notification)
                            .setMessage(vo.notice ?: "").setCancelable(false)
                            .setPositiveButton(R.string.text_yes) { _, _ ->
                                if (vo.url != null) {
                                    val intent =
                                        Intent(Intent.ACTION_VIEW)
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    intent.data = Uri.parse(vo.url)
                                    startActivity(intent)
                                }
                                finish()
                            }.show()
                    } else {
                        AlertDialog.Builder(this)
                            .setTitle(R.string.text_system_notification)
                            .setMessage(vo.notice ?: "").setCancelable(false)
                            .setPositiveButton(R.string.action_confirm) { _, _ ->
                                openMain()
                            }.show()
                    }
                } else {
                    openMain()
                }
            } else {
                reqRemoteBackupState()
            }
        }
    }

    private fun openMain() {
        // Both values come from reqVersion. If either is empty the user can close or retry, and
        // retry restarts at init, reloading the user and repeating the version request.
        if (SpUtil.getEncInstance(this).getStr("SPKEY_BASE_KEY", "")
                .isEmpty() || SpUtil.getEncInstance(this).getStr("SPKEY_BASE_IV", "").isEmpty()
        ) {
            AlertDialog.Builder(this)
                .setMessage(R.string.network_error).setCancelable(false)
                .setPositiveButton(R.string.action_close_app) { _, i ->
                    finish()
                }.setNegativeButton(R.string.action_retry) { _, _ ->
                    init()
                }.show()
        } else {
            AuthHelper.defIV = SpUtil.getEncInstance(this).getStr("SPKEY_BASE_IV", "")
            AuthHelper.givenIV = AuthHelper.defIV
            // The privacy page is shown unless the plain preference holds exactly the string true;
            // either target replaces this screen, since finish follows.
            var intent = if (SpUtil.getInstance(this).getStr("SPKEY_REMEMBER_PRIVACY", "") != "true")
                Intent(this, PrivacyWebActivity::class.java) else Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Compares the server version with the fixed version part by part as numbers, so 10 ranks
     * above 9. Example: 2.3.0 against 2.2.10 has equal majors, then 3 > 2, so true. 2.2.9 reaches
     * the third part, where 9 > 10 is false, so false. A non-numeric part, or a missing third part
     * reached when the first two match, throws and ends in false, as does a string with no dot.
     */
    private fun checkVersionNeedUpdate(version: String): Boolean {
        var spec = "2.2.10"
        try {
            if (!spec.contains(".") || !version.contains(".")) return false
            val specs = spec.split("\\.".toRegex()).toTypedArray()
            val vs = version.split("\\.".toRegex()).toTypedArray()
            if (vs[0].toDouble() > specs[0].toDouble()) return true
            if (vs[0].toDouble() == specs[0].toDouble()) {
                if (vs[1].toDouble() > specs[1].toDouble()) {
                    return true
                } else if (vs[1].toDouble() == specs[1].toDouble()) {
                    return vs[2].toDouble() > specs[2].toDouble()
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Reports whether an active network exists and is connected. When it is not, it logs the
     * network type and state at debug level.
     */
    private fun checkNetwork(context: Context): Boolean {
        val cm = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni = cm.activeNetworkInfo
        val connected = ni != null && ni.isConnected
        if (!connected && ILog.isLoggable(Log.DEBUG)) ILog.i(
            BaseActivity.LOG_TAG, "[checkNetwork] " + if (ni != null) (ni.typeName + ":" + ni.isConnected) else "(null)"
        )
        return connected
    }

    private fun reqRemoteBackupState() {
        viewModel.getRemoteBackupState {
            if (!it.isNullOrBlank()) {
                // Unparsable JSON becomes null and is treated like a missing state, leading to the
                // retryable network error dialog.
                val stateObj = try {
                    Gson().fromJson(it, RemoteBUState::class.java)
                } catch (e: Exception) {
                    null
                }
                // Only an active state with a non-blank notice shows that notice, with a close
                // button and no retry. The blank check also covers a notice field absent from the
                // JSON.
                if (stateObj != null && stateObj.state && !stateObj.notice.isNullOrBlank()) {
                    AlertDialog.Builder(this@StartActivity)
                        .setTitle(R.string.text_system_notification)
                        .setMessage(stateObj.notice).setCancelable(false)
                        .setPositiveButton(R.string.action_close_app) { _, i ->
                            finish()
                        }.show()
                } else {
                    AlertDialog.Builder(this@StartActivity)
                        .setMessage(R.string.network_error).setCancelable(false)
                        .setPositiveButton(R.string.action_close_app) { _, i ->
                            finish()
                        }.setNegativeButton(R.string.action_retry) { _, _ ->
                            init()
                        }.show()
                }
            } else {
                AlertDialog.Builder(this@StartActivity)
                    .setMessage(R.string.network_error).setCancelable(false)
                    .setPositiveButton(R.string.action_close_app) { _, i ->
                        finish()
                    }.setNegativeButton(R.string.action_retry) { _, _ ->
                        init()
                    }.show()
            }
        }
    }

    /**
     * Shape of the remote backup state JSON parsed in reqRemoteBackupState.
     */
    private data class RemoteBUState(
        val state: Boolean,
        val notice: String,
    )

    /**
     * Used by reqVersion and reqRemoteBackupState; as a lateinit it throws if read before
     * doOnCreate assigns it.
     */
    private lateinit var viewModel: LoginViewModel
}
