/*
 * Shows one tour bus's details, passed in as JSON, and queries the bus's recent position using a
 * typed password and the phone's location, then marks that position on a map. onViewCreated parses
 * the argument and fills the text views through initView, and onStart requests fine-location
 * permission on each start. The permission result or the location callback replaces the default
 * position and calls reqBusInfo, which posts through the activity-scoped MoreViewModel. A
 * successful answer hides the form and either draws the marker at once or holds it in
 * pendingRecentInfo until onMapReady. initializeFusedLocation registers location updates and
 * onStop removes them.
 */
package gov.elviria.m3.emv.app.phone.activity.service.more

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.ILog
import com.draranix.lite.util.PermissionUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.more.adapter.CustomInfoWindowAdapter
import gov.elviria.m3.emv.app.phone.activity.service.more.viewModel.MoreViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.RecentInfo
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.data.TourBusInfo
import gov.elviria.m3.emv.app.phone.databinding.FragmentTourBusInfoBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.LocationUtil
import java.util.HashMap
import java.util.Locale

class TourBusInfoFragment : Fragment(), OnMapReadyCallback {
    private lateinit var mBd: FragmentTourBusInfoBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var moreViewModel: MoreViewModel
    /**
     * Parsed from the "content" argument in onViewCreated and read by initView, reqBusInfo and
     * setMapIcon; it is set only when that argument key is present.
     */
    private lateinit var data: TourBusInfo

    private lateinit var mMap: GoogleMap
    /**
     * Set once onMapReady has stored mMap; reqBusInfo checks it so the lateinit mMap is not
     * touched before the map exists.
     */
    private var isMapReady = false
    /**
     * Bus position received before the map was ready; onMapReady draws it and clears it.
     */
    private var pendingRecentInfo: RecentInfo? = null

    private lateinit var mNowLocation: Location
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Minimum gap, in milliseconds, between location fixes the callback accepts; fixes arriving
     * sooner are dropped unless noLocFlag is set.
     */
    private val mGpsUpdateInterval = 30000.toLong()
    /**
     * Wall-clock time of the last accepted fix, 0 until the first one.
     */
    private var mGpsUpdateTime: Long = 0
    /**
     * True while no usable location is available; while it is true the callback accepts the next
     * fix at once, reveals the search controls and runs a query.
     */
    private var noLocFlag = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBd = FragmentTourBusInfoBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to the hosting MainActivity, so values such as the toolbar
        // setting are shared with the activity and its other fragments.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        moreViewModel = ViewModelProvider(requireActivity() as MainActivity).get(MoreViewModel::class.java)

        homeViewModel.toolBarBg.postValue(ToolBarSetting().also {
            it.title = getString(R.string.menu_bus_vehicle_info)
            it.color = "blue"
            it.showBackBtn = true
        })

        // Default position used until a real location fix arrives
        mNowLocation = Location("")
        // The search button compares against these exact values, so changing them here means
        // changing the check in initView as well.
        mNowLocation.latitude = 25.042140699999997
        mNowLocation.longitude = 121.51987159999999

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (locationResult.locations.isEmpty())
                    return
                val now = System.currentTimeMillis()

                // For example, if fixes arrive every 10,000 ms and one was accepted at 0 s, those
                // at 10 s, 20 s and 30 s are skipped (30,000 is not greater than the interval) and
                // the one at 40 s is taken.
                if (now - mGpsUpdateTime > mGpsUpdateInterval || noLocFlag) {
                    // Copies the first location of the batch into the existing object, so
                    // mNowLocation stays the same instance.
                    mNowLocation.set(locationResult.locations[0])
                    mGpsUpdateTime = now
                    ILog.i("iisi", "onFusedLocationChanged: $mNowLocation")
                    // Only the first fix accepted while noLocFlag is set shows the password field
                    // and search button and queries automatically; later fixes just refresh the
                    // stored position.
                    if (noLocFlag) {
                        noLocFlag = false
                        mBd.searchBtn.visibility = View.VISIBLE
                        mBd.pwdET.visibility = View.VISIBLE
                        reqBusInfo()
                    }
                }
            }
        }

        // Without a "content" argument, data stays unset and initView is not run.
        arguments?.let { bundle ->
            if (bundle.containsKey("content")) {
                data = Gson().fromJson(bundle.getString("content"), TourBusInfo::class.java)
                initView()
            }
        }

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
    }

    override fun onStart() {
        super.onStart()
        // Hides the search controls while the device location provider is off; the permission
        // result re-checks the provider before showing them again.
        if (!LocationUtil.isLocationProviderEnabled(activity)) {
            mBd.locHintText.text = getString(R.string.allow_loc_msg)
            mBd.searchBtn.visibility = View.GONE
            mBd.pwdET.visibility = View.GONE
            noLocFlag = true
        }
        // The client has to exist before the permission request, because the result callback uses
        // it for lastLocation and initializeFusedLocation.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity as MainActivity)
        // Runs on every start; when the permission is already granted the result arrives without a
        // prompt and the location flow restarts.
        activityResultLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    override fun onStop() {
        super.onStop()
        try {
            // Stops the updates started by initializeFusedLocation while the fragment is not
            // visible; any exception here is ignored.
            fusedLocationClient.removeLocationUpdates(locationCallback)
        } catch (e: Exception) {
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * while the fragment is being created; onStart and the refresh button both launch it.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            var isAllGranted = result.isNotEmpty()
            for (isGranted in result.entries)
                if (!isGranted.value)
                    isAllGranted = false
            if (isAllGranted && LocationUtil.isLocationProviderEnabled(activity)) {
                noLocFlag = false
                mBd.searchBtn.visibility = View.VISIBLE
                mBd.pwdET.visibility = View.VISIBLE
                // The last known location, if any, gives an immediate query; a null result keeps
                // the default position, and since noLocFlag is already false the callback only
                // updates the position, leaving the search button to query.
                fusedLocationClient.lastLocation.addOnSuccessListener(activity as MainActivity) { loc: Location? ->
                    if (loc != null) {
                        mBd.nowLocBtn.visibility = View.VISIBLE
                        mNowLocation.set(loc)
                        reqBusInfo()
                    }
                }
                // Continuous updates start whether or not a last location existed.
                initializeFusedLocation()
            } else {
                // With the flag set, the next fix delivered to the callback, for example after the
                // refresh button, restores the controls and queries.
                noLocFlag = true
                mBd.locHintText.text = getString(R.string.allow_loc_msg)
                mBd.searchBtn.visibility = View.GONE
                mBd.pwdET.visibility = View.GONE
            }
        }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // With all gestures and map controls off, the map only shows where showBusOnMap puts the
        // camera.
        mMap.uiSettings.setAllGesturesEnabled(false)
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false


        mMap.setInfoWindowAdapter(CustomInfoWindowAdapter(activity as MainActivity))

        // The flag is set before draining pendingRecentInfo, so later reqBusInfo results draw
        // directly.
        isMapReady = true
        pendingRecentInfo?.let { info ->
            pendingRecentInfo = null
            showBusOnMap(info)
        }
    }

    /** Marks the bus and centres the map on it; a failure leaves the map as it is. */
    private fun showBusOnMap(info: RecentInfo) {
        // lat and lng arrive as strings and are parsed both in setMapIcon and here; a parse
        // failure in setMapIcon throws before any marker is added or the camera moves.
        try {
            setMapIcon(info)
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(info.lat.toDouble(), info.lng.toDouble()),
                    15f
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the current position, which may still be the default one, with the typed password; the
     * field is cleared right after being read, so each search needs the password entered again.
     */
    private fun reqBusInfo() {
        val params: HashMap<String, Any?> = HashMap()
        params["plateNo"] = data.plateNo
        params["lat"] = mNowLocation.latitude
        params["lng"] = mNowLocation.longitude
        params["pwd"] = mBd.pwdET.text.toString()
        params["companyId"] = data.ownerId
        mBd.pwdET.setText("")
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)
        moreViewModel.postBusQueryLocInfo(params, headers, DialogUtil(requireActivity())) { bus ->
            if (bus != null) {
                // Only a code of "2" counts as an error, and a null code does not; the error
                // message, if non-empty, replaces the location hint and the form stays on screen.
                val isError = (bus.code ?: "") == "2"
                if (isError) {
                    if ((bus.errorMessage ?: "").isNotEmpty())
                        mBd.locHintText.text = bus.errorMessage
                } else {
                    // Any other response hides the location panel, even when no position came
                    // back.
                    mBd.locGroup.visibility = View.GONE
                    mBd.nowLocBtn.visibility = View.INVISIBLE
                    // The map is shown only when both code and recentInfo are present, and mMap is
                    // touched only if onMapReady has already run.
                    if (bus.code != null && bus.recentInfo != null) {
                        mBd.mapLayout.visibility = View.VISIBLE
                        if (!isMapReady) {
                            pendingRecentInfo = bus.recentInfo
                        } else {
                            showBusOnMap(bus.recentInfo)
                        }
                    }
                }
            } else
                AlertUtil.showHint(activity as MainActivity, getString(R.string.network_error))
        }
    }

    private fun setMapIcon(recentInfo: RecentInfo) {
        val eBuilder = StringBuilder()
        // An empty speedLimit selects the normal label; any text in it selects the abnormal one.
        val speed = getString(if (recentInfo.speedLimit.isEmpty()) R.string.vehicle_marker_speed_normal else R.string.vehicle_marker_speed_abnormal)
        // Example: hour "0" gives an empty time; hour "2" with minute "0" gives "2" plus the hour
        // label; hour "2" with minute "15" adds "15" and the minute label. The minute is ignored
        // whenever the hour is "0".
        val time = if (recentInfo.hour == "0") { // 0時
            ""
        } else {
            recentInfo.hour + getString(R.string.time_hour) + (if (recentInfo.minute == "0") { // 0分
                ""
            } else {
                recentInfo.minute + getString(R.string.time_min)
            })
        }
        // The title has four lines: the plate (with the over-exam note unless hasOverExam is "N"),
        // speed, driving time and forbidden road, each filled into a format resource.
        eBuilder.append(data.plateNo + (if (data.hasOverExam != "N") getString(R.string.vehicle_over_exam) else ""))
            .append("\n").append(String.format(getString(R.string.vehicle_marker_speed), speed))
            .append("\n").append(
                String.format(
                    getString(R.string.vehicle_marker_driving_time),
                    time
                )
            ).append("\n")
            .append(String.format(getString(R.string.vehicle_marker_prohibit_road), recentInfo.forbidRoad))

        // Each call adds a new marker centred on the point by the 0.5, 0.5 anchor and opens its
        // info window at once; the adapter set in onMapReady supplies that window's view.
        mMap.addMarker(
            MarkerOptions().position(LatLng(recentInfo.lat.toDouble(), recentInfo.lng.toDouble()))
                .anchor(0.5f, 0.5f).title(eBuilder.toString())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_car))
        )?.showInfoWindow()
    }

    private fun initView() {
        // Underlines the two link-style buttons by adding the flag to their existing paint flags.
        mBd.locRefreshBtn.paintFlags = mBd.locRefreshBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mBd.nowLocBtn.paintFlags = mBd.nowLocBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        mBd.searchBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // An empty password stops the search with a hint before the position check.
                if (mBd.pwdET.text.toString().isEmpty()) {
                    AlertUtil.showHint(activity as MainActivity, getString(R.string.vehicle_pwd_empty_hint))
                    return@setOnClickListener
                }
                // Only query once the default position has been replaced by a real one
                if (mNowLocation.latitude != 25.042140699999997 &&
                    mNowLocation.longitude != 121.51987159999999
                ) {
                    reqBusInfo()
                }
            }
        }

        mBd.locRefreshBtn.setOnClickListener {
            // The refresh button uses a 5,000 ms guard; without permission it goes through the
            // permission request, otherwise it restarts updates directly, so every call to
            // initializeFusedLocation follows a permission check.
            if (!ClickUtil.isFastDoubleClick(it, 5000)) {
                if (!PermissionUtil.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    activityResultLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                } else {
                    initializeFusedLocation()
                }
            }
        }

        mBd.nowLocBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) { // open map
                // Example: latitude 24.5 and longitude 120.9 give "geo:24.5,120.9"; setPackage
                // limits the intent to the one app named on the next line.
                val uri: Uri = Uri.parse("geo:" + mNowLocation.latitude + "," + mNowLocation.longitude)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.google.android.apps.maps")
                startActivity(intent)
            }
        }

        // Starts in form mode, with the map hidden until a query succeeds.
        mBd.locGroup.visibility = View.VISIBLE
        mBd.mapLayout.visibility = View.GONE

        mBd.companyNameText.text = data.ownerName
        mBd.vehicleNoText.text = data.plateNo
        // Example: "201908" becomes "108年08月" in the Traditional Chinese locale (2019 minus 1911)
        // and "2019-08" elsewhere. A value shorter than six characters, or a year that fails to
        // parse in the first case, is shown unchanged.
        if (data.onProductionDt.length >= 6) {
            if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                try {
                    mBd.vehicleMYearText.text = String.format(
                        "%s年%s月",
                        data.onProductionDt.substring(IntRange(0, 3)).toInt() - 1911,
                        data.onProductionDt.substring(IntRange(4, 5))
                    )
                } catch (e: Exception) {
                    mBd.vehicleMYearText.text = data.onProductionDt
                }
            } else {
                mBd.vehicleMYearText.text = String.format(
                    "%s-%s",
                    data.onProductionDt.substring(IntRange(0, 3)),
                    data.onProductionDt.substring(IntRange(4, 5))
                )
            }
        } else
            mBd.vehicleMYearText.text = data.onProductionDt

        mBd.vehicleBrandText.text = data.brand
        mBd.vehicleSeatText.text = data.seats

        // "N" shows the no-data text in black; any other value is rendered as HTML, with the mode
        // flag on API 24 and above.
        if (data.hasOverExam == "N") {
            mBd.vehicleOverDueText.text = getString(R.string.vehicle_no_data)
            mBd.vehicleOverDueText.setTextColor(Color.BLACK)
        } else
            mBd.vehicleOverDueText.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(data.hasOverExam, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    Html.fromHtml(data.hasOverExam)
                }

        // Example: evaluationYear "112" stays "112" in Traditional Chinese and becomes "2023"
        // elsewhere; a non-numeric value is shown unchanged.
        mBd.vehicleEYearText.text = if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE)
            data.evaluationYear
        else
            (data.evaluationYear.toIntOrNull()?.plus(1911)?.toString() ?: data.evaluationYear)
        mBd.vehicleCompanyEvaluationText.text = data.trpEvaluation

        setMultiDataText()
    }

    private fun setMultiDataText() {
        // 動力
        mBd.vehiclePerformanceText.text = StringBuilder(getString(R.string.vehicle_performance_hp))
            .append(data.maximumHorsepower)
            .append("\n")
            .append(getString(R.string.vehicle_performance_torque))
            .append(data.maximumTorque)
            .append("\n")
            .append(getString(R.string.vehicle_performance_emission))
            .append(data.cc)
            .toString()
        // 安全設備
        val eBuilder = StringBuilder()
        // index counts only listed items, so the numbering stays consecutive: with only gps and
        // ebd set to "Y", the text is "1." and the GPS label, a newline, then "2." and the EBD
        // label.
        var index = 1
        if (data.gps == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_gps))
            index++
        }
        if (data.abs == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_abs))
            index++
        }
        if (data.ebd == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_ebd))
            index++
        }
        if (data.eba == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_eba))
            index++
        }
        if (data.engd == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_engd))
            index++
        }
        if (data.ward == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_ward))
            index++
        }
        if (data.engs == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_engs))
            index++
        }
        if (data.eles == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_eles))
            index++
        }
        if (data.tcs == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_tcs))
            index++
        }
        if (data.esp == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_esp))
            index++
        }
        if (data.tpms == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_tpms))
            index++
        }
        if (data.ldw == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_ldw))
            index++
        }
        if (data.fcas == "Y") {
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_fcas))
            index++
        }
        if (data.ab == "Y")
            buildEquipString(eBuilder, index, getString(R.string.vehicle_equipment_ab))

        // If no flag is exactly "Y", the equipment text is empty.
        mBd.vehicleEquipmentText.text = eBuilder.toString()
    }

    /**
     * Puts a newline before every item except the one numbered 1, so the list has no leading or
     * trailing line break.
     */
    private fun buildEquipString(eBuilder: StringBuilder, count: Int, displayString: String) {
        if (count != 1)
            eBuilder.append("\n")
        eBuilder.append(count.toString() + ".").append(displayString)
    }

    @SuppressLint("MissingPermission")
    private fun initializeFusedLocation() {
        // Asks for high-accuracy fixes every 10,000 ms, never faster than every 5,000 ms; the
        // callback still keeps at most one per mGpsUpdateInterval.
        val mLocationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            10000
        ).setMinUpdateIntervalMillis(5000).build()
        // Removing first means repeated calls from the refresh button or permission results end
        // with a single registration of locationCallback.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        // Results are delivered on the main looper, so the callback can update views directly.
        fusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.getMainLooper())
    }
}
