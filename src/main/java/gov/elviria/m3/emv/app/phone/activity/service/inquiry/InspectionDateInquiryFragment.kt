/*
 * Collects a vehicle type and a plate number, checks them, and requests the vehicle's inspection
 * date for the signed-in user. onViewCreated gets the activity-scoped view models, sets the
 * toolbar through HomeViewModel and wires the form in setView, and then onViewStateRestored clears
 * the form. The chosen type is kept in the type field as a numeric string. The type picker sets
 * it, and both validation and reqCarInspDate read it. On success the response is serialized to
 * JSON and posted through HomeViewModel as an IntentPage event naming
 * InspectionDateResultFragment.
 */
package gov.elviria.m3.emv.app.phone.activity.service.inquiry

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentInspectionDateInquiryBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper
import java.util.ArrayList
import java.util.HashMap

// 車輛定檢日期查詢之輸入頁
class InspectionDateInquiryFragment : Fragment() {
    /**
     * View binding assigned in onCreateView; every other method here reads it after that point.
     */
    lateinit var mBd: FragmentInspectionDateInquiryBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var inquiryViewModel: InquiryViewModel
    /**
     * Vehicle type code sent as carType; an empty string means no type has been picked, and
     * validation rejects it.
     */
    private var type = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBd = FragmentInspectionDateInquiryBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models come from the activity's provider, so they are shared with MainActivity
        // and with other fragments of the same activity rather than owned by this page.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        inquiryViewModel = ViewModelProvider(requireActivity() as MainActivity).get(InquiryViewModel::class.java)

        // Toolbar 設定
        val setting = ToolBarSetting()
        setting.title = getString(R.string.page_title_inspection_date)
        setting.color = "blue"
        setting.showBackBtn = true
        homeViewModel.toolBarBg.postValue(setting)

        setView()

    }

    /**
     * Runs after onViewCreated each time the view is created, so any restored type label, type
     * code or plate text is discarded and the form starts empty. Clearing the plate text also
     * makes the watcher hide the clear button.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        mBd.typeText.text = getString(R.string.car_type_select)
        type = ""
        mBd.vehicleNumET.setText("")

    }

    private fun setView() {
        mBd.typeText.text = getString(R.string.car_type_select)
        type = ""

        // Attaches InputHelper's vehicle-number filter to the plate field.
        InputHelper().setVehicleNumFilter(mBd.vehicleNumET)

        // typeItem
        val items: ArrayList<String> = ArrayList()
        // Order matters because the picker index becomes the type code: these three entries map to
        // "1", "2" and "3" in this order, so reordering them changes what is sent.
        items.add(getString(R.string.vehicle_type_car_2))
        items.add(getString(R.string.vehicle_type_trailer))
        items.add(getString(R.string.vehicle_type_motor_2))

        mBd.typeText.setOnClickListener {
            // The picker opens only when ClickUtil.isFastDoubleClick(it, 500) returns false.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val dialog: AlertDialog.Builder = AlertDialog.Builder(activity)
                dialog.setItems(items.toTypedArray()) { di, i ->
                    mBd.typeText.text = items[i]
                    // 車種代碼依選項順序為 1 起算
                    type = (i + 1).toString()
                }
                dialog.create().show()
            }
        }

        mBd.vehicleNumET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps the clear button in step with the field: it is visible while the field holds
            // text and gone when the field is empty, including after the clear button or
            // onViewStateRestored empties it.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    if (mBd.vehicleNumClearBtn.visibility == View.GONE) {
                        mBd.vehicleNumClearBtn.visibility = View.VISIBLE
                    }
                } else {
                    mBd.vehicleNumClearBtn.visibility = View.GONE
                }
            }

        })

        mBd.vehicleNumClearBtn.setOnClickListener {
            mBd.vehicleNumET.setText("")
        }

        //  查詢 Button
        mBd.confirmBtn.setOnClickListener {
            // Builds one message that lists every problem instead of stopping at the first one,
            // and sends the request only when nothing was appended.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val inputHelper = InputHelper()
                val noti = StringBuilder()

                if (type.isEmpty()){
                    noti.append(getString(R.string.car_exam_enter_vehicle_type_no_hint))
                }
                // With both the type and the plate missing, the message is the type hint, then the
                // comma string, then the short plate phrase. An empty plate on its own uses the
                // longer plate hint instead.
                if (mBd.vehicleNumET.text.toString().isEmpty()) {
                    if (noti.isNotEmpty()) {
                        noti.append(getString(R.string.text_comma))
                        noti.append(getString(R.string.car_exam_enter_plate_no))
                    } else {
                        noti.append(getString(R.string.car_exam_enter_plate_no_hint))
                    }
                } else if (!inputHelper.checkCarNum(mBd.vehicleNumET.text.toString())) {
                    if (noti.isNotEmpty()) {
                        noti.append("、")
                    }
                    noti.append(getString(R.string.vehicle_no_wrong_hint))
                }

                if (noti.isNotEmpty()) {
                    // Problems appear in a non-cancelable dialog whose confirm button only
                    // dismisses it, so the user stays on the form.
                    val dialog = AlertDialog.Builder(context)
                    dialog.setMessage(noti.toString())
                        .setCancelable(false)
                        .setPositiveButton(
                            R.string.action_confirm
                        ) { _, _ ->
                        }
                        .show()
                } else {
                    //  --API
                    reqCarInspDate()
                }
            }
        }
    }

    /**
     * Sends the plate, the type code and the stored user's birthday. The map is passed to
     * AuthHelper.setInputUid before the call, and the header carries the activity's UI locale.
     */
    private fun reqCarInspDate() {
        val param = HashMap<String, String?>()
        param["plateNo"] = mBd.vehicleNumET.text.toString()
        param["carType"] = type
        param["birthday"] = AuthHelper.getUserInfo().birthday

        AuthHelper.setInputUid(param)
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        // A null response is reported as a network error. An unsuccessful response shows its
        // errorMessage, or the network error text when errorMessage is null.
        inquiryViewModel.postCarInspDate(param, header, DialogUtil(requireActivity())) {
            if (it != null) {
                if (it.success) {
                    // Title names the result fragment and content holds the whole response as Gson
                    // JSON; InspectionDateResultFragment parses a "content" argument back into
                    // CarInspDate.
                    val event = MessageEvent(MessageType.IntentPage)
                    event.title = "InspectionDateResultFragment"
                    event.content = Gson().toJson(it)
                    homeViewModel.intentPage.postValue(event)
                } else {
                    AlertUtil.showHint(activity as MainActivity, it.errorMessage ?: getString(R.string.network_error))
                }
            } else {
                AlertUtil.showHint(activity as MainActivity, getString(R.string.network_error))
            }
        }
    }

}
