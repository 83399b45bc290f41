/*
 * Performs Hilt member injection for SelectCurrencyFragment by hand. On attach it builds a context
 * wrapper bound to the fragment's component, then injects once through the generated injector. A
 * lazily built FragmentComponentManager backs generatedComponent. getContext hands out the
 * wrapper, the layout inflater is cloned into it, and the default view-model factory is wrapped by
 * Hilt. Both onAttach overloads run the same ensure-wrapper-then-inject pair, so either entry
 * point leaves the fragment ready.
 */
package app.ui.splash;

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
import com.cyrabex.buyer.ui.fragment.home.currency.SelectCurrencyFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of SelectCurrencyFragment (an @AndroidEntryPoint whose generated base
 * was missing), the same as SelectLanguageFragment's HiltBaseFragment but injecting through
 * SelectCurrencyFragment_GeneratedInjector.
 */
public abstract class SelectCurrencyFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach and never cleared in this class, so it outlives a detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper. getContext uses it to decide what to return while
     * detached.
     */
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    /**
     * A dedicated lock object, so building the manager does not contend with other locks held on
     * the fragment.
     */
    public final Object componentLock = new Object();
    /**
     * Guards inject, because both onAttach overloads call it and injecting twice must not happen.
     */
    public boolean injected = false;

    /**
     * Overridable factory, called at most once through componentManager().
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily built manager, so the first call here also creates it.
        return componentManager().generatedComponent();
    }

    /**
     * The cast assumes the concrete fragment is a SelectCurrencyFragment. Another subclass fails
     * here at runtime.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SelectCurrencyFragment_GeneratedInjector) generatedComponent()).injectSelectCurrencyFragment((SelectCurrencyFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, this returns null only when the context fix is not disabled. When the
        // fix is disabled it still returns the cached wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        // The wrapper is created lazily, so getContext can be called before onAttach has finished.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, so injected objects resolve against the wrapped
        // context.
        ensureContextWrapper();
        // Fragment's super.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity. By this point the wrapper and the injection are usually already done, and
        // these two calls return at once.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the component wrapper, so inflated views see the fragment's
        // component and not the bare activity.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * Created only once. Later attaches keep the first wrapper, which is why onAttach(Activity)
     * checks that the activity is the same.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Calls super.getContext() for the host's own context. Calling this class's getContext
            // would re-enter ensureContextWrapper while the wrapper is still null.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed in the same branch as the wrapper, so the flag always belongs to the same
            // first attach.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking. The volatile field makes a manager built by one thread fully visible
     * to others, and the lock prevents building two.
     */
    @Override
    public final FragmentComponentManager componentManager() {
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
        // Read before ensureContextWrapper, so the check compares against the wrapper from an
        // earlier attach. On the first attach it is null, and the check passes.
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is reattached to a different activity, because the cached wrapper
        // would still point to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Returns at once when a wrapper already exists. Only the first attach creates one.
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt view models get injected while others fall back to
        // the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
