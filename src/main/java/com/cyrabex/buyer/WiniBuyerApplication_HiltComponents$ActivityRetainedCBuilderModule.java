/*
 * Registers the activity-retained injector subcomponent and aliases Hilt's
 * ActivityRetainedComponentBuilder to this builder interface; DisableInstallInCheck lets the
 * module go without InstallIn.
 */
package com.cyrabex.buyer;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = ActivityRetainedInjectorComponent.class
)
@DisableInstallInCheck
interface WiniBuyerApplication_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(WiniBuyerApplication_HiltComponents$ActivityRetainedC$Builder builder);
}
