/*
 * Dagger subcomponent builder for the activity-retained component, implemented by
 * ActivityRetainedComponentBuilderImpl.
 */
package com.cyrabex.buyer;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@Subcomponent.Builder
interface WiniBuyerApplication_HiltComponents$ActivityRetainedC$Builder extends ActivityRetainedComponentBuilder {
}
