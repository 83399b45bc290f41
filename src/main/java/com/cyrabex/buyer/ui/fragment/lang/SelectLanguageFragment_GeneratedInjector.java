/*
 * Lets the fragment component, which implements this interface through @InstallIn, fill the
 * @Inject members of SelectLanguageFragment, a class that lives in app.language.select.
 */
package com.cyrabex.buyer.ui.fragment.lang;

import app.language.select.SelectLanguageFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for members injection of SelectLanguageFragment, installed in the
 * fragment component (its Hilt base calls it from inject()).
 */
@OriginatingElement(
    topLevelClass = SelectLanguageFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelectLanguageFragment_GeneratedInjector {
  /**
   * Must run before any injected field is read; Dagger matches this method by its parameter type,
   * not by its name.
   */
  void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment);
}
