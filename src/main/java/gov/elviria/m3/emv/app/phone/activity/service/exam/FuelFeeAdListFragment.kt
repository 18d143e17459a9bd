/*
 * Shows the signed-in user's fuel-fee agreed-deduction list, where a user can cancel an existing
 * deduction or open account setup for a pending one. On view creation it sets the toolbar and user
 * details, reads the starting list from the "content" argument, and requests bank codes. The
 * adapter is built only once the bank-code reply arrives, because the adapter receives the bank
 * list when it is constructed. When the user comes back to the page, onStart queries the list
 * again by the first row's plate number. A successful cancel asks the user to confirm and then
 * runs the same query.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FuelFeeAdListAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.viewModel.FeeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.PaymentSetVO
import gov.elviria.m3.emv.app.phone.data.TfrAchBankCode
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeAdListBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper

class FuelFeeAdListFragment : Fragment() {

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var feeViewModel: FeeViewModel
    private lateinit var mAdapter: FuelFeeAdListAdapter
    lateinit var mBd: FragmentFuelFeeAdListBinding

    /**
     * Rows currently shown. This field lives on the fragment instance, so it keeps its contents
     * when only the view is recreated; that is how onViewCreated tells a first load from a return.
     */
    private var data: List<PaymentSetVO> = mutableListOf()
    private var bankList: List<TfrAchBankCode> = mutableListOf()
    private var plateNo: String = ""

    /**
     * True when the list was just read from the arguments, so the next onStart skips a query it
     * would only repeat.
     */
    private var isInit = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentFuelFeeAdListBinding.inflate(inflater, container, false)

        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to the activity, so toolbar and navigation state are shared
        // with other pages.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(
            HomeViewModel::class.java
        )
        feeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(
            FeeViewModel::class.java
        )

        // 設定 toolbar 顯示與 function
        homeViewModel.toolBarBg.postValue(
            ToolBarSetting().apply {
                title = getString(R.string.menu_fuel_fee_agreed_deduction)
                color = "blue"
                showBackBtn = true
            }
        )

        setView()

        // 接收資料
        arguments?.let { bn ->
            if (data.isNullOrEmpty()) {
                isInit = true
                // The argument holds a JSON array of PaymentSetVO rows.
                data = Gson().fromJson(
                    bn.getString("content"),
                    object : TypeToken<List<PaymentSetVO>>() {}.type
                )
            } else {
                isInit = false
            }

            // The bank list is requested only when arguments exist. Without arguments,
            // setRecyclerView never runs and no adapter is attached.
            reqBankList()
        }
    }

    override fun onStart() {
        super.onStart()
        // onViewCreated runs before onStart, so isInit is already decided here. On a first load
        // with arguments, onStart only clears the flag. On a later start, for example after going
        // back, it queries the list.
        if (!isInit) {
            if (data.isNotEmpty()) {
                // The query uses the first row's plate number. An empty list skips the query
                // entirely.
                plateNo = data[0].plateNo
                reqAdQuery()
            }
        } else {
            isInit = false
        }
    }

    // 初始設定
    private fun setView() {
        // UI
        mBd.displayUidText.text = AuthHelper.userInfo.displayUid
        mBd.displayBirthText.text =
            AuthHelper.getBirth((activity as MainActivity).getUiLocale())

        mBd.recyclerView.layoutManager = LinearLayoutManager(activity as MainActivity).apply {
            orientation = RecyclerView.VERTICAL
        }
    }

    // 查詢約定清單
    private fun reqAdQuery() {
        val json = hashMapOf<String, Any?>()
        json["birthday"] = AuthHelper.userInfo.birthday
        json["plateNo"] = plateNo
        AuthHelper.setInputUid(json)
        val header = WebApi.getHeader((activity as MainActivity).getUiLocale())
        // 呼叫
        feeViewModel.postFuelFeeAdQuery(
            json,
            header,
            DialogUtil(requireActivity())
        ) {
            //底下是呼叫後的動作
            if (it?.success == true) {
                // Only status "0" counts as success. A null status becomes "" and falls through to
                // the error hint.
                when (it.status ?: "") {
                    "0" -> {
                        data = it.paymentSetVO ?: mutableListOf()
                        // The bank-list reply may not have created the adapter yet. Storing the
                        // rows in data still lets setRecyclerView show them once that reply
                        // arrives.
                        if (::mAdapter.isInitialized) mAdapter.submitList(it.paymentSetVO)
                    }
                    else -> {
                        AlertUtil.showHint(
                            activity as MainActivity,
                            it.errorMessage ?: getString(R.string.system_error)
                        )
                    }
                }
            } else {
                AlertUtil.showHint(activity as MainActivity, it?.errorMessage ?: getString(R.string.network_error))
            }
        }
    }

    // 取得銀行代碼 List
    private fun reqBankList() {
        val json = hashMapOf<String, Any?>()
        json["birthday"] = AuthHelper.userInfo.birthday
        AuthHelper.setInputUid(json)
        val header = WebApi.getHeader((activity as MainActivity).getUiLocale())
        // 呼叫
        feeViewModel.postFuelFeeAdBankList(
            json,
            header,
            DialogUtil(requireActivity())
        ) {
            //底下是呼叫後的動作
            if (it?.success == true) {
                // A missing bank list from the server becomes an empty list.
                bankList = it.tfrAchBankCode ?: mutableListOf()
                setRecyclerView()
            } else {
                AlertUtil.showHint(activity as MainActivity, it?.errorMessage ?: getString(R.string.network_error))
                // The adapter is still built after a failure, using whatever bankList holds (empty
                // on a first load), so the rows appear anyway.
                setRecyclerView()
            }
        }
    }

    // 取消約定
    private fun reqAdCancel(mData: PaymentSetVO) {
        val json = hashMapOf<String, Any?>()
        json["plateNo"] = mData.plateNo
        json["regSeq"] = mData.regSeq
        json["carDmv"] = mData.carDmv
        json["carType"] = mData.carType
        AuthHelper.setInputUid(json)

        // The plate number is saved so that the refresh run after the user confirms queries the
        // same vehicle as the cancelled row.
        plateNo = mData.plateNo
        val header = WebApi.getHeader((activity as MainActivity).getUiLocale())
        // 呼叫
        feeViewModel.postFuelFeeAdCancelPaymentSet(
            json,
            header,
            DialogUtil(requireActivity())
        ) {
            //底下是呼叫後的動作
            if (it?.success == true) {
                when (it.status ?: "") {
                    "0" -> {
                        // This dialog cannot be dismissed by tapping outside it. Only its confirm
                        // button triggers the refresh.
                        AlertDialog.Builder(activity as MainActivity)
                            .setTitle(R.string.alert_msg)
                            .setMessage(R.string.ff_ad_list_item_cancel_success)
                            .setCancelable(false)
                            .setPositiveButton(R.string.action_confirm) { _, _ ->
                                reqAdQuery()
                            }
                            .show()
                    }
                    else -> {
                        AlertUtil.showHint(activity as MainActivity, it.errorMessage ?: getString(R.string.system_error))
                    }
                }
            } else {
                AlertUtil.showHint(activity as MainActivity, it?.errorMessage ?: getString(R.string.network_error))
            }
        }
    }

    // 設定 RecyclerView
    private fun setRecyclerView() {
        // Each call builds a new adapter with the current bank list and replaces any adapter
        // already attached to the RecyclerView.
        mAdapter = FuelFeeAdListAdapter(
            (activity as MainActivity).getUiLocale(),
            bankList,
            object : FuelFeeAdListAdapter.OnItemClickListener {
                override fun onItemClick(mData: PaymentSetVO) {
                    // A row with setPayment already has a deduction agreement, so tapping it asks
                    // the user to cancel. Any other row opens the account setup page.
                    if (mData.setPayment) {
                        // 已約定
                        AlertDialog.Builder(activity as MainActivity)
                            .setTitle(R.string.alert_msg)
                            .setMessage(R.string.ff_ad_list_item_cancel_ask)
                            .setCancelable(false)
                            .setPositiveButton(R.string.action_confirm) { view, i ->
                                reqAdCancel(mData)
                            }
                            .setNegativeButton(R.string.action_cancel) { view, i -> }
                            .show()
                    } else {
                        // 待約定 -> 設定約定帳戶
                        homeViewModel.intentPage.postValue(
                            MessageEvent(MessageType.IntentPage).apply {
                                // The target page is named by title, and the tapped row travels as
                                // JSON in content.
                                title = "FuelFeeAdSetAcctFragment"
                                content = Gson().toJson(mData)
                            }
                        )
                    }
                }
            }
        )

        mBd.recyclerView.apply {
            adapter = mAdapter
        }
        // Submits the current data, which a reqAdQuery reply may already have refreshed.
        mAdapter.submitList(data)
    }
}
