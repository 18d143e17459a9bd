/*
 * Shows the reply to a car mileage query. onCreate parses the "content" argument from JSON into a
 * CarMileResult. onViewCreated sets the toolbar, shows the first record's plate with the
 * characters beside '-' hidden, and lists dataList. When hasError is set, it also reveals an error
 * group that lists errorList with a second adapter.
 */
package gov.elviria.m3.emv.app.phone.activity.service.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.adapter.InspCarMileAdapter
import gov.elviria.m3.emv.app.phone.data.CarMileResult
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentCarMileResultBinding

class CarMileResultFragment : Fragment() {

    lateinit var mBd: FragmentCarMileResultBinding

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Assigned only when a "content" argument exists. Without it, reading this in onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var carMileResult: CarMileResult

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null && requireArguments().containsKey("content")) {
            carMileResult = Gson().fromJson(
                requireArguments().getString("content"), CarMileResult::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBd = FragmentCarMileResultBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]

        //set ToolBar
        homeViewModel.toolBarBg.postValue(ToolBarSetting().apply {
            title = getString(R.string.menu_car_mileage)
            color = "blue"
            showBackBtn = true
        })

        // When dataList is null, only the back button is wired: the plate text, both lists and the
        // error group keep their layout defaults.
        val mileList = carMileResult.dataList
        if (mileList != null) {
            // Masks the plate using the first record. The characters on each side of '-' become
            // '*', e.g. "ABC-1234" gives index 3 and "AB*-*234". With no record no plate is shown.
            // This expects at least one character before '-'.
            if (mileList.isEmpty()) {
                // No record, so there is no plate to show.
            } else if (mileList[0].plateNo.contains("-")) {
                val index = mileList[0].plateNo.indexOf('-')
                val part1 = mileList[0].plateNo.substring(0, index - 1)
                val part2 = mileList[0].plateNo.substring(index + 2)

                mBd.vehicleNoText.text = "$part1*-*$part2"
            } else {
                // A plate without '-' is shown unmasked.
                mBd.vehicleNoText.text = mileList[0].plateNo
            }

            mBd.mileRecyclerView.layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The main list uses the adapter built with false, and the error list below uses the
            // one built with true.
            val mileAdapter = InspCarMileAdapter(false)
            mBd.mileRecyclerView.adapter = mileAdapter

            mileAdapter.itemList = mileList

            // The error section sits inside the non-null dataList branch, so hasError has no
            // visible effect when dataList is null.
            if (carMileResult.hasError) {
                mBd.errorMileGroup.visibility = View.VISIBLE

                // A null errorMessage is shown as empty text, and a null errorList is shown as an
                // empty list.
                mBd.hintContent.text = carMileResult.errorMessage ?: ""

                mBd.errorRecyclerView.layoutManager = LinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                val errorAdapter = InspCarMileAdapter(true)
                mBd.errorRecyclerView.adapter = errorAdapter

                errorAdapter.itemList = carMileResult.errorList ?: arrayListOf()
            }
        }

        mBd.backBtn.setOnClickListener {
            // The back button routes through the activity's OnBackPressedDispatcher, so it behaves
            // the same as the system back action.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
