/*
 * Injection base for IntroActivity. The constructor registers IntroContextListener, so inject()
 * runs through the IntroActivity injector as soon as a context is available. componentManager()
 * creates the ActivityComponentManager once, and both injection and the SavedStateHandleHolder
 * come from it. onCreate binds that holder only when the application is a component holder, and
 * onDestroy releases it.
 */
package app.injection;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import androidx.databinding.ViewDataBinding;
import com.cyrabex.buyer.viewmodel.activity.IntroViewModel;

import com.cyrabex.buyer.ui.activity.IntroActivity;
import com.cyrabex.buyer.ui.activity.IntroActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class IntroActivityBase extends BaseActivity<ViewDataBinding, IntroViewModel> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock = new Object();
    /**
     * Keeps inject() to a single run even if the context callback fires more than once.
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
        // Returns a factory that builds component-backed view models and hands all other view
        // models to the default factory passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((IntroActivity_GeneratedInjector ) generatedComponent()).injectIntroActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    public IntroActivityBase() {
        super();
        // Registered in the constructor so injection happens before onCreate runs; the cast fails
        // for any subclass that is not an IntroActivity.
        addOnContextAvailableListener(new IntroContextListener((IntroActivity) this));
    }

    @CallSuper
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a component-holding application the holder stays null, which onDestroy checks
        // for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Fills an invalid holder with the default creation extras, so a SavedStateHandle can
            // be built for view models.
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
        // The first null check avoids taking the lock once the manager exists. The check repeated
        // inside the lock makes sure only one manager is ever stored.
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
