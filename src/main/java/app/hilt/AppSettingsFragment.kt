/*
 * Drives the app settings screen. On attach it makes the main bottom navigation visible, or
 * restarts MainActivity when that view is not set up yet. On view creation it fills in the
 * language, version, app ID and push-consent switch for a logged-in user, or sends a logged-out
 * user to login. View-model events are observed against the view lifecycle, and the back-press
 * callback is active only between onResume and onPause. The push switch gets its listener only
 * after its initial state is set, and the signing certificates' digests are logged.
 */
package app.hilt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.AppSettingsBinding
import app.language.select.ErrorObserver
import app.myinfo.delegates.UserInfoUpdateObserver
import app.util2.AppVersionProvider
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel
import com.example.domain.model.user.UserInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import com.cyrabex.buyer.R

@AndroidEntryPoint
class AppSettingsFragment :
    HiltBaseFragment<AppSettingsBinding, AppSettingsViewModel>() {
    /**
     * Assigned only when MainActivity reports the navigation as initialized, and left unassigned
     * otherwise.
     */
    private lateinit var bottomNavigationView: BottomNavigationView
    var mContext: Context? = null
    var mActivity: Activity? = null
    /**
     * Created once in onCreate, so the same instance is added in each onResume and removed in each
     * onPause.
     */
    private lateinit var callback: BackPressCallback

    // UserInfo
    lateinit var currentUserInfo: UserInfo

    companion object {
        /**
         * Maps a locale code to a display name, and any null or unlisted code falls back to
         * English; for example, "ko" yields "English". A null locale is logged as "null".
         */
        fun getLanguageName(locale: String?): String {
            Log.e("localeData", locale.toString())
            return when (locale) {
                "en" -> "English"
                "sw" -> "Kiswahili"
                "es" -> "Español"
                "pt" -> "Português"
                "fr" -> "Français"
                "km" -> "ភាសាខ្មែរ"
                "ru" -> "русский"
                "mn" -> "Монгол хэл"
                "ar" -> "العربية"
                "ka" -> "ქართული"
                "az" -> "Azərbaycanca"
                else -> "English"
            }
        }
    }

    val mainViewModel: MainViewModel by activityViewModels()

    override val layoutResInfo = R.layout.fragment_app_setting

    override val viewModel: AppSettingsViewModel by viewModels()

    override fun observerViewModel() {
        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is not duplicated after the view is recreated.
        mViewModel.apply {
            onErrorEvent.observe(viewLifecycleOwner, ErrorObserver(3))
            backEvent.observe(viewLifecycleOwner, SettingsEventObserver(this@AppSettingsFragment, 0))
            setLanguageEvent.observe(viewLifecycleOwner, SettingsEventObserver(this@AppSettingsFragment, 1))
            signOutEvent.observe(viewLifecycleOwner, SettingsEventObserver(this@AppSettingsFragment, 2))
            setLicenseEvent.observe(viewLifecycleOwner, SettingsEventObserver(this@AppSettingsFragment, 3))

            // 푸쉬 지정 변경
            modifyUserInfoResponse.observe(viewLifecycleOwner, UserInfoUpdateObserver(1, this@AppSettingsFragment, this))
            // Each event gets its own SettingsEventObserver instance carrying a distinct integer
            // argument from 0 to 4.
            logoutCompleteEvent.observe(viewLifecycleOwner, SettingsEventObserver(this@AppSettingsFragment, 4))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // The attach context is normally the activity, and getActivity() is the fallback when it
        // is wrapped.
        this.mActivity = if (context is Activity) {
            context
        } else {
            getActivity()
        }

        // When the navigation is not initialized, MainActivity is launched as the new root, and
        // NEW_TASK with CLEAR_TASK finishes the activities of the existing task.
        if (MainActivity.isBottomNaviInitialized()) {
            bottomNavigationView = MainActivity.mainBottomNavigationView
            if (bottomNavigationView.visibility == View.INVISIBLE || bottomNavigationView.visibility == View.GONE) {
                bottomNavigationView.visibility = View.VISIBLE
            }
            // 메인 바텀 네비게이션은 숨김 처리 해제

        } else {
            startActivity(Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback = BackPressCallback(this)
    }

    override fun onPause() {
        super.onPause()
         callback.remove()
     }

    override fun onResume() {
        super.onResume()
        // With this fragment as the lifecycle owner, the dispatcher also drops the callback when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        //AppVersion
        mViewModel.setInit(AppVersionProvider.getAppVersion(getActivity()))

        // isLoggedIn is true, set User Info
        val loggedInStatus: Boolean = mViewModel.getIsLogin()
        Log.d("AP_LOG", "isLoggedIn: $loggedInStatus")

        // Each logged-in field is read from the view model at view creation, so changes made
        // elsewhere show up only when the view is recreated.
        if (loggedInStatus) { // logged in
            currentUserInfo = mViewModel.getLoginUserInfo()

            mBinding.apply {

                // 1 - 언어 설정
                val language:String = getLanguageName(mViewModel.getLocale())
                this.textView7.text = language

                // 2 - 앱버전
                this.textView9.text = AppVersionProvider.getAppVersion(getActivity())

                // 4 - APP ID
                this.textView.text = mViewModel.getAppId()

                // 5 - 푸쉬 수신여부
                if (currentUserInfo.isAgreedPushMsg){
                    // 푸쉬 수신에 동의 한 경우 체크 처리
                    switch1.apply {
                        // The listener is cleared before isChecked is set, so this programmatic
                        // state does not send a push-consent update. The real listener is attached
                        // after this block.
                        this.setOnCheckedChangeListener(null)
                        this.isSelected = true
                        this.isChecked = true
                    }
                } else {
                    // 푸쉬 수신에 거부 한 경우 체크 해제
                    switch1.apply {
                        this.setOnCheckedChangeListener(null)
                        this.isSelected = false
                        this.isChecked = false
                    }
                }
            }
        } else { // When isLoggedIn is false(Go to Login Activity)
            // The hosting activity is resolved from the fragment context and cast to MainActivity,
            // which throws if the host is any other activity.
            val mainActivity: MainActivity = FragmentComponentManager.findActivity(getContext()) as MainActivity
            mainActivity.moveLoginActivity("Logout")
        }

        // 푸쉬 수신여부: a toggle sends the user's stored profile with the new push consent
        mBinding.switch1.setOnCheckedChangeListener(PushAgreeListener(this))

        // 암호 해시 키 콘솔출력
        try {
            // API 28 and above request GET_SIGNING_CERTIFICATES, and older versions fall back to
            // GET_SIGNATURES.
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                requireContext().packageManager.getPackageInfo(requireContext().packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            }else{
                requireContext().packageManager.getPackageInfo(requireContext().packageName, PackageManager.GET_SIGNATURES)
            }
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                // A null signingInfo or signatures array becomes an empty array, so the loop
                // simply logs nothing.
                info.signingInfo?.apkContentsSigners ?: arrayOf()
            }else{
                info.signatures ?: arrayOf()
            }
            for (signature in signatures) {
                // A new digest per signature keeps each logged hash limited to one certificate.
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())

                // Base64.DEFAULT adds a trailing line break to each logged value.
                Log.e("key_hash", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Lookup or algorithm failures only print a stack trace, and the screen setup above is
            // unaffected.
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }

}
