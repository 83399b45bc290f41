/*
 * Returns the same fragment it was built with on every call.
 */
package app.detail.ui

import androidx.fragment.app.Fragment

class FragmentSelfGetter(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
