/*
 * Function object that always returns the Fragment it was built with.
 */
package app.jalrinix.coupon

import androidx.fragment.app.Fragment

class FragmentGetter(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
