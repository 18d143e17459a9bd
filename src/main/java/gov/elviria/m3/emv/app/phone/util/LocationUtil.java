/*
 * Wraps the platform LocationManager for one Activity and reports fixes through a
 * LocationCallback. requestUpdate checks permission and enabled providers, then seeds mCurLocation
 * with the best last-known fix chosen by isBetterLocation. It then registers this object as
 * listener on the GPS and network providers. Each fix arrives in onLocationChanged, which stores
 * it and forwards it to the callback, until stopUpdate unregisters and returns the stored fix.
 * Static helpers cover permission and provider checks, great-circle distance, and Geocoder lookups
 * between coordinates and address text.
 */
package gov.elviria.m3.emv.app.phone.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.draranix.lite.util.ILog;
import com.draranix.lite.util.PermissionUtil;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

@SuppressWarnings("unused")
public class LocationUtil implements LocationListener {
    private static final String LOG_TAG = LocationUtil.class.getSimpleName();

    /**
     * MIN_TIME (10 s in ms) and MIN_DISTANCE (20 m) are used only for continuous updates.
     * TWO_MINUTES (120000 ms) is the age threshold in isBetterLocation. EARTH_RADIUS is in
     * kilometres, so the distance math gets km before scaling to metres.
     */
    private static final long MIN_TIME = 10 * 1000L;
    private static final float MIN_DISTANCE = 20f;
    private static final int TWO_MINUTES = 1000 * 60 * 2;
    private static final double EARTH_RADIUS = 6378.137;

    // 台灣中心座標
    public static final LatLng TAIWAN_CENTER = new LatLng(23.830017, 120.945027);

    private final Activity mAct;
    private final LocationCallback mLcb;
    private final LocationManager mLocationManager;
    /**
     * Latest fix, set by onLocationChanged or by the seeding step in requestUpdate; stays null
     * until either runs.
     */
    private Location mCurLocation;
    // 是否直接使用上次取得的位置
    private boolean mUseLastKnownLocation = true;

    public interface LocationCallback {
        void onLocationUpdated(Location location);
    }

    /**
     * The LocationManager is fetched once here and may be null, which requestUpdate and stopUpdate
     * both check.
     */
    public LocationUtil(Activity act, LocationCallback lcb) {
        this.mAct = act;
        this.mLcb = lcb;
        this.mLocationManager = (LocationManager) act.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 是否直接使用上次取得的位置，預設 true
     *
     * @param flag true: 直接使用上次取得的位置
     */
    public void useLastKnownLocation(boolean flag) {
        // Read only inside requestUpdate, so a change applies from the next requestUpdate call.
        mUseLastKnownLocation = flag;
    }

    /**
     * Returns false without registering anything when permission, the manager or every enabled
     * provider is missing. True only means these checks passed: if neither GPS nor network is
     * enabled, no listener is registered.
     */
    public boolean requestUpdate(boolean singleUse) {
        if (!hasLocationPermission(mAct) || mLocationManager == null) {
            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.i(LOG_TAG, "[requestUpdate] no permission");
            }
            return false;
        }

        // 網路與GPS都沒開
        List<String> providers = mLocationManager.getProviders(true);
        if (providers.size() == 0) {
            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.i(LOG_TAG, "[requestUpdate] no available provider");
            }
            return false;
        }

        // 先取得最後一次記錄的位置 (要有權限授予才能取)
        Location lastLocation = null;
        // Keeps the best last-known fix over all enabled providers; a provider with no fix returns
        // null, which isBetterLocation rejects.
        for (String provider : providers) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (isBetterLocation(location, lastLocation)) {
                lastLocation = location;
            }
        }
        if (lastLocation != null) {
            // When true, the callback fires synchronously inside this call, before any listener is
            // registered.
            if (mUseLastKnownLocation) {
                // 直接回覆上次位置
                onLocationChanged(lastLocation);
            } else {
                // 僅存著，不回覆
                mCurLocation = lastLocation;
            }
        }

        // 定位改變時觸發
        String[] locationProviders = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        // Only GPS and network are registered, each only if enabled, so with both on a single-use
        // request can deliver two callbacks.
        for (String provider : locationProviders) {
            if (!isLocationProviderEnabled(mAct, provider)) {
                continue;
            }
            if (singleUse) {
                // A null Looper makes the platform deliver the fix on the calling thread's looper.
                mLocationManager.requestSingleUpdate(provider, this, null);
            } else {
                mLocationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, this);
            }
        }

        return true;
    }

    public Location getLocation() {
        return mCurLocation;
    }

    /**
     * Unregistering is skipped without permission; the returned fix may be null if none ever
     * arrived.
     */
    public Location stopUpdate() {
        if (mLocationManager != null && hasLocationPermission(mAct)) {
            mLocationManager.removeUpdates(this);
        }
        return mCurLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every incoming fix overwrites the stored one without an isBetterLocation check,
        // including the seeded last-known fix.
        mCurLocation = location;
        if (mLcb != null) {
            mLcb.onLocationUpdated(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * 是否授予 定位 權限
     *
     * @param c Context
     * @return boolean
     */
    public static boolean hasLocationPermission(Context c) {
        // Either coarse or fine permission is enough.
        if (PermissionUtil.hasPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                PermissionUtil.hasPermission(c, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return true;
        }
        return false;
    }

    /**
     * 是否 有任一定位服務 啟用中
     *
     * @param c Context
     * @return boolean
     */
    public static boolean isLocationProviderEnabled(Context c) {
        return isLocationProviderEnabled(c, null);
    }

    /**
     * 是否 指定定位服務 啟用中
     *
     * @param c Context
     * @param provider LocationManager.GPS_PROVIDER 或 NETWORK_PROVIDER (其他值或 null 為任一定位服務)
     * @return boolean
     */
    public static boolean isLocationProviderEnabled(Context c, String provider) {
        LocationManager locationManager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // GPS or network checks only that provider; any other value, including null, is true if
        // either one is enabled.
        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        if (LocationManager.NETWORK_PROVIDER.equals(provider)) {
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 判斷 location 是否優於 currentBestLocation
     *
     * @param location    Location
     * @param currentBestLocation Location
     * @return boolean
     */
    private boolean isBetterLocation(Location location, Location currentBestLocation) {
        // A null candidate never wins, and any non-null candidate beats a null current best.
        if (location == null) {
            return false;
        }

        if (currentBestLocation == null) {
            // 目前沒有最準的定位
            return true;
        }

        // 比較經緯度取得時間
        long timeDelta = location.getTime() - currentBestLocation.getTime();

        // 超過兩分鐘
        boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        // 較新
        boolean isNewer = timeDelta > 0;

        // Age outranks accuracy beyond two minutes: a fix 121 s newer wins whatever its accuracy,
        // one 121 s older always loses.
        if (isSignificantlyNewer) {
            // 已經超過兩分鐘沒收到新的經緯度，則無視精準度全以最新的為主
            return true;
        } else if (isSignificantlyOlder) {
            // 如果相差超過兩分鐘，表示已有更新的定位
            return false;
        }

        // 比較經緯度又精準度
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // 比較資訊提供者
        boolean isFromSameProvider = Objects.equals(location.getProvider(), currentBestLocation.getProvider());

        // Example within two minutes: candidate 30 s newer, accuracy 15 vs 10, delta 5. It is not
        // more accurate and it is less accurate, so the last branch decides: true only if both
        // share a provider, since 5 is not over 200.
        if (isMoreAccurate) {
            // 更精準定位
            return true;
        } else if (isNewer && !isLessAccurate) {
            // 較新的資訊 + 精準度不較差
            return true;
        } else {
            // 較新的資訊 + 精準度差距200內 + 相同定位提供者
            return isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
        }
    }

    //經緯度換算距離
    public static long getDistanceOfMeter(double lat1, double lng1, double lat2, double lng2) {
        double rad_lat1 = rad(lat1);
        double rad_lat2 = rad(lat2);
        double a = rad_lat1 - rad_lat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(rad_lat1) * Math.cos(rad_lat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // km times 10000, rounded, then integer-divided by 10 gives truncated metres: 1.23456 km
        // becomes 12346 and then 1234 m.
        s = Math.round(s * 10000D) / 10;
        return (long) s;
    }

    // 經緯度轉縣市
    public static String latLngToAddress(Context context, Double latitude, Double longitude) {
        String latLngToCity = "";
        try {
            Geocoder gcd = new Geocoder(context, Locale.TRADITIONAL_CHINESE);
            List<Address> listAddress = gcd.getFromLocation(latitude, longitude, 1);
            Address addr = listAddress.get(0);
            // Falls back to sub-admin area plus locality, each null taken as empty; the result
            // then has every 台 replaced with 臺.
            latLngToCity = addr.getAdminArea();
            if (latLngToCity == null) {
                latLngToCity = Objects.toString(addr.getSubAdminArea(), "") + Objects.toString(addr.getLocality(), "");
            }
            latLngToCity = latLngToCity.replace("台", "臺");
        } catch (Exception e) {
            ILog.i(LOG_TAG, "[latLngToAddress]", e);
        }

        return latLngToCity;
    }

    //經緯度取得地址
    public static String getAddress(Context c, double lat, double lng) {
        String addr = "";
        try {
            // Uses the default locale, unlike latLngToAddress, and keeps only the first result's
            // first address line.
            Geocoder gcd = new Geocoder(c);
            List<Address> aList = gcd.getFromLocation(lat, lng, 1);
            Address w = aList.get(0);
            String featureName = w.getFeatureName();
            String subThoroughfare = w.getSubThoroughfare();
            String addrLine = w.getAddressLine(0);
            addr = addrLine;
            int idx = addr.indexOf("台灣");
            if (idx >= 0) {
                // 去除「台灣」及其之前的部分
                addr = addr.substring(idx + 2);
            }
            // Every occurrence of featureName is removed unless it is empty or equals
            // subThoroughfare.
            if (!TextUtils.isEmpty(featureName) && !featureName.equals(subThoroughfare)) {
                addr = addr.replace(featureName, "");
            }
            // replace acts on every occurrence of 樓號, not only the trailing one that triggers it.
            if (addr.endsWith("樓號")) {
                // 處理樓號 -> 樓
                addr = addr.replace("樓號", "樓");
            }
        } catch (Exception e) {
            ILog.i(LOG_TAG, "[getAddress]", e);
        }

        return addr;
    }

    /**
     * 轉換地址為經緯度
     * @param c Context
     * @param addrStr address string
     * @return lat, lng
     */
    public static LatLng getLocationFromAddress(Context c, String addrStr) {
        // Null results when the Geocoder returns null, throws, or finds nothing (get(0) then
        // throws and is caught).
        LatLng loc = null;
        try {
            Geocoder gcd = new Geocoder(c);
            List<Address> aList = gcd.getFromLocationName(addrStr, 1);
            if (aList == null) {
                return null;
            }
            Address w = aList.get(0);
            loc = new LatLng(w.getLatitude(), w.getLongitude());
        } catch (Exception e) {
            ILog.i(LOG_TAG, "[getLocationFromAddress]", e);
        }
        return loc;
    }

    /**
     * Degrees to radians, used by getDistanceOfMeter.
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
}
