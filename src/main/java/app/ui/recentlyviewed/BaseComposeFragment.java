/*
 * Base fragment that lazily creates a Hilt component manager, wraps the host context so lookups go
 * through this fragment's component, and injects the fragment only once when it attaches.
 * Attachment drives the order: onAttach builds the context wrapper first and then calls inject.
 * inject pulls the generated component and hands this object to its injector as a
 * RecentlyViewedFragment. getContext and onGetLayoutInflater expose the wrapper instead of the raw
 * host context, and the view-model factory is replaced with Hilt's.
 */
package app.ui.recentlyviewed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment2;

import com.cyrabex.buyer.base.viewodel.BaseContextViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseComposeFragment<VM extends BaseContextViewModel> extends BaseFragment2<VM> implements GeneratedComponentManagerHolder {
    /**
     * Created on first need by ensureContextWrapper and kept afterwards; nothing here resets it to
     * null.
     */
    public ContextWrapper contextWrapper;
    /**
     * Recorded together with the wrapper. When true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean contextChecked;
    /**
     * Declared volatile so the unlocked first null check in componentManager sees a fully
     * published instance created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that a second attach, or both onAttach overloads running for one attach,
     * does not inject twice.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and no fix-disabled flag was recorded.
        // Otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models registered in Hilt's view-model map can be
        // created, and passes the superclass factory in for everything else.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Requires the concrete instance to be a RecentlyViewedFragment and the component to be its
     * generated injector; otherwise the casts throw ClassCastException.
     */
    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call made during injection returns
            // at once.
            this.injected = true;
            ((RecentlyViewedFragment_GeneratedInjector) generatedComponent()).injectRecentlyViewedFragment((RecentlyViewedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built from the host context as it is at this moment, and later host
            // changes do not replace it.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation for this fragment uses a clone whose context is a wrapper tied to this
        // fragment, and the incoming inflater is left untouched.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the monitor once the manager exists,
        // and the locked re-check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // because reusing it would keep pointing at the old activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
