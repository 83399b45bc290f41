package app.myinfo.delegates

import androidx.lifecycle.Observer

/**
 * An eventId of 0 pops the back stack; any other value opens MyInfoEditFragment with the fragment
 * animation.
 */
class NavigationEventObserver(private val fragment: MyInfoDetailFragment, private val eventId: Int) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        when (eventId) {
            0 -> fragment.parentFragmentManager.popBackStack()
            else -> FragmentAnimator.startFragmentAnimation(fragment, fragment.parentFragmentManager, MyInfoEditFragment())
        }
    }
}
