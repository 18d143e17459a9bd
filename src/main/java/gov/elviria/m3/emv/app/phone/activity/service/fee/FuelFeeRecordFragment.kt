/*
 * Shows the signed-in user's fuel fee payment records for one year in a list, with a tappable year
 * label that offers the current year and the five years before it. onCreateView inflates the
 * binding, and onViewCreated gets the activity-scoped view models, sets the toolbar and calls
 * setView. setView fills the user fields, wires the year picker and sends the first query. Every
 * query goes through reqFuelFeeRec, which always receives the year in ROC numbering and switches
 * between the list and the no-data text depending on the response.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FuelFeeRecordAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.viewModel.FeeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeRecordBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import java.util.Calendar
import java.util.Locale

class FuelFeeRecordFragment : Fragment() {

    /**
     * Set in onCreateView, so it must not be touched before the view exists.
     */
    private lateinit var mBd: FragmentFuelFeeRecordBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var feeViewModel: FeeViewModel

    /**
     * Created in setView before the first query, because the response callback writes into it.
     */
    private lateinit var mAdapter: FuelFeeRecordAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentFuelFeeRecordBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the toolbar state and fee data are shared with other
        // fragments of the same MainActivity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(
            HomeViewModel::class.java)
        feeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(
            FeeViewModel::class.java)

        val toolBarSetting = ToolBarSetting()
        toolBarSetting.title = getString(R.string.menu_fuel_fee_record)
        toolBarSetting.color = "blue"
        toolBarSetting.showBackBtn = true
        // postValue hands the setting to observers asynchronously, not before this method returns.
        homeViewModel.toolBarBg.postValue(toolBarSetting)

        // Runs after both view models are assigned, because setView immediately triggers a request
        // through feeViewModel.
        setView()
    }

    private fun setView() {
        mBd.recyclerView.layoutManager = LinearLayoutManager(activity).apply { orientation = RecyclerView.VERTICAL }
        mAdapter = FuelFeeRecordAdapter((activity as MainActivity).uiLocale)
        mBd.recyclerView.adapter = mAdapter

        mBd.ownerUidText.setText(AuthHelper.getUserInfo().displayUid)
        mBd.displayBirthText.setText(AuthHelper.getBirth((activity as MainActivity).uiLocale))

        val currentDate = Calendar.getInstance()
        // Republic of China (Minguo) year: Gregorian year minus 1911
        val currentTaiwanYear = currentDate.get(Calendar.YEAR)-1911
        val currentYear = currentDate.get(Calendar.YEAR)
        val yearText = getString(R.string.fuel_fee_record_year)

        // Only the display differs by locale. Traditional Chinese shows ROC years, and any other
        // locale shows Gregorian years, but both branches query with the ROC year.
        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            mBd.payYearText.text = String.format("%s%s", currentTaiwanYear ,yearText)
            mBd.payYearText.setOnClickListener {
                // The picker opens only when ClickUtil.isFastDoubleClick(it, 500) returns false.
                if (!ClickUtil.isFastDoubleClick(it, 500)) {
                    val yearList = arrayListOf<String>()
                    // Builds six years, oldest first. For ROC year 113 the list is 108 through
                    // 113.
                    for (i in 5 downTo 0) {
                        yearList.add((currentTaiwanYear - i).toString())
                    }

                    AlertDialog.Builder(activity as Context)
                        .setItems(yearList.toTypedArray()) { _ , which ->
                            mBd.payYearText.text = String.format("%s%s",  yearList[which], getString(R.string.fuel_fee_record_year))
                            // The item is already an ROC year, so it is sent unchanged.
                            reqFuelFeeRec((yearList[which]))
                        }
                        .create()
                        .show()
                }
            }

            reqFuelFeeRec(currentTaiwanYear.toString())
        }
        else {
            mBd.payYearText.text = currentYear.toString()
            mBd.payYearText.setOnClickListener {
                if (!ClickUtil.isFastDoubleClick(it, 500)) {
                    val yearList = arrayListOf<String>()
                    for (i in 5 downTo 0) {
                        yearList.add((currentYear - i).toString())
                    }

                    AlertDialog.Builder(activity as Context)
                        .setItems(yearList.toTypedArray()) { _ , which ->
                            mBd.payYearText.text = yearList[which].toString()
                            // The picked Gregorian year is converted back before querying. For
                            // example, 2021 - 1911 = 110.
                            reqFuelFeeRec((yearList[which].toInt() - 1911).toString())
                        }
                        .create()
                        .show()
                }
            }

            // The label shows Gregorian 2024, while the request carries "113".
            reqFuelFeeRec(currentTaiwanYear.toString())
        }
    }

    private fun reqFuelFeeRec(queryYear: String) {
        // Returns when the fragment is detached, since the casts to MainActivity below need a live
        // activity.
        if (activity == null) return

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        header["token"] = AuthHelper.getUserInfo().token

        // The request body carries the stored birthday and the ROC year under the key "quashYear".
        val body = hashMapOf<String, String>().apply {
            put("birthday", AuthHelper.getUserInfo().birthday)
            put("quashYear", queryYear)
        }

        // Passes the body to AuthHelper.setInputUid before it is sent.
        AuthHelper.setInputUid(body)

        feeViewModel.postFuelFeeRecord(
            body,
            header,
            DialogUtil((requireActivity() as Context)!!)
        ) {
            // There are three outcomes. A null response or an unsuccessful one shows an alert and
            // the no-data state. A successful one with a null or empty list shows only the no-data
            // state. Anything else fills the list.
            if (it != null) {
                if (it.success) {
                    if (it.fuelFeeRecordDataVoList.isNullOrEmpty()) {
                        showNoData()
                    }
                    else {
                        // Replacing the adapter's list swaps in the new year's records, and the
                        // visibility toggles mirror showNoData.
                        mAdapter.itemList = it.fuelFeeRecordDataVoList
                        mBd.noDataText.visibility = View.GONE
                        mBd.recyclerView.visibility = View.VISIBLE
                    }
                }
                else {
                    // Falls back to the generic system error text when the server sends no
                    // message.
                    AlertUtil.showHint(activity as MainActivity, it.errorMessage ?: getString(R.string.system_error))
                    showNoData()
                }
            }
            else {
                AlertUtil.showHint(activity as MainActivity, getString(R.string.system_error))
                showNoData()
            }
        }
    }

    /**
     * Used for every empty or failed result, so a previous year's list is hidden rather than left
     * on screen.
     */
    private fun showNoData() {
        mBd.recyclerView.visibility = View.GONE
        mBd.noDataText.visibility = View.VISIBLE
    }
}
