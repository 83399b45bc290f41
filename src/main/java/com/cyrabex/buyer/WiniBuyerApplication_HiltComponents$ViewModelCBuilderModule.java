/*
 * Declares the ViewModel injector subcomponent and binds Hilt's ViewModelComponentBuilder to this
 * builder interface, so either type resolves to one builder.
 */
package com.cyrabex.buyer;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = ViewModelInjectorComponent.class
)
@DisableInstallInCheck
interface WiniBuyerApplication_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bind(WiniBuyerApplication_HiltComponents$ViewModelC$Builder builder);
}
