package menu

import androidx.fragment.app.Fragment

/**
 * A trivial supplier returning the captured Fragment instance.
 */
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same captured instance; it never creates a fragment.
     */
    override fun invoke(): Fragment = fragment
}
