/*
 * Settings screen where the user keeps one payment card and one bank account, each stored as a
 * JSON string under its own key in `SpUtil.getEncInstance`. On start it sets the toolbar, wires
 * every listener, shows the card tab and requests the bank list in the background. Each tab
 * follows the same cycle: read the stored string, fill the form either empty and editable or
 * masked and locked, validate and save on confirm, then redisplay from storage. The bank tab also
 * depends on `bankList` and `selectBankCode`, which are set by the network callback and by the
 * bank picker result.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.JsonUtil
import com.draranix.lite.util.SpUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.SettingViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.Bank
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentSettingPaymentInfoBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Hosted only by MainActivity: many calls cast `activity` or `requireActivity()` to it and would
 * throw under any other host.
 */
class SettingPaymentFragment() : Fragment() {
    /**
     * Set in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var mBd: FragmentSettingPaymentInfoBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var settingViewModel: SettingViewModel

    /**
     * Page ids only need to differ; `nowPage` holds one of these two values.
     */
    val PAGE_CARD: Int = 0
    val PAGE_BANK_ACCT: Int = 10

    /**
     * Starts on the card tab, matching the call to showCardLayout in onViewCreated.
     */
    var nowPage: Int = PAGE_CARD

    /**
     * Stays null until the bank list request returns a non-null response; while null, the bank
     * picker cannot open.
     */
    private var bankList: List<JsonUtil.JsonData>? = null
    /**
     * Key of the chosen bank, set by the picker result or restored from the saved account;
     * checkAcctInput looks it up in `bankList`.
     */
    private var selectBankCode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        mBd = FragmentSettingPaymentInfoBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to the activity, so other screens in MainActivity share
        // these instances, for example the toolbar state.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        settingViewModel = ViewModelProvider(requireActivity() as MainActivity).get(SettingViewModel::class.java)

        val toolBarSetting = ToolBarSetting()
        toolBarSetting.title = getString(R.string.home_setting)
        toolBarSetting.color = "blue"
        toolBarSetting.showBackBtn = true
        // postValue delivers the toolbar change through the main looper rather than setting it
        // synchronously.
        homeViewModel.toolBarBg.postValue(toolBarSetting)

        // Listeners are wired first, then the card form is filled from storage, then the bank list
        // request starts.
        setClick()
        showCardLayout()
        reqBankList()
    }

    private fun setClick() {
        mBd.tabCardLayout.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            // Acts only when switching from the other tab; clicking the tab already shown does
            // nothing.
            if (nowPage == PAGE_BANK_ACCT) {
                // `context` is null once the fragment is detached, so the click is ignored in that
                // case.
                val ctx = context ?: return@setOnClickListener
                mBd.tabCardLayout.setBackgroundColor(Color.WHITE)
                mBd.tabCardText.setTextColor(ContextCompat.getColor(ctx, R.color.blue_bar))
                mBd.tabCardShadow.visibility = View.GONE

                mBd.tabBankLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.grey_ea))
                mBd.tabBankText.setTextColor(ContextCompat.getColor(ctx, R.color.black33))
                mBd.tabBankShadow.visibility = View.VISIBLE

                mBd.acctLayout.root.visibility = View.GONE
                mBd.cardLayout.root.visibility = View.VISIBLE

                nowPage = PAGE_CARD
                // Any exception from reloading the form is discarded, so the tab switch above
                // stays in effect.
                try {
                    showCardLayout()
                } catch (e: Exception) {
                }
            }

        }
        mBd.tabBankLayout.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            // Mirror of the card tab handler, with the roles of the two tabs swapped.
            if (nowPage == PAGE_CARD) {
                val ctx = context ?: return@setOnClickListener
                mBd.tabBankLayout.setBackgroundColor(Color.WHITE)
                mBd.tabBankText.setTextColor(ContextCompat.getColor(ctx, R.color.blue_bar))
                mBd.tabBankShadow.visibility = View.GONE

                mBd.tabCardLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.grey_ea))
                mBd.tabCardText.setTextColor(ContextCompat.getColor(ctx, R.color.black33))
                mBd.tabCardShadow.visibility = View.VISIBLE

                mBd.cardLayout.root.visibility = View.GONE
                mBd.acctLayout.root.visibility = View.VISIBLE

                nowPage = PAGE_BANK_ACCT
                try {
                    showAcctLayout()
                } catch (e: Exception) {
                }
            }

        }

        // The year is read once, when the listeners are set up, so the choices do not change while
        // this view exists.
        val mYear = Calendar.getInstance().get(Calendar.YEAR)
        val inputHelper = InputHelper()

        //year select
        val yItemList = ArrayList<String>()
        // 0..10 is inclusive, giving eleven years; for a current year Y the choices run from Y to
        // Y+10.
        for (i in 0..10) {
            yItemList.add((mYear + i).toString())
        }
        mBd.cardLayout.cardValidYearText.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            AlertDialog.Builder(activity)
                .setItems(yItemList.toTypedArray()) { _, which ->
                    mBd.cardLayout.cardValidYearText.text = yItemList[which]
                }
                .create()
                .show()
        }

        //month select
        mBd.cardLayout.cardValidMonthText.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            AlertDialog.Builder(activity)
                .setItems(inputHelper.monthArray) { _, which ->
                    mBd.cardLayout.cardValidMonthText.text = inputHelper.monthArray[which]
                }
                .create()
                .show()
        }

        //check card info
        mBd.cardLayout.confirmBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            checkCardInput()
        }

        //delete card info
        mBd.cardLayout.clearBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            // Clearing stores an empty string, which showCardLayout treats as no saved card, so
            // the form comes back empty and editable.
            AlertDialog.Builder(activity)
                .setMessage(R.string.setting_pay_credit_card_clear_hint)
                .setPositiveButton(R.string.action_confirm) { _, _ ->
                    SpUtil.getEncInstance(activity as MainActivity).setStr(
                        "SPKEY_SETTING_CARD_INFO",
                        ""
                    )
                    showCardLayout()
                }
                .setNegativeButton(R.string.action_cancel) { _, _ ->
                }
                .create()
                .show()
        }

        //goto bank list
        mBd.acctLayout.bankInstText.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            // The list is null while the request is pending or after a null response, and the user
            // then sees a network error hint.
            if (bankList != null) {
                val intent = Intent(activity, BankSelectBsActivity::class.java)
                // The list is passed to the picker serialized as JSON in the "bankListJson" extra.
                intent.putExtra("bankListJson", Gson().toJson(bankList))
                selectBankLauncher.launch(intent)
            } else {
                AlertUtil.showHint(activity as MainActivity, R.string.network_error)
            }
        }

        //check acct info
        mBd.acctLayout.confirmBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            checkAcctInput()
        }

        //delete bank
        mBd.acctLayout.clearBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            AlertDialog.Builder(activity)
                .setMessage(R.string.setting_pay_bank_inst_clear_hint)
                .setPositiveButton(R.string.action_confirm) { _, _ ->
                    SpUtil.getEncInstance(activity as MainActivity).setStr(
                        "SPKEY_SETTING_ACCT_INFO",
                        ""
                    )
                    showAcctLayout()
                }
                .setNegativeButton(R.string.action_cancel) { _, _ ->
                }
                .create()
                .show()
        }

        //switch textFocus
        mBd.cardLayout.cardNumET1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 4) mBd.cardLayout.cardNumET2.requestFocus()
            }
        })
        mBd.cardLayout.cardNumET2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 4) mBd.cardLayout.cardNumET3.requestFocus()
            }
        })
        mBd.cardLayout.cardNumET3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 4) mBd.cardLayout.cardNumET4.requestFocus()
            }
        })
    }

    private fun reqBankList() {
        val request: HashMap<String, String> = HashMap<String, String>()
        // AuthHelper.setInputUid fills the request map, and the header is built from the host's
        // `uiLocale`.
        AuthHelper.setInputUid(request)
        val header: HashMap<String, String> = WebApi.getHeader((activity as MainActivity).uiLocale)
        settingViewModel.postBankList(
            request,
            header,
            DialogUtil(requireActivity()),
            { respParams: String? ->
                if (respParams != null){
                    bankList = respParams?.let { JsonUtil.getJsonDataList(it) }
                }
            }
        )
    }

    /**
     * The stored value is a JSON array of six strings in the order written by checkCardInput: four
     * number groups, the month, then the year. When it is empty, the form defaults to month "01"
     * and the current year and stays editable. Otherwise the number is shown masked and the inputs
     * are locked until the card is cleared.
     */
    private fun showCardLayout() {
        val cardJsonStr = SpUtil.getEncInstance(activity as MainActivity).getStr(
            "SPKEY_SETTING_CARD_INFO",
            ""
        )
        if (cardJsonStr.isEmpty()) {
            mBd.cardLayout.cardNumET1.setText("")
            mBd.cardLayout.cardNumET2.setText("")
            mBd.cardLayout.cardNumET3.setText("")
            mBd.cardLayout.cardNumET4.setText("")
            mBd.cardLayout.cardValidMonthText.setText("01")

            val calendar = Calendar.getInstance()
            mBd.cardLayout.cardValidYearText.setText(calendar.get(Calendar.YEAR).toString())

            mBd.cardLayout.clearBtn.visibility = View.GONE
            setCardInfoEnabled(true)
        } else {
            val cardInfo: Array<String> =
                Gson().fromJson(cardJsonStr, object : TypeToken<Array<String?>?>() {}.getType())
            mBd.cardLayout.cardNumET1.setText(cardInfo[0])
            // Keeps the first two digits of the second group, so "4567" shows as "45**"; a value
            // of two characters or fewer is shown as is.
            if(cardInfo[1].length > 2){
                mBd.cardLayout.cardNumET2.setText(cardInfo[1].substring(0..1) +"**")
            }else{
                mBd.cardLayout.cardNumET2.setText(cardInfo[1])
            }
            // The third group is always hidden and never read back from storage.
            mBd.cardLayout.cardNumET3.setText("****")
            mBd.cardLayout.cardNumET4.setText(cardInfo[3])
            mBd.cardLayout.cardValidMonthText.setText(cardInfo[4])
            mBd.cardLayout.cardValidYearText.setText(cardInfo[5])
            mBd.cardLayout.clearBtn.visibility = View.VISIBLE
            setCardInfoEnabled(false)
        }
    }

    /**
     * Restores the saved account from its JSON form, or empties the form when nothing is saved.
     * The account number is masked before display, and the form is locked while a saved account
     * exists.
     */
    private fun showAcctLayout() {
        val bankJsonStr = SpUtil.getEncInstance(activity as MainActivity).getStr(
            "SPKEY_SETTING_ACCT_INFO",
            ""
        )
        if (bankJsonStr.isEmpty()) {
            mBd.acctLayout.bankInstText.setText("")
            mBd.acctLayout.bankInstNameText.setText("")
            mBd.acctLayout.bankAcctET.setText("")
            mBd.acctLayout.clearBtn.visibility = View.GONE
            setAcctInfoEnabled(true)
        } else {
            val bank = Gson().fromJson(bankJsonStr, Bank::class.java)
            mBd.acctLayout.bankInstText.setText(bank.displayCode)
            mBd.acctLayout.bankInstNameText.setText(bank.name)
            // Masking keeps the first six characters. Over twelve characters, positions 6 to 11
            // become six stars and the rest is kept: "123456789012345" becomes "123456******345".
            // From seven to twelve characters, every character after the sixth is a star:
            // "1234567890" becomes "123456****". Six characters or fewer are shown unmasked.
            if(bank.acct.length > 6){
                val acctTxt = StringBuilder()
                if(bank.acct.length > 12){
                    acctTxt.append(bank.acct.substring(0, 6))
                    acctTxt.append("******")
                    acctTxt.append(bank.acct.substring(12, bank.acct.length))
                }else{
                    acctTxt.append(bank.acct.substring(0,6))
                    for(i in 6 until bank.acct.length){
                        acctTxt.append("*")
                    }
                }
                mBd.acctLayout.bankAcctET.setText(acctTxt.toString())
            }else{
                mBd.acctLayout.bankAcctET.setText(bank.acct)
            }
            // Restored here so that the key matches the displayed bank.
            selectBankCode = bank.code

            mBd.acctLayout.clearBtn.visibility = View.VISIBLE
            setAcctInfoEnabled(false)
        }
    }

    /**
     * Two checks run in turn: each group must be exactly four characters long, and then each must
     * be all digits. Only then is the card saved and redisplayed.
     */
    private fun checkCardInput() {
        if (mBd.cardLayout.cardNumET1.text.toString().length != 4
            || mBd.cardLayout.cardNumET2.text.toString().length != 4
            || mBd.cardLayout.cardNumET3.text.toString().length != 4
            || mBd.cardLayout.cardNumET4.text.toString().length != 4
        ) {
            AlertUtil.showHint(activity as MainActivity, R.string.setting_pay_incomplete_hint)
            return
        }

        // "12a4" passes the length check but fails here, so it shows the wrong-card hint rather
        // than the incomplete hint.
        if (!checkCardNum(mBd.cardLayout.cardNumET1.text.toString())
            || !checkCardNum(mBd.cardLayout.cardNumET2.text.toString())
            || !checkCardNum(mBd.cardLayout.cardNumET3.text.toString())
            || !checkCardNum(mBd.cardLayout.cardNumET4.text.toString())
        ) {
            AlertUtil.showHint(activity as MainActivity, R.string.error_wrong_card)
            return
        }

        // The index order must match what showCardLayout reads back: indices 0 to 3 are the
        // groups, 4 is the month and 5 is the year.
        val cardSaveData = Array(6) {""}
        cardSaveData[0] = mBd.cardLayout.cardNumET1.text.toString()
        cardSaveData[1] = mBd.cardLayout.cardNumET2.text.toString()
        cardSaveData[2] = mBd.cardLayout.cardNumET3.text.toString()
        cardSaveData[3] = mBd.cardLayout.cardNumET4.text.toString()
        cardSaveData[4] = mBd.cardLayout.cardValidMonthText.text.toString()
        cardSaveData[5] = mBd.cardLayout.cardValidYearText.text.toString()
        SpUtil.getEncInstance(activity as MainActivity).setStr(
            "SPKEY_SETTING_CARD_INFO",
            Gson().toJson(cardSaveData)
        )

        // Redisplaying from storage masks the number and disables the inputs, so the fields now
        // show the saved state.
        showCardLayout()

        //input valid
        AlertDialog.Builder(activity)
            .setMessage(R.string.setting_pay_save_pay_info_hint)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
            }
            .create()
            .show()
    }

    /**
     * Requires a bank and an account number, then builds a Bank from the `bankList` entry whose
     * key equals `selectBankCode`, saves it as JSON and redisplays the tab.
     */
    private fun checkAcctInput() {
        if (mBd.acctLayout.bankInstText.text.toString().length == 0
            || mBd.acctLayout.bankAcctET.text.toString().length == 0
        ) {
            AlertUtil.showHint(activity as MainActivity, R.string.setting_pay_incomplete_hint)
            return
        }

        // The Bank gets the entry key, the typed account, the text before the first "-" of the
        // entry value, and the full value. For a value "A1-Name", the third argument is "A1".
        val bankJsonTxt = bankList?.filter { it.key == selectBankCode }
        val selectBank = Bank(
            bankJsonTxt!![0].key,
            mBd.acctLayout.bankAcctET.text.toString(),
            bankJsonTxt!![0].value.split("-")[0],
            bankJsonTxt!![0].value
        )
        SpUtil.getEncInstance(activity as MainActivity).setStr(
            "SPKEY_SETTING_ACCT_INFO",
            Gson().toJson(selectBank)
        )

        // As on the card tab, reloading from storage masks the account number and locks the form.
        showAcctLayout()

        //input valid
        AlertDialog.Builder(activity)
            .setMessage(R.string.setting_pay_save_pay_info_hint)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
            }
            .create()
            .show()
    }

    /**
     * `matches` requires the whole string to fit, so only exactly four ASCII digits return true:
     * "0123" is accepted, while "123" and "12345" are rejected.
     */
    fun checkCardNum(num: String): Boolean {
        val pattern: Pattern = Pattern.compile("[0-9]{4}")
        val matcher: Matcher = pattern.matcher(num)
        return matcher.matches()
    }


    /**
     * Registered as a property initializer, so it is registered during fragment construction,
     * before the fragment is started, as the Activity Result API requires.
     */
    private val selectBankLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val intent = result.data ?: return@registerForActivityResult
            val b = intent.extras ?: return@registerForActivityResult

            // The picker returns the entry's display value under "name", not its key, so the match
            // below is done on `value`.
            val bankJsonTxt = b.getString("name", "")
            if (bankJsonTxt.length == 0)
                return@registerForActivityResult

            // The key of the matched entry becomes `selectBankCode`, which checkAcctInput later
            // uses to rebuild the Bank.
            val selectBank = bankList?.filter { it.value == bankJsonTxt }
            // The text before the first "-" goes into the institution field and the full value
            // into the name field, as in checkAcctInput.
            mBd.acctLayout.bankInstText.setText(selectBank!![0].value.split("-")[0])
            mBd.acctLayout.bankInstNameText.setText(selectBank[0].value)

            selectBankCode = selectBank[0].key
        }
    }

    /**
     * Locks or unlocks the card form as one unit. The number groups are also greyed with grey_a9
     * when locked and use black33 when editable; the month, year and confirm views are only
     * enabled or disabled.
     */
    private fun setCardInfoEnabled(enabled: Boolean) {
        mBd.cardLayout.cardNumET1.setEnabled(enabled)
        mBd.cardLayout.cardNumET2.setEnabled(enabled)
        mBd.cardLayout.cardNumET3.setEnabled(enabled)
        mBd.cardLayout.cardNumET4.setEnabled(enabled)

        val enableTxtColor = ContextCompat.getColor(activity as MainActivity, R.color.black33)
        val disableTxtColor = ContextCompat.getColor(activity as MainActivity, R.color.grey_a9)
        mBd.cardLayout.cardNumET1.setTextColor(if(enabled) enableTxtColor else disableTxtColor)
        mBd.cardLayout.cardNumET2.setTextColor(if(enabled) enableTxtColor else disableTxtColor)
        mBd.cardLayout.cardNumET3.setTextColor(if(enabled) enableTxtColor else disableTxtColor)
        mBd.cardLayout.cardNumET4.setTextColor(if(enabled) enableTxtColor else disableTxtColor)

        mBd.cardLayout.cardValidMonthText.setEnabled(enabled)
        mBd.cardLayout.cardValidYearText.setEnabled(enabled)
        mBd.cardLayout.confirmBtn.setEnabled(enabled)
    }

    /**
     * On the bank tab only the account field is recolored; the institution field and the confirm
     * button are only enabled or disabled.
     */
    private fun setAcctInfoEnabled(enabled: Boolean) {
        mBd.acctLayout.bankInstText.setEnabled(enabled)
        mBd.acctLayout.bankAcctET.setEnabled(enabled)
        mBd.acctLayout.confirmBtn.setEnabled(enabled)

        val enableTxtColor = ContextCompat.getColor(activity as MainActivity, R.color.black33)
        val disableTxtColor = ContextCompat.getColor(activity as MainActivity, R.color.grey_a9)
        mBd.acctLayout.bankAcctET.setTextColor(if(enabled) enableTxtColor else disableTxtColor)
    }
}
