/*
 * Dagger subcomponent builder for the ViewModel component, extending Hilt's
 * ViewModelComponentBuilder.
 */
package com.cyrabex.buyer;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@Subcomponent.Builder
interface WiniBuyerApplication_HiltComponents$ViewModelC$Builder extends ViewModelComponentBuilder {
}
