/*
 * Drives a modal progress dialog and a short toast from JavaScript through the show, toast and
 * hide actions. At most one dialog and one toast exist at a time: a repeated show or toast while
 * one is live is ignored but still reported as success. The toast cancels itself after a delay,
 * while the dialog stays until hide is called. Success is posted to the UI thread.
 */
package com.plugin.loading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONObject;

public class LoadingPlugin extends CordovaPlugin {

	private Activity getActivity(){
		return cordova.getActivity();
	}

	/**
	 * Log tag name for this class
	 */
	public static final String TAG = LoadingPlugin.class.getName();

	public static final String SHOW = "show";
	public static final String TOAST = "toast";
	public static final String HIDE = "hide";

	private ProgressDialog pd;
	private Toast toast;

	@Override
	public boolean execute(String action, JSONArray data,
			final CallbackContext callbackContext){
		if(SHOW.equals(action)){
			if(pd == null){
				String message = "載入中...";
				// Missing or malformed arguments are swallowed and the default message is used.
				if(data != null){
					try {
						JSONObject params = data.getJSONObject(0);
						if(params.has("message"))
							message = params.getString("message");
					} catch (Exception e) {}
				}
				pd = createProgressDialog(cordova);
				pd.setTitle("");
				pd.setMessage(message);
				// The user cannot dismiss it; only the hide action removes it.
				pd.setCancelable(false);
				pd.show();
			}

			success(callbackContext);
		}else if(TOAST.equals(action) ){
			if(toast == null){
				String message = "載入中...";
				// Delay in milliseconds; for example a delay of 2000 cancels the toast about two
				// seconds after it is shown.
				long delay = 500;
				if(data != null){
					try {
						JSONObject params = data.getJSONObject(0);
						if(params.has("message"))
							message = params.getString("message");
						if(params.has("delay"))
							delay = params.getLong("delay");
					} catch (Exception e) {}
				}
				toast = Toast.makeText(cordova.getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT);
				toast.show();
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						if(toast != null){
							toast.cancel();
							// Clearing the field lets the next toast action create a new toast.
							toast = null;
						}
					}
				}, delay);
			}
			success(callbackContext);
		}else if(HIDE.equals(action)){
			if(pd != null)
			{
				pd.dismiss();
				pd = null;
			}
			success(callbackContext);
		}else{
			Log.e(TAG, "Invalid action : " + action);
			callbackContext.error("Invalid action : " + action);
		}
		// Returns true even for an unknown action, after reporting the error through the callback.
		return true;
	}

	@SuppressLint("InlinedApi")
	private ProgressDialog createProgressDialog(CordovaInterface cordova) {
		ProgressDialog pd = null;

		// From API 14 the dialog uses the device default light theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			pd = new ProgressDialog(cordova.getActivity(),
					AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		} else {
			pd = new ProgressDialog(cordova.getActivity());
		}

		return pd;
	}
	private void success(final CallbackContext callbackContext)
	{
		cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() { 
            	callbackContext.success();
            }
        });
	}
}
