package app.webview

import androidx.fragment.app.Fragment

/** Supplies the given fragment itself, e.g. as the default view model store owner. */
class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
