/*
 * Collects a vehicle plate number for the agreed fuel-fee deduction inquiry, validates it and
 * sends it to the server together with the signed-in user's birthday. The user's uid and birth
 * date are shown read-only from AuthHelper, and a text watcher shows the clear button only while
 * the plate field has text. When the server answers with status "0", the returned payment settings
 * are turned into a JSON string and handed to the list page through the shared HomeViewModel.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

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
import gov.elviria.m3.emv.app.phone.activity.service.fee.viewModel.FeeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.PaymentSetVO
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeAdInquiryBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper
import java.util.Locale

class FuelFeeAdInquiryFragment : Fragment() {
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var feeViewModel: FeeViewModel

    lateinit var mBd: FragmentFuelFeeAdInquiryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBd = FragmentFuelFeeAdInquiryBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeViewModel =
            ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        feeViewModel =
            ViewModelProvider(requireActivity() as MainActivity)[FeeViewModel::class.java]

        val setting = ToolBarSetting()
        setting.title = getString(R.string.menu_fuel_fee_agreed_deduction)
        setting.color = "blue"
        setting.showBackBtn = true
        homeViewModel.toolBarBg.postValue(setting)

        setView()
    }

    private fun setView() {
        // The identity fields come from the cached login data, and the birth date is formatted for
        // the activity's UI locale.
        mBd.displayUidText.setText(AuthHelper.userInfo.displayUid)
        mBd.displayBirthText.setText(AuthHelper.getBirth((activity as MainActivity).uiLocale))

        mBd.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                checkInput()
            }
        }

        mBd.vehicleNumET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button is shown on the first typed character and hidden as soon as the
                // field is empty, including when the code clears it.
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
        // The vehicle-number filter is applied after the watcher is attached and limits what can
        // be typed into the field.
        InputHelper().setVehicleNumFilter(mBd.vehicleNumET)
    }

    private fun checkInput() {
        val inputHelper = InputHelper()
        // The plate is upper-cased in the field itself before checking, so "abc123" becomes
        // "ABC123" both on screen and in the request.
        mBd.vehicleNumET.setText(mBd.vehicleNumET.text.toString().uppercase(Locale.getDefault()))
        // An empty plate and a plate rejected by checkCarNum show the same hint, and either case
        // stops before any request is made.
        if (mBd.vehicleNumET.text.toString().isEmpty()) {
            AlertUtil.showHint(activity as MainActivity, R.string.ff_ad_inquiry_plate_num_error)
            return
        } else if (!inputHelper.checkCarNum(mBd.vehicleNumET.text.toString())) {
            AlertUtil.showHint(activity as MainActivity, R.string.ff_ad_inquiry_plate_num_error)
            return
        }

        reqAdQuery()
    }

    private fun reqAdQuery() {
        val param = HashMap<String, String>()
        // The birthday comes from the stored user info rather than the displayed text, and
        // AuthHelper.setInputUid is given the same map.
        param["birthday"] = AuthHelper.userInfo.birthday
        param["plateNo"] = mBd.vehicleNumET.text.toString()
        AuthHelper.setInputUid(param)
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        feeViewModel.postFuelFeeAdQuery(param, header, DialogUtil(requireActivity())) {
            if (it?.success == true) {
                // The elvis operator binds tighter than ==, so a null status becomes "" and is
                // treated like any non-"0" status, which shows an error.
                if (it.status ?: "" == "0") {
                    homeViewModel.intentPage.postValue(
                        MessageEvent(MessageType.IntentPage).apply {
                            title = "FuelFeeAdListFragment"
                            // A null paymentSetVO is sent as an empty JSON array, so the list page
                            // always receives a list rather than null.
                            content = Gson().toJson(it.paymentSetVO ?: ArrayList<PaymentSetVO>())
                        }
                    )
                    // The plate is cleared after navigating, which also hides the clear button
                    // through the watcher.
                    mBd.vehicleNumET.setText("")
                } else {
                    // The call succeeded but the status was not "0", so the server's message is
                    // shown, or the system error text if it sent none.
                    AlertUtil.showHint(
                        activity as MainActivity,
                        it.errorMessage ?: getString(R.string.system_error)
                    )
                }
            } else {
                // A null response or success false is reported as a network error unless the
                // server supplied its own message.
                AlertUtil.showHint(
                    activity as MainActivity,
                    it?.errorMessage ?: getString(R.string.network_error)
                )
            }
        }
    }

}
