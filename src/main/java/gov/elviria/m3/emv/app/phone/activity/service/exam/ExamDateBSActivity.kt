/*
 * Shows a bottom sheet listing exam session entries passed in as JSON, and hands the chosen entry
 * back to the calling activity. doOnCreate inflates the layout, attaches the bottom sheet view and
 * its behavior, decodes the "rdSecListJson" extra into rdSecList, builds the list in initView and
 * only then runs initBottomSheet. Tapping a row turns its RdSecMap into an ExamRdSec, serializes
 * it under "rdSecData" and finishes with RESULT_OK, while the close button finishes with
 * RESULT_CANCELED.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.service.exam.adapter.ExamQueryDateAdapter
import gov.elviria.m3.emv.app.phone.base.BaseBottomSheetActivity
import gov.elviria.m3.emv.app.phone.data.ExamRdSec
import gov.elviria.m3.emv.app.phone.data.RdSecMap
import gov.elviria.m3.emv.app.phone.databinding.ActivityExamDateBsBinding
import gov.elviria.m3.emv.app.phone.util.LockableBottomSheetBehavior

class ExamDateBSActivity : BaseBottomSheetActivity() {

	private lateinit var mBd: ActivityExamDateBsBinding
	private lateinit var rdSecList: List<RdSecMap>

	override fun doOnCreate() {
		super.doOnCreate()
		mBd = ActivityExamDateBsBinding.inflate(layoutInflater)
		setContentView(mBd.root)
		// bottomSheet
		val bottomSheet = findViewById<RelativeLayout>(R.id.bottomSheet)
		// The layout must be assigned before the behavior is created from it on the next line.
		mBottomSheetLayout = bottomSheet
		mBottomSheetBehavior = LockableBottomSheetBehavior.from(mBottomSheetLayout)
		// statusBar
		setStatusBarColor(Color.TRANSPARENT, true)
		// inset padding
		setInsetsPadding()
		// Bundle
		intent?.extras?.let {
			val arrData = it.getString("rdSecListJson")
			// The TypeToken keeps the element type at runtime so Gson builds RdSecMap objects for
			// each element.
			rdSecList = Gson().fromJson<List<RdSecMap>>(
					arrData,
					object : TypeToken<List<RdSecMap>>() {}.type)
			initView()
		}
		initBottomSheet()
	}

	private fun initView() {

		with(mBd) {
			// close
			navCloseBtn.setOnClickListener {
				setResult(Activity.RESULT_CANCELED)
				finish()
			}

			// setup RecyclerView

			val layoutManager = LinearLayoutManager(this@ExamDateBSActivity)
			layoutManager.orientation = LinearLayoutManager.VERTICAL
			examDateRecyclerView.layoutManager = layoutManager

			// The adapter gets its own mutable copy, so changes it makes do not touch rdSecList.
			examDateRecyclerView.adapter =
					ExamQueryDateAdapter(rdSecList.toMutableList(), uiLocale, object : ExamQueryDateAdapter.OnItemClickListener {
						override fun onItemClick(rdSecItemMap: RdSecMap) {
							// Fields that RdSecMap does not carry are filled with empty strings.
							val rdSec = ExamRdSec(
									availableLicType = rdSecItemMap.availableLicType,
									availableLicTypeCode = rdSecItemMap.availableLicTypeCode,
									avaliableAmount = rdSecItemMap.avaliableAmount,
									divId = rdSecItemMap.divId,
									dmvNo = rdSecItemMap.dmvNo,
									dmvName = "",
									dmvAddr = "",
									remark = rdSecItemMap.remark,
									secDate = rdSecItemMap.secDate,
									secId = rdSecItemMap.secId,
									licenseType = "",
									licTypeText = ""
							)
							val intent = Intent().apply {
								putExtra("rdSecData", Gson().toJson(rdSec))
							}
							setResult(Activity.RESULT_OK, intent)
							finish()
						}
					})
		}
	}
}
