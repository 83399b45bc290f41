/*
 * Abstract Hilt view-model component. Its factories entry point lets the Hilt view-model factory
 * build injected view models.
 */
package com.cyrabex.buyer;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelInjectorComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
