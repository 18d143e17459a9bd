/*
 * Looks up tour bus details from a vehicle plate number that the user enters. When the view is
 * created, it gets the HomeViewModel and MoreViewModel that belong to the activity, posts a blue
 * toolbar with a back button, and sets up the plate field, the clear button and the confirm
 * button. On confirm, the text is uppercased and written back, then checkInput validates it before
 * MoreViewModel.postBusQueryDetail sends the query. A successful result becomes a page-change
 * event on homeViewModel.intentPage, and any failure shows a hint.
 */
package gov.elviria.m3.emv.app.phone.activity.service.more

import android.content.Context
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
import gov.elviria.m3.emv.app.phone.activity.service.more.viewModel.MoreViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentTourBusInquiryBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper
import java.util.Locale

class TourBusInquiryFragment : Fragment() {

    private lateinit var moreViewModel: MoreViewModel

    private lateinit var mBd: FragmentTourBusInquiryBinding
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBd = FragmentTourBusInquiryBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models come from the activity's ViewModelProvider, so toolbar and navigation
        // events are shared with the host. The host must be a MainActivity, or this cast throws.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(
            HomeViewModel::class.java)
        moreViewModel = ViewModelProvider(requireActivity() as MainActivity).get(
            MoreViewModel::class.java)
        //View bg
        var toolBarSetting = ToolBarSetting()
        toolBarSetting.title = getString(R.string.menu_bus_vehicle_info)
        toolBarSetting.color = "blue"
        toolBarSetting.showBackBtn = true

        // postValue hands the toolbar setting to observers later on the main thread, not at once.
        homeViewModel.toolBarBg.postValue(toolBarSetting)

        mBd.vehicleNumET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // The clear button is visible only while the field has text. Emptying the field hides
            // it, and this includes the clear button's own setText("").
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) {
                    if (mBd.clearBtn.visibility == View.GONE) {
                        mBd.clearBtn.visibility = View.VISIBLE
                    }
                } else {
                    mBd.clearBtn.visibility = View.GONE
                }
            }
        })

        mBd.clearBtn.setOnClickListener {
            mBd.vehicleNumET.setText("")
        }
        //確認 Listener
        mBd.confirmBtn.setOnClickListener {
            // Taps that ClickUtil reports as a fast double click within 500 are ignored and start
            // no query.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // Uses the default locale, so "ab123" becomes "AB123". It is written back before
                // checkInput so that validation and the request both read the uppercased text.
                val value = mBd.vehicleNumET.text.toString().uppercase(Locale.getDefault())
                mBd.vehicleNumET.setText(value)
                checkInput()
            }
        }
        // The InputHelper filter limits which characters the plate field accepts.
        InputHelper().setVehicleNumFilter(mBd.vehicleNumET)
    }

    private fun checkInput() {

        val inputHelper = InputHelper()

        // The checks run in order: empty first, then format through checkCarNum. The request is
        // sent only when both pass.
        if (mBd.vehicleNumET.text.toString().isEmpty()) {
            AlertUtil.showHint(activity as MainActivity, getString(R.string.vehicle_no_empty_hint_2))

        } else if (!inputHelper.checkCarNum(mBd.vehicleNumET.text.toString())) {
            AlertUtil.showHint(activity as MainActivity, getString(R.string.vehicle_no_wrong_hint_2))

        } else {
            // The request body holds a single entry, the plate under the key plateNo.
            val param = HashMap<String, String>()
            param["plateNo"] = mBd.vehicleNumET.text.toString()
            moreViewModel.postBusQueryDetail(
                param,
                WebApi.getHeader((activity as MainActivity).uiLocale),
                DialogUtil(requireActivity() as Context)
            ) {
                // A null result counts as a network error. A result that fails, or that succeeds
                // without tourBusInfo, shows the server's errorMessage, or network_error when that
                // message is null.
                if (it != null) {
                    if (it.success && it.tourBusInfo != null) {

                        val valueStr = Gson().toJson(it.tourBusInfo)

                        // Bus info is passed to the target page as a JSON string
                        val pageMessageEvent = MessageEvent(MessageType.IntentPage)
                        // The title names the target page, and content carries the Gson JSON of
                        // tourBusInfo for that page to read.
                        pageMessageEvent.title = "TourBusInfoFragment"
                        pageMessageEvent.content = valueStr

                        homeViewModel.intentPage.postValue(pageMessageEvent)
                    } else {
                        AlertUtil.showHint(activity as MainActivity, it.errorMessage ?: getString(R.string.network_error))
                    }
                } else {
                    AlertUtil.showHint(activity as MainActivity, getString(R.string.network_error))
                }
            }
        }
    }
}
