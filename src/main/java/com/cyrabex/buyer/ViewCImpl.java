/*
 * An empty view component with no state and no injection.
 */
package com.cyrabex.buyer;

public final class ViewCImpl extends ViewInjectorComponent {
  public ViewCImpl() {
  }
}
