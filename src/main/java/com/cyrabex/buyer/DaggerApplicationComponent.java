/*
 * Static entry point that returns a new component builder on every call.
 */
package com.cyrabex.buyer;

public abstract class DaggerApplicationComponent {
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }
}
