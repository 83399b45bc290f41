/*
 * Runs settings-screen actions when an observed value changes. One class serves several observers,
 * and the index given at construction picks the action. The actions close the screen, open
 * language selection, log out, show open-source licenses, or return to login.
 */
package app.hilt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.language.select.SelectLanguageFragment
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.util2.WebDataCleaner
import zendesk.android.Zendesk
import com.cyrabex.buyer.R

// caseIndex selects which settings event this observer handles
class SettingsEventObserver(private val fragment : AppSettingsFragment, private val caseIndex : Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (caseIndex) {
            0 -> {
                fragment.apply {
                    if (mViewModel.isLoading.value != true) {
                       parentFragmentManager.popBackStack()
                    }
                }
            }

            1 -> {
                // Here the value must be a Boolean, or the cast throws. It is passed to the
                // language screen as firstFlag.
                val firstFlag = value as Boolean
                val languageFragment = SelectLanguageFragment()
                val b= Bundle()
                b.putBoolean("firstFlag",firstFlag)
                languageFragment.arguments= b
                fragment.apply {
                    // The language screen replaces the useSandbox container and goes on the back
                    // stack, so back returns to settings.
                    parentFragmentManager.beginTransaction().replace(R.id.useSandbox,languageFragment)
                        .addToBackStack(null)
                        .commit()
                }
            }
            2 -> {
                fragment.apply {
                    // Clears web cookies and cache and signs out of Zendesk with empty callbacks,
                    // then the view model logs out.
                    WebDataCleaner.clearCookies(requireContext())
                    WebDataCleaner.clearWebViewsCache()
                    Zendesk.instance.logoutUser({}, {})

                    mViewModel.logout()
                }
            }
            3 -> {
                fragment.apply {
                    startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
                    OssLicensesMenuActivity.setActivityTitle(this.getString(com.cyrabex.buyer.R.string.app_settings_license_title))
                }
            }
            else ->{
               // Every other index, negative ones included, lands here. It clears membership data,
               // closes the screen and asks the host to open login. The host must be MainActivity
               // or the cast throws.
               fragment.apply {
                   mainViewModel.setMembershipDataClear()
                   parentFragmentManager.popBackStack()
                   var activity = FragmentComponentManager.findActivity(context) as Activity
                   (activity as MainActivity).moveLoginActivity("Logout")
               }
            }
        }
    }
}
