/*
 * Runs the app's launch screen: below Android 8.0 it only sends the user to the Play Store;
 * otherwise it sets up Firebase Analytics and Play in-app updates, checks for a network, and
 * either shows a time-limited notice or asks the view model for the app version. onCreate must run
 * first because it assigns appUpdateManager and firebaseAnalytics, which onResume and the update
 * result callback read later. Each resume checks Play for updates again. View model events go to
 * observers registered in observerViewModel, and Back is handed to the fragment in main_container
 * before the task may be closed.
 */
package com.cyrabex.buyer.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.activity.SplashViewModel
import com.cyrabex.buyer.widget.utilinterface.IOnBackPressed
import com.example.domain.model.app.remoteconfig.RemoteConfigResponse
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.ui.splash.SelectCurrencyFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.language.select.SelectLanguageFragment
import app.injection.SplashAccessRightsCoroutine
import app.injection.SplashActivityBase
import app.injection.UserLocaleStore
import app.ui.splash.SplashEventObserver
import app.util2.StatusBarColor as StatusBarType
import app.util2.StatusBarColorUtil as StatusBarUtil

@AndroidEntryPoint
class SplashActivity : SplashActivityBase() {

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    override val viewModel: SplashViewModel by viewModels()
    /**
     * Stays null on the pre-Android 8.0 path, so the safe call in onResume skips logging there.
     */
    private var firebaseAnalytics : FirebaseAnalytics? = null
    /**
     * Assigned only in currentTimeCheck, and only when the current time lies inside the notice
     * period.
     */
    private lateinit var currentTimeDialogBuilder : androidx.appcompat.app.AlertDialog.Builder
    override fun getLayoutResInfo(): Int = R.layout.activity_startup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_startup)

        // Below API 26 the dialog links to the store listing, and the early return leaves
        // appUpdateManager uninitialized and firebaseAnalytics null.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.splash_update_msg))
                .setPositiveButton(getString(R.string.ok)) { _, _ -> startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName"))) }.create().show()
            return
        }

        StatusBarUtil.setStatusBarColor(this, StatusBarType.WHITE_STATUS_BAR)

        appUpdateManager = AppUpdateManagerFactory.create(this)
        firebaseAnalytics = Firebase.analytics
        FirebaseApp.initializeApp(this)
        firebaseAnalytics?.logEvent(
            "select_item",
            ParametersBuilder().apply {
                param("item_id", "com.cyrabex.buyer")
                param("item_name", "SELECT_CONTENT")
                param("content_type", "image")
            }.bundle
        )

        // Example: mobile present but disconnected and Wi-Fi connected gives true; both network
        // infos null gives false.
        val cmg = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val mobileInfo: NetworkInfo? = cmg.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val wifiInfo: NetworkInfo? = cmg.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // A connected mobile network counts as connected whether or not a Wi-Fi network is present
        val isConnectedVer : Boolean = if (mobileInfo != null) {
            if (wifiInfo != null)
                mobileInfo.isConnected || wifiInfo.isConnected
            else
                mobileInfo.isConnected
        } else if(wifiInfo != null)
            wifiInfo.isConnected
        else
            false

        when(isConnectedVer) {
            true -> {
                // checkNoticeJson switches to the IO dispatcher and resumes on the main thread, so
                // the dialog or version request that follows runs on the UI thread.
                lifecycleScope.launch {
                    val response = checkNoticeJson()
                    // A null response skips the notice check entirely and goes straight to the
                    // version request.
                    if (response != null) currentTimeCheck(response) else mViewModel.getAppVersion("01")
                }
            }
            false -> showErrorDialog(getString(R.string.network_error))
        }

    }
    /**
     * Declared lateinit because it is set only in onCreate after the API check; onResume tests
     * isInitialized before using it.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(StartIntentSenderForResult()) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
            }
            RESULT_CANCELED -> {
            }
            else -> {
                // Any result code other than OK or CANCELED makes the code query Play again and
                // choose between restarting the update flow and opening the store.
                appUpdateManager
                    .appUpdateInfo
                    .addOnSuccessListener { appUpdateInfo ->
                        when {
                            // Play update priority runs from 0 to 5. For example, priority 5 with
                            // IMMEDIATE allowed restarts the immediate flow, while priority 3
                            // opens the Play Store instead.
                            appUpdateInfo.updatePriority() >= 4 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                                // 긴급 업데이트 인 경우
                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activityResultLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
                            }
                            else -> {
                                openPlayStore()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Resolves to null on the IO dispatcher, so the caller in onCreate takes the getAppVersion
     * branch.
     */
    suspend fun checkNoticeJson(): RemoteConfigResponse? = withContext(Dispatchers.IO) {
        null
    }

    // Shows the notice dialog while the current Seoul time lies inside the configured period
    private fun currentTimeCheck(response: RemoteConfigResponse) {
        Log.d("홍길동", "currentTimeCheck : $response")
        val format: DateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.KOREAN)
        format.timeZone = TimeZone.getTimeZone("Asia/Seoul")
        // Formatting and re-parsing drops seconds. For example, 14:37:52 now becomes 14:37:00 in
        // Seoul time before the comparison.
        val date = format.parse(format.format(Date()))
        // A startDate or endDate not in the 12-digit yyyyMMddHHmm form makes parse throw
        // ParseException, and it is not caught here.
        val startDate = format.parse(response.startDate)
        val endDate = format.parse(response.endDate)
        // Both bounds are exclusive: a time equal to startDate or endDate to the minute fails the
        // test and falls through to the version request.
        if (date.after(startDate) && date.before(endDate)) {
            val locale = mViewModel.locale
            // Only entries whose lang matches the view model's locale are kept, and the first
            // match supplies the texts.
            val list = response.data.filter { it.lang == locale }
            currentTimeDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this)
            val inflater = layoutInflater
            // Inflated with a null parent because the dialog supplies the container when it is
            // shown.
            currentTimeDialogBuilder.setView(inflater.inflate(2131558473, null))
            lateinit var currentTimeDialog: androidx.appcompat.app.AlertDialog
            currentTimeDialog = currentTimeDialogBuilder.create()
            currentTimeDialog.run {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
                show()
                // These lookups come after show() because the dialog installs its content view
                // then; any view not found yields null, which the safe calls tolerate.
                val timeContent1 = findViewById<TextView>(2131362681)
                val timeContent2 = findViewById<TextView>(2131362680)
                // With no entry for the locale, the text views keep whatever the inflated layout
                // holds.
                if (list.isNotEmpty()) {
                    timeContent1?.text = list[0].timeContent1
                    timeContent2?.text = list[0].timeContent2
                }
                // The dialog is not cancelable, so this button is the only way out, and it closes
                // the whole activity.
                findViewById<Button>(2131361938)?.setOnClickListener {
                    dismiss()
                    finish()
                }
            }
            // Returning here means the version request never runs while the notice is showing.
            return
        }
        mViewModel.getAppVersion("01")
    }

    override fun onResume() {
        firebaseAnalytics?.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "SplashActivity")
                param(FirebaseAnalytics.Param.SCREEN_CLASS, "SplashActivity")
            }.bundle
        )
        // Guards the pre-Android 8.0 path, where onCreate returned before assigning
        // appUpdateManager.
        if (::appUpdateManager.isInitialized) {
            appUpdateManager
                .appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    when {
                        appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> {
                            // 일반 업데이트인 경우 안내 다이얼로그 보여줌.
                            val normalUpdateDialog = androidx.appcompat.app.AlertDialog.Builder(this@SplashActivity)
                            normalUpdateDialog.apply {
                                setMessage(getString(R.string.splash_update_alert_msg))
                                // Later only closes the dialog, so the prompt appears again on the
                                // next resume.
                                setNegativeButton(getString(R.string.splash_later)) { _, _ -> }
                                setPositiveButton(getString(R.string.splash_update)) { _, _ ->  openPlayStore()}
                                setCancelable(false)
                                show()
                            }
                        }
                        // An immediate update that was started earlier but not finished is resumed
                        // through the same launcher.
                        appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                            // 긴급 업데이트인 경우 업데이트가 시작되지 않았으면 시작한다.
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activityResultLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
                        }
                        else -> {
                        }
                    }
                }
                .addOnFailureListener { }
        }
        super.onResume()
    }

    fun openPlayStore() {
        try {
            // If no app handles the market scheme, startActivity throws, finish() is skipped and
            // the catch shows a dialog.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)))
            finish()
        } catch (ex: Exception) {
            showErrorDialog("New version available\nPlease update your App to continue.")
        }
    }

    fun showErrorDialog(strMsg: String) {
        // Skips the dialog once the activity is finishing, since showing a window then can fail.
        if (!this.isFinishing) {
            val alertbox = AlertDialog.Builder(this)
            alertbox.setMessage(strMsg)
            // OK finishes the activity, and the dialog cannot be cancelled or dismissed by
            // touching outside it.
            alertbox.setPositiveButton("OK") { _, _ -> finish() }
            alertbox.setCancelable(false)
            alertbox.create().apply {
                setCanceledOnTouchOutside(false)
                show()
            }
        }
    }

    override fun observerViewModel() {
        mViewModel.onErrorEvent.observe(this) { }
        // The unchecked cast lets SplashAccessRightsCoroutine act as the onEach action. Collection
        // runs in lifecycleScope and stops when the activity is destroyed.
        @Suppress("UNCHECKED_CAST")
        mViewModel.nextAccessRightsPopupEvent.onEach(SplashAccessRightsCoroutine(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        // Version responses are handled by SplashEventObserver, built with this activity and 1.
        mViewModel.getAppVersionResponse.observe(this, SplashEventObserver(this, 1))
    }

    /**
     * super runs first, then the fragment in main_container is asked. With no fragment there the
     * task is closed; with a fragment that does not implement IOnBackPressed nothing more happens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        var frag = supportFragmentManager.findFragmentById(R.id.main_container)
        if (frag == null) finishAffinity()
        val backPressedListener: IOnBackPressed? = if (frag is IOnBackPressed) frag else null
        if (backPressedListener != null) {
            backPressedListener.onBackPressed()
            // For example, SelectLanguageFragment with one back stack entry keeps the task, and
            // SelectCurrencyFragment always keeps it; any other listener fragment leads to
            // finishAffinity.
            when (frag) {
                is SelectLanguageFragment -> {
                    if(supportFragmentManager.backStackEntryCount > 0) {
                        return
                    }
                }
                is SelectCurrencyFragment -> {
                    Log.d("AP_LOG", "SelectCurrencyFragment")
                    return
                }
            }
            finishAffinity()
        }
    }

    companion object {
        /**
         * A plain mutable default with no link to currentUserLocale.
         */
        var defaultLanguage = "en"

        /** The chosen language, kept by UserLocaleStore in defaultLanguage. */
        var currentUserLocale: String
            get() = UserLocaleStore.currentUserLocale
            set(value) {
                // Writes through to UserLocaleStore; the companion holds no copy of its own.
                UserLocaleStore.currentUserLocale = value
            }
    }

}
