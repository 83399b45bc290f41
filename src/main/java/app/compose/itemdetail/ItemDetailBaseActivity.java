/*
 * Base activity that wires Hilt injection into the item-detail screen. The constructor registers a
 * listener that calls inject once a context is available. inject fetches the generated component
 * through the lazily created, cached ActivityComponentManager and injects the ItemDetailScreenAct
 * subclass, at most once. onCreate takes the manager's saved-state holder and gives it creation
 * extras when it reports invalid, and onDestroy clears the holder. The default ViewModel factory
 * is wrapped by Hilt's activity factory so injected view models can be built.
 */
package app.compose.itemdetail;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.cyrabex.buyer.compose.item_detail.ItemDetailScreenAct;
import com.cyrabex.buyer.compose.item_detail.ItemDetailScreenAct_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ItemDetailBaseActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked lock in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ItemDetailBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Every concrete instance must be an ItemDetailScreenAct, or this cast throws
        // ClassCastException during construction.
        addOnContextAvailableListener(new ItemDetailInjectListener((ItemDetailScreenAct) this));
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
        // The unlocked check avoids taking the lock once the manager exists, and the locked
        // recheck stops two threads from each creating a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag keeps injection to a single run even if the context-available callback fires
        // again.
        if (!this.injected) {
            this.injected = true;
            ((ItemDetailScreenAct_GeneratedInjector) generatedComponent()).injectItemDetailScreenAct((ItemDetailScreenAct) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that hosts a generated Hilt component gets a holder; otherwise the
        // field stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
