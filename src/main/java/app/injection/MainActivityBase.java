/*
 * Injection base for MainActivity. The constructor adds MainContextListener, so the MainActivity
 * injector runs once a context appears. One ActivityComponentManager, created on first use,
 * provides the injector, the view-model factory and the SavedStateHandleHolder. onCreate attaches
 * the holder only when the application holds a component, and onDestroy clears it.
 */
package app.injection;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import androidx.databinding.ViewDataBinding;
import com.cyrabex.buyer.viewmodel.activity.MainViewModel;

import com.cyrabex.buyer.ui.activity.MainActivity;
import com.cyrabex.buyer.ui.activity.MainActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainActivityBase extends BaseActivity<ViewDataBinding, MainViewModel> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock = new Object();
    /**
     * Prevents a second injection if the context callback is delivered again.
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
        // Hands component-aware view-model creation to the wrapper, with the default factory as
        // the fallback for other view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector ) generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    public MainActivityBase() {
        super();
        // The cast requires the concrete class to be MainActivity; any other subclass fails at
        // construction.
        addOnContextAvailableListener(new MainContextListener((MainActivity) this));
    }

    @CallSuper
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application is not a component holder, leaving savedStateHandleHolder
        // null for onDestroy to check.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder gets the default creation extras, so a SavedStateHandle can be
            // built for view models.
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
        // Builds the manager once: the volatile field makes the unlocked check reliable, and the
        // check repeated under the lock stops concurrent callers from creating two.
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
