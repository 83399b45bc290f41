/*
 * Wraps one fragment as a function that returns that same fragment on every call.
 */
package app.search

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
