/*
 * Wraps a fixed fragment as a function so it can seed a lazy owner lookup.
 */
package com.cyrabex.buyer.ui.fragment.save

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
