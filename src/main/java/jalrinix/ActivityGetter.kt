package jalrinix

import androidx.fragment.app.Fragment

/** 감싼 [Fragment] 자신을 반환합니다. */
class ActivityGetter(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the fragment, not its activity, whatever the class name suggests.
     */
    override fun invoke(): Fragment = fragment
}
