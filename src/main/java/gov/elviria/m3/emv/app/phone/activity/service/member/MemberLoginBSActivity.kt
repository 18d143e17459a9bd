/*
 * Runs a bottom-sheet login screen with three routes: non-member login (national ID plus birth
 * date), member login (ID plus password) and FIDO login, which hands off to an external verifier
 * app. Confirm handlers check the input, then chain view-model callbacks: a session already
 * holding a token is first torn down through reqPushClear and then reqLogout, which re-enters the
 * matching login request. A member login then registers for push, and both password-based logins
 * end in askRememberLogin, which returns RESULT_OK with the caller's page. The FIDO route finishes
 * only when a matching MessageEvent arrives over EventBus while the screen is started.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.draranix.fcm.FcmHelper
import com.draranix.lite.util.Base64Tool
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.ILog
import com.draranix.lite.util.SpUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.LoginViewModel
import gov.elviria.m3.emv.app.phone.base.BaseBottomSheetActivity
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.databinding.ActivityMemberLoginBsBinding
import gov.elviria.m3.emv.app.phone.util.AESEncrypt
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.DatePickerFragment
import gov.elviria.m3.emv.app.phone.util.LockableBottomSheetBehavior
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The selected ID fields, password and birth date live only in the views and selectBirth; login
 * state is written into the shared AuthHelper user info and the encrypted SpUtil store.
 */
class MemberLoginBSActivity : BaseBottomSheetActivity() {
  private lateinit var viewModel: LoginViewModel
  private lateinit var mBd: ActivityMemberLoginBsBinding
  private var tts: TextToSpeech? = null
  private var selectBirth: String = ""
  private val onlyMemberMode: String = "onlyMember"
  private val normalMode: String = "normal"
  /**
   * Starts as normalMode and becomes onlyMemberMode only when the launching intent's "mode" extra
   * equals "onlyMember".
   */
  private var loginMode: String = normalMode
  /**
   * Page value taken from the launching intent and handed back unchanged in every RESULT_OK intent
   * this screen sets.
   */
  private var page: String = ""
  /**
   * All three visibility flags start true, so each ID field starts as plain text with the open-eye
   * icon.
   */
  private var idVisible: Boolean = true
  private var fidoIdVisible: Boolean = true
  private var memberIdVisible: Boolean = true

  /**
   * Completes the FIDO route: only an event of type FIDO titled "FidoMemLoginBS" closes the
   * screen, returning RESULT_OK with the page. It is delivered on the main thread and only between
   * onStart and onStop, while the subscriber is registered.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: MessageEvent) {
    if (event.msgType == MessageType.FIDO && event.title == "FidoMemLoginBS") {
      val resultIntent = Intent()
      resultIntent.putExtra("page", page)
      setResult(Activity.RESULT_OK, resultIntent)
      finish()
    }
  }

  override fun doOnCreate() {
    super.doOnCreate()
    mBd = ActivityMemberLoginBsBinding.inflate(layoutInflater)
    setContentView(mBd.root)
    viewModel = ViewModelProvider(this)[LoginViewModel::class.java]

    // The swipe lock depends on from() returning a LockableBottomSheetBehavior; the cast on the
    // next line would throw otherwise.
    mBottomSheetLayout = findViewById(R.id.bottomSheet)
    mBottomSheetBehavior = LockableBottomSheetBehavior.from(mBottomSheetLayout)
    (mBottomSheetBehavior as LockableBottomSheetBehavior<RelativeLayout>).setSwipeEnabled(false)

    setStatusBarColor(0, true)
    setInsetsPadding()
    // Any exception from creating the speech engine is swallowed, which leaves tts null and makes
    // a later speak() call throw.
    try {
      createLanguageTTS()
    } catch (e: Exception) {
    }
    // With no extras, loginMode stays normal and page stays empty; initView still sets the member
    // and non-member root visibility from loginMode.
    intent?.extras?.let { bundle ->
      if (bundle.getString("mode", "") == onlyMemberMode) {
        loginMode = onlyMemberMode
        mBd.tabMemberLayout.visibility = View.GONE
        mBd.tabNonMemberLayout.visibility = View.GONE
        mBd.memberLayout.root.visibility = View.VISIBLE
        mBd.nonMemberLayout.root.visibility = View.GONE
        mBd.titleText.text = getString(R.string.page_title_member_id_verification)
      } else {
        mBd.tabMemberLayout.visibility = View.VISIBLE
        mBd.tabNonMemberLayout.visibility = View.VISIBLE
        mBd.memberLayout.root.visibility = View.GONE
        mBd.nonMemberLayout.root.visibility = View.VISIBLE
      }
      page = bundle.getString("page", "")
    }
    // Checked before initView attaches the radio listeners, so this initial check fires no
    // listener and the member and FIDO sub-layouts keep their layout-file visibility.
    mBd.memberLayout.memberRB.isChecked = true
    initView()
    initBottomSheet()
  }

  /**
   * Registration is paired with onStop, so a FIDO result event sent while the screen is stopped is
   * not delivered here.
   */
  override fun onStart() {
    super.onStart()
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  /**
   * Stops any utterance and releases the engine, then nulls it so nothing reuses the shut-down
   * instance.
   */
  override fun onDestroy() {
    tts?.stop()
    tts?.shutdown()
    tts = null
    super.onDestroy()
  }

  /**
   * The init callback runs asynchronously after construction, so the language, pitch, rate and
   * listener are applied only once the engine reports SUCCESS. A failed init leaves the engine
   * with its defaults.
   */
  private fun createLanguageTTS() {
    if (tts == null) {
      tts =
          TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {
              // Any availability result at or above LANG_AVAILABLE counts, which also covers the
              // country and variant levels; otherwise the engine keeps its default language.
              if (tts!!.isLanguageAvailable(Locale.CHINESE) >= TextToSpeech.LANG_AVAILABLE) {
                tts!!.language = Locale.CHINESE
              }
              tts!!.setPitch(1f)
              tts!!.setSpeechRate(1f)
              // The progress listener only logs the start, finish or error of each utterance.
              tts!!.setOnUtteranceProgressListener(
                  object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String) {
                      ILog.i("myLog", "onStart")
                    }

                    override fun onDone(utteranceId: String) {
                      ILog.i("myLog", "onDone")
                    }

                    override fun onError(utteranceId: String) {
                      ILog.i("myLog", "onError")
                    }
                  }
              )
            }
          }
    }
  }

  /**
   * Returns true only when accessibility is enabled and at least one enabled service gives spoken
   * feedback.
   */
  fun isScreenReaderOn(): Boolean {
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if (!am.isEnabled) {
      return false
    }
    val accessibilityServices: MutableList<AccessibilityServiceInfo> =
        am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
    return accessibilityServices.isNotEmpty()
  }

  /**
   * QUEUE_FLUSH drops anything still queued, and every utterance shares one fixed ID. Requires a
   * non-null tts, so it must run after doOnCreate created the engine and before onDestroy.
   */
  fun speak(speakText: String) {
    val acsParams = Bundle()
    acsParams.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID")
    tts!!.speak(speakText, TextToSpeech.QUEUE_FLUSH, acsParams, "UniqueID")
  }

  /**
   * An activity receives only the touches its views did not consume. When such a touch carries
   * FLAG_WINDOW_IS_OBSCURED, a non-cancelable dialog appears and the event is reported as
   * unhandled.
   */
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // refuse touches while another window overlays this screen
    if ((event!!.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0) {
      AlertDialog.Builder(this)
          .setTitle(R.string.app_name)
          .setMessage("偵測到畫面有第三方覆蓋，請關閉後再使用")
          .setPositiveButton("確定") { dialog, _ -> dialog.dismiss() }
          .setCancelable(false)
          .show()
      return false
    }
    return super.onTouchEvent(event)
  }

  /**
   * Sets the default birth date, wires every click listener and then forces the initial tab
   * styling and visible panel.
   */
  private fun initView() {
    val calendar: Calendar = Calendar.getInstance()
    // The default birth year is the current year minus 1911 and minus 35, so a current-year value
    // Y gives Y−1946. A result of 78 is stored as "078-01-01" and, in the Traditional Chinese
    // locale, shown as "078 / 01 / 01".
    var year = calendar.get(Calendar.YEAR) - 1911 - 35

    selectBirth = String.format("%03d-%02d-%02d", year, 1, 1)
    if (uiLocale == Locale.TRADITIONAL_CHINESE) {
      mBd.nonMemberLayout.birthText.text =
          String.format(
              "%03d / %02d / %02d",
              year,
              1,
          1
          )
    } else {
      // Other locales show a four-digit year, the current year minus 35, with January 1.
      // selectBirth keeps the three-digit offset-scale year either way.
      calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 35)
      year = calendar.get(Calendar.YEAR)
      mBd.nonMemberLayout.birthText.text =
          String.format(
              "%04d / %02d / %02d",
              year,
              1,
          1
          )
    }

    mBd.closeBtn.setOnClickListener { view -> this.finish() }
    // Shows the member panel and styles its tab as active. The non-member listener below mirrors
    // this exactly, and each ignores a second click within 500 ms.
    mBd.tabMemberLayout.setOnClickListener { view ->
      if (!ClickUtil.isFastDoubleClick(view, 500)) {
        mBd.tabMemberLayout.setBackgroundColor(Color.WHITE)
        mBd.tabMemberText.setTextColor(
            ContextCompat.getColor(this, R.color.blue_bar),
        )
        mBd.tabMemberShadow.visibility = View.GONE

        mBd.tabNonMemberLayout.setBackgroundColor(
            ContextCompat.getColor(this, R.color.grey_ea),
        )
        mBd.tabNonMemberText.setTextColor(
            ContextCompat.getColor(this, R.color.black33),
        )
        mBd.tabNonMemberShadow.visibility = View.VISIBLE

        mBd.memberLayout.root.visibility = View.VISIBLE
        mBd.nonMemberLayout.root.visibility = View.GONE
      }
    }
    mBd.tabNonMemberLayout.setOnClickListener { view ->
      if (!ClickUtil.isFastDoubleClick(view, 500)) {
        mBd.tabNonMemberLayout.setBackgroundColor(Color.WHITE)
        mBd.tabNonMemberText.setTextColor(
            ContextCompat.getColor(this, R.color.blue_bar),
        )
        mBd.tabNonMemberShadow.visibility = View.GONE

        mBd.tabMemberLayout.setBackgroundColor(
            ContextCompat.getColor(this, R.color.grey_ea),
        )
        mBd.tabMemberText.setTextColor(
            ContextCompat.getColor(this, R.color.black33),
        )
        mBd.tabMemberShadow.visibility = View.VISIBLE

        mBd.memberLayout.root.visibility = View.GONE
        mBd.nonMemberLayout.root.visibility = View.VISIBLE
      }
    }
    // birthday
    mBd.nonMemberLayout.birthText.setOnClickListener { view ->
      if (!ClickUtil.isFastDoubleClick(view, 500)) {
        // Seeds the picker from selectBirth. The split yields three parts for the "yyy-MM-dd"
        // form, so "078-01-01" becomes 78, 1, 1; fewer than three parts fall back to the current
        // year minus 1946, month 1, day 1.
        hideKeyboard()
        val calendar: Calendar = Calendar.getInstance()
        var currentYear = calendar.get(Calendar.YEAR)
        var selectedYear = currentYear - (35 + 1911)
        var selectedMonth = 1
        var selectedDay = 1

        // current select birth
        val sSelect =
            if (selectBirth.isNotEmpty()) {
              selectBirth.split("-")
            } else {
              arrayListOf()
            }
        if (sSelect.size > 2) {
          selectedYear = sSelect[0].toInt()
          selectedMonth = sSelect[1].toInt()
          selectedDay = sSelect[2].toInt()
        }
        // The last three arguments give today in the same offset year scale, with Calendar.MONTH
        // (zero-based) raised by one to a 1-based month.
        val datePicker: DatePickerFragment =
            DatePickerFragment(
                uiLocale,
                selectedYear,
                selectedMonth,
                selectedDay,
                2,
                1,
                1,
                currentYear - 1911,
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            ) { year, month, day ->
              // onDateSet method
              selectBirth = String.format("%03d-%02d-%02d", year, month, day)
              // The picker reports an offset-scale year, which is stored as is: picking 80, 5, 9
              // stores "080-05-09". Only the non-Traditional-Chinese label adds 1911 back to show
              // a four-digit year.
              if (uiLocale == Locale.TRADITIONAL_CHINESE) {
                mBd.nonMemberLayout.birthText.text =
                    String.format("%03d / %02d / %02d", year, month, day)
              } else {
                currentYear = year + 1911
                mBd.nonMemberLayout.birthText.text =
                    String.format("%04d / %02d / %02d", currentYear, month, day)
              }
            }
        datePicker.show(supportFragmentManager, "date picker")
      }
    }
    // id visible
    mBd.nonMemberLayout.idEyeBtn.setImageResource(
        if (idVisible) {
          R.drawable.ic_eye_visible
        } else {
          R.drawable.ic_eye_invisible
        }
    )
    // Toggles between plain and masked text. The member and FIDO eye buttons below repeat this
    // pattern for their own fields and flags.
    mBd.nonMemberLayout.idEyeBtn.setOnClickListener { view ->
      if (!ClickUtil.isFastDoubleClick(view, 500)) {
        idVisible = !idVisible
        mBd.nonMemberLayout.idEyeBtn.setImageResource(
            if (idVisible) {
              R.drawable.ic_eye_visible
            } else {
              R.drawable.ic_eye_invisible
            }
        )
        // A null transformation shows the raw characters, and the password transformation masks
        // them.
        mBd.nonMemberLayout.idET.transformationMethod =
            if (idVisible) {
              null
            } else {
              PasswordTransformationMethod.getInstance()
            }
        // Changing the transformation resets the cursor, so it is moved back to the end of the
        // text.
        mBd.nonMemberLayout.idET.setSelection(mBd.nonMemberLayout.idET.text.length)
        // The content description follows the new state, so screen readers announce whether the ID
        // is shown and what a double tap will do.
        mBd.nonMemberLayout.idEyeBtn.contentDescription =
            if (idVisible) {
              "顯示身分證字號文字，輕觸兩下隱藏文字。"
            } else {
              "隱藏身分證字號文字，輕觸兩下顯示文字。"
            }
      }
    }

    // confirm check
    mBd.nonMemberLayout.confirmBtn.setOnClickListener { view ->
      if (!ClickUtil.isFastDoubleClick(view, 500)) {
        // Because initView always sets a default, selectBirth is non-empty here, so in practice
        // only an empty ID reaches this hint.
        if (mBd.nonMemberLayout.idET.text.toString().isEmpty() || selectBirth.isEmpty()) {
          AlertUtil.showHint(this, R.string.error_enter_user_info)
          return@setOnClickListener
        }
        // The ID must be exactly 10 characters before viewModel.checkId is consulted.
        if (mBd.nonMemberLayout.idET.text.toString().length != 10) {
          AlertUtil.showHint(this, R.string.error_wrong_user_id_1)
          return@setOnClickListener
        }
        // A passing ID then goes straight to reqNonMemberLogin when there is no token; otherwise
        // the current session is cleared first through reqPushClear("NON_MEMBER").
        if (!viewModel.checkId(mBd.nonMemberLayout.idET)) {
          AlertUtil.showHint(this, R.string.error_wrong_user_id_2)
          return@setOnClickListener
        }
        // reqLogin
        if (AuthHelper.getUserInfo().token.isEmpty()) {
          // 未登入
          reqNonMemberLogin()
        } else {
          // 已登入
          reqPushClear("NON_MEMBER")
        }
      }
    }

    mBd.memberLayout.idEyeBtn.setImageResource(
        if (memberIdVisible) {
          R.drawable.ic_eye_visible
        } else {
          R.drawable.ic_eye_invisible
        }
    )
    mBd.memberLayout.idEyeBtn.setOnClickListener { view ->
      if (!ClickUtil.isFastDoubleClick(view, 500)) {
        memberIdVisible = !memberIdVisible
        mBd.memberLayout.idEyeBtn.setImageResource(
            if (memberIdVisible) {
              R.drawable.ic_eye_visible
            } else {
              R.drawable.ic_eye_invisible
            }
        )
        mBd.memberLayout.idET.transformationMethod =
            if (memberIdVisible) {
              null
            } else {
              PasswordTransformationMethod.getInstance()
            }
        mBd.memberLayout.idET.setSelection(mBd.memberLayout.idET.text.length)
        mBd.memberLayout.idEyeBtn.contentDescription =
            if (memberIdVisible) {
              "顯示身分證字號文字，輕觸兩下隱藏文字。"
            } else {
              "隱藏身分證字號文字，輕觸兩下顯示文字。"
            }
      }
    }

    // Fido id visible
    mBd.memberLayout.fidoIdEyeBtn.setImageResource(
        if (fidoIdVisible) {
          R.drawable.ic_eye_visible
        } else {
          R.drawable.ic_eye_invisible
        }
    )
    mBd.memberLayout.fidoIdEyeBtn.setOnClickListener { view ->
      if (!ClickUtil.isFastDoubleClick(view, 500)) {
        fidoIdVisible = !fidoIdVisible
        mBd.memberLayout.fidoIdEyeBtn.setImageResource(
            if (fidoIdVisible) {
              R.drawable.ic_eye_visible
            } else {
              R.drawable.ic_eye_invisible
            }
        )
        mBd.memberLayout.fidoIdET.transformationMethod =
            if (fidoIdVisible) {
              null
            } else {
              PasswordTransformationMethod.getInstance()
            }
        mBd.memberLayout.fidoIdET.setSelection(mBd.memberLayout.fidoIdET.text.length)
        mBd.memberLayout.fidoIdEyeBtn.contentDescription =
            if (fidoIdVisible) {
              "顯示身分證字號文字，輕觸兩下隱藏文字。"
            } else {
              "隱藏身分證字號文字，輕觸兩下顯示文字。"
            }
      }
    }

    // The member and FIDO radio buttons switch the two sub-forms inside the member panel. Only the
    // newly checked button acts, so each change is handled once.
    mBd.memberLayout.memberRB.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        mBd.memberLayout.memberLayout.visibility = View.VISIBLE
        mBd.memberLayout.fidoLayout.visibility = View.GONE

      }
    }
    mBd.memberLayout.fidoRB.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        mBd.memberLayout.memberLayout.visibility = View.GONE
        mBd.memberLayout.fidoLayout.visibility = View.VISIBLE

      }
    }

    // confirm check
    mBd.memberLayout.confirmBtn.setOnClickListener { view ->
      if (!ClickUtil.isFastDoubleClick(view, 500)) {
        // The radio state decides the route: password login when memberRB is checked, FIDO
        // otherwise.
        if (mBd.memberLayout.memberRB.isChecked){
          // 會員登入
          checkMemLogin()
        } else {
          // FIDO登入
          checkFidoLogin()
        }
      }
    }
    // hint Text
    mBd.memberLayout.memberHintContent.text =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          // On API 24 and above, the FROM_HTML_MODE_LEGACY overload is used; older devices fall
          // back to the deprecated single-argument call.
          Html.fromHtml(getString(R.string.login_pw_hint), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
          @Suppress("DEPRECATION") Html.fromHtml(getString(R.string.login_pw_hint))
        }
    mBd.memberLayout.memberHintContent.isClickable = true
    // LinkMovementMethod is needed for the anchors in the hint text to respond to taps.
    mBd.memberLayout.memberHintContent.movementMethod = LinkMovementMethod.getInstance()

    // Styles the non-member tab as active whatever the mode; in onlyMember mode both tabs are
    // already hidden, so this shows only in normal mode.
    mBd.tabNonMemberLayout.setBackgroundColor(Color.WHITE)
    mBd.tabNonMemberText.setTextColor(
        ContextCompat.getColor(this, R.color.blue_bar),
    )
    mBd.tabNonMemberShadow.visibility = View.GONE

    mBd.tabMemberLayout.setBackgroundColor(
        ContextCompat.getColor(this, R.color.grey_ea),
    )
    mBd.tabMemberText.setTextColor(
        ContextCompat.getColor(this, R.color.black33),
    )
    mBd.tabMemberShadow.visibility = View.VISIBLE

    // Re-applies the panel visibility for the mode after the tab styling, so the panel matches
    // loginMode.
    if (loginMode == onlyMemberMode) {
      mBd.memberLayout.root.visibility = View.VISIBLE
      mBd.nonMemberLayout.root.visibility = View.GONE
    } else {
      mBd.memberLayout.root.visibility = View.GONE
      mBd.nonMemberLayout.root.visibility = View.VISIBLE
    }
  }

  /**
   * Validates the member form in order: both fields non-empty, an ID of exactly 10 characters,
   * then viewModel.checkId. The first failure shows its hint and stops.
   */
  private fun checkMemLogin() {
    // confirm check
    if (mBd.memberLayout.idET.text.toString().isEmpty() ||
        mBd.memberLayout.pwdET.text.toString().isEmpty()) {
      AlertUtil.showHint(this, R.string.error_enter_login_info)
      return
    }
    if (mBd.memberLayout.idET.text.toString().length != 10) {
      AlertUtil.showHint(this, R.string.error_wrong_user_id_1)
      return
    }
    if (!viewModel.checkId(mBd.memberLayout.idET)) {
      AlertUtil.showHint(this, R.string.error_wrong_user_id_2)
      return
    }
    val newUserId = mBd.memberLayout.idET.text.toString()
    // When the ID differs from the one stored at the last login, the saved card and account
    // settings are blanked so the new user does not inherit them.
    val lastId = SpUtil.getEncInstance(this).getStr("SPKEY_USER_ID_INFO", "")
    if (newUserId != lastId) {
      SpUtil.getEncInstance(this).setStr("SPKEY_SETTING_CARD_INFO", "")
      SpUtil.getEncInstance(this).setStr("SPKEY_SETTING_ACCT_INFO", "")
    }

    // An existing token means a session is active, so it is cleared and logged out before
    // reqLogout re-runs reqMemberLogin.
    if (AuthHelper.getUserInfo().token.isEmpty()) {
      // 未登入
      reqMemberLogin()
    } else {
      // 已登入
      reqPushClear("MEMBER")
    }
  }

  /**
   * Applies the same empty, length and checkId checks to the FIDO ID field, then requests a
   * ticket.
   */
  private fun checkFidoLogin() {
    // confirm check
    if (mBd.memberLayout.fidoIdET.text.toString().isEmpty()) {
      AlertUtil.showHint(this, R.string.error_enter_login_id)
      return
    }
    if (mBd.memberLayout.fidoIdET.text.toString().length != 10) {
      AlertUtil.showHint(this, R.string.error_wrong_user_id_1)
      return
    }
    if (!viewModel.checkId(mBd.memberLayout.fidoIdET)) {
      AlertUtil.showHint(this, R.string.error_wrong_user_id_2)
      return
    }
    reqSpTicket()
  }

  private fun reqSpTicket() {
    // Encrypts the FIDO ID with AuthHelper.defIV and givenKey; the same call shape encrypts every
    // uid sent from this screen.
    val uid = AESEncrypt.encrypt(mBd.memberLayout.fidoIdET.text.toString(), AuthHelper.defIV, AuthHelper.givenKey,AuthHelper.use2023aes)
    val paramMap: HashMap<String, Any> = HashMap()
    paramMap["uid"] = uid
    // Only a successful result with a non-empty sp_ticket leads to the external verifier. Any
    // other outcome shows the server's errorMessage when present, or the system-busy hint.
    viewModel.postGetFidoSpTicket(paramMap, DialogUtil(this)) { result ->
      if (result != null && result.success) {
        if (!result.sp_ticket.isNullOrEmpty()) {
          intentFidoVerify(result.sp_ticket)
          return@postGetFidoSpTicket
        }
      }

      if (!result?.errorMessage.isNullOrEmpty()) {
        AlertUtil.showHint(this, result?.errorMessage!!)
      } else {
        AlertUtil.showHint(this, R.string.system_busy)
      }
    }
  }

  /**
   * Builds a custom-scheme URI carrying the ticket, a Base64-encoded return URI and a Base64 JSON
   * of page and uid, then starts an implicit intent for it.
   */
  private fun intentFidoVerify(spTicket: String?) {
    try {
      val rtnJson = "{\"page\":\"" + page + "\",\"uid\":\"" + mBd.memberLayout.fidoIdET.text + "\"}"
      val intent = Intent()
      // The rtn_val JSON is built by string concatenation from page and the raw FIDO ID text.
      val data =
          "mobilemoica://moica.moi.gov.tw/a2a/verifySign?sp_ticket=" +
              spTicket +
              "&rtn_url=" +
              Base64Tool.encode("mvdisbymoica://start_mainactivity/homepage") +
              "&rtn_val=" +
              Base64Tool.encodeNoWrap(rtnJson)

      intent.addCategory(Intent.CATEGORY_BROWSABLE)
      intent.addCategory(Intent.CATEGORY_DEFAULT)
      val uri = Uri.parse(data)
      // A URI with no path makes uri.path!! throw, which the catch below turns into the same hint
      // as a missing app.
      ILog.i("url", uri.path!!)
      intent.data = uri
      startActivity(intent)
    } catch (e: Exception) {
      // Reached when startActivity finds no handler or any earlier step throws.
      AlertUtil.showHint(this, getString(R.string.fido_not_install_hint))
    }
  }

  /**
   * Sends the encrypted ID and password. A non-empty code means rejection: code "1" and code "4"
   * show their own hints, and any other code returns with no message.
   */
  private fun reqMemberLogin() {
    val uid =
      AESEncrypt.encrypt(mBd.memberLayout.idET.text.toString(), AuthHelper.defIV, AuthHelper.givenKey,AuthHelper.use2023aes)
    val passWord =
      AESEncrypt.encrypt(mBd.memberLayout.pwdET.text.toString(), AuthHelper.defIV, AuthHelper.givenKey,AuthHelper.use2023aes)

    val paramMap: HashMap<String, Any> = HashMap()
    paramMap["uid"] = uid
    paramMap["pcode"] = passWord
    viewModel.postAuthLogin(paramMap, DialogUtil(this)) { vo ->
      if (vo != null) {
        if (!vo.code.isNullOrEmpty()) {
          if (vo.code == "1") {
            AlertUtil.showHint(this, R.string.error_member_login)
          } else if (vo.code == "4") {
            AlertUtil.showHint(this, R.string.error_member_login_code_4)
          }
          return@postAuthLogin
        }
        // With non-short-circuit `or`, both checks run; a missing uid or iv leaves the user info
        // untouched.
        if (vo.uid.isNullOrEmpty() or vo.iv.isNullOrEmpty()) {
          return@postAuthLogin
        }
        // displayUid comes from the server reply, while uid keeps the plain text typed into the
        // form.
        AuthHelper.getUserInfo().displayUid = vo.uid ?: ""

        AuthHelper.getUserInfo().uid = mBd.memberLayout.idET.text.toString()
        AuthHelper.getUserInfo().birthday = vo.birthday ?: ""
        AuthHelper.getUserInfo().authType = "MEMBER"
        AuthHelper.getUserInfo().token = vo.token ?: ""
        // The server IV replaces the current one after the login request has already been
        // encrypted with defIV.
        AuthHelper.setGivenIV(vo.iv!!)

        // Member login continues into push registration, which then calls askRememberLogin.
        reqPushRegister()
      } else {
        AlertUtil.showHint(this, R.string.system_busy)
      }
    }
  }

  /**
   * Differs from member login in sending the birth date instead of a password, setting no token
   * and skipping push registration before asking to remember.
   */
  private fun reqNonMemberLogin() {
    val uid =
      AESEncrypt.encrypt(mBd.nonMemberLayout.idET.text.toString(), AuthHelper.defIV, AuthHelper.givenKey,AuthHelper.use2023aes)

    val paramMap: HashMap<String, Any> = HashMap()
    paramMap["uid"] = uid
    // selectBirth is sent in its "yyy-MM-dd" offset-year form, such as "078-01-01".
    paramMap["birthday"] = selectBirth
    viewModel.postAuthCheck(paramMap, DialogUtil(this)) { vo ->
      if (vo != null) {
        if (!vo.code.isNullOrEmpty()) {
          if (vo.code == "1") {
            AlertUtil.showHint(this, R.string.error_non_member_login)
          } else if (vo.code == "4") {
            AlertUtil.showHint(this, R.string.error_member_login_code_4)
          }
          return@postAuthCheck
        }
        if (vo.uid.isNullOrEmpty() or vo.iv.isNullOrEmpty()) {
          return@postAuthCheck
        }
        AuthHelper.getUserInfo().displayUid = vo.uid ?: ""
        AuthHelper.getUserInfo().uid = mBd.nonMemberLayout.idET.text.toString()
        AuthHelper.getUserInfo().birthday = selectBirth
        AuthHelper.getUserInfo().authType = "NON_MEMBER"

        AuthHelper.setGivenIV(vo.iv!!)
        askRememberLogin("NonMember")
      } else {
        AlertUtil.showHint(this, R.string.system_busy)
      }
    }
  }

  /**
   * The FCM token fills both regId and deviceId, and the uid is re-encrypted from the plain ID
   * saved in user info.
   */
  private fun reqPushRegister() {
    val token = FcmHelper.getFcmToken(this)
    val uid = AESEncrypt.encrypt(AuthHelper.getUserInfo().uid, AuthHelper.defIV, AuthHelper.givenKey,AuthHelper.use2023aes)

    val bodyMap = HashMap<String, Any>()
    bodyMap["regId"] = token
    bodyMap["uid"] = uid
    bodyMap["birthday"] = AuthHelper.getUserInfo().birthday
    bodyMap["accountType"] = "1"
    bodyMap["deviceId"] = token
    bodyMap["deviceType"] = "1"
    bodyMap["isPush"] = "Y"
    bodyMap["isMember"] = true
    // askRememberLogin runs whether or not registration returned a result; only a non-null result
    // is saved as JSON under SPKEY_PUSH_INFO.
    viewModel.postPushRegister(bodyMap, DialogUtil(this)) { registry ->
      if (registry != null) {
        SpUtil.getEncInstance(this).setStr("SPKEY_PUSH_INFO", Gson().toJson(registry))
      }
      askRememberLogin("Member")
    }
  }

  /**
   * Logs out the current session with its token, and only on a non-null reply resets user info,
   * restores defIV and clears the saved user info. It then re-runs the login for "MEMBER" or
   * "NON_MEMBER"; any other type stops after logout.
   */
  private fun reqLogout(type: String) {
    val headers = HashMap<String, Any>()
    headers["token"] = AuthHelper.getUserInfo().token
    AuthHelper.setInputUid(headers)
    viewModel.postAuthLogout(headers, DialogUtil(this)) { logout ->
      if (logout != null) {
        AuthHelper.getUserInfo().authType = "NO_LOGIN"
        AuthHelper.getUserInfo().displayUid = ""
        AuthHelper.getUserInfo().uid = ""
        AuthHelper.getUserInfo().birthday = ""
        AuthHelper.getUserInfo().token = ""
        AuthHelper.setGivenIV(AuthHelper.defIV)
        SpUtil.getEncInstance(this).setStr("SPKEY_USER_INFO", "")

        if (type == "MEMBER") {
          reqMemberLogin()
        } else  if (type == "NON_MEMBER") {
          reqNonMemberLogin()
        }
      } else {
        AlertUtil.showHint(this, R.string.system_busy)
      }
    }
  }

  /**
   * Must run while user info still holds the previous uid, because reqLogout later blanks it; only
   * a non-null reply moves on to the logout.
   */
  private fun reqPushClear(type: String) {
    val bodyMap = HashMap<String, Any>()
    val uid = AESEncrypt.encrypt(AuthHelper.getUserInfo().uid, AuthHelper.defIV, AuthHelper.givenKey,AuthHelper.use2023aes)
    bodyMap["uid"] = uid
    viewModel.postPushClear(bodyMap, DialogUtil(this)) { registry ->
      if (registry != null) {
        reqLogout(type)
      } else {
        AlertUtil.showHint(this, R.string.system_busy)
      }
    }
  }

  // stores the user id, then asks whether to keep the login
  private fun askRememberLogin(type: String) {
    // The ID is stored before the dialog opens, so the next checkMemLogin compares against it
    // whatever button is chosen.
    SpUtil.getEncInstance(this).setStr("SPKEY_USER_ID_INFO", AuthHelper.getUserInfo().uid)
    val message =
        if (type == "NonMember") {
          getString(R.string.keep_non_mem_login_hint)
        } else {
          getString(R.string.keep_login_hint)
        }
    // The dialog cannot be dismissed, so the user must pick one of the two buttons. Both finish
    // with RESULT_OK and page; only "remember" saves the whole user info as JSON under
    // SPKEY_USER_INFO.
    androidx.appcompat.app.AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(
            R.string.btn_action_remember,
            DialogInterface.OnClickListener { dialogInterface, i ->
              SpUtil.getEncInstance(this).setStr("SPKEY_USER_INFO", Gson().toJson(AuthHelper.getUserInfo()))
              val resultIntent = Intent()
              resultIntent.putExtra("page", page)
              setResult(Activity.RESULT_OK, resultIntent)
              finish()
            }
        )
        .setNegativeButton(
            R.string.btn_action_not_now,
            DialogInterface.OnClickListener { dialogInterface, i ->
              val resultIntent = Intent()
              resultIntent.putExtra("page", page)
              setResult(Activity.RESULT_OK, resultIntent)
              finish()
            }
        )
        .show()
  }

  /**
   * Chinese and English HTML password hints, each holding one anchor in the form Html.fromHtml and
   * LinkMovementMethod turn into a tappable link.
   */
  val pwdHintZh =
      "如欲修改/忘記監理服務網會員密碼，請至監理服務網" +
          "<a href=\"https://www.elviria.gov.tw/m3-emv-mem/forgotPassword/email\">" +
          "忘記密碼</a>專區辦理。"
  val pwdHintEn =
      "If you intend to change/or has forgotten the password, please visit " +
          "<a href=\"https://www.elviria.gov.tw/m3-emv-mem/forgotPassword/email\">" +
          "the password section</a> under the ELVIRIA website."
}
