/*
 * Supplies Google Maps with a custom marker window: each time a marker's window is shown, a layout
 * is inflated and its text view gets the marker title.
 */
package gov.elviria.m3.emv.app.phone.activity.service.more.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import gov.elviria.m3.emv.app.phone.R

/**
 *  <p>
 *      Program Function: 地圖InfoWindow CustomView<br>
 */
class CustomInfoWindowAdapter constructor(val activity: Activity) : GoogleMap.InfoWindowAdapter {


    /**
     * Returning a view here makes the map use it as the whole window, frame included.
     */
    override fun getInfoWindow(marker: Marker): View? {
        val inflater: LayoutInflater = activity.layoutInflater
        val infowindow: View = inflater.inflate(R.layout.infowindow_style_01, null)
        val markerName = infowindow.findViewById<TextView>(R.id.text)
        markerName.text = marker.title
        return infowindow
    }

    override fun getInfoContents(p0: Marker): View? {
        return null
    }
}
