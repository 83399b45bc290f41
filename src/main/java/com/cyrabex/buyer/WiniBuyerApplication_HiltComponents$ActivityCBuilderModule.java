/*
 * Registers the activity injector subcomponent and binds Hilt's ActivityComponentBuilder to this
 * builder interface, so both types resolve to one builder.
 */
package com.cyrabex.buyer;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = ActivityInjectorComponent.class
)
@DisableInstallInCheck
interface WiniBuyerApplication_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bind(WiniBuyerApplication_HiltComponents$ActivityC$Builder builder);
}
