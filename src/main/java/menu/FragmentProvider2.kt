/*
 * Returns the same given Fragment from every no-argument call.
 */
package menu

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
