/*
 * Answers the one supported JavaScript action by sending the device's location, or an error
 * object, to the calling callback. execute keeps the callback, action and arguments in fields; if
 * location permissions are missing it requests them, and onRequestPermissionResult replays execute
 * with those stored values. Otherwise it sets up a fused location request and a lazily built
 * Google API client, starts connecting, and calls getLocation straight away. getLocation runs
 * again from onConnected and from the update listener, and each run sends its result to whichever
 * callback the latest execute stored. The Play services client, current location and dialog
 * builder are shared across calls.
 */
package com.plugin.geolocation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.LOG;
import org.apache.cordova.PermissionHelper;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationServicePlugin extends CordovaPlugin{
	private Context getApplicationContext(){
		return cordova.getActivity().getApplicationContext();
	}
	private Activity getActivity(){
		return cordova.getActivity();
	}
	/**
	 * Log tag name for this class
	 */
	public static final String TAG = LocationServicePlugin.class.getName();

	public static final String CHECK_OPENGPS = "openGPS";
	public static final String GETCURRENTPOSTION = "getCurrentPostion";
	/**
	 * Passed with the permission request and matched in onRequestPermissionResult to decide that
	 * execute should be replayed.
	 */
	public static final int GETCURRENTPOSTION_REQ_CODE = 0;
	
	private GoogleApiClient googleApiClient;
	/**
	 * These three are overwritten by every execute call so the permission result can replay the
	 * latest request; a newer request replaces the callback of an older pending one.
	 */
	private CallbackContext callbackContext;
	private String action;
	private JSONArray data;
	
	@Override
	public boolean execute(String action, JSONArray data,
			CallbackContext callbackContext) {
		boolean result = true;
		this.callbackContext = callbackContext;
		this.action  = action;
		this.data = data;
		Log.v(TAG, "execute: action=" + action);
		if(GETCURRENTPOSTION.equals(action)){
			try {
				if(hasPermisssion()){
					// The first argument must be a JSON object; if it is missing, getJSONObject
					// throws and the catch below sends an ERROR with code "1".
					JSONObject params = data.getJSONObject(0);
					if(params.has("skipAlert")){
						skipAlert = params.getBoolean("skipAlert");
					}else{
						skipAlert = false;
					}

					// Because this is cleared just before the test below, that test passes
					// whenever the client is not mid-connect, including when it is already
					// connected.
					mInProgress = false;
					//Create request
					mLocationRequest = LocationRequest.create();
					mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
					// Updates every 5000 ms, and no faster than every 1000 ms.
					mLocationRequest.setInterval(UPDATE_INTERVAL);
					mLocationRequest.setFastestInterval(UPDATE_IFASTEST_INTERVALNTERVAL);
					//Create client
					if(mLocationClient == null){
						GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getApplicationContext());
						builder.addApi(LocationServices.API);
						builder.addConnectionCallbacks(callback);
						builder.addOnConnectionFailedListener(connectionFailedListener);
						mLocationClient = builder.build();
					}
					if(!mLocationClient.isConnected() || (!mLocationClient.isConnecting() && !mInProgress)){
						mInProgress = true;
						mLocationClient.connect();
					}
					// Runs before the connection completes; while the client is not yet connected,
					// getLocation skips the fused last location and falls back to the network
					// provider's last known fix.
					getLocation();
				}else{//request permission
					// Returns true with no result yet; the callback is answered once the user
					// responds and onRequestPermissionResult replays execute.
					PermissionHelper.requestPermissions(this, GETCURRENTPOSTION_REQ_CODE, permissions);
					result = true;
				}

			} catch (Exception e) {
				Log.e(TAG, "execute: " + e.getMessage() );
				result = false;
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, getErrorMessageJson("1",e.getMessage())));
			}

		}else{
			result = false;
			Log.e(TAG, "Invalid action : " + action);
			callbackContext.error("Invalid action : " + action);
		}

		return result;
	}
	@Override
	public void onRequestPermissionResult(int requestCode, String[] permissions,
			int[] grantResults) throws JSONException
			{
		// A single denied permission ends handling with a toast and an ERROR result to the
		// pending callback.
		for(int r:grantResults)
		{
			if(r == PackageManager.PERMISSION_DENIED)
			{
				LOG.d(TAG, "Permission Denied!");
				Toast.makeText(getActivity(), "取得權限失敗", Toast.LENGTH_SHORT).show();
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, getErrorMessageJson("1", "取得權限失敗")));
				return;
			}
		}
		// Replaying goes through execute again, so permissions are rechecked with the stored
		// action, data and callback.
		switch(requestCode)
		{
		case GETCURRENTPOSTION_REQ_CODE:
			execute(action,data, callbackContext);
			break;

		}
			}

	@Override
	public boolean hasPermisssion() {
		for(String p : permissions)
		{
			if(!PermissionHelper.hasPermission(this, p))
			{
				return false;
			}
		}
		return true;
	}
	@Override
	public void requestPermissions(int requestCode)
	{
		PermissionHelper.requestPermissions(this, requestCode, permissions);
	}

	/**
	 * True only for a SUCCESS result; any other availability code, such as missing or outdated
	 * Play services, gives false.
	 */
	private boolean servicesConnected(){
		int resultCode =
				GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());

		if(resultCode == ConnectionResult.SUCCESS)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	private GoogleApiClient mLocationClient;
	private LocationRequest mLocationRequest;
	private Location mCurrentLocation;
	private boolean mInProgress;
	private final LocationCallback callback = new LocationCallback();
	private final LocationConnectionFailedListener connectionFailedListener = new LocationConnectionFailedListener();

	private class LocationConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener{

		@Override
		public void onConnectionFailed(ConnectionResult connectionResult) {
			// Clearing the flag lets the next execute start a new connection; when the failure has
			// a resolution, no result is sent here.
			mInProgress = false;
			if (!connectionResult.hasResolution()) {
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, getErrorMessageJson("1",String.valueOf(connectionResult.getErrorMessage()))));
			}
		}
	}
	private class LocationCallback implements GoogleApiClient.ConnectionCallbacks{

		@Override
		public void onConnected(Bundle bundle) {
			// Starts updates whose listener removes itself after the first fix, then tries to
			// answer at once with whatever location is already available.
			LocationServices.FusedLocationApi.requestLocationUpdates(mLocationClient, mLocationRequest, mLocationListener);
			getLocation();
		}
		@Override
		public void onConnectionSuspended(int i) {
			mInProgress = false;
			// Dropping the client makes the next execute build a fresh one.
			mLocationClient = null;
		}
	}

	private int UPDATE_INTERVAL = 5000;
	private int UPDATE_IFASTEST_INTERVALNTERVAL = 1000;
	private boolean skipAlert = false;
	/**
	 * Static, so it is shared by all plugin instances; while non-null no new prompt is shown, and
	 * every way of leaving the dialog resets it to null.
	 */
	private static AlertDialog.Builder builder;

	String[] permissions = {
			Manifest.permission.ACCESS_COARSE_LOCATION ,
			Manifest.permission.ACCESS_FINE_LOCATION
	};

	public void getLocation() {
		if(servicesConnected()){
			LocationManager lm = (LocationManager) cordova.getActivity().getSystemService(Context.LOCATION_SERVICE);
			boolean gps_enabled = false;
			try{
				// Either GPS or network counts as enabled; if the check throws, the value stays
				// false and the enable-location path is taken.
				gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)|| lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			}catch(Exception ex){}

			if(!gps_enabled){
				if(!skipAlert){
					displayPromptForEnablingGPS(getActivity());
				}
				// The error is sent whether or not the prompt is shown, so the caller is not left
				// waiting on the dialog.
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, getErrorMessageJson("1",
						"請開啟定位服務")));
			}else{
				try{
					// The fused last location is used only while the client is connected;
					// otherwise, or if it returns null, the network provider's last known fix is
					// tried next.
					mCurrentLocation = (mLocationClient != null && mLocationClient.isConnected() ? LocationServices.FusedLocationApi.getLastLocation(mLocationClient) : null);
				}catch(Exception e){
					Log.e(TAG, "getLastLocation error :",e);
				}
				if(mCurrentLocation == null){
					mCurrentLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				}
				// If both sources are empty nothing is sent, and the callback waits for a later
				// getLocation run from onConnected or the listener.
				if(mCurrentLocation != null){
					callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, returnLocationJSON(mCurrentLocation)));//accuracy, latitude, longitude, altitude, heading, velocity, timestamp
				}

			}
		}else{
			callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, getErrorMessageJson("1",
					"Googel Play Service not available")));
		}
	}
	private LocationListener mLocationListener = new LocationListener()
	{
		@Override
		public void onLocationChanged(Location location) {
			// Only the first update is handled, because the listener unregisters itself right
			// after the call below.
			mCurrentLocation = location;
			getLocation();

			try{
				if(mLocationClient.isConnected()){
					LocationServices.FusedLocationApi.removeLocationUpdates(mLocationClient, this);
				}
			}catch(Exception e){
				Log.e(TAG, "onLocationChanged error :",e);
			}
		}
	};

	/**
	 * Builds the Cordova-style position object; org.json drops a key whose value is null, so
	 * altitude is absent without altitude data and heading is absent unless both bearing and speed
	 * exist.
	 */
	public JSONObject returnLocationJSON(Location loc){
		JSONObject o = new JSONObject();

		try {
			o.put("latitude", loc.getLatitude());
			o.put("longitude", loc.getLongitude());
			o.put("altitude", (loc.hasAltitude() ? loc.getAltitude() : null));
			o.put("accuracy", loc.getAccuracy());
			o.put("heading", (loc.hasBearing() ? (loc.hasSpeed() ? loc.getBearing() : null) : null));
			// Location.getSpeed returns 0.0 when the fix has no speed, so velocity is always
			// present.
			o.put("velocity", loc.getSpeed());
			o.put("timestamp", loc.getTime());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return o;
	}
	/* Returns the last known location if GPS or network location is enabled */
	private void locationServiceInitial() {
		LocationManager locationManager = (LocationManager) cordova.getActivity().getSystemService(Context.LOCATION_SERVICE);                //建立LocationManager
		//當GPS或網路定位開啟
		if( locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
				locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
		{
			//先取GPS最後位置，沒有則取網路最後位置
			Location location=locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if(location == null)
				location=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			if(location!=null)
			{
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, returnLocationJSON(location)));//accuracy, latitude, longitude, altitude, heading, velocity, timestamp
			}
			else
			{
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, getErrorMessageJson("1",
						"無法定位座標")));
			}
		}
		else
		{
			callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, getErrorMessageJson("1",
					"請開啟定位服務")));

			Log.v("location","請開啟定位服務");
		}
	}

	/**
	 * Every caller in this class passes code "1", so callers tell errors apart by the message.
	 */
	private JSONObject getErrorMessageJson(String code,String errorMessage){
		JSONObject o = new JSONObject();
		try {
			o.put("code", code);
			o.put("message", errorMessage);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return o;
	}
	/**
	 * Both buttons disconnect the client, so the next execute connects again; only the positive
	 * button opens the system location settings screen.
	 */
	public void displayPromptForEnablingGPS(final Activity activity){
		if(LocationServicePlugin.builder == null){
			final String action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
			final String message = "請開啟定位服務";

			LocationServicePlugin.builder = new AlertDialog.Builder(activity);
			LocationServicePlugin.builder.setMessage(message)
					.setPositiveButton("好",
							new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface d, final int id) {
							if(mLocationClient != null){
								mLocationClient.disconnect();
							}
							activity.startActivity(new Intent(action));
							d.dismiss();
							LocationServicePlugin.builder = null;
						}
					})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface d, final int id) {
							if(mLocationClient != null){
								mLocationClient.disconnect();
							}
							d.cancel();
							LocationServicePlugin.builder = null;
						}
					})
					.setOnCancelListener(
							new DialogInterface.OnCancelListener() {
						public void onCancel(final DialogInterface d) {
							LocationServicePlugin.builder = null;
						}
					});
			LocationServicePlugin.builder.create().show();
		}
	}
}
