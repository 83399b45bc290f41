/*
 * Declares the view injector subcomponent and binds Hilt's ViewComponentBuilder to this builder
 * interface through a Binds alias.
 */
package com.cyrabex.buyer;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = ViewInjectorComponent.class
)
@DisableInstallInCheck
interface WiniBuyerApplication_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bind(WiniBuyerApplication_HiltComponents$ViewC$Builder builder);
}
