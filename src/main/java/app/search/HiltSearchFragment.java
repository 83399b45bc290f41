/*
 * Base fragment that links the search screen to Hilt dependency injection. Either onAttach
 * overload first builds a context wrapper from the host context, then injects once through the
 * generated component. componentManager creates that component lazily and caches it. getContext
 * and onGetLayoutInflater hand out wrapped contexts so that lookups through them reach the
 * fragment's component, and getDefaultViewModelProviderFactory sends view model creation through
 * Hilt's fragment factory.
 */
package app.search;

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
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSearchFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager from any
     * thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context once, in initContextWrapper; when it is true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextFixDisabled;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, this returns null rather than a stale wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a second attach skips injection; the
            // cast assumes this instance is a NewSearchFragment.
            this.injected = true;
            ((NewSearchFragment_GeneratedInjector) generatedComponent()).injectNewSearchFragment((NewSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the fix flag, so later calls keep the
        // wrapper tied to the first host context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment see
        // the same wrapped context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when an earlier attach wrapped a context whose activity differs from this one,
        // because the cached wrapper and injected members would still point at the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
