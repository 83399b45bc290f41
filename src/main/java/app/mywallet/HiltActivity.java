/*
 * Base for MyWalletActivity that links it to Hilt. A listener registered in the constructor calls
 * inject() once a context is available, and inject() pulls the generated component through a
 * lazily created ActivityComponentManager. In onCreate, when the Application itself is a generated
 * component holder, the manager's SavedStateHandleHolder is fetched and, if invalid, given the
 * default ViewModel creation extras. onDestroy clears that holder. The ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package app.mywallet;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseComposeActivity;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Hilt 플러그인이 @AndroidEntryPoint로 어노테이션된 클래스에 대해 생성한 Java 코드.
// 의존성 주입(DI)을 위한 ActivityComponentManager 초기화를 담당.
public abstract class HiltActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {

    /**
     * This lock guards the one-time creation of activityComponentManager in componentManager().
     */
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so a thread that sees a non-null value without taking the lock also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * This stays null unless onCreate found a Hilt-aware Application; onDestroy relies on that
     * null check.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * This flag makes inject() run the injector at most once per activity instance.
     */
    public boolean injected = false;

    // 컨텍스트가 준비되면 inject()가 호출되도록 리스너를 등록함.
    public HiltActivity() {
        // The cast means any subclass other than MyWalletActivity throws ClassCastException at
        // construction.
        addOnContextAvailableListener(new MyWalletContextListener((MyWalletActivity) this));
    }

    // ActivityComponentManager 인스턴스를 생성함.
    public ActivityComponentManager createComponentManager() {
        // componentManager() calls this only while the cached field is still null under the lock.
        return new ActivityComponentManager(this);
    }

    // componentManager()를 통해 생성된 Hilt 컴포넌트를 반환함.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Hilt의 DefaultViewModelFactories로 감싼 Activity용 ViewModel factory를 반환함.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which remains in use as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Activity 단위 의존성 주입. 한 번만 수행됨.
    public void inject() {
        if ( injected == false ){
            // The flag is set before calling the injector, so a repeated or nested call returns
            // without injecting twice.
            injected = true;
            ((MyWalletActivity_GeneratedInjector) this.generatedComponent()).injectMyWalletActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    // Application이 Hilt 컴포넌트를 제공하면 SavedStateHandleHolder를 가져오고,
    // 무효 상태면 ViewModel 생성 extras를 설정함.
    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, before the holder is fetched.
        super.onCreate(savedInstanceState);
        Application application = this.getApplication();
        // With a non-Hilt Application, no holder is fetched and the field stays null.
        boolean isApplicationComponentProvided = application instanceof GeneratedComponentManager;
        if (isApplicationComponentProvided) {
            ActivityComponentManager componentManager = this.componentManager();
            this.savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, so an already valid
            // holder keeps its state.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard covers the case where onCreate skipped fetching the holder.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager exists.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }
}
