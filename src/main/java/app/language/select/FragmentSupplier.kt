/*
 * Wraps one fixed Fragment as a function that returns that same instance on every call.
 */
package app.language.select

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
   return fragment
  }
}
