/*
 * Hosts the app's main screen: a toolbar, a full-width right-hand navigation drawer and a fragment
 * back stack run by the base class, starting with the home fragment. Navigation flows through
 * homeViewModel.intentPage. Menu taps, the login result launcher, EventBus events and permission
 * callbacks post a MessageEvent whose title names a page. One observer turns that title into a
 * fragment push, a stack reset, a drawer change, an activity launch or an API call. Pages that
 * need an identity first pass through checkLoginAndTransPage, which either posts the page at once
 * or opens the login activity and replays the page when login returns OK. On each resume the
 * activity fills empty AuthHelper IV and key values from encrypted storage and asks the server for
 * flags that can replace them.
 */
package gov.elviria.m3.emv.app.phone.activity

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.draranix.fcm.FirebaseAnalyticsMgr
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.ILog
import com.draranix.lite.util.SpUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.service.exam.ExamRegistrationFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.ExamSignUpFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.ExamWebFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeAdHintFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeAdInquiryFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeAdListFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeAdSetAcctFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeBillHintFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeBillInquiryFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeBillResultFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeFFErrorResultFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeFFListFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeFFPaymentFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeFFPreviewFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeInquiryFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeMustKnowFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeResultFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeStatusFragment
import gov.elviria.m3.emv.app.phone.activity.service.exam.TrnMainFragment
import gov.elviria.m3.emv.app.phone.activity.service.fee.FinePenaltyMainFragment
import gov.elviria.m3.emv.app.phone.activity.service.fee.FineRecordFragment
import gov.elviria.m3.emv.app.phone.activity.service.fee.FuelFeePenaltyMainFragment
import gov.elviria.m3.emv.app.phone.activity.service.fee.FuelFeeRecordFragment
import gov.elviria.m3.emv.app.phone.activity.service.fee.viewModel.FeeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.HomeFragment
import gov.elviria.m3.emv.app.phone.activity.service.home.NewsContentFragment
import gov.elviria.m3.emv.app.phone.activity.service.home.NewsListFragment
import gov.elviria.m3.emv.app.phone.activity.service.home.SettingMemberSubscribeFragment
import gov.elviria.m3.emv.app.phone.activity.service.home.SettingMenuFragment
import gov.elviria.m3.emv.app.phone.activity.service.home.SettingPaymentFragment
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.NewsViewModel
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.CarMileInquiryFragment
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.CarMileResultFragment
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.DriverPenaltyMainFragment
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.InspectionDateInquiryFragment
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.InspectionDateResultFragment
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.LearningLicInquiryFragment
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.viewModel.InquiryViewModel
import gov.elviria.m3.emv.app.phone.activity.service.member.MemberLoginBSActivity
import gov.elviria.m3.emv.app.phone.activity.service.member.MemberLoginChangeFragment
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalCarInspApplyMainFragment
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalCarInspApplySubmitFragment
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalCarInspMainFragment
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalDrvLicInfoFragment
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalInfoMainFragment
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalMsgContentFragment
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalMsgListFragment
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalServiceMainFragment
import gov.elviria.m3.emv.app.phone.activity.service.member.PrivacyWebActivity
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.LoginViewModel
import gov.elviria.m3.emv.app.phone.activity.service.more.NearDmvListFragment
import gov.elviria.m3.emv.app.phone.activity.service.more.TourBusInfoFragment
import gov.elviria.m3.emv.app.phone.activity.service.more.TourBusInquiryFragment
import gov.elviria.m3.emv.app.phone.api.ApiList
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.base.BaseStackControlActivity
import gov.elviria.m3.emv.app.phone.data.BackStackModeSetting
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.ActivityMainBinding
import gov.elviria.m3.emv.app.phone.ui.ConfirmDialogUtil
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.CustomErrorListener
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import kotlin.system.exitProcess

/**
 * Extends BaseStackControlActivity, which supplies addStackFragments, popFragment, backFragment,
 * mBackStackMode, toSpecificPageNum, uiLocale and the permission callbacks used throughout; setup
 * is done in the overridden doOnCreate hook.
 */
class MainActivity : BaseStackControlActivity() {
    /**
     * View binding for the whole screen, assigned first in doOnCreate; as a lateinit property it
     * throws if read before that, and every observer and listener below depends on it.
     */
    lateinit var mBd: ActivityMainBinding
    /**
     * Wall-clock time in milliseconds of the last root-level back press that showed the exit
     * toast; 0 means none yet, and since the current time is far above 3000, the first root press
     * always shows the toast.
     */
    var mLastPressBack: Long = 0

    private var isExitAPP = false
    /**
     * Activity-scoped view model whose intentPage, toolBarBg and setBackStackMode values drive
     * navigation and toolbar state; the observers registered in setObserve are their consumers in
     * this class.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val inquiryViewModel: InquiryViewModel by viewModels()
    private val feeViewModel: FeeViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val newsViewModel: NewsViewModel by viewModels()
    /**
     * Page to open once a runtime permission request finishes. Only the nearby-offices menu item
     * sets it, and each permission callback clears it, so the notification request made at startup
     * opens nothing.
     */
    private var askPrmPage = ""

    /**
     * Keeps the home fragment created in doOnCreate reachable; it is the first fragment pushed
     * onto the stack.
     */
    private var homeFragment: HomeFragment? = null
    /**
     * Text-to-speech engine; null until createLanguageTTS builds it and null again after onDestroy
     * shuts it down, which is why speak checks it first.
     */
    private var tts: TextToSpeech? = null

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. checkLoginAndTransPage launches the login activity through it
     * with the wanted page as an extra, and this handler turns the returned page back into
     * navigation.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        // check the result code
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            // find the data
            val data = result.data
            // Only an OK result that carries extras is acted on; a cancelled login or a result
            // without data leaves the current screen unchanged.
            data?.extras?.let { bundle ->
                val msgEvent = MessageEvent(MessageType.IntentPage)
                // A missing page key yields the empty default, which the next line filters out, so
                // nothing opens. Example: extras with page set to SettingMenuFragment post that
                // title, and the intentPage observer pushes the settings fragment.
                msgEvent.title = bundle.getString("page", "")
                if (msgEvent.title.isNotEmpty()) homeViewModel.intentPage.postValue(
                    msgEvent
                )
            }
        }
    }

    /**
     * Setup order matters here. The binding must exist before any view is touched, the back
     * callback and observers are in place before the home fragment is pushed, and the notification
     * request and TTS come last.
     */
    override fun doOnCreate() {
        mBd = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBd.root)
        // Edge-to-edge drawing puts content under the system bars. With the status bar made
        // transparent, the statusBarBg view painted by setStatusBarBg supplies its visible colour.
        enableEdgeToEdge()
        setStatusBarColor(Color.TRANSPARENT, true)
        setStatusBarBg(Color.WHITE)
        setInsetsPadding()

        // Registers actOnBackPressedCallback with this activity as lifecycle owner. The dispatcher
        // therefore uses it only while the activity is started and drops it on destroy; both the
        // system back gesture and the toolbar back button end up here.
        setOnBackInvokedDispatcher(this, actOnBackPressedCallback)

        // Nav Menu setting
        setDrawerLayout()

        // observe data
        setObserve()

        // init event
        initClick()

        // add main fragment
        homeFragment = HomeFragment()
        // The home page is pushed under the tag HomeFragment; the back callback treats a stack
        // size of one or less as the root, where back asks to exit instead of popping.
        addStackFragments(homeFragment!!, "HomeFragment")

        // Check permission
        checkNotificationPermission()

        //init TextToSpeech
        try {
            // This only starts the engine. Initialization completes later in the TextToSpeech
            // callback, so speak can run before the language, pitch and rate are set.
            createLanguageTTS()
        } catch (e: Exception) {
        }
    }

    /**
     * Sticky subscription delivered on the main thread. Besides events posted while registered,
     * the latest event posted as sticky is delivered when onStart registers, so a FIDO login event
     * sent while this activity was stopped still arrives on return.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(msg: MessageEvent) {
        // Only the FIDO member-login event is handled. It is turned into the
        // BackHomeAndShowPrivatePage request, so the intentPage observer handles it like any other
        // page request. Other message types and titles are ignored.
        if (msg.msgType == MessageType.FIDO && msg.title == "FidoMemLogin") {
            // member login finished, go home and show the privacy page
            val intentPage = MessageEvent(MessageType.IntentPage)
            intentPage.title = "BackHomeAndShowPrivatePage"
            homeViewModel.intentPage.postValue(intentPage)
        }
    }

    /**
     * When the event carries FLAG_WINDOW_IS_OBSCURED, meaning another window was drawn over this
     * one at the touch point, a non-cancelable alert asks the user to close the overlay. The
     * method then returns false without calling the default handler; otherwise the default
     * handling applies.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED != 0) {
            AlertDialog.Builder(this@MainActivity)
                .setTitle(R.string.app_name)
                .setMessage("偵測到畫面有第三方覆蓋，請關閉後再使用")
                .setPositiveButton("確定") { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Colours the statusBarBg view, which gives the visible status bar colour because the bar
     * itself is transparent; called at startup, from the toolbar observer and when back pops down
     * to one entry.
     */
    private fun setStatusBarBg(color: Int) {
        mBd.statusBarBg.setBackgroundColor(color)
    }

    /**
     * EventBus registration is tied to onStart and onStop, so onEvent runs only while the activity
     * is visible. Register and unregister must stay paired, because EventBus rejects a second
     * register of the same subscriber.
     */
    override fun onStart() {
        super.onStart()

        // subscribe eventBus
        EventBus.getDefault().register(this)
    }

    /**
     * Unregisters before the superclass stops, mirroring onStart; events posted while stopped are
     * not received unless they are sticky.
     */
    override fun onStop() {
        // unsubscribe eventBus
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Releases the engine and nulls the field, so a later speak call returns early instead of
     * using a shut-down engine.
     */
    override fun onDestroy() {
        tts?.shutdown()
        tts = null
        super.onDestroy()
    }

    /**
     * Single back handler for the screen: with more than one stack entry it pops one page, and at
     * the root it runs the two-press exit.
     */
    private val actOnBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    // The count is read before popping, so it still includes the page about to be
                    // removed.
                    val stackSize = supportFragmentManager.backStackEntryCount
                    ILog.i("AppLog", "stack size : $stackSize")
                    if (stackSize > 1) {
                        popFragment()
                        isExitAPP = false
                        // A size of 2 before the pop leaves one entry, so the status strip goes
                        // back to white. Example: 3 entries pop to 2 and the colour stays; 2
                        // entries pop to 1 and it turns white.
                        if (stackSize <= 2)
                            setStatusBarBg(Color.WHITE)
                    } else {
                        // second back press within 3 seconds exits the app
                        val nowTime = System.currentTimeMillis()
                        // Example: with mLastPressBack at 10000, a press at 12000 gives 2000,
                        // which is not above 3000, so the app exits. A press at 14000 gives 4000,
                        // so the time is stored again and the toast shows again; a gap of exactly
                        // 3000 also exits.
                        if (nowTime - mLastPressBack > 3000) {
                            mLastPressBack = nowTime
                            Toast.makeText(this@MainActivity, "再按一次退出APP", Toast.LENGTH_LONG)
                                .show()
                        }
                        else {
                            // finishAffinity closes this activity and the ones below it in the
                            // task with the same affinity. exitProcess(0) then ends the process,
                            // so no later lifecycle callback of this activity runs.
                            finishAffinity()
                            exitProcess(0)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

    /**
     * Runs on every return to the foreground, so the stored crypto values and the server flags are
     * refreshed each time, not only at launch.
     */
    override fun onResume() {
        super.onResume()

        // The in-memory IV is loaded only when empty, so a value already set in this process wins
        // over the stored copy; the encrypted preferences hold what the last switch in reqVersion
        // saved.
        if(AuthHelper.defIV.isEmpty())
            AuthHelper.defIV = SpUtil.getEncInstance(this).getStr("SPKEY_BASE_IV", "")
        // givenIV is seeded from defIV, so this step must follow the line above.
        if(AuthHelper.givenIV.isEmpty())
            AuthHelper.givenIV = AuthHelper.defIV

        // The key follows the same rule as the IV: it is loaded from encrypted preferences only
        // when AuthHelper holds none, and reqVersion, which runs next, may replace both.
        if(AuthHelper.givenKey.isEmpty())
            AuthHelper.givenKey = SpUtil.getEncInstance(this).getStr("SPKEY_BASE_KEY", "")

        // Call android version api
        reqVersion()
    }

    /**
     * Thin wrapper over onBackPressedDispatcher.addCallback; the owner's lifecycle decides when
     * the callback is active and removes it on destroy.
     */
    private fun setOnBackInvokedDispatcher(
        owner: LifecycleOwner,
        onBackPressedCallback: OnBackPressedCallback,
    ) {
        onBackPressedDispatcher.addCallback(owner, onBackPressedCallback)
    }

    /**
     * Wires the three homeViewModel streams to the UI. The observers are bound to this activity's
     * lifecycle, so they receive values only while it is started.
     */
    private fun setObserve() {
        // toolbar
        homeViewModel.toolBarBg.observe(this@MainActivity) { data: ToolBarSetting ->
            if (data.color == "blue") {
                // Only the colour names blue and white change the bar. Any other value keeps the
                // previous background, menu icon and status strip colour, while the rest of the
                // setting still applies.
                mBd.toolBarBg.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_bar))
                mBd.toolBarMenuBtn.setImageResource(R.drawable.ic_baseline_menu_36_white)
                setStatusBarBg(ContextCompat.getColor(this, R.color.blue_bar))
            } else if (data.color == "white") {
                mBd.toolBarBg.setBackgroundColor(Color.WHITE)
                mBd.toolBarMenuBtn.setImageResource(R.drawable.ic_baseline_menu_36)
                setStatusBarBg(Color.WHITE)
            }

            // The home title key shows the title image and makes the text INVISIBLE, which keeps
            // its layout space; any other title is shown as literal text, with the image GONE.
            if(data.title == "home_nav_title") {
                mBd.toolbarNavTitleImg.visibility = View.VISIBLE
                mBd.toolBarTitle.visibility = View.INVISIBLE

                // The debug label is turned on only in this branch; the non-home branch hides it.
                if(ApiList.isDebug)
                    mBd.devText.visibility = View.VISIBLE
            }
            else {
                mBd.toolbarNavTitleImg.visibility = View.GONE
                mBd.toolBarTitle.visibility = View.VISIBLE
                mBd.toolBarTitle.text = data.title
                mBd.devText.visibility = View.GONE
            }

            // Each toolbar update overwrites the back button and shadow visibility, so any page
            // that posts a setting defines both.
            mBd.toolBarBackBtn.visibility = if (data.showBackBtn) View.VISIBLE else View.GONE
            mBd.tbShadow.visibility = if (data.showShadow) View.VISIBLE else View.GONE

            if (data.showNews) {
                mBd.newsBtn.visibility = View.VISIBLE
                // The dot reads the flag that reqVersion stores from the server's today-news
                // answer, so a page showing the news button reflects the last server check; when
                // the button is hidden, the dot is hidden too.
                mBd.newsDot.visibility =
                    if (SpUtil.getInstance(this).getBool("SETTING_SHOW_TODAY_NEWS_DOT", false))
                        View.VISIBLE
                    else
                        View.GONE
            }
            else {
                mBd.newsBtn.visibility = View.GONE
                mBd.newsDot.visibility = View.GONE
            }

        }

        // intent page
        homeViewModel.intentPage.observe(this@MainActivity) { messageEvent ->
            val args = Bundle()
            // Maps each page request title to an action; titles with no branch do nothing. Page
            // branches push a new fragment and report a screen name to analytics, Back titles
            // reshape the stack, and the Home menu titles only drive the drawer.
            when (messageEvent.title) {
                "HomeMenu" -> {
                    // Opens the drawer with every section collapsed, so a section left open
                    // earlier does not carry over.
                    closeAllMenu()
                    mBd.mDrawerLayout.openDrawer(Gravity.RIGHT, true)
                }
                "HomeMemberMenu" -> {
                    closeAllMenu()
                    // The member page passes through the login check instead of being pushed
                    // directly; it requires a MEMBER user.
                    checkLoginAndTransPage("PersonalServiceMainFragment")
                }
                "HomeDriverMenu" -> {
                    // Opens the drawer with only the vehicle inquiry section expanded, in the same
                    // state its own toggle listener produces, so a later tap on its header
                    // collapses it.
                    closeAllMenu()
                    // Open the Menu
                    mBd.mDrawerLayout.openDrawer(Gravity.RIGHT, true)
                    // Expand the option
                    mBd.rightNavLayout.menuVehInquiryContent.visibility = View.VISIBLE
                    mBd.rightNavLayout.menuVehInquiryText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.blue_text
                        )
                    )
                    mBd.rightNavLayout.menuVehInquiryArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_36)
                    // The spoken description switches to the collapse wording, matching the
                    // expanded state set just above.
                    mBd.rightNavLayout.menuVehInquiry.contentDescription =
                        getString(R.string.home_diver) + "，輕觸兩下收合選單"

                    // set focus
                    mBd.rightNavLayout.menuVehInquiry.postDelayed({
                        // Sent one second after openDrawer, so a screen reader moves its focus to
                        // the expanded section header once the drawer has opened.
                        mBd.rightNavLayout.menuVehInquiry.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }, 1000)
                }
                "HomePayMenu" -> {
                    // Same pattern as HomeDriverMenu, applied to the fee payment section: collapse
                    // all, open the drawer, expand this section, then focus its header after one
                    // second.
                    closeAllMenu()
                    // Open the Menu
                    mBd.mDrawerLayout.openDrawer(Gravity.RIGHT, true)
                    // Expand the option
                    mBd.rightNavLayout.menuFeePaymentContent.visibility = View.VISIBLE
                    mBd.rightNavLayout.menuFeePaymentText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.blue_text
                        )
                    )
                    mBd.rightNavLayout.menuFeePaymentArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_36)
                    mBd.rightNavLayout.menuFeePayment.contentDescription =
                        getString(R.string.home_pay) + "，輕觸兩下收合選單"

                    // set focus
                    mBd.rightNavLayout.menuFeePayment.postDelayed({
                        mBd.rightNavLayout.menuFeePayment.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }, 1000)
                }
                "HomeApplyMenu" -> {
                    // Same pattern again, applied to the apply section.
                    closeAllMenu()
                    // Open the Menu
                    mBd.mDrawerLayout.openDrawer(Gravity.RIGHT, true)
                    // Expand the option
                    mBd.rightNavLayout.menuApplyContent.visibility = View.VISIBLE
                    mBd.rightNavLayout.menuApplyText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.blue_text
                        )
                    )
                    mBd.rightNavLayout.menuApplyArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_36)
                    mBd.rightNavLayout.menuApply.contentDescription =
                        getString(R.string.home_apply) + "，輕觸兩下收合選單"

                    // set focus
                    mBd.rightNavLayout.menuApply.postDelayed({
                        mBd.rightNavLayout.menuApply.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }, 1000)
                }
                "BackHomeAndShowLoginSetting" -> {
                    // Switches the pop mode to POP_MODE_CLEAR_ALL for this one popFragment call
                    // and restores POP_MODE_FILO right after, so later back presses use the normal
                    // mode; the settings login check runs only after the pop.
                    mBackStackMode = POP_MODE_CLEAR_ALL
                    popFragment()
                    mBackStackMode = POP_MODE_FILO
                    checkLoginAndTransPage("SettingMenuFragment")
                }
                // page
                "PersonalInfoMainFragment" -> {
                    // Each page push creates a new fragment instance under a tag equal to its
                    // class name, then reports a screen name and a class label to analytics; the
                    // branches below repeat this shape.
                    addStackFragments(PersonalInfoMainFragment(), "PersonalInfoMainFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "個人監理-會員個人資料", "PersonalInfoMainFragment")

                }
                "MemberLoginChangeFragment" -> {
                    addStackFragments(MemberLoginChangeFragment(), "MemberLoginChangeFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "變更身分驗證設定", "MemberLoginChangeFragment")
                }
                "PersonalServiceMainFragment" -> {
                    addStackFragments(PersonalServiceMainFragment(), "PersonalServiceMainFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "個人監理", "PersonalServiceMainFragment")
                }
                "PersonalCarInspMainFragment" -> {
                    addStackFragments(PersonalCarInspMainFragment(), "PersonalCarInspMainFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "個人監理-車輛現況與定檢預約-車輛現況頁面", "PersonalCarInspMainFragment")
                }
                "PersonalCarInspApplyMainFragment" -> {
                    addStackFragments(
                        PersonalCarInspApplyMainFragment().apply {
                            // args is the one Bundle created for this event. The apply block fills
                            // it and attaches it as the fragment's arguments, so the sender's
                            // content string reaches the fragment under the key content.
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "PersonalCarInspApplyMainFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "個人監理-車輛現況與定檢預約-查詢代檢廠頁面", "PersonalCarInspApplyMainFragment")
                }
                "PersonalCarInspApplySubmitFragment" -> {
                    addStackFragments(
                        PersonalCarInspApplySubmitFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "PersonalCarInspApplySubmitFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "個人監理-車輛現況與定檢預約-定檢預約頁面", "PersonalCarInspApplySubmitFragment")
                }
                "PersonalMsgListFragment" -> {
                    addStackFragments(PersonalMsgListFragment(), "PersonalMsgListFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "個人監理-監理個人資訊", "PersonalMsgListFragment")
                }
                "PersonalMsgContentFragment" -> {
                    addStackFragments(
                        PersonalMsgContentFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "PersonalMsgContentFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "監理訊息", "PersonalMsgContentFragment")
                }
                "InspectionDateInquiryFragment" -> {
                    addStackFragments(
                        InspectionDateInquiryFragment(),
                        "InspectionDateInquiryFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "車輛定檢日查詢-查詢頁面", "InspectionDateInquiryFragment")
                }
                "InspectionDateResultFragment" -> {
                    addStackFragments(
                        InspectionDateResultFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "InspectionDateResultFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "車輛定檢日查詢-查詢結果頁面", "InspectionDateResultFragment")
                }
                "PersonalDrvLicInfoFragment" -> {
                    addStackFragments(
                        PersonalDrvLicInfoFragment(),
                        "PersonalDrvLicInfoFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "個人監理-駕照現況查詢", "PersonalDrvLicInfoFragment")
                }
                "CarMileResultFragment" -> {
                    addStackFragments(
                        CarMileResultFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "CarMileResultFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "車輛里程數查詢", "CarMileResultFragment")
                }
                "DriverPenaltyMainFragment" -> {
                    addStackFragments(
                        DriverPenaltyMainFragment(),
                        "DriverPenaltyMainFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "駕駛人違規記點", "DriverPenaltyMainFragment")
                }
                "FuelFeePenaltyMainFragment" -> {
                    addStackFragments(
                        FuelFeePenaltyMainFragment(),
                        "FuelFeePenaltyMainFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "汽機車燃料費查詢繳納", "FuelFeePenaltyMainFragment")
                }
                "PlateRevokeInquiryFragment" -> {
                    addStackFragments(
                        PlateRevokeInquiryFragment(),
                        "PlateRevokeInquiryFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "車牌報廢與繳銷申請-查詢申請資格頁面", "PlateRevokeInquiryFragment")
                }
                "PlateRevokeStatusFragment" -> {
                    addStackFragments(
                        PlateRevokeStatusFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "PlateRevokeStatusFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "車牌報廢與繳銷申請-申請狀態頁面", "PlateRevokeStatusFragment")
                }
                "PlateRevokeResultFragment" -> {
                    addStackFragments(
                        PlateRevokeResultFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "PlateRevokeResultFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "車牌報廢與繳銷申請-申請結果", "PlateRevokeResultFragment")
                }
                "PlateRevokeMustKnowFragment" -> {
                    addStackFragments(
                        PlateRevokeMustKnowFragment(),
                        "PlateRevokeMustKnowFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "車牌報廢與繳銷申請-注意頁面", "PlateRevokeMustKnowFragment")
                }
                "PlateRevokeFFListFragment" -> {
                    addStackFragments(
                        PlateRevokeFFListFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "PlateRevokeFFListFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "車牌報廢與繳銷申請-汽燃費繳納列表", "PlateRevokeFFListFragment")
                }
                "PlateRevokeFFPreviewFragment" -> {
                    addStackFragments(
                        PlateRevokeFFPreviewFragment().apply {
                            args.putString("content", messageEvent.content)
                            // This page also receives the event's from field, under the key PI,
                            // alongside content.
                            args.putString("PI", messageEvent.from)
                            arguments = args
                        },
                        "PlateRevokeFFPreviewFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "車牌報廢與繳銷申請-汽燃費繳納確認業面", "PlateRevokeFFPreviewFragment")
                }

                "PlateRevokeFFErrorResultFragment" -> {
                    addStackFragments(
                        PlateRevokeFFErrorResultFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "PlateRevokeFFErrorResultFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "車牌報廢與繳銷申請-汽燃費繳納失敗", "PlateRevokeFFErrorResultFragment")
                }
                "PlateRevokeFFPaymentFragment" -> {
                    addStackFragments(
                        PlateRevokeFFPaymentFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "PlateRevokeFFPaymentFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "車牌報廢與繳銷申請-汽燃費繳納", "PlateRevokeFFPaymentFragment")
                }
                "SettingMenuFragment" -> {
                    addStackFragments(SettingMenuFragment(), "SettingMenuFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "設定", "SettingMenuFragment")
                }
                "SettingMemberSubscribeFragment" -> {
                    addStackFragments(
                        SettingMemberSubscribeFragment(),
                        "SettingMemberSubscribeFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "設定-訊息通知項目", "SettingMemberSubscribeFragment")
                }
                "SettingPaymentFragment" -> {
                    addStackFragments(SettingPaymentFragment(), "SettingPaymentFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "設定-付款資訊變更設定頁面","SettingPaymentFragment"
                    )
                }
                "NearDmvListFragment" -> {
                    addStackFragments(NearDmvListFragment(), "NearDmvListFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "附近監理所站", "NearDmvListFragment")
                }
                "NewsListFragment" -> {
                    addStackFragments(NewsListFragment(), "NewsListFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "最新消息", "NewsListFragment")
                }
                "NewsContentFragment" -> {
                    addStackFragments(
                        NewsContentFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "NewsContentFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "最新消息內容", "NewsListFragment")
                }
                "FinePenaltyMainFragment" -> {
                    addStackFragments(
                        FinePenaltyMainFragment(),
                        "FinePenaltyMainFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "交通違規查詢繳納", "FinePenaltyMainFragment")
                }
                "FineRecordFragment" -> {
                    addStackFragments(FineRecordFragment(), "FineRecordFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "交通違規繳費紀錄", "DriverPenaltyMainFragment")
                }
                "FuelFeeRecordFragment" -> {
                    addStackFragments(FuelFeeRecordFragment(), "FuelFeeRecordFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "汽機車燃料費繳費紀錄", "DriverPenaltyMainFragment")
                }
                "LearningLicInquiryFragment" -> {
                    addStackFragments(
                        LearningLicInquiryFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "LearningLicInquiryFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "學習駕駛證查詢", "LearningLicInquiryFragment")
                }
                "TrnMainFragment" -> {
                    addStackFragments(TrnMainFragment(), "TrnMainFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "大客車從業人員訓練報名查詢", "TrnMainFragment")
                }
                "TourBusInfoFragment" -> {
                    addStackFragments(
                        TourBusInfoFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "TourBusInfoFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "遊覽車車輛資訊", "TourBusInfoFragment")
                }
                "FuelFeeAdInquiryFragment" -> {
                    addStackFragments(
                        FuelFeeAdInquiryFragment(),
                        "FuelFeeAdInquiryFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "汽燃費約定扣款設定-查詢設定狀況", "FuelFeeAdInquiryFragment")
                }
                "FuelFeeAdHintFragment" -> {
                    addStackFragments(
                        FuelFeeAdHintFragment(),
                        "FuelFeeAdHintFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "汽燃費約定扣款設定-注意事項", "FuelFeeAdHintFragment")
                }
                "FuelFeeAdSetAcctFragment" -> {
                    addStackFragments(
                        FuelFeeAdSetAcctFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "FuelFeeAdSetAcctFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "汽燃費約定扣款設定-設定扣款帳戶", "FuelFeeAdSetAcctFragment")
                }
                "FuelFeeAdListFragment" -> {
                    addStackFragments(
                        FuelFeeAdListFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "FuelFeeAdListFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "汽燃費約定扣款設定-查詢設定結果", "FuelFeeAdListFragment")
                }
                "ExamRegistrationFragment" -> {
                    addStackFragments(ExamRegistrationFragment(), "ExamRegistrationFragment")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "考照預約報名查詢", "ExamRegistrationFragment")
                }
                "ExamSignUpFragment" -> {
                    addStackFragments(
                        ExamSignUpFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "ExamSignUpFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "預約報名", "ExamSignUpFragment")
                }
                "ExamWebFragment" -> {
                    addStackFragments(
                        ExamWebFragment().apply {
                            // ExamWebFragment uses the event fields differently: from carries the
                            // title and content carries the URL.
                            args.putString("title", messageEvent.from)
                            args.putString("url", messageEvent.content)
                            arguments = args
                        },
                        "ExamWebFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "考照須知", "ExamWebFragment")
                }
                "FuelFeeBillInquiryFragment" -> {
                    addStackFragments(
                        FuelFeeBillInquiryFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "FuelFeeBillInquiryFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "汽燃費電子繳款單申請-申請頁面", "FuelFeeBillInquiryFragment")
                }
                "FuelFeeBillHintFragment" -> {
                    addStackFragments(
                        FuelFeeBillHintFragment().apply {
                            // For this page the content is the Gson JSON of the bill-query
                            // response posted by reqFuelFeeEBillQuery.
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "FuelFeeBillHintFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "汽燃費電子繳款單申請-注意事項頁面", "FuelFeeBillHintFragment")
                }
                "FuelFeeBillResultFragment" -> {
                    addStackFragments(
                        FuelFeeBillResultFragment().apply {
                            args.putString("content", messageEvent.content)
                            arguments = args
                        },
                        "FuelFeeBillResultFragment"
                    )
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "汽燃費電子繳款單申請-申請結果頁面", "FuelFeeBillResultFragment")
                }
                "BackHome" -> {
                    // BackHome only resets the stack with the clear-all mode and opens nothing
                    // else.
                    mBackStackMode = POP_MODE_CLEAR_ALL
                    popFragment()
                    mBackStackMode = POP_MODE_FILO
                }
                "BackHomeAndShowLogin" -> {
                    mBackStackMode = POP_MODE_CLEAR_ALL
                    popFragment()
                    mBackStackMode = POP_MODE_FILO
                    // Show login page
                    val intent = Intent(this@MainActivity, MemberLoginBSActivity::class.java)
                    // The login activity is started with startActivity, not loginLauncher, so no
                    // page comes back through the launcher's replay; analytics is told the login
                    // screen name first.
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "身分驗證", "MemberLoginBSActivity")
                    startActivity(intent)
                }
                "BackHomeAndShowMemberLogin" -> {
                    mBackStackMode = POP_MODE_CLEAR_ALL
                    popFragment()
                    mBackStackMode = POP_MODE_FILO
                    // Show login page
                    val intent = Intent(this@MainActivity, MemberLoginBSActivity::class.java)
                    // The onlyMember mode extra is the same one checkLoginAndTransPage sends for
                    // member-only pages.
                    intent.putExtra("mode", "onlyMember")
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "身分驗證", "MemberLoginBSActivity")
                    startActivity(intent)
                }
                "BackHomeAndShowPrivatePage" -> {
                    // Target of the FIDO login event from onEvent: the stack is reset, then the
                    // privacy web activity opens.
                    mBackStackMode = POP_MODE_CLEAR_ALL
                    popFragment()
                    mBackStackMode = POP_MODE_FILO
                    // show web page
                    val intent = Intent(this@MainActivity, PrivacyWebActivity::class.java)
                    FirebaseAnalyticsMgr.setCurrentScreen(this, "隱私權", "PrivacyWebActivity")

                    startActivity(intent)
                }
                "BackFuelFeeAdHintFragment" -> {
                    // backFragment from the base class receives the tag the hint fragment was
                    // pushed under; the two Back hint titles differ only in that tag.
                    backFragment("FuelFeeAdHintFragment")
                }
                "BackFuelFeeBillHintFragment" -> {
                    backFragment("FuelFeeBillHintFragment")
                }
                "FuelFeeBillStart" ->
                {
                    // This title names no page. The e-bill menu item posts it after the login
                    // check, and the query's response then posts FuelFeeBillHintFragment, so the
                    // hint page opens only after a successful server answer.
                    reqFuelFeeEBillQuery()
                }

            }
        }

        // back stack mode
        homeViewModel.setBackStackMode.observe(this@MainActivity) { bSS: BackStackModeSetting ->
            mBackStackMode = bSS.mode
            // Lets fragments change the base class's pop behaviour through the view model by
            // copying the requested mode and target page number into mBackStackMode and
            // toSpecificPageNum.
            toSpecificPageNum = bSS.pageNum
        }
    }

    /**
     * Installs every click listener on the toolbar and drawer. Every page and link entry first
     * calls backHomeBeforeMenuClick from the base class, then passes its page through
     * checkLoginAndTransPage, pushes a fragment directly, or opens a browser.
     */
    private fun initClick() {
        // menu
        mBd.toolBarMenuBtn.setOnClickListener {
            // Open right drawer
            mBd.mDrawerLayout.openDrawer(Gravity.RIGHT, true)
        }
        mBd.rightNavLayout.navCloseBtn.setOnClickListener {
            // Close right drawer
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, true)
        }

        mBd.toolBarBackBtn.setOnClickListener {
            // ClickUtil.isFastDoubleClick is given a 500 ms window; when it reports a fast repeat,
            // the tap is dropped.
            if (ClickUtil.isFastDoubleClick(
                    it,
                    500L
                )
            ) return@setOnClickListener
            // popFragment
            if (supportFragmentManager.backStackEntryCount >= 1)
                // onBackPressed routes through the back dispatcher to actOnBackPressedCallback, so
                // the toolbar button follows the same pop and root-exit rules as system back; with
                // an empty stack the button does nothing.
                onBackPressed()
        }
        // The toolbar news button pushes the news list directly, with no login check.
        mBd.newsBtn.setOnClickListener {
            addStackFragments(NewsListFragment(), "NewsListFragment")
            FirebaseAnalyticsMgr.setCurrentScreen(this, "最新消息", "NewsListFragment")
        }

        // Right nav click
        mBd.rightNavLayout.menuPersonalService.setOnClickListener {
            // The page request is posted before the drawer closes. Because postValue delivers on a
            // later main-thread pass, the observer acts after this listener returns.
            backHomeBeforeMenuClick()
            checkLoginAndTransPage("PersonalServiceMainFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuFuelFeePaymentText.setOnClickListener {
            backHomeBeforeMenuClick()
            checkLoginAndTransPage("FuelFeePenaltyMainFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuFinePaymentText.setOnClickListener {
            backHomeBeforeMenuClick()
            checkLoginAndTransPage("FinePenaltyMainFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuFuelFeeRecordText.setOnClickListener {
            backHomeBeforeMenuClick()
            checkLoginAndTransPage("FuelFeeRecordFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuFineRecordText.setOnClickListener {
            backHomeBeforeMenuClick()
            // go to member login for the fine record page
            val listener = ConfirmDialogClickListener(this@MainActivity)
            // Fine records need a member. Any other user instead sees a confirm dialog whose
            // button handling lives in ConfirmDialogClickListener, and in that case the drawer
            // stays open.
            if (AuthHelper.userInfo.authType == "MEMBER") {
                checkLoginAndTransPage("FineRecordFragment")
                mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
            }
            else {
                // DIALOG_TYPE_MEMBER_LOGIN_MSG_CONFIRM is used both as the dialog type and as the
                // tag it is shown under.
                val dialog = ConfirmDialogUtil(
                    ConfirmDialogUtil.DIALOG_TYPE_MEMBER_LOGIN_MSG_CONFIRM,
                    getString(R.string.dialog_mem_login_confirm_title),
                    getString(R.string.dialog_mem_login_confirm_content),
                    listener
                )
                dialog.show(supportFragmentManager, "DIALOG_TYPE_MEMBER_LOGIN_MSG_CONFIRM")
            }
        }

        mBd.rightNavLayout.menuFuelFeeEBillText.setOnClickListener {
            backHomeBeforeMenuClick()
            // FuelFeeBillStart is an action title, not a page; after the login check it makes the
            // observer start the bill query.
            checkLoginAndTransPage("FuelFeeBillStart")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuFuelFeeAgreedDeduction.setOnClickListener {
            backHomeBeforeMenuClick()
            checkLoginAndTransPage("FuelFeeAdHintFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuExamTestReg.setOnClickListener {
            backHomeBeforeMenuClick()
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
            // Only the traditional Chinese UI passes through the login check; in any other locale
            // the registration page is posted directly, with no login step.
            if (uiLocale == Locale.TRADITIONAL_CHINESE)
                checkLoginAndTransPage("ExamRegistrationFragment")
            else {
                val msg = MessageEvent(MessageType.IntentPage)
                msg.title = "ExamRegistrationFragment"
                homeViewModel.intentPage.postValue(msg)
            }
        }

        mBd.rightNavLayout.menuRoadTrafficSafety.setOnClickListener {
            backHomeBeforeMenuClick()
            // External pages open through a VIEW intent with the browsable category; the drawer is
            // not closed for these link entries.
            val pIntent =
                Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.parse("https://slp.elviria.gov.tw/"))
            FirebaseAnalyticsMgr.setCurrentScreen(
                this,
                "道路交通安全講習預約報名及查詢",
                "slp.elviria.gov.tw"
            )

            startActivity(pIntent)
        }

        mBd.rightNavLayout.menuBusTrainingReg.setOnClickListener {
            backHomeBeforeMenuClick()
            checkLoginAndTransPage("TrnMainFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuPlateRevoke.setOnClickListener {
            backHomeBeforeMenuClick()
            checkLoginAndTransPage("PlateRevokeMustKnowFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuInspectionDate.setOnClickListener {
            backHomeBeforeMenuClick()
            checkLoginAndTransPage("InspectionDateInquiryFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuCarMileage.setOnClickListener {
            backHomeBeforeMenuClick()
            // Mileage inquiry is pushed directly, without the login check; its result page arrives
            // later through intentPage.
            addStackFragments(CarMileInquiryFragment(), "CarMileInquiryFragment")
            FirebaseAnalyticsMgr.setCurrentScreen(this, "車輛里程數查詢", "CarMileInquiryFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuDriverPenalty.setOnClickListener {
            backHomeBeforeMenuClick()
            checkLoginAndTransPage("DriverPenaltyMainFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuLearningLic.setOnClickListener {
            backHomeBeforeMenuClick()
            checkLoginAndTransPage("LearningLicInquiryFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuNearMotoVehicleOffices.setOnClickListener {
            backHomeBeforeMenuClick()
            // ask for location permission, the list opens afterwards
            askPrmPage = "NearDmvListFragment"
            // The list itself is posted by whichever permission callback runs, keyed on
            // askPrmPage, and the drawer is closed there rather than here.
            checkLocPermission()
        }

        mBd.rightNavLayout.menuBusVehicleInfo.setOnClickListener {
            backHomeBeforeMenuClick()
            // The tour bus inquiry is pushed directly, without the login check.
            addStackFragments(TourBusInquiryFragment(), "TourBusInquiryFragment")
            FirebaseAnalyticsMgr.setCurrentScreen(this, "遊覽車車輛資訊", "TourBusInquiryFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuSetting.setOnClickListener {
            backHomeBeforeMenuClick()
            checkLoginAndTransPage("SettingMenuFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuNews.setOnClickListener {
            backHomeBeforeMenuClick()
            addStackFragments(NewsListFragment(), "NewsListFragment")
            FirebaseAnalyticsMgr.setCurrentScreen(this, "最新消息", "NewsListFragment")
            mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
        }

        mBd.rightNavLayout.menuLicenseMockTest.setOnClickListener {
            // Unlike the other link entries, this one guards against rapid repeat taps before
            // opening the browser.
            if (ClickUtil.isFastDoubleClick(
                    it,
                    500L
                )
            ) return@setOnClickListener

            backHomeBeforeMenuClick()
            val pIntent =
                Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.parse("https://www.elviria.gov.tw/m3-simulator-drv/"))
            FirebaseAnalyticsMgr.setCurrentScreen(this, "駕照筆試模擬考", "LicExamWebActivity")

            startActivity(pIntent)
        }

        mBd.rightNavLayout.menuServiceText.setOnClickListener {
            backHomeBeforeMenuClick()
            FirebaseAnalyticsMgr.setCurrentScreen(this, "智能小鹿", "ServiceWebActivity")
            val pIntent =
                Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.parse("https://thb.tust.com.tw/Webhook/"))
            startActivity(pIntent)
        }

        mBd.rightNavLayout.menuFeePayment.setOnClickListener {
            // Section header toggle where the content view's visibility is the only state.
            // Collapsed means black text, a right arrow and the expand hint; expanded means blue
            // text, a down arrow and the collapse hint. closeAllMenu and the Home menu branches
            // set the same three properties.
            if (mBd.rightNavLayout.menuFeePaymentContent.visibility == View.VISIBLE) {
                mBd.rightNavLayout.menuFeePaymentContent.visibility = View.GONE
                mBd.rightNavLayout.menuFeePaymentText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                mBd.rightNavLayout.menuFeePaymentArrow.setImageResource(R.drawable.ic_keyboard_arrow_right_36)
                mBd.rightNavLayout.menuFeePayment.contentDescription =
                    getString(R.string.home_pay) + "，輕觸兩下展開選單"
            } else {
                mBd.rightNavLayout.menuFeePaymentContent.visibility = View.VISIBLE
                mBd.rightNavLayout.menuFeePaymentText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blue_text
                    )
                )
                mBd.rightNavLayout.menuFeePaymentArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_36)
                mBd.rightNavLayout.menuFeePayment.contentDescription =
                    getString(R.string.home_pay) + "，輕觸兩下收合選單"
            }
        }

        mBd.rightNavLayout.menuApply.setOnClickListener {
            // Same toggle as the fee payment header, applied to the apply section.
            if (mBd.rightNavLayout.menuApplyContent.visibility == View.VISIBLE) {
                mBd.rightNavLayout.menuApplyContent.visibility = View.GONE
                mBd.rightNavLayout.menuApplyText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                mBd.rightNavLayout.menuApplyArrow.setImageResource(R.drawable.ic_keyboard_arrow_right_36)
                mBd.rightNavLayout.menuApply.contentDescription =
                    getString(R.string.home_apply) + "，輕觸兩下展開選單"
            } else {
                mBd.rightNavLayout.menuApplyContent.visibility = View.VISIBLE
                mBd.rightNavLayout.menuApplyText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blue_text
                    )
                )
                mBd.rightNavLayout.menuApplyArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_36)
                mBd.rightNavLayout.menuApply.contentDescription =
                    getString(R.string.home_apply) + "，輕觸兩下收合選單"
            }
        }

        mBd.rightNavLayout.menuVehInquiry.setOnClickListener {
            // Same toggle, applied to the vehicle inquiry section.
            if (mBd.rightNavLayout.menuVehInquiryContent.visibility == View.VISIBLE) {
                mBd.rightNavLayout.menuVehInquiryContent.visibility = View.GONE
                mBd.rightNavLayout.menuVehInquiryText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                mBd.rightNavLayout.menuVehInquiryArrow.setImageResource(R.drawable.ic_keyboard_arrow_right_36)
                mBd.rightNavLayout.menuVehInquiry.contentDescription =
                    getString(R.string.home_diver) + "，輕觸兩下展開選單"
            } else {
                mBd.rightNavLayout.menuVehInquiryContent.visibility = View.VISIBLE
                mBd.rightNavLayout.menuVehInquiryText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blue_text
                    )
                )
                mBd.rightNavLayout.menuVehInquiryArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_36)
                mBd.rightNavLayout.menuVehInquiry.contentDescription =
                    getString(R.string.home_diver) + "，輕觸兩下收合選單"
            }
        }

        mBd.rightNavLayout.menuOthers.setOnClickListener {
            // Same toggle, applied to the others section.
            if (mBd.rightNavLayout.menuOthersContent.visibility == View.VISIBLE) {
                mBd.rightNavLayout.menuOthersContent.visibility = View.GONE
                mBd.rightNavLayout.menuOthersText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                mBd.rightNavLayout.menuOthersArrow.setImageResource(R.drawable.ic_keyboard_arrow_right_36)
                mBd.rightNavLayout.menuOthers.contentDescription =
                    getString(R.string.home_other) + "，輕觸兩下展開選單"
            } else {
                mBd.rightNavLayout.menuOthersContent.visibility = View.VISIBLE
                mBd.rightNavLayout.menuOthersText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blue_text
                    )
                )
                mBd.rightNavLayout.menuOthersArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_36)
                mBd.rightNavLayout.menuOthers.contentDescription =
                    getString(R.string.home_other) + "，輕觸兩下收合選單"
            }
        }

        // Only the fee payment header's spoken hint is set here at startup, in its collapsed
        // wording.
        mBd.rightNavLayout.menuFeePayment.contentDescription =
            getString(R.string.home_pay) + "，輕觸兩下展開選單"
    }

    // ************************************************************************ Home API Event
    fun checkLoginAndTransPage(page: String) {

        //依功能頁面分為，有註冊會員，可直接跳過登入， 僅註冊會員， 及全部需註冊
        if(page == "PersonalServiceMainFragment" || page == "FineRecordFragment")
        {
            // Two tiers. PersonalServiceMainFragment and FineRecordFragment accept only authType
            // MEMBER and otherwise open login in onlyMember mode. Every other page also accepts
            // NON_MEMBER and otherwise opens login in normal mode. In both cases the page name
            // travels as the page extra, and loginLauncher posts it back when login returns OK.
            if(AuthHelper.userInfo.authType == "MEMBER") //如功能頁為僅註冊會員可跳過，但仍需為註冊會員
            {
                val msg = MessageEvent(MessageType.IntentPage)
                msg.title = page
                if (msg.title.isNotEmpty()) homeViewModel.intentPage.postValue(msg)
            }
            else // 會員登入頁
            {
                // Example: a signed-out user tapping personal service reaches here with page
                // PersonalServiceMainFragment. If the OK result returns that page, the observer
                // pushes it.
                val intent = Intent(this@MainActivity, MemberLoginBSActivity::class.java)
                intent.putExtra("page", page)
                intent.putExtra("mode", "onlyMember")
                loginLauncher.launch(intent)
            }
        } else {
            // check user login
            if (AuthHelper.userInfo.authType == "MEMBER" || AuthHelper.userInfo.authType == "NON_MEMBER") {
                // Show the related page
                val msg = MessageEvent(MessageType.IntentPage)
                // Any authType other than MEMBER or NON_MEMBER counts as signed out and leads to
                // the login branch below.
                msg.title = page
                if (msg.title.isNotEmpty()) homeViewModel.intentPage.postValue(msg)
            } else {
                // Show login page
                val intent = Intent(this@MainActivity, MemberLoginBSActivity::class.java)
                intent.putExtra("page", page)
                intent.putExtra("mode", "normal")
                // Example: a signed-out user tapping settings launches login with page
                // SettingMenuFragment and mode normal.
                loginLauncher.launch(intent)
            }
        }
    }

    /**
     * Collapses all four drawer sections and resets their colours, arrows and spoken hints to the
     * expand form; each Home menu branch calls it before opening the drawer.
     */
    private fun closeAllMenu() {
        // Close all option
        mBd.rightNavLayout.menuFeePaymentContent.visibility = View.GONE
        mBd.rightNavLayout.menuFeePaymentText.setTextColor(ContextCompat.getColor(this, R.color.black))
        mBd.rightNavLayout.menuFeePaymentArrow.setImageResource(R.drawable.ic_keyboard_arrow_right_36)
        mBd.rightNavLayout.menuApplyContent.visibility = View.GONE
        mBd.rightNavLayout.menuApplyText.setTextColor(ContextCompat.getColor(this, R.color.black))
        mBd.rightNavLayout.menuApplyArrow.setImageResource(R.drawable.ic_keyboard_arrow_right_36)
        mBd.rightNavLayout.menuVehInquiryContent.visibility = View.GONE
        mBd.rightNavLayout.menuVehInquiryText.setTextColor(ContextCompat.getColor(this, R.color.black))
        mBd.rightNavLayout.menuVehInquiryArrow.setImageResource(R.drawable.ic_keyboard_arrow_right_36)
        mBd.rightNavLayout.menuOthersContent.visibility = View.GONE
        mBd.rightNavLayout.menuOthersText.setTextColor(ContextCompat.getColor(this, R.color.black))
        mBd.rightNavLayout.menuOthersArrow.setImageResource(R.drawable.ic_keyboard_arrow_right_36)
        mBd.rightNavLayout.menuFeePayment.contentDescription =
            getString(R.string.home_pay) + "，輕觸兩下展開選單"
        mBd.rightNavLayout.menuApply.contentDescription =
            getString(R.string.home_apply) + "，輕觸兩下展開選單"
        mBd.rightNavLayout.menuVehInquiry.contentDescription =
            getString(R.string.home_diver) + "，輕觸兩下展開選單"
        mBd.rightNavLayout.menuOthers.contentDescription =
            getString(R.string.home_other) + "，輕觸兩下展開選單"
    }

    /**
     * Requests the fuel-fee e-bill status using the signed-in user's birthday and, on success,
     * hands the whole response to FuelFeeBillHintFragment as JSON.
     */
    private fun reqFuelFeeEBillQuery()
    {
        //Api呼叫
        val uid: HashMap<String, String> = HashMap()
        // The birthday is put into the request map, then the encrypted uid as in every other call.
        uid["birthday"] = AuthHelper.userInfo.birthday
        AuthHelper.setInputUid(uid)

        //準備header
        val header = WebApi.getHeader(uiLocale)
        // progressing dialog
        val progressingDialog = DialogUtil(this@MainActivity)
        // The request carries the uid map, the locale-based header and a progress dialog; the
        // callback receives the parsed response or null.
        feeViewModel.postFuelFeeBillQuery(uid, header, progressingDialog)
        {
            if (it != null)
            {
                // The hint page opens only when success is true and hasApplied is present. A
                // success without hasApplied, or a failure, shows the server's error message, or
                // the generic network error when that message is null.
                if (it.success && it.hasApplied != null)
                {
                    val messageEvent = MessageEvent(MessageType.IntentPage)
                    messageEvent.title = "FuelFeeBillHintFragment"
                    messageEvent.content = Gson().toJson(it)
                    homeViewModel.intentPage.postValue(messageEvent)
                } else {
                    AlertUtil.showHint(this@MainActivity, it.errorMessage ?: getString(R.string.network_error))
                }
            } else {
                // A null response shows the generic network error.
                AlertUtil.showHint(this@MainActivity, getString(R.string.network_error))
            }
        }
    }

    /************************** SERVER API ****************************/

    private fun reqVersion() {
        // Fetches server flags on every resume. A null response changes nothing; otherwise the
        // credit-card and financial flags, the cipher switch and the today-news dot are updated
        // from it.
        loginViewModel.getAndroidVersion(CustomErrorListener(this@MainActivity)) {
            if (it != null) {
                // The cipher choice is reloaded from preferences on every response, defaulting to
                // true when it was never stored, so the comparison below is against the saved
                // value.
                AuthHelper.use2023aes = SpUtil.getInstance(this@MainActivity).getBool("SPKEY_SETTING_USE_2023_AES", true)


                // A missing readiness flag is stored as false; a present one is stored as given.
                if(it.isCreditCardReady == null)
                    SpUtil.getInstance(this@MainActivity).setBool("SPKEY_SETTING_CREDIT_CARD_READY", false)
                else
                    SpUtil.getInstance(this@MainActivity).setBool("SPKEY_SETTING_CREDIT_CARD_READY", it.isCreditCardReady!!)

                if(it.isFinancialReady == null)
                    SpUtil.getInstance(this@MainActivity).setBool("SPKEY_SETTING_FINANCIAL_READY", false)
                else
                    SpUtil.getInstance(this@MainActivity).setBool("SPKEY_SETTING_FINANCIAL_READY", it.isFinancialReady!!)

                // The switch happens only when all three hold: a flag is present, an IV is
                // present, and the flag differs from the current one. Example: stored true and
                // server false with an IV saves false and the new IV; server false without an IV
                // changes nothing.
                if(it.checkSwitchToNew != null && it.iv != null && it.checkSwitchToNew != AuthHelper.use2023aes) {
                    SpUtil.getInstance(this@MainActivity).setBool("SPKEY_SETTING_USE_2023_AES", it.checkSwitchToNew!!)
                    AuthHelper.use2023aes = it.checkSwitchToNew!!

                    // The IV is written to encrypted preferences so onResume can restore it in a
                    // later process, and it is copied into both defIV and givenIV.
                    SpUtil.getEncInstance(this@MainActivity).setStr("SPKEY_BASE_IV", it.iv)
                    AuthHelper.defIV = it.iv!!
                    AuthHelper.givenIV = AuthHelper.defIV

                    // The key is replaced only when hashCode is present; otherwise the old key
                    // stays in use with the new IV.
                    if(it.hashCode != null) {
                        SpUtil.getEncInstance(this@MainActivity).setStr("SPKEY_BASE_KEY", it.hashCode)
                        AuthHelper.givenKey = it.hashCode!!
                    }
                }

                // A true answer sets the stored dot flag and shows the dot only if the news button
                // is already visible; null or false clears the flag and hides the dot.
                if(it.checkTodayNews != null && it.checkTodayNews == true) {
                    SpUtil.getInstance(this@MainActivity).setBool("SETTING_SHOW_TODAY_NEWS_DOT", true)
                    if (mBd.newsBtn.visibility == View.VISIBLE)
                        mBd.newsDot.visibility = View.VISIBLE
                }
                else {
                    SpUtil.getInstance(this@MainActivity).setBool("SETTING_SHOW_TODAY_NEWS_DOT", false)
                    mBd.newsDot.visibility = View.GONE
                }
            }
        }
    }

    /***************************************************************** initial setting ********/
    private fun checkLocPermission() {
        // Requests fine location through the base class; the outcome arrives in allGranted,
        // permissionDenied or neverAskAgain, which check askPrmPage to know what to open.
        checkPermission(arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            checkPermission(arrayListOf(Manifest.permission.POST_NOTIFICATIONS))
    }

    // Drawer Layout setting
    private fun setDrawerLayout() {
        // drawer takes the full screen width
        val displayMetrics = DisplayMetrics()
        // The display width in pixels is copied into the nav view's layout params, and reassigning
        // the params makes the view lay out again at that width.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val layoutParams = mBd.navView.layoutParams as DrawerLayout.LayoutParams
        layoutParams.width = displayMetrics.widthPixels
        mBd.navView.layoutParams = layoutParams

        // Each text is set before its layout's content description is built, because the
        // description reads the text back from the view.
        MiscHelper.setHtmlText(mBd.rightNavLayout.addrText, uiLocale, addrZh, addrEn)
        MiscHelper.setHtmlText(mBd.rightNavLayout.telText, uiLocale, telZh, telEn)
        mBd.rightNavLayout.telLayout.contentDescription =
            getString(R.string.home_tel_title) + mBd.rightNavLayout.telText.text + "，電話連結"

        MiscHelper.setHtmlText(mBd.rightNavLayout.dmvTelText, uiLocale, dmvTelZh, dmvTelZh)
        mBd.rightNavLayout.dmvTelLayout.contentDescription =
            getString(R.string.home_dmv_tel_title) + mBd.rightNavLayout.dmvTelText.text + "，網址連結"

        mBd.rightNavLayout.versionText.setText("2.2.10")
        mBd.rightNavLayout.versionLayout.contentDescription =
            getString(R.string.home_version_title) + "2.2.10"

        mBd.rightNavLayout.addrLayout.contentDescription =
            getString(R.string.home_addr_title) + mBd.rightNavLayout.addrText.text + "，地圖連結"
        mBd.rightNavLayout.addrLayout.setOnClickListener {
            // All four drawer links share the same 500 ms repeat-tap guard.
            if(ClickUtil.isFastDoubleClick(it, 500L)) return@setOnClickListener
            val gmmIntentUri = Uri.parse("geo:0,0?q=臺北市萬華區東園街 65 號")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // setPackage limits the geo intent to the maps app package named here.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }

        mBd.rightNavLayout.telLayout.setOnClickListener {
            if(ClickUtil.isFastDoubleClick(it, 500L)) return@setOnClickListener
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; the NEW_TASK flag starts it in a new task.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:0800080123")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        mBd.rightNavLayout.dmvTelLayout.setOnClickListener {
            if(ClickUtil.isFastDoubleClick(it, 500L)) return@setOnClickListener

            val pIntent =
                Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.parse("https://webcall.hcrm.com.tw/thb/index.html"))
            startActivity(pIntent)
        }

        mBd.rightNavLayout.webHintText.setOnClickListener {
            if(ClickUtil.isFastDoubleClick(it, 500L)) return@setOnClickListener

            val pIntent =
                Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.parse("https://www.elviria.gov.tw/m3-emv/news/office"))
            startActivity(pIntent)
        }
    }

    /**
     * HTML snippets with underlined contact text; setDrawerLayout passes them in Chinese and
     * English pairs to MiscHelper.setHtmlText.
     */
    private val addrZh = "<u>108234臺北市萬華區東園街65號</u>"
    private val addrEn = "<u>No. 65, Dongyuan St., Wanhua Dist., Taipei City 108234.</u> "

    private val telZh = "<u>0800-080-123</u>（代表號）"
    private val telEn = "<u>0800-080-123</u> (Representative) "

    private val dmvTelZh = "<u>0800-231-035</u>"
    /**
     * The three permission outcomes share one body. If the pending page is the nearby-offices
     * list, it is posted to intentPage; then askPrmPage is cleared and the drawer closed. The list
     * therefore opens whether location was granted, denied or blocked, and the startup
     * notification request only closes the drawer.
     */
    override fun allGranted(grantedPerms: List<String>) {
        super.allGranted(grantedPerms)
        // clear ask page
        if(askPrmPage == "NearDmvListFragment") { // 目前被呼叫的權限，僅有這個選項
            val msg = MessageEvent(MessageType.IntentPage)
            msg.title = "NearDmvListFragment"
            homeViewModel.intentPage.postValue(msg)
        }

        // Cleared after posting, so a later permission result does not open the list again.
        askPrmPage = ""
        // Close the Menu
        mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
    }

    /**
     * Handled exactly like allGranted, so a denial still opens the pending list.
     */
    override fun permissionDenied(
        grantedPerms: List<String>,
        notGrantedPerms: List<String>
    ) {
        super.permissionDenied(grantedPerms, notGrantedPerms)
        // clear ask page
        if(askPrmPage == "NearDmvListFragment") { // 目前被呼叫的權限，僅有這個選項
            val msg = MessageEvent(MessageType.IntentPage)
            msg.title = "NearDmvListFragment"
            homeViewModel.intentPage.postValue(msg)
        }
        askPrmPage = ""
        // Close the Menu
        mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
    }

    /**
     * Handled like allGranted as well, for a permission the user has blocked from being asked
     * again.
     */
    override fun neverAskAgain(permission: String) {
        super.neverAskAgain(permission)
        // clear ask page
        if(askPrmPage == "NearDmvListFragment") { // 目前被呼叫的權限，僅有這個選項
            val msg = MessageEvent(MessageType.IntentPage)
            msg.title = "NearDmvListFragment"
            homeViewModel.intentPage.postValue(msg)
        }
        askPrmPage = ""
        // Close the Menu
        mBd.mDrawerLayout.closeDrawer(Gravity.RIGHT, false)
    }

    /*******************************************************   SoundGuide **********************/
    fun isScreenReaderOn(): Boolean {
        // True only when accessibility is on and at least one enabled service gives spoken
        // feedback; other accessibility services on their own do not count.
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return (accessibilityManager.isEnabled && accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty())
    }

    fun speak(str: String) {
        // Does nothing until createLanguageTTS has built the engine, and again after onDestroy.
        if(tts == null) return

        val params = Bundle()
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID")
        // QUEUE_FLUSH drops whatever is playing or queued, so each call replaces the previous
        // utterance; the same fixed ID is also placed in the params bundle.
        tts!!.speak(str, TextToSpeech.QUEUE_FLUSH, params, "UniqueID")
    }

    private fun createLanguageTTS() {
        // The null guard keeps one engine per activity instance; the init listener runs
        // asynchronously after construction.
        if (tts == null) {
            tts = TextToSpeech(this) {
                // On any status other than SUCCESS nothing is configured, and the engine keeps its
                // defaults.
                if (it == TextToSpeech.SUCCESS) {
                    val locale = Locale.CHINESE
                    // The language is set only when the engine reports it available for the
                    // locale's language. Otherwise the engine keeps its default language.
                    if (tts!!.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE)
                        // Usable results range from LANG_AVAILABLE (0) up to
                        // LANG_COUNTRY_VAR_AVAILABLE (2); negative codes mean the data is missing
                        // or the language is unsupported, and the check above rejects them.
                        tts!!.language = locale

                    // 1.0 is the engine's normal value for both pitch and speech rate.
                    tts!!.setPitch(1.0F) // 設置音調，值越大聲音越尖（女孩），值越小聲音越低濁（男人）
                    tts!!.setSpeechRate(1.0F) // 設置語速
                    tts!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {
                        }

                        override fun onDone(utteranceId: String?) {
                        }

                        @Deprecated("Deprecated in Java")
                        override fun onError(utteranceId: String?) {
                        }
                    })
                }
            }
        }
    }
}
