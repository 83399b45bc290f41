/*
 * Lets the fragment component, which implements this interface through @InstallIn, fill the
 * @Inject members of SelectCurrencyFragment, a class that lives in app.ui.splash.
 */
package com.cyrabex.buyer.ui.fragment.home.currency;

import app.ui.splash.SelectCurrencyFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of SelectCurrencyFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = SelectCurrencyFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelectCurrencyFragment_GeneratedInjector {
  /**
   * Must run before any injected field is read; Dagger matches this method by its parameter type,
   * not by its name.
   */
  void injectSelectCurrencyFragment(SelectCurrencyFragment selectCurrencyFragment);
}
