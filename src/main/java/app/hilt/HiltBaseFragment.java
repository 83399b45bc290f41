/*
 * Base data-binding fragment wired into Hilt. On attach it wraps the host context so that lookups
 * resolve through the fragment's component, then runs injection once. The component manager is
 * created lazily under a lock. getContext, the layout inflater and the default view-model factory
 * all route through Hilt helpers. ensureContextWrapper has to run before inject, and both onAttach
 * overloads call them in that order.
 */
package app.hilt;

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
import com.cyrabex.buyer.ui.fragment.myinfo.setting.AppSettingsFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Hilt wrapper around the base context; once created, this class never resets it.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Declared volatile so that the unlocked first check in componentManager sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManagerField;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read from the same base context, and only when the wrapper is first
            // made.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerField == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless the fix flag is disabled. In that case the
        // wrapper made on an earlier attach is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so injection runs only once even though both
            // onAttach overloads call this. A failing injection is not retried.
            this.injected = true;
            ((AppSettingsFragment_GeneratedInjector) generatedComponent()).injectAppSettingsFragment((AppSettingsFragment) UnsafeCasts.unsafeCast(this));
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt context wrapper, so views it inflates see that
        // wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // which means the same instance was attached to two different hosts.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
