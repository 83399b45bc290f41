/*
 * Wraps an already-known fragment as a zero-argument function that returns it unchanged.
 */
package renbenor

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
