/*
 * Sets up dependency injection for AccessRightsPopupActivity. It lazily builds one
 * ActivityComponentManager, injects the activity through that component's injector interface, and
 * supplies a ViewModel factory backed by the component. The constructor registers a context
 * listener, so inject() runs as soon as a context exists, before onCreate. onCreate binds the
 * SavedStateHandleHolder when the application holds a component, and onDestroy clears it.
 */
package app.injection;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import androidx.databinding.ViewDataBinding;
import com.cyrabex.buyer.viewmodel.activity.AccessRightsPopupViewModel;

import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity;
import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AccessRightsPopupActivityBase extends BaseActivity<ViewDataBinding, AccessRightsPopupViewModel> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock = new Object();
    /**
     * Set before the injector call, so a second context callback skips injection instead of
     * injecting twice.
     */
    public boolean injected = false;

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models known to the component get their
        // dependencies, while the rest use the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((AccessRightsPopupActivity_GeneratedInjector ) generatedComponent()).injectAccessRightsPopupActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    public AccessRightsPopupActivityBase() {
        super();
        // The cast requires every concrete subclass to be an AccessRightsPopupActivity; any other
        // subclass fails here with ClassCastException.
        addOnContextAvailableListener(new AccessRightsContextListener((AccessRightsPopupActivity) this));
    }

    @CallSuper
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a component holder, savedStateHandleHolder stays null, and
        // onDestroy guards against that.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder has no creation extras yet, so it receives the activity's defaults
            // before any view model asks for a SavedStateHandle.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from creating two
        // managers.
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }
}
