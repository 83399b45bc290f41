/*
 * Base fragment that connects a data-binding fragment to Hilt injection. The component manager is
 * created lazily, and only once, under a lock. On attach the fragment wraps its context and then
 * injects itself as a WebViewFragment through the generated injector, only on the first attach.
 * getContext and the layout inflater both hand out Hilt context wrappers built around this
 * fragment.
 */
package app.webview;

import app.base.BaseDataBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrabex.buyer.base.viewodel.BaseViewModel;
import com.cyrabex.buyer.ui.fragment.webview.WebViewWithoutNavBackOnlyFabFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseHiltFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingFragment<VB, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach or getContext call and kept from then on.
     */
    public ContextWrapper baseContext;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When false, getContext returns null once the host context is gone; when true, it keeps
     * returning the wrapper.
     */
    public boolean fragmentGetContextFixDisabled;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that repeated attaches inject only once.
     */
    public boolean injected = false;

    /**
     * Overridable factory that componentManager calls at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory so view models can be built
        // with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call cannot inject twice;
            // unsafeCast skips a checked cast to WebViewFragment.
            this.injected = true;
            ((WebViewWithoutNavBackOnlyFabFragment_GeneratedInjector) generatedComponent()).injectWebViewWithoutNavBackOnlyFabFragment((WebViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Both values come from the context present at the first call, and later context changes do
     * not refresh them.
     */
    public final void ensureContextWrapper() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        boolean valid = true;
        // The wrapper is tied to the first activity, so attaching to activity A and then to B
        // fails the state check with an exception.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            valid = false;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around it, so views inflated through it get a
        // Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from both creating it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
