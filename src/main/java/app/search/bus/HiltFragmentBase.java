/*
 * Hilt base for the search-bus fragment. It lazily builds one FragmentComponentManager, wraps the
 * fragment's context so lookups resolve through that component, and injects the fragment on
 * attach. Both onAttach overloads call ensureContextWrapper before inject, so the wrapper exists
 * before injection. getContext, the layout inflater and the default ViewModel factory all go
 * through the component.
 */
package app.search.bus;

import app.base.SimpleBaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.SearchBusFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase
    extends SimpleBaseFragment
    implements GeneratedComponentManagerHolder {

      /**
       * Built on the first ensureContextWrapper call and never reset in this class.
       */
      public ContextWrapper componentContext;
      /**
       * Volatile so that the double-checked locking in componentManager publishes a fully built
       * manager to other threads.
       */
      public volatile FragmentComponentManager cachedComponentManager;
      public final Object componentManagerLock = new Object();
      public boolean contextFixDisabled;
      /**
       * Guards inject so that members are injected at most once, even though both onAttach
       * overloads call it.
       */
      public boolean injected = false;

      @Override
      public final Object generatedComponent() {
        return componentManager().generatedComponent();
      }

      /**
       * Hook that componentManager calls once; whatever it returns serves every later
       * generatedComponent call.
       */
      public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
      }

      @Override
      public Context getContext() {
        // With the fix enabled, a detached fragment reports a null context; with it disabled, the
        // wrapper made on first attach is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
          return null;
        }
        ensureContextWrapper();
        return componentContext;
      }

      @Override
      public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }

      public void inject() {
        if (!injected) {
          injected = true;
          ((SearchBusFragment_GeneratedInjector) generatedComponent())
              .injectSearchBusFragment(UnsafeCasts.<SearchBusFragment>unsafeCast(this));
        }
      }

      @Override
      @CallSuper
      public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
      }

      public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the fix flag; later calls keep both.
        if (componentContext == null) {
          componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
      }

      @Override
      public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with its own component wrapper so that views inflated by this
        // fragment resolve through the fragment's component.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
      }

      @Override
      public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager is set, and the inner check stops two
        // racing threads from each creating a manager.
        if (cachedComponentManager == null) {
          synchronized (componentManagerLock) {
            if (cachedComponentManager == null) {
              cachedComponentManager = createComponentManager();
            }
          }
        }
        return cachedComponentManager;
      }

      @CallSuper
      @MainThread
      @Override
      public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects a reattach to a different activity, because the wrapper and the injected members
        // are tied to the first one.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        inject();
      }
}
