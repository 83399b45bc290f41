/*
 * Turns a callback value into a home-screen action, with the action chosen by the fixed selector
 * given at construction. Each branch casts the value to the type it expects, so a handler built
 * with one selector must only receive that branch's value type, or the cast throws
 * ClassCastException. Most branches also hide the dialog or sheet tied to the shared visibility
 * state before they act. Results go out to the fragment's navigation methods or to its view model.
 */
package app.home

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.cyrabex.buyer.ui.activity.MainActivity
import app.model.event.CurrencyType
import app.model.event.DevCountryType
import app.model.event.LanguageType
import app.model.event.NotificationEventType
import app.language.select.SelectLanguageFragment
import app.notifications.ui.NotificationsFragment
import app.ui.splash.SelectCurrencyFragment

class HomeActionHandler(
    private val fragment: NewHomeFragment,
    private val isVisible: MutableState<Boolean>,
    private val selector: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                // True means the user asked not to see the country notice again, so the current
                // time is saved before the dialog closes.
                if (p1 as Boolean) {
                    fragment.mViewModel.saveHomeCountryNoticeDialogTime()
                }
                isVisible.value = false
            }
            1 -> {
                p1 as String
                isVisible.value = false
                fragment.openWebView(p1)
            }
            2 -> {
                val value = p1 as Boolean
                isVisible.value = false
                (fragment.requireActivity() as MainActivity).setBottomNavigationVisible(true)
                if (value) {
                    fragment.moveLogin("SignUp")
                }
            }
            3 -> {
                p1 as String
                // A string that matches none of the four event types does nothing, and the
                // visibility state is left unchanged.
                when (p1) {
                    CurrencyType.CURRENCY.eventType -> {
                        fragment.replaceFragment(SelectCurrencyFragment(), null)
                    }
                    LanguageType.LANGUAGE.eventType -> {
                        fragment.replaceFragment(SelectLanguageFragment().apply {
                            arguments = Bundle().apply { putBoolean("firstFlag", false) }
                        }, null)
                    }
                    NotificationEventType.NOTIFICATION_EVENT.eventType -> {
                        fragment.replaceFragment(NotificationsFragment(), null)
                    }
                    DevCountryType.DEV_COUNTRY.eventType -> {
                        // The only branch that opens rather than closes the shared dialog, here
                        // the device-country picker.
                        isVisible.value = true
                    }
                }
            }
            else -> {
                // Reached for any selector other than 0 to 3; the membership reminder check runs
                // whether or not the tab is reloaded.
                val tabReload = p1 as Boolean
                if (tabReload) {
                    fragment.mViewModel.requestWiniBonusPopupHideDuration()
                }
                fragment.mViewModel.checkMemberShipReminderType()
                isVisible.value = false
            }
        }
    }
}
