/*
 * Dagger subcomponent builder for the view component, extending Hilt's ViewComponentBuilder.
 */
package com.cyrabex.buyer;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@Subcomponent.Builder
interface WiniBuyerApplication_HiltComponents$ViewC$Builder extends ViewComponentBuilder {
}
