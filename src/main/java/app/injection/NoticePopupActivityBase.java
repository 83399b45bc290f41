/*
 * Provides Hilt dependency injection and view-model plumbing for the notice popup screen, whose
 * concrete activity extends this base. The constructor registers a context listener, so inject()
 * runs once the activity has a context. inject() reaches the activity component through
 * componentManager(), which builds one ActivityComponentManager lazily and caches it. onCreate
 * takes the saved-state holder from that same manager and onDestroy clears it. The default
 * view-model factory is wrapped so Hilt view models are served from the activity component.
 */
package app.injection;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.databinding.ActivityNoticePopupBinding;
import com.cyrabex.buyer.viewmodel.activity.NoticePopupViewModel;

import com.cyrabex.buyer.ui.activity.NoticePopupActivity;
import com.cyrabex.buyer.ui.activity.NoticePopupActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NoticePopupActivityBase extends BaseActivity<ActivityNoticePopupBinding, NoticePopupViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check in componentManager() sees a manager that
     * another thread has fully built.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject() so that a repeated context-available callback does not inject the fields a
     * second time.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a reentrant call during injection returns at
            // once.
            this.injected = true;
            ((NoticePopupActivity_GeneratedInjector) generatedComponent()).injectNoticePopupActivity((NoticePopupActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public NoticePopupActivityBase() {
        // Construction throws ClassCastException unless the runtime object is a
        // NoticePopupActivity.
        addOnContextAvailableListener(new NoticePopupContextListener((NoticePopupActivity) this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the Application holds a Hilt component; otherwise
        // savedStateHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHolder = savedStateHandleHolder;
            // An invalid holder is given the default creation extras so that view models backed by
            // SavedStateHandle can be created.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
