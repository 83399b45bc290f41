/*
 * Builds a Hilt fragment component on first use, hands out a component-aware wrapper around the
 * host context, and injects the subclass on attach. Both onAttach overloads set up the wrapper and
 * then call inject, and getContext and onGetLayoutInflater reuse the wrapper. The injected flag
 * and the single wrapper are shared state that make repeated attaches cheap.
 */
package app.calnoto;

import app.base.SimpleBaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.CalnoToFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for the search-truck screen. inject() casts this to CalnoToFragment, so any other
 * subclass fails with ClassCastException on attach.
 */
public abstract class ComposeBaseFragment extends SimpleBaseFragment implements GeneratedComponentManagerHolder {
   /**
    * Volatile, so the unlocked first read in componentManager never sees a half-built manager.
    */
   public volatile FragmentComponentManager componentManagerInstance;
   /**
    * Set once by initContextWrapper; onAttach(Activity) uses it to spot a reattach to a different
    * activity.
    */
   public ContextWrapper baseContext;
   /**
    * When true, getContext still returns the wrapper after super.getContext() has become null.
    */
   public boolean fragmentGetContextFixDisabled;
   public final Object componentManagerLock = new Object();
   /**
    * Set before injecting, so a second attach skips injection.
    */
   public boolean injected = false;

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Called only from componentManager, under the lock, so at most once per fragment.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Lets Hilt supply the view model factory, with the superclass factory as the fallback.
    */
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Lazily created with double-checked locking.
   public final FragmentComponentManager componentManager() {
      if (this.componentManagerInstance == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }
      return this.componentManagerInstance;
   }

   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.baseContext;
      boolean sameActivity = true;
      // On a first attach the wrapper is null and the check passes; later, a different activity
      // makes checkState throw.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   public final void initContextWrapper() {
      if (this.baseContext == null) {
         // Wraps the plain host context from super.getContext(), not this class's overridden
         // getContext.
         this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public Context getContext() {
      // Detached with the fix enabled: super.getContext() is null and the flag is false, so this
      // returns null rather than a stale wrapper.
      if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         return null;
      }

      this.initContextWrapper();
      return this.baseContext;
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone see the fragment component through the wrapped context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CalnoToFragment_GeneratedInjector)this.generatedComponent()).injectCalnoToFragment((CalnoToFragment)UnsafeCasts.unsafeCast(this));
      }
   }
}
