/*
 * Wraps a Fragment as a function returning that same instance on every call.
 */
package app.notifications.ui

import androidx.fragment.app.Fragment

internal class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
