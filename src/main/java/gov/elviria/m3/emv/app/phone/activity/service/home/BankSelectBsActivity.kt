/*
 * Shows a bottom-sheet list of banks that the caller passes in as JSON, lets the user narrow it
 * with a text filter, and returns the chosen entry's value to the caller. doOnCreate parses the
 * intent extras, and initView then wires the list, the filter field and the close button. Each
 * filter pass starts from the full list held in bankList, and a tap on an item ends the activity
 * with a result.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draranix.fcm.FirebaseAnalyticsMgr
import com.draranix.lite.util.JsonUtil.JsonData
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.service.home.adapter.BankSelectAdapter
import gov.elviria.m3.emv.app.phone.base.BaseBottomSheetActivity
import gov.elviria.m3.emv.app.phone.databinding.ActivityBankInstSelectBsBinding

class BankSelectBsActivity : BaseBottomSheetActivity() {
    private lateinit var mBd: ActivityBankInstSelectBsBinding
    private lateinit var adapter: BankSelectAdapter
    /**
     * Full parsed list from the intent, never replaced, so every filter pass starts from all
     * entries.
     */
    private lateinit var bankList: ArrayList<JsonData>
    /**
     * When true, filtering also matches on key, and the filter field switches to plain text input.
     */
    private var searchCode = false

    override fun doOnCreate() {
        super.doOnCreate()
        mBd = ActivityBankInstSelectBsBinding.inflate(layoutInflater)
        setContentView(mBd.root)
        // These base-class fields must be set before initBottomSheet runs at the end of
        // doOnCreate.
        mBottomSheetLayout = findViewById(R.id.bottomSheet)
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetLayout)
        setStatusBarColor(Color.TRANSPARENT, true)
        setInsetsPadding()

        // set View
        if (intent != null && intent.extras != null) {
            val bankListJson = intent.extras?.getString("bankListJson")
            searchCode = intent.extras?.getBoolean("searchCode", false) ?: false
            // The TypeToken keeps the generic element type, so Gson builds JsonData items for the
            // list.
            bankList = Gson().fromJson<ArrayList<JsonData>>(
                bankListJson,
                object : TypeToken<ArrayList<JsonData>>() {}.type
            )
            initView()
        }

        initBottomSheet()
    }

    private fun initView() {
        if (searchCode) {
            mBd.filterET.setHint(R.string.setting_pay_bank_inst_hint_2)
            mBd.filterET.inputType = InputType.TYPE_CLASS_TEXT
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBd.recyclerView.layoutManager = layoutManager
        mBd.recyclerView.requestFocus()
        // A tap returns the item's value under the "name" extra with RESULT_OK and closes the
        // sheet.
        adapter = BankSelectAdapter(bankList, searchCode, object : BankSelectAdapter.OnItemClickListener{
            override fun onItemClick(keyValue: JsonData) {
                val intent = Intent()
                intent.putExtra("name", keyValue.value)
                this@BankSelectBsActivity.setResult(Activity.RESULT_OK, intent)
                this@BankSelectBsActivity.finish()
            }
        })
        mBd.recyclerView.adapter = adapter

        mBd.filterET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if ( searchCode ) {
                    // Matching is case-sensitive substring search, and an empty query matches
                    // every entry, so clearing the field restores the full list; for example, with
                    // searchCode on, typing 8 keeps an entry whose key contains 8 even if its
                    // value does not.
                    adapter.filter(bankList.filter {
                        it.key.contains(s.toString()) ||
                        it.value.contains(s.toString())
                    })
                }else {
                    adapter.filter(bankList.filter { it.value.contains(s.toString()) })
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
        // Finishing without setResult leaves the caller with Android's default RESULT_CANCELED.
        mBd.closeBtn.setOnClickListener { this@BankSelectBsActivity.finish() }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsMgr.setCurrentScreen(
            this,
            "選擇金融單位",
            "BankSelectBsActivity"
        )
    }
}
