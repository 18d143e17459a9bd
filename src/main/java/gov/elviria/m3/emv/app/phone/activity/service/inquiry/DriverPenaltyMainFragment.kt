/*
 * Shows a driver's penalty records in two tabs, one for motorcycles and one for cars, inside a
 * fragment hosted by MainActivity. When the view is created, it sets the shared toolbar through
 * HomeViewModel, fills both tab layouts with the user's uid and birth text, and attaches one
 * adapter per list. It then posts a penalty request through InquiryViewModel. The callback fills
 * each tab with its list and mark count, or with a no-data state, and on success selects the
 * motorcycle tab. nowPage records which tab is visible, so a tab click only redraws when it
 * switches tabs.
 */
package gov.elviria.m3.emv.app.phone.activity.service.inquiry

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.adapter.DrvPenaltyInfoAdapter
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.viewModel.InquiryViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.DriverPenaltyResult
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentDrvPenaltyMainBinding
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil

class DriverPenaltyMainFragment : Fragment() {

    private lateinit var homeViewModel : HomeViewModel
    private lateinit var inquiryViewModel : InquiryViewModel

    lateinit var mBd : FragmentDrvPenaltyMainBinding

    /**
     * Assigned only when a response reports success.
     */
    private var data : DriverPenaltyResult? = null

    private val PAGE_CAR = 1
    private var PAGE_MOTOR = 0
    /**
     * Starts on the motorcycle tab, the same tab the success path selects.
     */
    private var nowPage = PAGE_MOTOR

    private lateinit var motorPenaltyAdapter : DrvPenaltyInfoAdapter
    private lateinit var carPenaltyAdapter : DrvPenaltyInfoAdapter

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ) : View? {
        mBd = FragmentDrvPenaltyMainBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view : View,
                               savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both ViewModels are scoped to the activity, so other fragments of MainActivity share
        // them; the cast throws if the host is a different activity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        inquiryViewModel = ViewModelProvider(requireActivity() as MainActivity)[InquiryViewModel::class.java]

        // postValue hands the toolbar setting to the main thread, so the setting is applied on a
        // later pass rather than at once.
        homeViewModel.toolBarBg.postValue(ToolBarSetting().apply {
            title = getString(R.string.menu_driver_penalty)
            color = "blue"
            showBackBtn = true
        }
        )

        setClick()

        reqPenaltyInfo()
    }

    private fun setClick() {

        mBd.motorLayout.displayUidText.text = AuthHelper.getUserInfo().displayUid
        mBd.carLayout.displayUidText.text = AuthHelper.getUserInfo().displayUid

        // If formatting the birth text throws, both birth fields keep their layout default and
        // setup carries on.
        try {
            mBd.motorLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).getUiLocale())
            mBd.carLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).getUiLocale())
        } catch (_: Exception) {
        }

        // Each RecyclerView gets its own LayoutManager, since one manager cannot be attached to
        // two lists at once.
        val linearLayoutManager1 = LinearLayoutManager(activity)
        linearLayoutManager1.orientation = RecyclerView.VERTICAL
        mBd.motorLayout.penaltyRecyclerView.layoutManager = linearLayoutManager1

        val linearLayoutManager2 = LinearLayoutManager(activity)
        linearLayoutManager2.orientation = RecyclerView.VERTICAL
        mBd.carLayout.penaltyRecyclerView.layoutManager = linearLayoutManager2

        // Both adapters must exist before reqPenaltyInfo runs, because its callback writes
        // itemList into them; onViewCreated keeps this order.
        motorPenaltyAdapter = DrvPenaltyInfoAdapter((activity as MainActivity).getUiLocale())

        carPenaltyAdapter = DrvPenaltyInfoAdapter((activity as MainActivity).getUiLocale())

        mBd.motorLayout.penaltyRecyclerView.adapter = motorPenaltyAdapter
        mBd.carLayout.penaltyRecyclerView.adapter = carPenaltyAdapter


        // Clicks within 500 ms of the last one are ignored, and nothing is redrawn if the
        // motorcycle tab is already showing.
        mBd.tabMotorLayout.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                if (nowPage != PAGE_MOTOR) {
                    showMotorLayout()
                }
            }
        }

        mBd.tabCarLayout.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                // With only two pages, checking for the motorcycle page is the same as checking
                // that the car page is not showing.
                if (nowPage == PAGE_MOTOR) {
                    showCarLayout()
                }
            }
        }
    }

    private fun reqPenaltyInfo() {
        // Skips the request when the fragment is no longer attached, because the header and the
        // dialog both need the activity.
        if (activity == null) {
            return
        }

        // The request carries the stored birthday plus whatever uid fields setInputUid adds to the
        // same map.
        val request : HashMap<String, String> = HashMap()
        request["birthday"] = AuthHelper.getUserInfo().birthday
        AuthHelper.setInputUid(request)
        val header = WebApi.getHeader((activity as MainActivity).getUiLocale())
        val dialog = DialogUtil(requireActivity())
        // A null response and a response with success false are handled alike: both tabs show no
        // data, and the selected tab is left as it is.
        inquiryViewModel.postDrvPenaltyInfo(request, header, dialog) {
            if (it != null) {
                if (it.success) {
                    val result = it.result
                    data = result
                    // A list that is null or empty shows the no-data state, so the title reads "0"
                    // rather than the mark number; for example, an empty motorcycle list shows 0
                    // points.
                    if (result.motoPenaltyList.isNullOrEmpty()) {
                        setMotorNoData()
                    }
                    else {
                        setMotorInfo(result)
                    }

                    if (result.carPenaltyList.isNullOrEmpty()) {
                        setCarNoData()
                    }
                    else {
                        setCarInfo(result)
                    }

                    showMotorLayout()
                }
                else {
                    setMotorNoData()
                    setCarNoData()
                }
            }
            else {
                setMotorNoData()
                setCarNoData()
            }
        }
    }

    private fun setMotorInfo(
        data : DriverPenaltyResult
    ) {
        // The list is checked again here, so the method still falls back to the no-data state if
        // it is called with a null list.
        if(data.motoPenaltyList != null) {
            mBd.motorLayout.penaltyInfoTitle.text =
                String.format(getString(R.string.drv_penalty_motor_point), data.motoMarkNo)

            mBd.motorLayout.penaltyRecyclerView.visibility = View.VISIBLE
            mBd.motorLayout.examNoData.visibility = View.GONE

            // Assigning itemList replaces all of the adapter's rows with this response's list.
            motorPenaltyAdapter.itemList = data.motoPenaltyList
        }
        else {
            setMotorNoData()
        }
    }

    private fun setCarInfo(
        data : DriverPenaltyResult
    ) {
        // Car counterpart of setMotorInfo: the title is built from carMarkNo and the rows come
        // from carPenaltyList.
        if(data.carPenaltyList != null) {
            mBd.carLayout.penaltyInfoTitle.text =
                String.format(getString(R.string.drv_penalty_car_point), data.carMarkNo)

            mBd.carLayout.penaltyRecyclerView.visibility = View.VISIBLE
            mBd.carLayout.examNoData.visibility = View.GONE

            carPenaltyAdapter.itemList = data.carPenaltyList
        }
        else {
            setCarNoData()
        }
    }

    /**
     * Hides the list, shows the empty message and fills the title's placeholder with "0".
     */
    private fun setMotorNoData() {
        mBd.motorLayout.penaltyRecyclerView.visibility = View.GONE
        mBd.motorLayout.examNoData.visibility = View.VISIBLE
        mBd.motorLayout.penaltyInfoTitle.text =
            String.format(getString(R.string.drv_penalty_motor_point), "0")
    }

    private fun setCarNoData() {
        mBd.carLayout.penaltyRecyclerView.visibility = View.GONE
        mBd.carLayout.examNoData.visibility = View.VISIBLE
        mBd.carLayout.penaltyInfoTitle.text =
            String.format(getString(R.string.drv_penalty_car_point), "0")
    }

    private fun showMotorLayout() {
        // Does nothing if the fragment has no context, for example when the response arrives after
        // it has detached; nowPage is then left unchanged.
        context?.let { context ->
            mBd.tabMotorLayout.setBackgroundColor(Color.WHITE)
            mBd.tabMotorText.setTextColor(ContextCompat.getColor(context, R.color.blue_bar))
            mBd.tabMotorShadow.visibility = View.GONE

            mBd.tabCarLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_ea))
            mBd.tabCarText.setTextColor(ContextCompat.getColor(context, R.color.black33))
            mBd.tabCarShadow.visibility = View.VISIBLE

            mBd.motorLayout.root.visibility = View.VISIBLE
            mBd.carLayout.root.visibility = View.GONE

            nowPage = PAGE_MOTOR
        }
    }

    private fun showCarLayout() {
        // Mirror of showMotorLayout: the car tab becomes white and blue-texted, the motorcycle tab
        // turns grey with its shadow shown.
        context?.let { context ->
            mBd.tabCarLayout.setBackgroundColor(Color.WHITE)
            mBd.tabCarText.setTextColor(ContextCompat.getColor(context, R.color.blue_bar))
            mBd.tabCarShadow.visibility = View.GONE

            mBd.tabMotorLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_ea))
            mBd.tabMotorText.setTextColor(ContextCompat.getColor(context, R.color.black33))
            mBd.tabMotorShadow.visibility = View.VISIBLE

            mBd.motorLayout.root.visibility = View.GONE
            mBd.carLayout.root.visibility = View.VISIBLE

            nowPage = PAGE_CAR
        }
    }
}
