/*
 * Stores a SavedStateRegistryOwner as a view tag and finds the nearest one by walking up from a
 * view through its parents, including view-tree disjoint parents. It returns null when no view up
 * to the root has one.
 */
package menu.collections

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner
import viewtree.getParentOrViewTreeDisjointParent

var View.savedStateRegistryOwner: SavedStateRegistryOwner?
    @JvmName("get")
    get() {
        var nowView: View? = this
        while (nowView != null) {
            val tagOwner = nowView.getTag(R.id.view_tree_saved_state_registry_owner)
            // A tag of any other type is skipped and the search moves up.
            val owner = tagOwner as? SavedStateRegistryOwner
            if (owner != null) return owner
            val parentView = nowView.getParentOrViewTreeDisjointParent() as? View
            nowView = parentView
        }
        return null
    }
    @JvmName("set")
    set(owner) {
        setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }
