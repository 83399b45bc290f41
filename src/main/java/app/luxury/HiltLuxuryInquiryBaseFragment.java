/*
 * Hilt base for the luxury inquiry fragment, with the same mechanics as the home base but
 * injecting through the inquiry injector. A FragmentComponentManager is created lazily and cached.
 * A context wrapper is built once on attach, and injection follows it in both onAttach overloads.
 * getContext, the layout inflater and the view model factory are all routed through that wrapper
 * and component. VB and VM carry the binding and view model types to the data binding base.
 */
package app.luxury;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDataBindingFragment;
import com.cyrabex.buyer.base.viewodel.BaseViewModel;
import com.cyrabex.buyer.ui.fragment.luxury.LuxuryInquiryFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HiltLuxuryInquiryBaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach; afterwards the same wrapper is returned by getContext for as
     * long as it is handed out.
     */
    public ContextWrapper baseContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager cachedComponentManager;
    @NotNull
    public final Object componentLock = new Object();
    public boolean injected;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @NotNull
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // A null host context yields null unless contextInjected was set by ensureContext, in
        // which case the stored wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureContext();
            return this.baseContext;
        }
    }
    @NotNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Marking injected first makes a repeat call from the second onAttach overload a
            // no-op.
            this.injected = true;
            ((LuxuryInquiryFragment_GeneratedInjector) generatedComponent()).injectLuxuryInquiryFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInjected is true only when the library reports the getContext fix as
            // disabled; getContext then keeps answering after detach.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @NotNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around this fragment, so inflated views can
        // resolve the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Only the first caller that finds no manager takes the lock. The second null check inside
        // keeps two racing threads from each building one, and the field is volatile so the
        // unlocked read sees a finished instance.
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // ensureContext keeps any wrapper it already has, so this check runs first. Attaching
        // again to a different activity throws here instead of silently reusing the old wrapper.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        inject();
    }
}
