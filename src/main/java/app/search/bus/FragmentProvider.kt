package app.search.bus

import androidx.fragment.app.Fragment

/** Supplies the given [Fragment]. */
public class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    /** Invoked to get the value.*/
    override fun invoke(): Fragment = fragment
}
