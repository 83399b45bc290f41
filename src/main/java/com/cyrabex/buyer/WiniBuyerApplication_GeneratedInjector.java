/*
 * Hilt entry point installed in the singleton component, declaring the method through which a
 * WiniBuyerApplication instance receives its injected members.
 */
package com.cyrabex.buyer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WiniBuyerApplication.class
)
@GeneratedEntryPoint
@InstallIn(
    SingletonComponent.class
)
public interface WiniBuyerApplication_GeneratedInjector {
  void injectWiniBuyerApplication(WiniBuyerApplication winiBuyerApplication);
}
