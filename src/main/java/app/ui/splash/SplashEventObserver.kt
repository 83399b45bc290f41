/*
 * Reacts to observed values in one of three ways, chosen by the kind given at construction. Kind 0
 * and any kind other than 1 pop a fragment's back stack, while kind 1 handles an app version
 * response for SplashActivity. For kind 1, a usable response either starts the in-app update
 * lookup or walks a chain of checks: language, then currency, then first-run, access rights and
 * the main screen. A null or failed response shows a maintenance dialog instead. target is cast to
 * the type the kind expects, so a mismatched pair throws ClassCastException.
 */
package app.ui.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import app.injection.AppUpdateFlow
import app.injection.AppUpdateResultHandler
import app.language.select.SelectLanguageFragment
import app.notifications.ui.NotificationsFragment
import app.util2.DebugLogger as AppLogger
import app.util2.AppVersionProvider
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.activity.SplashActivity
import com.cyrabex.buyer.viewmodel.activity.SplashViewModel
import com.example.domain.model.app.version.GetAppVersionResponse

class SplashEventObserver(private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Any kind other than 0 or 1 falls to the else branch, which treats target as a
        // NotificationsFragment.
        when (kind) {
            0 -> (target as SelectCurrencyFragment).parentFragmentManager.popBackStack()
            1 -> {
                // A null value is allowed here and leads to the dialog below, but a non-null value
                // of another type throws at this cast.
                val responseData = value as GetAppVersionResponse?
                val activity = target as SplashActivity
                if (responseData != null) {
                    // The response counts only if result is exactly "Y" and data is neither null
                    // nor empty; result "N", or "Y" with empty data, both show the maintenance
                    // dialog.
                    val success =
                        responseData.result == "Y" && !responseData.data.isNullOrEmpty()
                    if (success) {
                        // An update is needed only when compareVersions of the server version
                        // against the installed version returns a positive number. The installed
                        // version is force-unwrapped, so a null from getAppVersion throws.
                        val isUpdateNeeded = (activity.mViewModel as SplashViewModel)
                            .compareVersions(
                                responseData.data!!,
                                AppVersionProvider.getAppVersion(activity)!!
                            ) > 0
                        if (isUpdateNeeded) {
                            // appUpdateInfo is an asynchronous task, so no navigation happens in
                            // this branch until one of its listeners runs.
                            val appUpdateInfoTask = activity.appUpdateManager.appUpdateInfo
                            appUpdateInfoTask.addOnSuccessListener(
                                AppUpdateFlow(activity, 1)
                            ).addOnFailureListener(AppUpdateResultHandler(activity, 1))
                        } else {
                            // The checks run in order and only the first match acts: an unselected
                            // locale wins over an unsaved currency, which wins over the remaining
                            // launch steps.
                            when {
                                !(activity.mViewModel as SplashViewModel).isSelectedLocale -> {
                                    activity.supportFragmentManager.beginTransaction()
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .replace(
                                            R.id.main_container,
                                            SelectLanguageFragment().apply {
                                                // The language screen gets both flags true, marking
                                                // a first run and hiding its bars.
                                                arguments = Bundle().apply {
                                                    putBoolean("isFirst", true)
                                                    putBoolean("firstFlag", true)
                                                }
                                            },
                                            null
                                        )
                                        .addToBackStack(null)
                                        .commit()
                                }
                                !(activity.mViewModel as SplashViewModel).getIsSaveCurrency() -> {
                                    activity.supportFragmentManager.beginTransaction()
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .replace(
                                            R.id.main_container,
                                            SelectCurrencyFragment().apply {
                                                // Only firstFlag is set, so in
                                                // SelectCurrencyFragment the bars are hidden and
                                                // isFirst reads false.
                                                arguments = Bundle().apply {
                                                    putBoolean("firstFlag", true)
                                                }
                                            },
                                            null
                                        )
                                        .addToBackStack(null)
                                        .commit()
                                }
                                else -> {
                                    // The locale is copied into the shared defaultLanguage before
                                    // any screen is started from here.
                                    SplashActivity.defaultLanguage =
                                        (activity.mViewModel as SplashViewModel).locale
                                    Log.d(
                                        "AP_LOG", "isFirst : " +
                                                (activity.mViewModel as SplashViewModel).getIsAppFirst()
                                    )
                                    // On the app's first run this branch only saves the flag and
                                    // starts no screen. Otherwise, without access consent, the
                                    // popup opens and the splash stays open.
                                    if ((activity.mViewModel as SplashViewModel).getIsAppFirst()) (activity.mViewModel as SplashViewModel).saveIsAppFirst()
                                    else if (!(activity.mViewModel as SplashViewModel).getIsAccessAgree()) {
                                        activity.startActivity(
                                            Intent(
                                                activity.applicationContext,
                                                AccessRightsPopupActivity::class.java
                                            )
                                        )
                                    } else {
                                        AppLogger.d("not first executed, agreed to access rights")
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                MainActivity::class.java
                                            )
                                        )
                                        // Finishing removes the splash screen, so pressing back
                                        // from MainActivity does not return to it.
                                        activity.finish()
                                    }
                                }
                            }
                        }
                    } else {
                        activity.showErrorDialog("Maintenance in progress.\nThe app will be available shortly")
                    }
                } else {
                    // A missing response gets the same maintenance message as a failed one.
                    activity.showErrorDialog("Maintenance in progress.\nThe app will be available shortly")
                }
            }
            else -> (target as NotificationsFragment).fragmentManager?.popBackStack()
        }
    }
}
