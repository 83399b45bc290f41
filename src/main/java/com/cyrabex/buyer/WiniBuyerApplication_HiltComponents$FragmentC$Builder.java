/*
 * Dagger subcomponent builder for the fragment component, extending Hilt's
 * FragmentComponentBuilder.
 */
package com.cyrabex.buyer;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@Subcomponent.Builder
interface WiniBuyerApplication_HiltComponents$FragmentC$Builder extends FragmentComponentBuilder {
}
