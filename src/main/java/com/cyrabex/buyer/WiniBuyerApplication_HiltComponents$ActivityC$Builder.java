/*
 * Dagger subcomponent builder for the activity component; ActivityComponentBuilderImpl implements
 * it.
 */
package com.cyrabex.buyer;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@Subcomponent.Builder
interface WiniBuyerApplication_HiltComponents$ActivityC$Builder extends ActivityComponentBuilder {
}
