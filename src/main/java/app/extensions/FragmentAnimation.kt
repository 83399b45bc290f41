package app.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Opens [fragment] over this one, in the container this fragment is shown in, with
 * the fragment-open transition, and puts the step on the back stack so back returns here.
 * (AppJsInterface and LambdaHandler call it as an extension of the current fragment.)
 */
fun Fragment.startFragmentAnimation(fragmentManager: FragmentManager, fragment: Fragment) {
    fragmentManager.beginTransaction()
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .add((requireView().parent as View).id, fragment)
        .addToBackStack(null)
        .commit()
}
