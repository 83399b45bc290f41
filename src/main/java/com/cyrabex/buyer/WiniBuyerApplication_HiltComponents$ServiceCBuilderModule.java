/*
 * Declares the service injector subcomponent and binds Hilt's ServiceComponentBuilder to this
 * builder interface, skipping Hilt's InstallIn check.
 */
package com.cyrabex.buyer;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = ServiceInjectorComponent.class
)
@DisableInstallInCheck
interface WiniBuyerApplication_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bind(WiniBuyerApplication_HiltComponents$ServiceC$Builder builder);
}
