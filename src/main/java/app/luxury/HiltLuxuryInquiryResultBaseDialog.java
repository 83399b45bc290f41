/*
 * Hilt base for the luxury inquiry result dialog, built on DialogFragment without the data binding
 * base. It lazily creates and caches a FragmentComponentManager and wraps the host context once on
 * attach. It then injects the dialog through the result dialog injector. getContext,
 * onGetLayoutInflater and the view model factory all use that wrapper and component, and both
 * onAttach overloads follow the order ensureContext then inject.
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
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.cyrabex.buyer.ui.fragment.luxury.LuxuryInquiryResultDialog_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HiltLuxuryInquiryResultBaseDialog extends DialogFragment implements GeneratedComponentManagerHolder {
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
        return this.componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null while there is no host context, unless contextInjected was set, in which
        // case the cached wrapper is returned.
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
            // Because the flag is set before injecting, the second onAttach path does not inject
            // again.
            this.injected = true;
            ((LuxuryInquiryResultDialog_GeneratedInjector) generatedComponent()).injectLuxuryInquiryResultDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the library reports the getContext fix as disabled, contextInjected is set and
            // getContext keeps returning this wrapper once the host context is gone.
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
        // The dialog's views are inflated with a context wrapped around this dialog, so they can
        // reach its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is entered only while no manager exists, and the inner
        // check stops a second creation.
        if (this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // This check runs before ensureContext, which keeps an existing wrapper. Reattaching to a
        // different activity than the wrapper's fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        inject();
    }
}
