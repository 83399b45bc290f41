/*
 * Base activity for Hilt injection. The constructor registers a listener so inject() runs once a
 * context exists. A lazily built ActivityComponentManager backs generatedComponent() and the
 * view-model factory. onCreate binds the saved-state holder taken from that manager, and onDestroy
 * clears it. Subclasses supply inject() and may override createComponentManager().
 */
package app.base;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseHiltActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    /**
     * Marked volatile so the unlocked read in componentManager() sees a fully built manager from
     * any thread.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Lock that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /** Registers a listener that injects the activity once a context is available. */
    public BaseHiltActivity() {
        addOnContextAvailableListener(new InjectionListener(this));
    }

    /**
     * Performs the Hilt injection; called once the context is available.
     */
    public abstract void inject();

    /**
     * Creates the component manager for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        // Called at most once, under componentLock, from componentManager().
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to componentManager(), so the first call here also builds the manager.
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hand the default creation extras to a saved-state holder that is still invalid.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check is needed because onCreate only assigns the holder when the application
        // passes the instanceof test.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory from ComponentActivity, so view models
        // are created through it.
        return DefaultViewModelFactories.getActivityFactory(this /*activity*/, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
