/*
 * Returns the same Fragment it was built with on every call and never touches its activity.
 */
package app.home

import androidx.fragment.app.Fragment

// Supplies the fragment itself.
internal class RequireActivityProvider : Function0<Fragment> {
    private val fragment: Fragment

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun invoke(): Fragment {
        return fragment
    }
}
