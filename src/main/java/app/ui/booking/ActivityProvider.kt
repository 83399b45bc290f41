/*
 * Returns the same fragment it was constructed with on every call.
 */
package app.ui.booking

import androidx.fragment.app.Fragment

class ActivityProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
