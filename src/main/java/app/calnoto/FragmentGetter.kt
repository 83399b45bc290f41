/*
 * Wraps a fragment in a producer that returns that same instance on every call.
 */
package app.calnoto

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment) : () -> Fragment by {
    fragment
}
