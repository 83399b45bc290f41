/*
 * Hosts the buyer app's screens in one fragment container and routes between them: the home,
 * search (car, truck, bus, equipment), chat and web view fragments, plus the item detail and login
 * activities. onCreate fills the companion's static fragment manager, bottom navigation and cookie
 * manager, and the other methods navigate through those references, so none of them should run
 * before it. Most navigation methods store a filter request in the view model first, then add or
 * replace a fragment in nav_host_fragment_container with a fade and a back stack entry. Activities
 * are started through one result launcher, and any RESULT_OK sends the user back to the home tab.
 * Back presses go first to the current fragment's IOnBackPressed handler and are then handled by
 * fragment type, while the lifecycle callbacks report paused or resumed state to
 * WiniBuyerApplication.
 */
package com.cyrabex.buyer.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.callbacks.LambdaHandler
import app.route.MainTab
import app.ui.chat.ChatFragment
import com.cyrabex.buyer.R
import com.cyrabex.buyer.WiniBuyerApplication
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.cyrabex.buyer.widget.utilinterface.IOnBackPressed
import com.bumptech.glide.Glide
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import app.home.NewHomeFragment
import app.injection.ChatIconUpdater
import app.injection.MainActivityBase
import app.injection.MainChatFinishCoroutine
import app.injection.MainNavVisibilityRunnable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.language.select.SelectLanguageFragment
import app.locale.LocaleContextWrapper
import app.ui.mainnav.MainNavigationListener
import menu.NewMenuFragment
import jalrinix.MyInfoFragment
import jalrinix.VehicleAlertsFragment
import app.search.bus.SearchBusFragment
import app.searchcar.NewSearchCarFragment
import renbenor.RenbeNorFragment
import app.calnoto.CalnoToFragment
import app.util2.AppLogger
import app.util2.NetworkAddressProvider
import app.util2.StatusBarColor as StatusBarType
import app.util2.StatusBarColorUtil as StatusBarUtil
import app.webview.WebViewFragment
import app.webview.WebViewHolder

@AndroidEntryPoint
class MainActivity : MainActivityBase() {
    companion object {
        /**
         * Set to supportFragmentManager in onCreate and null before that, so every safe call on it
         * does nothing until then; it sits in the companion so any code can navigate without
         * holding the activity.
         */
        var mainFragmentManager: FragmentManager? = null
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException;
         * check isBottomNaviInitialized first where onCreate may not have run yet.
         */
        lateinit var mainBottomNavigationView: BottomNavigationView
        /**
         * Assigned in onCreate to the process-wide WebView CookieManager, with cookies accepted.
         */
        lateinit var cookieManager: CookieManager

        fun isBottomNaviInitialized(): Boolean = ::mainBottomNavigationView.isInitialized

        /**
         * popBackStack only queues a pop, one per loop pass, and the range is inclusive: with 2
         * entries, 3 pops are queued, and a pop on an empty stack does nothing. Selecting home
         * afterwards needs the bottom navigation to be initialized.
         */
        fun clearBackStackToHome() {
            val backStackCount =
                mainFragmentManager?.backStackEntryCount ?: 1
            for (i in 0..backStackCount) {
                mainFragmentManager?.popBackStack()
            }
            mainBottomNavigationView.selectedItemId = R.id.nav_home
        }

        /**
         * Same queued pops as clearBackStackToHome, but the selected tab is left unchanged; with a
         * null manager the count falls back to 1 and every pop is a no-op.
         */
        fun popAllBackStack() {
            val backStackCount =
                mainFragmentManager?.backStackEntryCount ?: 1
            for (i in 0..backStackCount) {
                mainFragmentManager?.popBackStack()
            }
        }
    }

    override val viewModel: MainViewModel by viewModels()

    /**
     * Assigned in onCreate; setFireBaseLogEvent fails if it is called before that.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Registered in onCreate, before the activity is started, as the Activity Result API requires;
     * every activity launched through it that returns RESULT_OK switches the bottom navigation to
     * home.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    // 채팅 화면 종료 시 하단 네비게이션을 홈 상태로 되돌림
    fun checkChatFinish(isFinished: Boolean) {
        // Clears the chat-visible flag and resets the chat icon even when the navigation view does
        // not exist yet. The visibility and selection are only written when they differ, because
        // setting selectedItemId runs the installed selection listener.
        mViewModel.chatActivityIsVisible = false
        setNavChatIcon(R.drawable.ic_chat_nav)
        if (isBottomNaviInitialized()) {
            if (mainBottomNavigationView.visibility != View.VISIBLE) {
                mainBottomNavigationView.visibility = View.VISIBLE
            }
            if (mainBottomNavigationView.selectedItemId != R.id.nav_home) {
                mainBottomNavigationView.selectedItemId = R.id.nav_home
            }
        }
    }

    /**
     * Scans running processes for one named like this package and reports whether its importance
     * is IMPORTANCE_FOREGROUND; a null list or no matching process gives false.
     */
    fun isAppInForeground(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses ?: return false
        for (processInfo in runningAppProcesses) {
            if (processInfo.processName == packageName) {
                return processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return false
    }

    override fun attachBaseContext(newBase: Context?) {
        // The locale is applied in attachBaseContext, before any resource is loaded, so every
        // string and layout in this activity resolves in SplashActivity.currentUserLocale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, SplashActivity.currentUserLocale))
    }

    /**
     * A touch outside the focused view's on-screen rectangle hides the soft keyboard and clears
     * focus, so tapping elsewhere closes typing.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        if (v != null) {
            val outRect = Rect()
            v.getGlobalVisibleRect(outRect)
            if (!outRect.contains(ev.x.toInt(), ev.y.toInt())) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
                v.clearFocus()
            }
        }
        // The event is always passed on, so the tap that closed the keyboard still reaches its
        // target view.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Adds the fragment on top of whatever is in the container, so the screen below stays alive
     * and back returns to it; nothing happens while mainFragmentManager is null, and the commit
     * runs asynchronously.
     */
    fun moveAddFragment(
        fragment: Fragment,
        tagName: String?,
        addBackStackName: String?
    ) {
        mainFragmentManager?.beginTransaction()?.add(R.id.nav_host_fragment_container, fragment, tagName)
            ?.setTransition(
                FragmentTransaction.TRANSIT_FRAGMENT_FADE
            )?.addToBackStack(addBackStackName)?.commit()
    }

    /**
     * Sets the chat flag and room parameters before the fragment is created so ChatFragment can
     * read them, then swaps the container to chat and hides the bottom navigation; the navigation
     * is read directly, so onCreate must have run.
     */
    fun moveChatActivity(roomId: String?, isRefresh: Boolean = false) {
        mViewModel.chatActivityIsVisible = true
        mViewModel.setCurrentRoomParam(roomId, isRefresh)
        setNavChatIcon(R.drawable.ic_chat_nav)
        moveReplaceFragment(ChatFragment(), null, null)
        if (mainBottomNavigationView.visibility == View.VISIBLE) {
            mainBottomNavigationView.visibility = View.GONE
        }
    }

    /**
     * Chooses the screen by the request's runtime type and stores the filter first. For example, a
     * FilterTruckRequest opens CalnoToFragment with tag TAG_SEARCH_TRUCK_FRAGMENT, while any
     * unrecognized object opens NewSearchCarFragment with an empty tag and stores no filter.
     */
    fun moveChatReplaceFragment(requestData: Any) {
        val fragment: Fragment
        val tag: String
        when (requestData) {
            is FilterCarRequest -> {
                mViewModel.setFilterCarRequest(requestData)
                fragment = NewSearchCarFragment()
                tag = "TAG_SEARCH_CAR_FRAGMENT"
            }
            is FilterTruckRequest -> {
                mViewModel.setFilterTruckRequest(requestData)
                fragment = CalnoToFragment()
                tag = "TAG_SEARCH_TRUCK_FRAGMENT"
            }
            is FilterBusRequest -> {
                mViewModel.setFilterBusRequest(requestData)
                fragment = SearchBusFragment()
                tag = "TAG_SEARCH_BUS_FRAGMENT"
            }
            is FilterEquipRequest -> {
                mViewModel.setFilterEquipRequest(requestData)
                fragment = RenbeNorFragment()
                tag = "TAG_SEARCH_EQUIP_FRAGMENT"
            }
            else -> {
                fragment = NewSearchCarFragment()
                tag = ""
            }
        }
        moveReplaceFragment(fragment, tag, null)
    }

    fun moveItemDetailActivity(
        url: String,
        beforeFragment: String
    ) {
        val intent = Intent(this, ItemDetailActivity::class.java)
        intent.putExtra("detailUrl", url)
        // The permission and visibility values are read at launch time; the visibility flag falls
        // back to true when the view model holds no value.
        intent.putExtra("selfBookingPermission", mViewModel.checkSelfBookingPermissions())
        intent.putExtra("BeforeFragment", beforeFragment)
        intent.putExtra("checkZendeskVisibility", mViewModel.checkZendeskVisibility.value ?: true)
        activityResultLauncher.launch(intent)
    }

    // 로그인 및 회원 가입
    fun moveLoginActivity(code: String) {
        val intent = Intent(this, NewLoginActivity::class.java)
        // Only the exact code "SignUp" adds SignUpFrag=true; in every case the code is also put as
        // both key and value, so "SignUp" yields the extra SignUp=SignUp.
        if (code == "SignUp") {
            intent.putExtra("SignUpFrag", true)
        }
        intent.putExtra(code, code)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activityResultLauncher.launch(intent)
    }

    fun moveNavigationHomeFragment() {
        // Setting selectedItemId runs the installed selection listener, which does the actual tab
        // switch.
        mainBottomNavigationView.selectedItemId = R.id.nav_home
    }

    // 검색 차량 화면 이동 and Bundle 파라미터 유지
    fun moveNoClearReplaceSearchCarFragment(requestData: FilterCarRequest, bundle: Bundle?) {
        // The back stack is kept, unlike moveReplaceSearchCarFragment; the bundle is attached
        // before the transaction, so the fragment sees it on creation.
        mViewModel.setFilterCarRequest(requestData)
        val fragment: Fragment = NewSearchCarFragment()

        bundle?.let { fragment.arguments = it }
        moveReplaceFragment(fragment, "TAG_SEARCH_CAR_FRAGMENT", null)
    }

    /**
     * The three methods that follow use the same pattern: store the filter, hide the bottom
     * navigation, and add the screen on top without popping, so back returns to the screen that
     * opened it.
     */
    fun moveNoClearSearchBusFragment(requestData: FilterBusRequest, bundle: Bundle? = null) {
        mViewModel.setFilterBusRequest(requestData)
        if (mainBottomNavigationView.visibility == View.VISIBLE) {
            mainBottomNavigationView.visibility = View.GONE
        }
        val fragment: Fragment = SearchBusFragment()
        bundle?.let { fragment.arguments = it }
        // 추가
        moveAddFragment(fragment, "TAG_SEARCH_BUS_FRAGMENT", null)
    }

    // 검색 차량 화면 이동 and Bundle 파라미터 유지
    fun moveNoClearSearchCarFragment(requestData: FilterCarRequest, bundle: Bundle? = null) {
        mViewModel.setFilterCarRequest(requestData)
        if (mainBottomNavigationView.visibility == View.VISIBLE) {
            mainBottomNavigationView.visibility = View.GONE
        }
        val fragment: Fragment = NewSearchCarFragment()
        bundle?.let { fragment.arguments = it }
        // 추가
        moveAddFragment(fragment, "TAG_SEARCH_CAR_FRAGMENT", null)
    }

    fun moveNoClearRenbeNorFragment(requestData: FilterEquipRequest, bundle: Bundle? = null) {
        mViewModel.setFilterEquipRequest(requestData)
        if (mainBottomNavigationView.visibility == View.VISIBLE) {
            mainBottomNavigationView.visibility = View.GONE
        }
        val fragment: Fragment = RenbeNorFragment()
        bundle?.let { fragment.arguments = it }
        // 추가
        moveAddFragment(
            fragment,
            "TAG_SEARCH_EQUIP_FRAGMENT",
            null
        )
    }


    fun moveNoClearCalnoToFragment(requestData: FilterTruckRequest, bundle: Bundle? = null) {
        mViewModel.setFilterTruckRequest(requestData)
        if (mainBottomNavigationView.visibility == View.VISIBLE) {
            mainBottomNavigationView.visibility = View.GONE
        }
        val fragment: Fragment = CalnoToFragment()
        bundle?.let { fragment.arguments = it }
        moveAddFragment(fragment, "TAG_SEARCH_TRUCK_FRAGMENT", null)
    }

    /**
     * Replace removes the fragments currently in the container, but the back stack entry lets back
     * bring them back; nothing happens while mainFragmentManager is null.
     */
    fun moveReplaceFragment(
        fragment: Fragment,
        tagName: String?,
        addBackStackName: String?
    ) {
        mainFragmentManager?.beginTransaction()?.replace(R.id.nav_host_fragment_container, fragment, tagName)
            ?.setTransition(
                FragmentTransaction.TRANSIT_FRAGMENT_FADE
            )
            ?.addToBackStack(addBackStackName)?.commit()
    }

    fun moveReplaceSearchCarFragment(requestData: FilterCarRequest) {
        // The queued pops run before the later replace, because fragment transactions execute in
        // commit order, so the new search screen is not popped. The search tab is only set when it
        // differs, to avoid running the listener again.
        popAllBackStack()
        mViewModel.setFilterCarRequest(requestData)
        if (mainBottomNavigationView.selectedItemId != R.id.nav_search) {
            mainBottomNavigationView.selectedItemId = R.id.nav_search
        }
        moveReplaceFragment(NewSearchCarFragment(), "TAG_SEARCH_CAR_FRAGMENT", null)
    }

    /**
     * Unlike the NoClear variants, this clears the back stack and puts the home tab under the
     * search screen before adding it, with the navigation hidden.
     */
    fun moveSearchBusFragment(requestData: FilterBusRequest) {
        mViewModel.setFilterBusRequest(requestData)
        popAllBackStack()
        if (mainBottomNavigationView.selectedItemId != R.id.nav_home) {
            mainBottomNavigationView.selectedItemId = R.id.nav_home
        }
        if (mainBottomNavigationView.visibility == View.VISIBLE) {
            mainBottomNavigationView.visibility = View.GONE
        }
        moveAddFragment(SearchBusFragment(), "TAG_SEARCH_BUS_FRAGMENT", null)
    }

    /**
     * Same sequence as moveSearchBusFragment, with a car filter and NewSearchCarFragment.
     */
    fun moveSearchCarFragment(requestData: FilterCarRequest) {
        mViewModel.setFilterCarRequest(requestData)
        popAllBackStack()
        if (mainBottomNavigationView.selectedItemId != R.id.nav_home) {
            mainBottomNavigationView.selectedItemId = R.id.nav_home
        }
        if (mainBottomNavigationView.visibility == View.VISIBLE) {
            mainBottomNavigationView.visibility = View.GONE
        }
        moveAddFragment(NewSearchCarFragment(), "TAG_SEARCH_CAR_FRAGMENT", null)
    }

    /**
     * Same sequence as moveSearchBusFragment, with a truck filter and CalnoToFragment.
     */
    fun moveCalnoToFragment(requestData: FilterTruckRequest) {
        mViewModel.setFilterTruckRequest(requestData)
        popAllBackStack()
        if (mainBottomNavigationView.selectedItemId != R.id.nav_home) {
            mainBottomNavigationView.selectedItemId = R.id.nav_home
        }
        if (mainBottomNavigationView.visibility == View.VISIBLE) {
            mainBottomNavigationView.visibility = View.GONE
        }
        moveAddFragment(CalnoToFragment(), "TAG_SEARCH_TRUCK_FRAGMENT", null)
    }

    fun moveWebViewLoginActivity(bundle: Bundle?) {
        val intent = Intent(this, NewLoginActivity::class.java)
        // The bundle is forwarded whole under LOG_IN_INFO; unlike moveLoginActivity, no CLEAR_TOP
        // flag is added.
        bundle?.let { intent.putExtra("LOG_IN_INFO", it) }
        activityResultLauncher.launch(intent)
    }

    fun moveWebViewToItemDetailActivity(
        beforeFragment: String,
        bisCd: String,
        checkEvent: String
    ) {
        // Opens the detail screen by business code and event flag instead of a URL, and sends no
        // visibility flag.
        val intent = Intent(this, ItemDetailActivity::class.java)
        intent.putExtra("BisCd", bisCd)
        intent.putExtra("checkEvent", checkEvent)
        intent.putExtra("selfBookingPermission", mViewModel.checkSelfBookingPermissions())
        intent.putExtra("BeforeFragment", beforeFragment)
        activityResultLauncher.launch(intent)
    }

    fun moveWebViewToVehicleAlertsFragment() {
        // The tab is selected first and the replace is committed after it, so the alerts fragment
        // ends up in the container even if the tab listener commits its own fragment.
        if (mainBottomNavigationView.selectedItemId != R.id.nav_mine) {
            mainBottomNavigationView.selectedItemId = R.id.nav_mine
        }
        moveReplaceFragment(VehicleAlertsFragment(), null, null)
    }

    override fun observerViewModel() {
        val viewModel = mViewModel
        // Both flows are collected in lifecycleScope, so collection stops when the activity is
        // destroyed; each new chat message is passed to a ChatIconUpdater built for this activity
        // and view model.
        viewModel.newChatMessageEvent.onEach { ChatIconUpdater(this, viewModel)(it) }
            .launchIn(lifecycleScope)
        @Suppress("UNCHECKED_CAST")
        viewModel.chatFinishEvent.onEach(MainChatFinishCoroutine(this, null) as suspend (Boolean) -> Unit)
            .launchIn(lifecycleScope)
    }


    /**
     * Supplies the layout resource to the base class; onCreate also sets the same layout directly.
     */
    override fun getLayoutResInfo(): Int = R.layout.activity_main

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)
        // Fragments without IOnBackPressed get the default back behavior at once. Otherwise the
        // fragment's own handler runs first, and its result, canGoBack, gates the type-specific
        // steps below.
        val canGoBack = (currentFragment as? IOnBackPressed)?.onBackPressed() ?: run {
            super.onBackPressed()
            return
        }
        when (currentFragment) {
            is NewHomeFragment -> {
                // 무효 처리
            }
            is MyInfoFragment -> {
                // Only removes when the fragment is still added.
                if (canGoBack && currentFragment.isAdded()) {
                    // Removing the fragment and selecting home ends the MyInfo screen without a
                    // back stack pop.
                    mainFragmentManager!!.beginTransaction().remove(currentFragment).commit()
                    mainBottomNavigationView.selectedItemId = R.id.nav_home
                }
            }
            is NewMenuFragment -> {
                // 무효 처리
            }
            is WebViewFragment -> {
                // 웹뷰일 때 실행
                if (canGoBack) {
                    // If the holder yields no WebView, the press is consumed without any action.
                    val webView: WebView = WebViewHolder().webView ?: return
                    // Page history is used first; only when the web view cannot go back does the
                    // fragment close, which means removing it and selecting home when the search
                    // tab is active, or popping the back stack otherwise.
                    if (!webView.canGoBack()) {
                        if (currentFragment.bottomNavigationView.selectedItemId == R.id.nav_search) {
                            mainFragmentManager!!.beginTransaction().remove(currentFragment).commit()
                            currentFragment.bottomNavigationView.selectedItemId = R.id.nav_home
                        } else {
                            mainFragmentManager?.popBackStack()
                        }
                    } else {
                        webView.goBack()
                    }
                }
            }
            is SelectLanguageFragment -> {
                // The language screen closes only when its own handler allows it.
                if (canGoBack) mainFragmentManager?.popBackStack()
            }
            else -> {
                // Any other fragment pops one entry when the stack is not empty; with no entries,
                // the default behavior runs, which finishes the activity.
                if ((mainFragmentManager?.backStackEntryCount ?: 0) > 0) {
                    mainFragmentManager?.popBackStack()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Registered before the activity starts, as required; the same callback serves detail and
        // login results.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    this@MainActivity.moveNavigationHomeFragment()
                }
            }
        //status bar 흰색
        StatusBarUtil.setStatusBarColor(this@MainActivity, StatusBarType.WHITE_STATUS_BAR)

        // 딥링크
        val deepLinkUri = intent.data
        if (deepLinkUri != null && deepLinkUri.isHierarchical) {
            Log.i("MyApp", "Deep link clicked " + intent.dataString)
        }

        //BottomNavigationView
        mainBottomNavigationView = findViewById(R.id.nav_view)
        // The view starts on home but is disabled and has no listener, so taps do nothing until
        // setBottomNavigationIsLogin installs one. A null tint list keeps the icon drawables' own
        // colors.
        mainBottomNavigationView.selectedItemId =
            R.id.nav_home
        mainBottomNavigationView.isEnabled = false
        mainBottomNavigationView.isFocusable = false
        mainBottomNavigationView.isFocusableInTouchMode = false
        mainBottomNavigationView.isClickable = false
        mainBottomNavigationView.isContextClickable = false
        mainBottomNavigationView.itemIconTintList = null
        mainBottomNavigationView.setOnNavigationItemSelectedListener(null)

        mainFragmentManager = supportFragmentManager

        cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        // Fragments the system restored after recreation are removed, and a fresh NewHomeFragment
        // replaces them, so this activity always opens on home rather than on restored screens.
        val existingFragments: List<Fragment> =
            mainFragmentManager?.fragments!!
        for (fragment in existingFragments) {
            mainFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
        }
        mainFragmentManager?.beginTransaction()?.replace(R.id.nav_host_fragment_container, NewHomeFragment())?.commit()

        FirebaseApp.initializeApp(this)

        // Notification channels exist only from API 26 on; creating a channel that already exists
        // leaves it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            val defaultChannelId = getString(R.string.default_notification_channel_id)
            val defaultChannelName = getString(R.string.default_notification_channel_id)
            val notificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(
                NotificationChannel(defaultChannelId, defaultChannelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        if (intent.extras != null) {
            // Each launch extra is written to the debug log as a key and value pair.
            for (key in intent.extras!!.keySet()) {
                val value = intent.extras?.get(key)
                AppLogger.instance.d(
                    "com.cyrabex.buyer",
                    "Key: $key Value: $value"
                )
            }
        }

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = Firebase.analytics

        // 이벤트 전송
        val bundle = ParametersBuilder().run {
            param(FirebaseAnalytics.Param.ITEM_ID, "com.cyrabex.buyer")
            param(FirebaseAnalytics.Param.ITEM_NAME, "SELECT_CONTENT")
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "image")
            this.bundle
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

        val ipSource =
            NetworkAddressProvider
        // The addresses returned by the provider are stored back into it for later reads.
        ipSource.setNetworkIp4Addresses(ipSource.getIpAddresses())

        WiniBuyerApplication.activityCreated()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        // Returning true displays the inflated menu.
        return true
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Drops Glide's in-memory image cache when the system runs low on memory.
        Glide.get(this).clearMemory()
    }

    override fun onPause() {
        super.onPause()
        // onPause and onStop both report paused, so a normal stop calls activityPaused twice.
        WiniBuyerApplication.activityPaused()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart, onStart and onResume all report resumed, so returning from the background
        // calls activityResumed three times.
        WiniBuyerApplication.activityResumed()
    }

    override fun onResume() {
        super.onResume()
        WiniBuyerApplication.activityResumed()
    }

    override fun onStart() {
        super.onStart()
        WiniBuyerApplication.activityResumed()
    }

    override fun onStop() {
        super.onStop()
        WiniBuyerApplication.activityPaused()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns true without navigating, so the Up action does nothing here.
        return true
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the trim level to Glide so it shrinks its caches to match.
        Glide.get(this).trimMemory(level)
    }

    fun setBottomNavigationIsLogin(isLogin: Boolean) {
        // The login flag is fixed when the listener is created, so call this again whenever the
        // login state changes; it replaces any earlier listener.
        mainBottomNavigationView.setOnNavigationItemSelectedListener(
            @Suppress("UNCHECKED_CAST")
            MainNavigationListener(this, isLogin, LambdaHandler(this, 23) as (MainTab) -> Unit)
        )
    }

    fun setBottomNavigationVisible(isVisible: Boolean) {
        Log.d("AP_LOG", "isBottom : " + isBottomNaviInitialized())
        if (isBottomNaviInitialized()) {
            // Posting runs the visibility change on the view's UI thread queue, after pending
            // work; before onCreate sets up the navigation, the call is skipped.
            mainBottomNavigationView.post(
                MainNavVisibilityRunnable(isVisible)
            )
        }
    }

    fun setCurrentRoomParam(roomId: String?, isReload: Boolean) {
        mViewModel.setCurrentRoomParam(roomId, isReload)
    }

    fun setFireBaseLogEvent(logEventName: String, paramName: String, paramValue: String = "Click") {
        // Logs one event with a single parameter; for example, setFireBaseLogEvent("tap",
        // "button") sends event tap with button = "Click".
        val bundle = ParametersBuilder().run {
            param(paramName, paramValue)
            this.bundle
        }
        firebaseAnalytics.logEvent(logEventName, bundle)
    }

    fun setNavChatIcon(drawable: Int) {
        if (isBottomNaviInitialized()) {
            // If the menu has no nav_chat item, findItem returns null and the icon is left
            // unchanged.
            val navChatMenu = mainBottomNavigationView.menu.findItem(R.id.nav_chat)
            navChatMenu?.setIcon(drawable)
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // API 26에서는 화면 방향 설정을 적용하지 않음
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    @SuppressLint("UseKtx")
    fun startHyperLink(url: String) {
        try {
            // Opens the URL in whichever app handles ACTION_VIEW for it, without a transition
            // animation.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
