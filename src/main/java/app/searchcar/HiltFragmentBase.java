/*
 * Base fragment that wires Hilt injection into a fragment whose view model extends
 * BaseContextViewModel. A component manager is created lazily under double-checked locking and
 * supplies the generated component. On attach, the fragment wraps its context in a Hilt context
 * wrapper and runs member injection once, casting itself to NewSearchCarFragment. getContext, the
 * layout inflater and the default view-model factory all go through Hilt, so dependencies resolve
 * from this fragment's component.
 */
package app.searchcar;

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
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase<VM extends BaseContextViewModel> extends BaseFragment2<VM> implements GeneratedComponentManagerHolder {

    /**
     * volatile so the unlocked first check in componentManager sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager so concurrent callers cannot each build one.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection, so repeated attach calls inject only once.
     */
    public boolean injected = false;


    /**
     * Overridable factory; componentManager calls it at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }


    /**
     * Built by ensureContextWrapper from the base context and never reset here.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix at the moment the wrapper is created.
     */
    public boolean contextFixDisabled;

    @Override
    public Context getContext() {
        // With no base context, this returns null unless the context fix is disabled; otherwise it
        // builds the wrapper if needed and returns it instead of the base context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply the view models bound in its graph.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Runs the Hilt member injection only once
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((NewSearchCarFragment_GeneratedInjector)this.generatedComponent()).injectNewSearchCarFragment((NewSearchCarFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Both values come from the base context, so this must run only once attach has
            // supplied one.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super runs first so the base context exists before ensureContextWrapper reads it.
        super.onAttach((Context)context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach((Activity)activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A fragment with no wrapper yet passes. One already wrapped must be re-attached to the
        // activity its wrapper came from, or checkState throws IllegalStateException.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the default inflater onto a Hilt wrapper of its context, so inflated views
        // resolve from this fragment's component.
        var cloneInContext
                = defaultInflater.cloneInContext(
                        FragmentComponentManager.createContextWrapper(defaultInflater, this));

        return cloneInContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check runs without the lock and the second inside it, so only one manager is
        // created even when calls overlap.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock){
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
