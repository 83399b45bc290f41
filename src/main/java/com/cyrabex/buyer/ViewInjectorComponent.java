/*
 * Abstract Hilt view-scoped component that declares no injectors of its own.
 */
package com.cyrabex.buyer;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewInjectorComponent implements ViewComponent, GeneratedComponent {
}
