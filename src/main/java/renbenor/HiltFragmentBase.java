/*
 * Hilt base class for RenbeNorFragment. It wraps the fragment's context so lookups see a
 * Hilt-aware context, creates the component manager lazily under a lock, and injects the fragment
 * only once. Both onAttach overloads first ensure the wrapper and then inject; the injected flag
 * stops the second call from injecting again. getContext and onGetLayoutInflater return the
 * wrapped context and inflater to callers.
 */
package renbenor;

import app.base.SimpleBaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.RenbeNorFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RenbeNorFragment: wraps the context, builds the component lazily and injects
 * once.
 */
public abstract class HiltFragmentBase extends SimpleBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once on first need and reused for later lookups, including on later attaches.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully published instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read once, from the base context, at the time the wrapper is created.
     */
    public boolean disableContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Runs only while no wrapper exists, so later calls keep the first context and flag.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null once the base context is gone, unless the fix is disabled; in that case the
        // previously built wrapper is returned.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the injector runs, so a nested or repeated call returns early.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RenbeNorFragment_GeneratedInjector) generatedComponent()).injectRenbeNorFragment((RenbeNorFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context, so views inflated by this fragment resolve
        // Hilt dependencies through it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads from both
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // The check passes on the first attach, when no wrapper exists, or when the wrapper
        // belongs to the same activity. Otherwise checkState fails with the message below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
