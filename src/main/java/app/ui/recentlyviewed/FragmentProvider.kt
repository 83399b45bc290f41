/*
 * Wraps one fixed fragment as a no-argument function returning it.
 */
package app.ui.recentlyviewed

import androidx.fragment.app.Fragment

internal class FragmentProvider(
  private val fragment: Fragment,
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
