/*
 * Dagger subcomponent builder for the view-with-fragment component, extending Hilt's
 * ViewWithFragmentComponentBuilder.
 */
package com.cyrabex.buyer;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@Subcomponent.Builder
interface WiniBuyerApplication_HiltComponents$ViewWithFragmentC$Builder extends ViewWithFragmentComponentBuilder {
}
