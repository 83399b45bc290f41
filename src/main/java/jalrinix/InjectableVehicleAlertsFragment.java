/*
 * Base fragment that connects a VehicleAlertsFragment subclass to a Hilt component. Attaching
 * first makes a wrapped context and then injects members once, and the component manager is built
 * lazily on first request. getContext and onGetLayoutInflater return contexts wrapped for this
 * fragment. getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment
 * factory. Either onAttach overload may run, and each calls ensureContextWrapper before inject.
 */
package jalrinix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.cyrabex.buyer.base.viewodel.BaseViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableVehicleAlertsFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Taken from the host context together with the wrapper. When true, getContext keeps handing
     * out the wrapper after the host context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so a thread passing the unlocked null check in componentManager sees the manager
     * fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Ensures injection happens once per instance even when both onAttach overloads call inject.
     */
    public boolean injected = false;

    /**
     * Overridable factory for the manager; componentManager calls it at most once, while holding
     * lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // No host context and the fix not disabled yields null, matching a normal detached
        // fragment. Otherwise the wrapper is returned, created on demand.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory serves the view models it knows and delegates others to the
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Marked before the injector is called, so if injection throws, later attaches do not
            // try again.
            this.injected = true;
            ((VehicleAlertsFragment_GeneratedInjector) generatedComponent()).injectVehicleAlertsFragment((VehicleAlertsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created from the first host context only. Later attaches keep it, and
            // onAttach(Activity) verifies it still matches.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the inflater bound to a context wrapped for this fragment, so inflated
        // views see that wrapper rather than the bare host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Outer check avoids locking after creation, and the inner check under lock prevents two
        // threads from each building a manager.
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper's activity is not the one now
        // attaching. A first attach has no wrapper and always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
