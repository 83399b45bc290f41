/*
 * Abstract Hilt component for views inside fragments; it declares nothing beyond the component
 * markers.
 */
package com.cyrabex.buyer;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentInjectorComponent implements ViewWithFragmentComponent, GeneratedComponent {
}
