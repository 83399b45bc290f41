/*
 * Declares the fragment injector subcomponent and binds Hilt's FragmentComponentBuilder to this
 * builder interface, so injecting either type gives the same builder.
 */
package com.cyrabex.buyer;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = FragmentInjectorComponent.class
)
@DisableInstallInCheck
interface WiniBuyerApplication_HiltComponents$FragmentCBuilderModule {
  @Binds
  FragmentComponentBuilder bind(WiniBuyerApplication_HiltComponents$FragmentC$Builder builder);
}
