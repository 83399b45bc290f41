/*
 * Declares the view-with-fragment injector subcomponent and aliases Hilt's
 * ViewWithFragmentComponentBuilder to this builder interface; DisableInstallInCheck exempts the
 * module from needing InstallIn.
 */
package com.cyrabex.buyer;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = ViewWithFragmentInjectorComponent.class
)
@DisableInstallInCheck
interface WiniBuyerApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(WiniBuyerApplication_HiltComponents$ViewWithFragmentC$Builder builder);
}
