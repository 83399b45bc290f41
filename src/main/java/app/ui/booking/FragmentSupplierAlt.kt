/*
 * Wraps a fragment as a zero-argument function returning that instance unchanged.
 */
package app.ui.booking

import androidx.fragment.app.Fragment

private class FragmentSupplierAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
