/*
 * Function object that returns the same fragment it was built with on every call.
 */
package app.ui.booking

import androidx.fragment.app.Fragment

class FragmentGetter(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
