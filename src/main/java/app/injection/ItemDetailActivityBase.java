/*
 * Injection base for ItemDetailActivity. It registers ItemDetailContextListener at construction,
 * so the ItemDetailActivity injector runs once a context exists. The component, the view-model
 * factory and the SavedStateHandleHolder all come from one lazily created
 * ActivityComponentManager. onCreate takes the holder only when the application holds a component,
 * and onDestroy clears it if it was set.
 */
package app.injection;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import androidx.databinding.ViewDataBinding;
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel;

import com.cyrabex.buyer.ui.activity.ItemDetailActivity;
import com.cyrabex.buyer.ui.activity.ItemDetailActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ItemDetailActivityBase extends BaseActivity<ViewDataBinding, ItemDetailActViewModel> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock = new Object();
    /**
     * Set to true before the injector call, so a repeated callback does nothing.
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
        // Component-backed view models are built with their dependencies, and any others go to the
        // wrapped default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ItemDetailActivity_GeneratedInjector ) generatedComponent()).injectItemDetailActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    public ItemDetailActivityBase() {
        super();
        // The cast requires the concrete activity to be an ItemDetailActivity; a different
        // subclass throws ClassCastException at construction.
        addOnContextAvailableListener(new ItemDetailContextListener((ItemDetailActivity) this));
    }

    @CallSuper
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application is not a component holder, leaving savedStateHandleHolder
        // null for onDestroy to check.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder has not yet received creation extras, so the activity's defaults
            // are supplied here.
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
        // Lazy, thread-safe creation: the volatile read skips locking after the first build, and
        // the check repeated under the lock prevents two managers.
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
