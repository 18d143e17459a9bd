/*
 * Shows the result of an inspection-date lookup: the plate number with part of it masked, and the
 * inspection date. onCreate parses the JSON "content" argument into CarInspDate. onViewCreated
 * then sets the toolbar through the activity-shared HomeViewModel and fills the views from that
 * object, so the argument must be present before the view is built.
 */
package gov.elviria.m3.emv.app.phone.activity.service.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.data.CarInspDate
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentInspectionDateResultBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper

class InspectionDateResultFragment : Fragment() {
    lateinit var mBd: FragmentInspectionDateResultBinding
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Assigned only in onCreate, and only when the arguments hold "content"; onViewCreated reads
     * it unconditionally.
     */
    private lateinit var carInspDate: CarInspDate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("content")) {
                carInspDate = Gson().fromJson(it.getString("content"), CarInspDate::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBd = FragmentInspectionDateResultBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)

        // 設定 toolbar 內容
        val setting = ToolBarSetting()
        setting.title = getString(R.string.page_title_inspection_date)
        setting.color = "blue"
        setting.showBackBtn = true
        homeViewModel.toolBarBg.postValue(setting)

        // 初始化頁面內容
        if (carInspDate.plateNo.isNotEmpty()){
            // An empty plate clears the label, and a plate with no hyphen is shown unmasked.
            mBd.vehicleNoText.text = if (carInspDate.plateNo.contains("-")) {
                // 前端遮罩
                val firstPeriodIndex = carInspDate.plateNo.indexOf("-") // 尋找第一個 - 的索引
                // The character on each side of the first hyphen becomes "*". For example,
                // "AB3-1234" has its hyphen at index 3, which gives "AB" + "*-*" + "234" =
                // "AB*-*234".
                val mosaicStr = carInspDate.plateNo.substring(0, firstPeriodIndex - 1) + "*-*" + carInspDate.plateNo.substring(
                    firstPeriodIndex + 2, carInspDate.plateNo.length) // 先把 - 前後一個字以及外側配成*號，再組回字串
                mosaicStr
            } else {
                carInspDate.plateNo ?: ""
            }
        } else {
            mBd.vehicleNoText.text = ""
        }
        // A missing exam date shows the "none" text; otherwise MiscHelper.getTWDate formats the
        // date with the activity's UI locale.
        if (carInspDate.examDate == null) {
            mBd.inspDateText.text = getString(R.string.text_none)
        } else {
            mBd.inspDateText.text = MiscHelper.getTWDate(carInspDate.examDate!!, (activity as MainActivity).uiLocale)
        }

        // 返回Button
        mBd.backBtn.setOnClickListener {
            // Goes through the back-press dispatcher, so this button acts the same as the system
            // back action.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
