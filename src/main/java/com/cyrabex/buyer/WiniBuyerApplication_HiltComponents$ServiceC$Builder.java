/*
 * Dagger subcomponent builder for the service component, extending Hilt's ServiceComponentBuilder.
 */
package com.cyrabex.buyer;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@Subcomponent.Builder
interface WiniBuyerApplication_HiltComponents$ServiceC$Builder extends ServiceComponentBuilder {
}
