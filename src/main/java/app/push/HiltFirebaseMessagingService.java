/*
 * Base class for a Firebase messaging service whose fields are filled in by Hilt. The service
 * component manager is built once, on first use. Its component is cast to an injector, which
 * injects this instance as a WiniFirebaseMessagingService. onCreate runs that injection before the
 * Firebase base class starts up.
 */
package app.push;

import androidx.annotation.CallSuper;

import com.cyrabex.buyer.network.service.WiniFirebaseMessagingService;
import com.cyrabex.buyer.network.service.WiniFirebaseMessagingService_GeneratedInjector;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();

    public volatile ServiceComponentManager serviceComponentManager;

    /**
     * Set before the injector is called, so any later call to inject on the same instance does
     * nothing.
     */
    public boolean injected = false;

    // Created lazily with double-checked locking on componentLock.
    @Override
    public final ServiceComponentManager componentManager() {
        if (serviceComponentManager == null) {
            synchronized (componentLock) {
                if (serviceComponentManager == null) {
                    serviceComponentManager = createComponentManager();
                }
            }
        }
        return serviceComponentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((WiniFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectWiniFirebaseMessagingService(UnsafeCasts.<WiniFirebaseMessagingService>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes first so that the injected fields are already set when super.onCreate
        // and anything it triggers run.
        inject();
        super.onCreate();
    }
}
