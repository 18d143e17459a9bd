/*
 * Runs the Android runtime-permission flow for one Activity. checkPermission requests only the
 * missing permissions, using request code 0, and returns false. The Activity must then pass its
 * results to onRequestPermissionsResult. That method sorts the results and notifies the optional
 * extra callback first, then the main callback. Companion helpers check permissions without
 * requesting them, or show DialogUtil dialogs that either request again or open the app's system
 * settings page. Below API 23 (M), every check counts as granted.
 */
package com.draranix.lite.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.draranix.lite.R

class PermissionUtil(private val activity: Activity, private val callback: PermissionResultCallback) {
    /**
     * Optional second listener set through setExPrCb. In every notifying path it is called just
     * before callback, and setting a new one replaces the old one.
     */
    private var extraCallback: PermissionResultCallback? = null

    /**
     * allGranted gets the caller's full list when it comes from checkPermission, but only the
     * granted entries when it comes from onRequestPermissionsResult.
     */
    interface PermissionResultCallback {
        fun allGranted(grantedPerms: List<String>)
        fun permissionDenied(grantedPerms: List<String>, notGrantedPerms: List<String>)
        fun neverAskAgain(permission: String)
    }

    /**
     * Checks the dynamically-controlled permissions and requests missing permissions from end user.
     * @param permissions The permissions list to be checked.
     * @return Return `true` if all passed permissions are granted; `false` otherwise.
     */
    fun checkPermission(permissions: List<String>): Boolean {
        // Before M there are no runtime grants, so both callbacks receive allGranted at once and
        // no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var allPermGranted = true
            if (permissions.isNotEmpty()) {
                val currentPermissions: MutableList<String> = ArrayList<String>()
                for (perm: String in permissions) {
                    // Skips granted permissions and duplicates. For example, [CAMERA, CAMERA,
                    // LOCATION] with only CAMERA missing requests [CAMERA] once.
                    if (!hasPermission(activity, perm) && !currentPermissions.contains(perm))
                        currentPermissions.add(perm)
                }

                // When a request is launched, no callback fires here; the outcome arrives later
                // through onRequestPermissionsResult. An empty input list falls through to
                // allGranted with an empty list and returns true.
                if (!currentPermissions.isEmpty()) {
                    allPermGranted = false
                    ActivityCompat.requestPermissions(activity, currentPermissions.toTypedArray(), 0)
                }
            }

            if (!allPermGranted) {
                return false
            } else {
                extraCallback?.allGranted(permissions)
                callback.allGranted(permissions)
            }
        } else {
            extraCallback?.allGranted(permissions)
            callback.allGranted(permissions)
        }
        return true
    }

    /**
     * Called on requesting permission is finished.
     * @param permissions The requested permissions.
     * @param grantResults The result of requested permissions.
     */
    fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        val grantedPerms: MutableList<String> = ArrayList<String>()
        val notGrantedPerms: MutableList<String> = ArrayList<String>()

        // Assumes grantResults has the same length and order as permissions. Empty arrays mean
        // the request was interrupted, so no callback fires.
        if (grantResults.isEmpty()) return
        // Each grantResults[i] is paired with permissions[i] by index.
        for (i in permissions.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    // 當用戶選擇 Never ask again 時 shouldShowRequestPermissionRationale() 不會出現，這時要提示由設定啟用
                    extraCallback?.neverAskAgain(permissions[i])
                    // Returning here stops at the first such permission. Later entries go
                    // unexamined, and neither permissionDenied nor allGranted fires. For example,
                    // [A never-ask, B granted] yields only neverAskAgain(A).
                    callback.neverAskAgain(permissions[i])
                    return
                } else {
                    notGrantedPerms.add(permissions[i])
                }
            } else {
                grantedPerms.add(permissions[i])
            }
        }

        // Check if some of the requested permissions are still not granted.
        if (notGrantedPerms.size > 0) {
            extraCallback?.permissionDenied(grantedPerms, notGrantedPerms)
            callback.permissionDenied(grantedPerms, notGrantedPerms)
        } else {
            extraCallback?.allGranted(grantedPerms)
            callback.allGranted(grantedPerms)
        }
    }

    fun setExPrCb(cb: PermissionResultCallback) {
        extraCallback = cb
    }

    @JvmOverloads
    fun showRationale(
        notGrantedPerms: List<String>,
        msgIn: String? = null,
        cancelCb: DialogInterface.OnClickListener? = null
    ) {
        // A null, empty or whitespace-only message falls back to the default rationale string
        // resource.
        val msg = if (msgIn.isNullOrBlank()) {
            activity.getString(R.string.dialog_permissions_rationale)
        } else msgIn


        // The positive button calls checkPermission again with notGrantedPerms. This starts a new
        // system request for the ones still missing, and the answer again goes to
        // onRequestPermissionsResult. cancelCb is passed through for the other button.
        DialogUtil.showAlertDialog(
            activity,
            msg,
            true,
            { _, _ ->
                checkPermission(notGrantedPerms)
            },
            cancelCb,
            false
        )

    }


    companion object {
        @JvmStatic
        fun hasPermission(c: Context?, permission: String): Boolean {
            // A null context reports not granted, even before M.
            if (c == null) return false

            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                    ContextCompat.checkSelfPermission(c, permission) ==
                    PackageManager.PERMISSION_GRANTED

        }

        @JvmStatic
        fun hasPermission(c: Context, permissions: List<String>): Boolean {
            // Before M, or for an empty list, this returns true. Otherwise it returns false at the
            // first permission that is not granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (s in permissions) {
                    if (ContextCompat.checkSelfPermission(c, s) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun askPermission(act: Activity, permission: String, isForce: Boolean) {
            // The default message inserts the raw permission string, but the overload below
            // replaces it for three known permissions.
            askPermission(
                act, permission, isForce,
                act.getString(R.string.dialog_enable_permissions, permission)
            )
        }

        @JvmStatic
        fun askPermission(act: Activity, permission: String, isForce: Boolean, msg: String) {
            var newMsg = msg
            // For these three permissions the message is rebuilt with a fixed label, so any msg
            // the caller passed is discarded.
            when (permission) {
                Manifest.permission.POST_NOTIFICATIONS -> {
                    newMsg = act.getString(R.string.dialog_enable_permissions, "通知")
                }

                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    newMsg = act.getString(R.string.dialog_enable_permissions, "精確位置")
                }

                Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    newMsg = act.getString(R.string.dialog_enable_permissions, "位置")
                }
            }

            // The positive listener opens the app's settings page. isForce is passed negated to
            // two DialogUtil flags.
            DialogUtil.showAlertDialog(
                act, newMsg, !isForce, createSettingsListener(act), null,
                !isForce
            )
        }

        @JvmStatic
        fun simpleCheckPermission(act: Activity, permission: String): Boolean {
            // An empty message makes the overload below build default text from the permission
            // name.
            return simpleCheckPermission(act, permission, "")
        }

        @JvmStatic
        fun simpleCheckPermission(act: Activity, permission: String, msg: String): Boolean {
            // Returns false as soon as the dialog is shown, without waiting for the user. Any
            // later request reports back to the Activity's onRequestPermissionsResult with code 0,
            // not to a PermissionUtil instance.
            if (!hasPermission(act, permission)) {
                var newMsg = msg
                if (msg.isEmpty()) {
                    newMsg = act.getString(R.string.dialog_simple_permission, permission)
                }
                DialogUtil.showAlertDialog(
                    act, newMsg, true, { _, _ ->
                        ActivityCompat.requestPermissions(act, arrayOf(permission), 0)
                    }, createSettingsListener(act), true,
                    act.getString(android.R.string.ok),
                    act.getString(R.string.btn_settings)
                )
                return false
            }
            return true
        }

        @JvmStatic
        fun simpleCheckPermission(act: Activity, permissions: List<String>): Boolean {
            return simpleCheckPermission(act, permissions, "")
        }

        @JvmStatic
        fun simpleCheckPermission(
            act: Activity, permissions: List<String>, msg: String
        ): Boolean {
            // If any permission is missing, the dialog's request covers the whole list, including
            // ones already granted.
            if (!hasPermission(act, permissions)) {
                var newMsg = msg
                if (msg.isEmpty()) {
                    // Joins names with commas, so [A, B] becomes "A, B" in the default message.
                    val sb = StringBuilder()
                    for (s in permissions) {
                        if (sb.isNotEmpty()) {
                            sb.append(", ")
                        }
                        sb.append(s)
                    }
                    newMsg = act.getString(R.string.dialog_simple_permission, sb)
                }
                DialogUtil.showAlertDialog(
                    act, newMsg, true,
                    { _, _ ->
                        ActivityCompat.requestPermissions(act, permissions.toTypedArray(), 0)
                    }, createSettingsListener(act), true,
                    act.getString(android.R.string.ok),
                    act.getString(R.string.btn_settings)
                )
                return false
            }
            return true
        }

        /** Shows system App Info to grant permissions manually.  */
        private fun createSettingsListener(c: Context): DialogInterface.OnClickListener {
            // The "package" URI built from this app's own package name points the settings intent
            // at this app's App Info page.
            return DialogInterface.OnClickListener { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", c.packageName, null)
                intent.data = uri
                c.startActivity(intent)
            }
        }
    }
}
