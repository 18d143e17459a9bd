/*
 * Adds a runtime-permission flow to BaseActivity. initBase, called from the base onCreate, creates
 * a PermissionUtil with this activity as both host and result callback. onStart then asks it to
 * check the subclass's required permissions, and system results are forwarded to it. It reports
 * back through allGranted, permissionDenied and neverAskAgain.
 */
package com.draranix.lite.base;

import android.content.DialogInterface;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.draranix.lite.util.ILog;
import com.draranix.lite.util.PermissionUtil;

import java.util.List;

public abstract class BasePermissionActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtil.PermissionResultCallback {
    public PermissionUtil mPu;
    /**
     * Must be changed before onStart to affect the startup check.
     */
    protected boolean mCheckAtStart = true;

    @Override
    public void allGranted(List<String> permissions) {
        if (ILog.isLoggable(Log.DEBUG))
            ILog.i(LogTag, "[allGranted] grantedPerms=" + permissions);
    }

    public boolean checkPermission(List<String> permissions) {
        // Returns false before initBase has created mPu.
        return mPu != null && mPu.checkPermission(permissions);
    }

    public abstract List<String> getRequiredPermissions();

    @Override
    public void initBase() {
        super.initBase();
        mPu = new PermissionUtil(this, this);
    }

    @Override
    public void neverAskAgain(String permission) {
        if (ILog.isLoggable(Log.DEBUG))
            ILog.i(LogTag, "[neverAskAgain] permission=" + permission);
        // Passes false as the last argument to askPermission for a permission the user blocked
        // from further prompts.
        PermissionUtil.askPermission(this, permission, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every request code goes to mPu, which reports results through this class's callbacks.
        mPu.onRequestPermissionsResult(permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        List<String> permissions = getRequiredPermissions();
        // Checked on every start, including returns from other screens, unless mCheckAtStart is
        // false.
        if (permissions != null && permissions.size() > 0 && mCheckAtStart) {
            if (ILog.isLoggable(Log.DEBUG))
                ILog.i(LogTag, "checkPermission=" + permissions);
            mPu.checkPermission(permissions);
        }
    }

    @Override
    public void permissionDenied(List<String> grantedPerms, List<String> notGrantedPerms) {
        if (ILog.isLoggable(Log.DEBUG))
            ILog.i(LogTag, "[permissionDenied] notGrantedPerms=" + notGrantedPerms);
        // A null text leaves the rationale wording to PermissionUtil.
        showRationale(null, notGrantedPerms, null);
    }

    public void setCheckAtStart(boolean checkAtStart) {
        mCheckAtStart = checkAtStart;
    }

    public void showRationale(String text, List<String> permKeys, final DialogInterface.OnClickListener neverAskAgainListener) {
        if (mPu != null)
            mPu.showRationale(permKeys, text, neverAskAgainListener);
    }
}
