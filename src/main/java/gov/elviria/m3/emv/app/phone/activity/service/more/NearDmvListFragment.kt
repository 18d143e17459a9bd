/*
 * Shows service offices returned by the server, queried either by the device's coordinates or by a
 * station code. onStart checks the fine-location permission. It then either requests it, queries
 * station "20" if location is off, or starts fused location updates and queries with the last
 * known fix. All three reqDmvWaiting overloads end in the map-based one, which posts through
 * MoreViewModel and rebuilds the list, sorted by distance when a fix exists. mNowLocation is
 * shared state in which latitude 0.0 means "no fix yet". Tapping a phone number stores it in
 * callTel, obtains CALL_PHONE if needed, and dials.
 */
package gov.elviria.m3.emv.app.phone.activity.service.more

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.ILog
import com.draranix.lite.util.JsonUtil
import com.draranix.lite.util.MiscUtil
import com.draranix.lite.util.PermissionUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.more.adapter.NearDmvListAdapter
import gov.elviria.m3.emv.app.phone.activity.service.more.viewModel.MoreViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentNearDmvListBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AreaHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.LocationUtil
import java.util.Locale

/**
 * Fragment lifecycle order matters: onViewCreated initializes the lateinit location fields before
 * onStart reads them.
 */
class NearDmvListFragment : Fragment() {

    private lateinit var mBd: FragmentNearDmvListBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var moreViewModel: MoreViewModel
    /**
     * Maps area keys from AreaHelper.getArea to localized labels for the area selector; filled in
     * onViewCreated.
     */
    private lateinit var areaNameList: HashMap<String, String>

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Time of the last fix accepted by locationCallback; 0 means the first update always passes
     * the throttle.
     */
    private var mGpsUpdateTime: Long = 0L
    /**
     * Throttle in milliseconds. The test is strictly greater, so with updates exactly 10 s apart,
     * the one at 30 s is rejected and the next accepted is at 40 s.
     */
    private val mGpsUpdateInterval = 30000L
    /**
     * Created by setLocService and updated in place with set(), so every reader sees the latest
     * fix.
     */
    internal lateinit var mNowLocation: Location

    //直撥電話
    internal var callTel = ""
    /**
     * On denial, re-asks immediately when the rationale flag is set. Otherwise it only shows a
     * hint to enable the permission in settings. On grant, it dials the stored callTel.
     */
    private val callPhoneResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (!it) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity as MainActivity, Manifest.permission.CALL_PHONE)) {
                //顯示此權限原因
                askCallPhonePermission()
            } else {
                AlertUtil.showHint(activity as MainActivity, "請至設定開啟電話權限")
            }
        } else {
            callPhone()
        }
    }

    /**
     * Handles the fine-location permission result launched from onStart or from pull-to-refresh.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { results ->

        var allAreGranted = results.isNotEmpty()
        // The grant is true only if every requested permission is granted; an empty result map
        // counts as not granted.
        for(b in results.values) {
            allAreGranted = allAreGranted && b
        }

        // When granted, the last known location gives an immediate query, and continuous updates
        // keep mNowLocation fresh. When denied, the list falls back to station "20".
        if (allAreGranted) {
            // Permission is granted
            //latitude：緯度/longitude:經度
            fusedLocationClient.lastLocation.addOnSuccessListener(activity as MainActivity) { location: Location? ->
                if(location != null){
                    // Copies the fix into the shared object so later refreshes and sorting use
                    // coordinates instead of falling back.
                    mNowLocation.set(location)
                    reqDmvWaiting(location) // 取目前定位
                }
            }
            initializeFusedLocation()
        } else {
            reqDmvWaiting("20") // 初始定位
            AlertUtil.showHint(activity as MainActivity, getString(R.string.allow_loc_msg))
        }
    }

    /** 申請電話權限 */
    internal fun askCallPhonePermission() {
        callPhoneResultLauncher.launch(Manifest.permission.CALL_PHONE)
    }

    /** ACTION_CALLで発信 */
    internal fun callPhone() {
        // ACTION_CALL dials without user confirmation and needs CALL_PHONE; onTelClick and the
        // permission callback reach this only after that check on M and later.
        val intent = Intent(Intent.ACTION_CALL)
        // 電話番号の設定
        intent.data =  Uri.parse("tel:$callTel")
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBd = FragmentNearDmvListBinding.inflate(inflater,container,false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to the activity, so the toolbar setting posted below reaches
        // whoever observes HomeViewModel there.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        moreViewModel = ViewModelProvider(requireActivity() as MainActivity)[MoreViewModel::class.java]

        val tmp = ToolBarSetting()
        tmp.title = getString(R.string.menu_near_moto_vehicle_offices)
        tmp.color = "blue"
        tmp.showBackBtn = true
        homeViewModel.toolBarBg.postValue(tmp)

        // Without permission this asks for it. With permission but no fix, it restarts updates,
        // and the first callback then queries. Otherwise it queries with the current fix.
        mBd.swipeRefreshLayout.setOnRefreshListener {
            if(!PermissionUtil.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)){
                activityResultLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
            }else{
                if (mNowLocation.latitude == 0.0) {
                    initializeFusedLocation()
                } else {
                    reqDmvWaiting(mNowLocation)
                }
            }
            // The spinner is cleared at once, without waiting for the request to finish.
            mBd.swipeRefreshLayout.isRefreshing = false
        }

        // Must run before any path that touches mNowLocation, fusedLocationClient or
        // locationCallback, including onStart and the refresh listener.
        setLocService()

        // 區域DMV 集合
        areaNameList = if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            // Keys match the strings AreaHelper.getArea returns; only the label language depends
            // on the activity's uiLocale.
            JsonUtil.getMap("{\"all\":\"全部\",\"taipeiCity\":\"臺北市區\",\"taipei\":\"臺北區\",\"hsinchu\":\"新竹區\",\"taichung\":\"臺中區\",\"chiayi\":\"嘉義區\",\"kaohsiungCity\":\"高雄市區\",\"kaohsiung\":\"高雄區\"}")
        } else {
            JsonUtil.getMap("{\"all\":\"All\",\"taipeiCity\":\"Taipei City\",\"taipei\":\"Taipei\",\"hsinchu\":\"Hsinchu\",\"taichung\":\"Taichung\",\"chiayi\":\"Chiayi\",\"kaohsiungCity\":\"Kaohsiung City\",\"kaohsiung\":\"Kaohsiung\"}")
        }

        // 區域選單
        mBd.selectAreaText.text =  areaNameList[AreaHelper.getArea("20")]
        mBd.selectAreaView.contentDescription = "請選擇區域，目前選擇${areaNameList[AreaHelper.getArea("20")]}，輕觸兩下選擇其他區域"
        mBd.selectAreaView.setOnClickListener {
            // Taps within 500 ms of the previous one are ignored, so only one dialog opens.
            if (ClickUtil.isFastDoubleClick(it, 500)) {
                return@setOnClickListener
            }

            // The chosen label itself is passed to AreaHelper.getAreaCode, so the list holds
            // labels in the same language as uiLocale.
            val areaList = if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                arrayOf("臺北市區", "臺北區", "新竹區", "臺中區", "嘉義區", "高雄市區", "高雄區")
            } else {
                arrayOf("Taipei City", "Taipei", "Hsinchu", "Taichung", "Chiayi", "Kaohsiung City", "Kaohsiung")
            }
            AlertDialog.Builder(activity).setItems(areaList) { dialogInterface, i ->
                mBd.selectAreaText.text = areaList[i]
                mBd.selectAreaView.contentDescription = "請選擇區域，目前選擇${areaList[i]}，輕觸兩下選擇其他區域"
                // Choosing an area queries by station code, not by position; the label may be
                // replaced again when the response arrives.
                reqDmvWaiting(AreaHelper.getAreaCode(areaList[i])) // 區域站
            }.create().show()
        }

    }

    override fun onStart() {
        super.onStart()
        if(!PermissionUtil.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)){
            activityResultLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        } else {
            // Location services are off, so no fix can come; the default station is queried
            // instead.
            if(!LocationUtil.isLocationProviderEnabled(activity)){
                AlertUtil.showHint(activity as MainActivity, getString(R.string.allow_loc_msg))
                // 預設站點
                reqDmvWaiting("20")
            }else{
                //latitude：緯度/longitude:經度
                initializeFusedLocation()
                // lastLocation may be null. Then latitude stays 0.0 and the first accepted
                // callback update performs the query.
                fusedLocationClient.lastLocation.addOnSuccessListener(activity as MainActivity) { location: Location? ->
                    if(location != null){
                        mNowLocation.set(location)
                        reqDmvWaiting(location)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops updates while the fragment is not visible; onStart registers them again through
        // initializeFusedLocation.
        try { // 暫停GPS/NetWork Location的Listener Service
            fusedLocationClient.removeLocationUpdates(locationCallback)
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the shared location state and the callback that feeds it.
     */
    private fun setLocService() {
        /* 當前位置，緯度為 0.0 表示尚未取得定位 */
        mNowLocation = Location("")
        mNowLocation.latitude = 0.0
        mNowLocation.longitude = 0.0

        locationCallback = object : LocationCallback() {
            /** 當位置被更新以後會呼叫的方法 */
            override fun onLocationResult(locationResult: LocationResult) {
                // An empty batch leaves mNowLocation and the throttle time unchanged.
                if (locationResult.locations.isEmpty()) return
                /* 1.緯度 latitude、2.經度longitude、3.高度altitude、4.速度speed、5.方位角bearing */
                val currentUpdateTime = System.currentTimeMillis()
                if (currentUpdateTime - mGpsUpdateTime > mGpsUpdateInterval) {
                    // Captured before set(), so only the first fix triggers a query; later fixes
                    // just update the position used by refresh and sorting.
                    val isNull = mNowLocation.latitude == 0.0
                    mNowLocation.set(locationResult.locations[0])
                    mGpsUpdateTime = currentUpdateTime
                    if(isNull){
                        reqDmvWaiting(mNowLocation)
                    }
                    ILog.i("applog", "onFusedLocationChanged: $mNowLocation")
                }
            }
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity as MainActivity)
    }

    // 依目前位置查詢
    private fun reqDmvWaiting(location: Location){
        val receipt = hashMapOf<String, Any>(
            "latitude" to location.latitude.toString(),
            "longitude" to location.longitude.toString()
        )
        reqDmvWaiting(receipt)
    }

    private fun reqDmvWaiting(station: String){
        val receipt = hashMapOf<String, Any>(
            "stationCode" to station
        )
        reqDmvWaiting(receipt)
    }

    /**
     * A null response shows the network error. An empty list changes nothing, so the previous
     * results stay on screen.
     */
    private fun reqDmvWaiting(body: HashMap<String, Any>){
        val header = WebApi.getHeader((activity as MainActivity).uiLocale )
        moreViewModel.postDmvWaiting(body, header, DialogUtil(requireActivity())) {
                response ->
            if (response != null) {
                if (response.isNotEmpty()) {
                    try {
                        // A two-character code is treated as an area station. Its first character
                        // plus "0" gives the area key, e.g. "31" becomes "30".
                        if(response[0].stationCode.length == 2){ // 區域站
                            val area = response[0].stationCode[0]+"0"

                            mBd.selectAreaText.text =  areaNameList[AreaHelper.getArea(area)]
                            mBd.selectAreaView.contentDescription = "請選擇區域，目前選擇${areaNameList[AreaHelper.getArea(area)]}，輕觸兩下選擇其他區域"
                        }

                        val telClickListener = object : NearDmvListAdapter.OnItemClickListener {
                            override fun onTelClick(tel: String?) {
                                callTel = tel ?: ""
                                // Before M, CALL_PHONE is granted at install time, so the call is
                                // placed directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // for M or later
                                    if (!PermissionUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) { // no permission
                                        askCallPhonePermission()
                                    } else {
                                        callPhone()
                                    }
                                } else {
                                    callPhone()
                                }
                            }
                        }
                        val adapter: NearDmvListAdapter

                        // 計算距離 最近到更遠
                        if(response[0].coordinates.isNotEmpty() && mNowLocation.latitude != 0.0){
                            // sortedBy returns a new list ordered nearest first and leaves the
                            // response untouched.
                            val tmp = response.sortedBy {
                                // coordinates is read as "latitude,longitude". A missing comma or
                                // non-numeric part throws and ends in the system-error hint below.
                                val loc = it.coordinates.split(",")
                                MiscUtil.getDistanceOfMeter(
                                    mNowLocation.latitude, mNowLocation.longitude,
                                    loc[0].toDouble(), loc[1].toDouble()
                                )
                            }
                            adapter = NearDmvListAdapter(tmp, activity as MainActivity,telClickListener)
                        } else {
                            adapter = NearDmvListAdapter(response, activity as MainActivity, telClickListener)
                        }
                        mBd.recyclerView.adapter = adapter
                        // Passes the current fix to the adapter once the adapter is attached to
                        // the RecyclerView.
                        adapter.setLoc(mNowLocation)
                    }catch (e: Exception) {
                        // Any failure while building the list shows a generic error instead of
                        // crashing the callback.
                        AlertUtil.showHint(activity as MainActivity, getString(R.string.system_error))
                    }

                }
            } else {
                AlertUtil.showHint(activity as MainActivity, getString(R.string.network_error))
            }
        }
    }

    /**
     * Every caller checks ACCESS_FINE_LOCATION first: the permission grant callback, the refresh
     * listener and onStart.
     */
    @SuppressLint("MissingPermission")
    /* 每次需要更新彼此值時，可以直接使用提供的更新方法再重新更新一次 */
    private fun initializeFusedLocation() {
        // Asks for high-accuracy fixes about every 10 s, at most every 5 s; the callback's 30 s
        // throttle still limits how often mNowLocation changes. Any earlier registration is
        // removed first, so repeated calls from onStart and refresh leave a single active callback
        // on the main looper.
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000)
            .setMinUpdateIntervalMillis(5000)
            .build()

        // 移除舊的 location listener
        fusedLocationClient.removeLocationUpdates(locationCallback)

        // 設定 fusedLocation 所需的資訊
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }
}
