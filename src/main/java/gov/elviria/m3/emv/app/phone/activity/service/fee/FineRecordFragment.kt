/*
 * Shows two paged record lists for the signed-in user, fines and insurance payments, each in its
 * own tab. When the view is created, the fragment gets the view models shared through
 * MainActivity, posts the toolbar setup and calls setView. setView wires the tabs and "more"
 * buttons, resets the paging state and loads page 1 of fines. The insurance list is first
 * requested when its tab is opened while its list is still empty. Each response is appended to a
 * list kept by the fragment, and a copy of that list goes to the adapter.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.draranix.lite.util.DialogUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FineRecordAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.InsurePayRecordAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.viewModel.FeeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.FineRecordData
import gov.elviria.m3.emv.app.phone.data.InsurePayRecordData
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentFineRecordBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil

class FineRecordFragment : Fragment() {
    private lateinit var mBd: FragmentFineRecordBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var feeViewModel: FeeViewModel
    /**
     * Last page number requested for each list; the "more" buttons increment it before asking, and
     * a failed request does not step it back.
     */
    private var finePage = 1
    private var insurePage = 1
    private val PAGE_FINE = 0
    private val PAGE_INSURE = 1
    /**
     * Tracks the visible tab, not a page number; the nowPage parameters of the request methods
     * shadow this field inside them.
     */
    private var nowPage = PAGE_FINE
    private lateinit var fineAdapter: FineRecordAdapter
    /**
     * Holds every page loaded so far, in arrival order, and is the list that responses are
     * appended to.
     */
    private var mFineDataList = arrayListOf<FineRecordData>()
    private lateinit var insureAdapter: InsurePayRecordAdapter
    private var mInsureDataList = arrayListOf<InsurePayRecordData>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentFineRecordBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity makes both view models the same instances that other fragments
        // in MainActivity get; the cast throws if the host is another activity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        feeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(FeeViewModel::class.java)
        //toolbar
        val barSetting = ToolBarSetting()
        barSetting.title = getString(R.string.menu_fine_record)
        barSetting.color = "blue"
        barSetting.showBackBtn = true
        // postValue hands the setting to the toolbar's observers asynchronously on the main
        // thread.
        homeViewModel.toolBarBg.postValue(barSetting)
        setView()
    }

    private fun setView() {
        mBd.tabFineLayout.setOnClickListener {
            // Taps that the helper reports as a repeat within the 500 window are dropped before
            // any tab logic runs.
            if (ClickUtil.isFastDoubleClick(it, 500)) {
                return@setOnClickListener
            }
            // Re-tapping the active tab does nothing; switching resets the scroll position of the
            // fine area to the top.
            if (nowPage != PAGE_FINE) {
                mBd.fineLayout.scrollTo(0, 0)
                showFineLayout()
            }
        }
        mBd.tabInsureLayout.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) {
                return@setOnClickListener
            }
            if (nowPage == PAGE_FINE) {
                mBd.insureLayout.scrollTo(0, 0)
                showInsureLayout()
                // The insurance list loads lazily with insurePage, which is 1 here. If page 1 came
                // back with a null list, the list stays empty, so every later switch to this tab
                // requests page 1 again.
                if (mInsureDataList.isEmpty()) {
                    reqInsureRecord(insurePage)
                }
            }
        }
        mBd.fineRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            val uiLocale = (activity as MainActivity).uiLocale
            fineAdapter = FineRecordAdapter(uiLocale)
            adapter = fineAdapter
        }
        mBd.fineUidText.text = AuthHelper.userInfo.displayUid
        mBd.fineBirthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)
        mBd.fineMoreBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) {
                return@setOnClickListener
            }
            // Pre-increment, so with finePage at 1 a tap requests page 2 and leaves finePage at 2.
            reqFindRecord(++finePage)
        }
        mBd.insureRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            val uiLocale = (activity as MainActivity).uiLocale
            insureAdapter = InsurePayRecordAdapter(uiLocale)
            mBd.insureRecyclerView.adapter = insureAdapter
        }
        mBd.insureUidText.text = AuthHelper.userInfo.displayUid
        mBd.insureBirthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)
        mBd.insureMoreBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) {
                return@setOnClickListener
            }
            reqInsureRecord(++insurePage)
        }
        //init
        finePage = 1
        // Runs each time the view is built, so a recreated view starts over at page 1 with empty
        // lists and new adapters rather than showing old rows.
        mFineDataList = arrayListOf()
        insurePage = 1
        mInsureDataList = arrayListOf()
        reqFindRecord(finePage)
    }

    /**
     * Returns early when the fragment has no activity, since the header and the dialog both need
     * one. The callback handles four cases. A non-null list is appended. A null list hides the
     * more button, and on page 1 it also shows the empty text. An unsuccessful response shows its
     * message, or system_busy if there is none. A null response shows system_error. For both
     * failure cases, page 1 shows the no-data state, while later pages only hide the more button,
     * so rows already loaded stay visible.
     */
    private fun reqFindRecord(nowPage: Int) {
        if (activity == null) {
            return
        }
        //api
        val body: HashMap<String, Any?> = hashMapOf()
        body["birthday"] = AuthHelper.userInfo.birthday
        body["currentPage"] = nowPage
        // AuthHelper adds its own entries to the same map after birthday and currentPage are set.
        AuthHelper.setInputUid(body)
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        header["token"] = AuthHelper.userInfo.token
        feeViewModel.postFineRecord(body, header, DialogUtil(requireActivity())) {
            if (it != null) {
                if (it.success) {
                    val list = it.list
                    if (list != null) {
                        mFineDataList.addAll(list)
                        // A fresh ArrayList is passed each time, so the adapter never holds the
                        // list that later pages are appended to.
                        fineAdapter.submitList(ArrayList(mFineDataList))
                        // Visibility is set only for the first page; later pages just add rows. A
                        // non-null empty list on page 1 still shows the list area and the more
                        // button.
                        if (nowPage == 1) {
                            mBd.fineRecyclerView.visibility = View.VISIBLE
                            mBd.fineMoreBtn.visibility = View.VISIBLE
                            mBd.fineNoDataText.visibility = View.GONE
                        }
                    } else {
                        if (nowPage == 1) {
                            mBd.fineRecyclerView.visibility = View.GONE
                            mBd.fineNoDataText.visibility = View.VISIBLE
                        }
                        mBd.fineMoreBtn.visibility = View.GONE
                    }
                } else {
                    val errorMsg = it.errorMessage ?: getString(R.string.system_busy)
                    AlertUtil.showHint(activity as MainActivity, errorMsg)
                    if (nowPage == 1) showFineNoData() else mBd.fineMoreBtn.visibility = View.GONE
                }
            } else {
                AlertUtil.showHint(activity as MainActivity, getString(R.string.system_error))
                if (nowPage == 1) showFineNoData() else mBd.fineMoreBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Same request and response flow as reqFindRecord, but for the insurance tab, its page counter
     * and its views.
     */
    private fun reqInsureRecord(nowPage: Int) {
        if (activity == null) {
            return
        }
        //api
        val body: HashMap<String, Any?> = hashMapOf()
        body["birthday"] = AuthHelper.userInfo.birthday
        body["currentPage"] = nowPage
        AuthHelper.setInputUid(body)
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        header["token"] = AuthHelper.userInfo.token
        feeViewModel.postInsurePayRecord(body, header, DialogUtil(requireActivity())) {
            if (it != null) {
                if (it.success) {
                    val list = it.list
                    if (list != null) {
                        // Null entries in the response are dropped here before appending, unlike
                        // the fine list, which is appended as received.
                        mInsureDataList.addAll(list.filterNotNull())
                        insureAdapter.submitList(ArrayList(mInsureDataList))
                        if (nowPage == 1) {
                            mBd.insureRecyclerView.visibility = View.VISIBLE
                            mBd.insureMoreBtn.visibility = View.VISIBLE
                            mBd.insureNoDataText.visibility = View.GONE
                        }
                    } else {
                        if (nowPage == 1) {
                            mBd.insureRecyclerView.visibility = View.GONE
                            mBd.insureNoDataText.visibility = View.VISIBLE
                        }
                        mBd.insureMoreBtn.visibility = View.GONE
                    }
                } else {
                    val errorMsg = it.errorMessage ?: getString(R.string.system_busy)
                    AlertUtil.showHint(activity as MainActivity, errorMsg)
                    if (nowPage == 1) showInsureNoData() else mBd.insureMoreBtn.visibility = View.GONE
                }
            } else {
                AlertUtil.showHint(activity as MainActivity, getString(R.string.system_error))
                if (nowPage == 1) showInsureNoData() else mBd.insureMoreBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Restyles both tabs so the fine tab looks selected and shows its content. Everything is
     * inside context?.let, so with no context even nowPage stays unchanged.
     */
    private fun showFineLayout(){
        context?.let {
            mBd.tabFineLayout.setBackgroundColor(Color.WHITE)
            mBd.tabFineText.setTextColor(ContextCompat.getColor(it, R.color.blue_bar))
            mBd.tabFineShadow.visibility = View.GONE
            mBd.tabInsureLayout.setBackgroundColor(ContextCompat.getColor(it, R.color.grey_ea))
            mBd.tabInsureText.setTextColor(ContextCompat.getColor(it, R.color.black33))
            mBd.tabInsureShadow.visibility = View.VISIBLE
            mBd.fineLayout.visibility = View.VISIBLE
            mBd.insureLayout.visibility = View.GONE
            nowPage = PAGE_FINE
        }
    }

    /**
     * Mirror of showFineLayout that selects the insurance tab and sets nowPage to PAGE_INSURE.
     */
    private fun showInsureLayout(){
        context?.let {
            mBd.tabFineLayout.setBackgroundColor(ContextCompat.getColor(it, R.color.grey_ea))
            mBd.tabFineText.setTextColor(ContextCompat.getColor(it, R.color.black33))
            mBd.tabFineShadow.visibility = View.VISIBLE
            mBd.tabInsureLayout.setBackgroundColor(Color.WHITE)
            mBd.tabInsureText.setTextColor(ContextCompat.getColor(it, R.color.blue_bar))
            mBd.tabInsureShadow.visibility = View.GONE
            mBd.fineLayout.visibility = View.GONE
            mBd.insureLayout.visibility = View.VISIBLE
            nowPage = PAGE_INSURE
        }
    }

    /**
     * Used only when a first page fails; it hides the more button as well, so no further page can
     * be requested from this state.
     */
    private fun showFineNoData(){
        mBd.fineRecyclerView.visibility = View.GONE
        mBd.fineMoreBtn.visibility = View.GONE
        mBd.fineNoDataText.visibility = View.VISIBLE
    }

    /**
     * Insurance counterpart of showFineNoData, called only when the first insurance page fails.
     */
    private fun showInsureNoData(){
        mBd.insureRecyclerView.visibility = View.GONE
        mBd.insureMoreBtn.visibility = View.GONE
        mBd.insureNoDataText.visibility = View.VISIBLE
    }
}
