/*
 * Wraps one fixed fragment as a function returning it each call.
 */
package app.luxury

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
