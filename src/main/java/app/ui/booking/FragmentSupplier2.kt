/*
 * Wraps a fragment as a function that always returns that same instance.
 */
package app.ui.booking

import androidx.fragment.app.Fragment

private class FragmentSupplier2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
