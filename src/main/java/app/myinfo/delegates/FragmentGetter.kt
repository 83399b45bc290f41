/*
 * Returns the same fragment it was built with on every call.
 */
package app.myinfo.delegates

import androidx.fragment.app.Fragment

class FragmentGetter(private val activity: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = activity
}
