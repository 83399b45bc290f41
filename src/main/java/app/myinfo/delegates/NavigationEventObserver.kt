/*
 * Maps a MyInfoDetailFragment event id to navigation: 0 pops the parent back stack, and any other
 * id passes a new MyInfoEditFragment to startFragmentAnimation.
 */
package app.myinfo.delegates

import androidx.lifecycle.Observer
import app.extensions.startFragmentAnimation

class NavigationEventObserver(private val fragment: MyInfoDetailFragment, private val eventId: Int) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        when (eventId) {
            0 -> fragment.parentFragmentManager.popBackStack()
            else -> fragment.startFragmentAnimation(fragment.parentFragmentManager, MyInfoEditFragment())
        }
    }
}
