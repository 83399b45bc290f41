/*
 * Holds a single fragment and returns that same instance on every call.
 */
package app.ui.booking

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
