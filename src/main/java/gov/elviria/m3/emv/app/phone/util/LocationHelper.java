/*
 * Reverse-geocodes a latitude and longitude into a short Traditional Chinese place name. It takes
 * the admin area of the first result, or else joins the sub-admin area and the locality, then
 * replaces "台" with "臺". Any exception is logged and swallowed, and the method then returns an
 * empty string.
 */
package gov.elviria.m3.emv.app.phone.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.draranix.lite.util.ILog;

import java.util.List;
import java.util.Locale;

public class LocationHelper {

    public static String latLngToAddress(Context context, Double lat, Double lng) {

        String address = "";

        try {
            Geocoder geocoder = new Geocoder(context, Locale.TRADITIONAL_CHINESE);

            List<android.location.Address> list = geocoder.getFromLocation(lat, lng, 1);
            // An empty result list throws here; the catch below then returns the empty string.
            Address address_data = list.get(0);
            address = address_data.getAdminArea();
            if (address == null) {
                address = address_data.getSubAdminArea() + address_data.getLocality();
            }
            address = address.replace("台", "臺");
        } catch (Exception e) {
            ILog.i("IISI", "[latLngToAddress]", e);
        }
        return address;
    }


}
