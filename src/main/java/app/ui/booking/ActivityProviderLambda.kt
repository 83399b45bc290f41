/*
 * Returns the same fragment it was built with on every call, as a provider function.
 */
package app.ui.booking

import androidx.fragment.app.Fragment

class ActivityProviderLambda(
    private val activity: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = activity
}
