/*
 * Collects a plate number and a production year and month, checks them, and posts a car mileage
 * query through InquiryViewModel. On a successful reply, it sends the result as JSON in an
 * IntentPage MessageEvent titled "CarMileResultFragment" through HomeViewModel.intentPage. Both
 * view models come from the hosting MainActivity's ViewModelProvider, so they are activity-scoped
 * rather than tied to this fragment. The pickers and the confirm button are wired once in setView.
 * onViewStateRestored then resets the fields to their defaults.
 */
package gov.elviria.m3.emv.app.phone.activity.service.inquiry

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.viewModel.InquiryViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.CarMileQuery
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentCarMileInquiryBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper

import java.util.Calendar

class CarMileInquiryFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var mBd: FragmentCarMileInquiryBinding

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var inquiryViewModel: InquiryViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBd = FragmentCarMileInquiryBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        inquiryViewModel = ViewModelProvider(requireActivity() as MainActivity)[InquiryViewModel::class.java]

        //set ToolBar
        homeViewModel.toolBarBg.postValue(ToolBarSetting().apply {
            title = getString(R.string.menu_car_mileage)
            color = "blue"
            showBackBtn = true
        })

        setView()
    }

    /**
     * This runs after onViewCreated and after saved view state is applied. The defaults written
     * here replace any restored year, month or plate text each time the view is recreated.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val thisYear: Int = Calendar.getInstance()[Calendar.YEAR]

        // The default year is thisYear - 10, which is entry 55 of yearArray.
        mBd.prodYearText.text = (thisYear - 10).toString()
        mBd.prodMonthText.text = "01"
        mBd.vehicleNumET.setText("")
    }

    private fun setView() {
        val thisYear: Int = Calendar.getInstance()[Calendar.YEAR]

        mBd.prodYearText.text = (thisYear - 10).toString()
        mBd.prodMonthText.text = "01"

        val inputHelper = InputHelper()

        val yearArray = arrayListOf<String>()
        // Builds 66 entries in ascending order, from thisYear - 65 at index 0 up to thisYear at
        // index 65.
        for (i in (65 downTo 0)) {
            yearArray.add((thisYear - i).toString())
        }

        /**年*/
        mBd.prodYearText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                // This fallback applies when the shown year is not in the list. It preselects
                // index 66 - 10 = 56, which is thisYear - 9.
                var index = yearArray.size - 10
                for (j in 0 until yearArray.size) {
                    if (yearArray[j] == mBd.prodYearText.text.toString()) {
                        index = j
                        break
                    }
                }
                // Picking a row writes that year and closes the dialog. The dialog has no buttons,
                // so cancelling it leaves the text unchanged.
                AlertDialog.Builder(activity).setSingleChoiceItems(
                    yearArray.toTypedArray(), index
                ) { dialog, i ->
                    mBd.prodYearText.text = yearArray[i]
                    dialog.dismiss()
                }.create().show()
            }
        }
        /**月*/
        mBd.prodMonthText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                // If the shown month is not found in monthArray, the first entry is preselected.
                var index = 0
                for (j in (inputHelper.monthArray.indices)) {
                    if (inputHelper.monthArray[j] == mBd.prodMonthText.text.toString()) {
                        index = j
                        break
                    }
                }
                AlertDialog.Builder(activity).setSingleChoiceItems(
                    inputHelper.monthArray, index
                ) { dialog, i ->
                    mBd.prodMonthText.text = inputHelper.monthArray[i]
                    dialog.dismiss()
                }.create().show()
            }
        }

        /**checkInput*/

        mBd.confirmBtn.setOnClickListener {
            // Taps that ClickUtil.isFastDoubleClick reports within 500 ms of the last one are
            // ignored, so repeated taps do not send duplicate queries.
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                checkInput()
            }
        }
        InputHelper().setVehicleNumFilter(mBd.vehicleNumET)
    }

    //檢查輸入資料
    private fun checkInput() {
        val inputHelper = InputHelper()
        // The checks run in order: empty plate, then plate format, then date. The first failure
        // shows a hint and returns before any request is built.
        if (mBd.vehicleNumET.text.toString().isEmpty()) {
            AlertUtil.showHint(
                activity as MainActivity, R.string.car_exam_enter_plate_no_hint
            )
            return
        }
        // The uppercased text is written back before checkCarNum, so both the format check and the
        // posted plateNo use the uppercase form.
        mBd.vehicleNumET.setText(mBd.vehicleNumET.text.toString().uppercase())
        if (!inputHelper.checkCarNum(mBd.vehicleNumET.text.toString())) {
            AlertUtil.showHint(
                activity as MainActivity, getString(R.string.vehicle_no_wrong_hint)
            )
            return
        }
        if (mBd.prodYearText.text.toString().isEmpty() || mBd.prodMonthText.text.toString().isEmpty()
        ) {
            AlertUtil.showHint(
                activity as MainActivity, R.string.car_mile_enter_prod_date_hint
            )
            return
        }
        val post = HashMap<String, Any?>()

        post["carType"] = "1"
        post["plateNo"] = mBd.vehicleNumET.text.toString()
        // The year is sent as an Int with 1911 subtracted, e.g. "2020" becomes 109. The picker
        // only offers numeric years, so toInt does not fail on picked values.
        post["year"] = mBd.prodYearText.text.toString().toInt() - 1911
        // The month is sent as its displayed string, e.g. "01", unlike the year, which is sent as
        // a number.
        post["month"] = mBd.prodMonthText.text.toString()
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)

        inquiryViewModel.postCarMileQuery(post, headers,
            DialogUtil(requireActivity())) { data: CarMileQuery? ->
            if (data != null && data.success && data.result != null) {
                MessageEvent(MessageType.IntentPage).let {
                    it.title = "CarMileResultFragment"
                    it.content = Gson().toJson(data.result)
                    homeViewModel.intentPage.postValue(it)
                }
            } else {
                // If the fragment has detached before the reply arrives, activity is null and the
                // error is dropped without a hint. A null reply or a null errorMessage falls back
                // to the system_error string.
                val act = activity ?: return@postCarMileQuery
                AlertUtil.showHint(
                    act, data?.errorMessage ?: act.getString(R.string.system_error)
                )
            }
        }
    }
}
