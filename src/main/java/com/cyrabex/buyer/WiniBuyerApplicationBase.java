/*
 * A base Application that owns Hilt's component manager and injects the application's fields once,
 * in onCreate before the superclass call. The component comes from ApplicationComponentSupplier
 * and is reached through generatedComponent().
 */
package com.cyrabex.buyer;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WiniBuyerApplicationBase extends Application implements GeneratedComponentManagerHolder {
  /**
   * Created during field initialization, which passes this to the supplier before any subclass
   * constructor has run.
   */
  public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ApplicationComponentSupplier(this));

  /**
   * Guards against injecting twice; it is set before the inject call, so a call made while
   * injection is running returns without injecting again.
   */
  public boolean injected = false;

  @Override
  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    if (!injected) {
      // Read the property injections and set them.
      injected = true;
      ((WiniBuyerApplication_GeneratedInjector) generatedComponent())
          .injectWiniBuyerApplication(UnsafeCasts.<WiniBuyerApplication>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Inject app properties before Application.onCreate() as that method can use those values.
    hiltInternalInject();

    super.onCreate();
  }
}
