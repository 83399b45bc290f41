package app.itemdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.cyrabex.buyer.base.viewodel.BaseViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage.NewItemDetailAllImageFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt 플러그인이 @AndroidEntryPoint로 어노테이션된 클래스에 대해 생성한 슈퍼클래스.
public abstract class HiltFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManagerHolder {

    // FragmentComponentManager의 thread-safe 초기화를 위한 락 객체.
    public final Object componentManagerLock = new Object();

    // Lazy 초기화가 적용된 FragmentComponentManager 인스턴스.
    // componentManager() 호출 시 double-checked locking 패턴으로 생성.
    public volatile FragmentComponentManager cachedComponentManager;

    // 컴포넌트 인젝션이 이미 수행되었는지 여부를 추적하는 플래그.
    // inject() 메서드에서 중복 인젝션 방지를 위해 사용.
    public boolean injected = false;

    // Context를 감싸는 ContextWrapper. FragmentComponentManager가 생성한 context wrapper로,
    // 의존성 주입을 위한 Hilt context를 제공.
    public ContextWrapper contextWrapper;

    // getContext() fix가 비활성화되었는지 여부.
    // FragmentGetContextFix.isFragmentGetContextFixDisabled() 결과를 캐싱.
    public boolean contextFixDisabled;

    // Hilt 컴포넌트 매니저를 생성하는 메서드.
    // FragmentComponentManager 인스턴스를 생성해서 반환함.
    public FragmentComponentManager createComponentManager() {
        // Called at most once per instance, from componentManager() under the lock; a subclass may
        // override it to supply its own manager.
        return new FragmentComponentManager(this);
    }

    // componentManager()를 통해 생성된 Hilt 컴포넌트를 반환함.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Fragment의 getContext()를 오버라이드해서 context wrapper를 반환함.
    // ensureContextWrapper()를 통해 contextWrapper를 초기화함.
    @Override
    public Context getContext() {
        // super.getContext() is null before the first attach and again after detach.
        Context superContext = super.getContext();
        // super.getContext()가 null이고 contextFixDisabled가 false인 경우 null 반환.
        // 이 경우는 Fragment가 부착되지 않았고 context fix가 활성화된 상태.
        if (superContext == null && !contextFixDisabled) {
            // With the fix on, a detached fragment reports no context instead of handing out the
            // wrapper left over from an earlier attach.
            return null;
        }
        // ensureContextWrapper()를 호출해서 contextWrapper를 보장한 후 반환.
        ensureContextWrapper();
        return contextWrapper;
    }

    // ViewModel을 가져오기 위한 factory를 오버라이드함.
    // Hilt의 DefaultViewModelFactories를 사용해서 Fragment factory를 반환.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt ViewModels are built from this fragment's component,
        // and other ViewModels still come from the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // 컴포넌트 인젝션을 수행하는 메서드.
    // injected 플래그를 확인해서 중복 인젝션을 방지하고,
    // generatedComponent()에서 제공하는 NewItemDetailAllImageFragment_GeneratedInjector를 통해
    // Fragment에 의존성을 주입함.
    public void inject() {
        // injected가 false인 경우에만 인젝션 수행.
        if (!injected) {
            // 먼저 플래그를 true로 설정해서 중복 인젝션 방지.
            injected = true;
            // NewItemDetailAllImageFragment_GeneratedInjector 컴포넌트를 통해 Fragment 인젝션.
            ((NewItemDetailAllImageFragment_GeneratedInjector) generatedComponent()).injectNewItemDetailAllImageFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    // context wrapper를 보장하는 내부 메서드.
    // contextWrapper가 null인 경우에만 생성하고,
    // FragmentComponentManager.createContextWrapper()를 통해 Hilt context wrapper 생성.
    public final void ensureContextWrapper() {
        // contextWrapper가 null인 경우에만 생성.
        if (contextWrapper == null) {
            // Fragment의 super.getContext()를 Hilt context wrapper로 감싸서 생성.
            // 이 context wrapper가 의존성 주입의 컨텍스트 역할을 함.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // FragmentGetContextFix.isFragmentGetContextFixDisabled()를 통해 플래그 설정.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // super.onAttach()를 호출한 뒤 context wrapper를 생성하고 인젝션을 수행함.
    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super must run first because ensureContextWrapper builds the wrapper from
        // super.getContext(), which is only set after attach.
        super.onAttach(context);
        // context wrapper 보장.
        ensureContextWrapper();
        // 인젝션 수행.
        inject();
    }

    // onAttach(Activity) 경로에서도 같은 검증과 인젝션을 수행함.
    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        // The check compares against the wrapper from an earlier attach; on the first attach it is
        // null and always passes.
        super.onAttach(activity);
        // context wrapper가 null이거나, 현재 activity와 일치하는지 검증해야 함.
        // Hilt Fragment는 여러 activity에서 재사용되면 안 됨.
        ContextWrapper localContext = contextWrapper;
        // FragmentComponentManager.findActivity()를 통해 contextWrapper에서 activity를 찾음.
        // activity와 다르면 IllegalStateException 발생.
        Preconditions.checkState(localContext == null || FragmentComponentManager.findActivity(localContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        // context wrapper 보장.
        ensureContextWrapper();
        // 인젝션 수행.
        inject();
    }

    // super.onGetLayoutInflater()의 LayoutInflater를 Hilt context wrapper로 복제해서 반환함.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated with this inflater get the Hilt wrapper as their context, so they can
        // reach the fragment component.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // localInflater를 FragmentComponentManager.createContextWrapper()로 감싸서 반환.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    // componentManagerLock을 사용해서 thread-safe로 FragmentComponentManager를 초기화함.
    // double-checked locking 패턴을 사용함.
    // cachedComponentManager가 null인 경우에만 synchronized 블록 진입하여 생성함.
    @Override
    public final FragmentComponentManager componentManager() {
        // 외부 null 체크 - 이미 초기화된 경우 락을 잡지 않음.
        if (cachedComponentManager == null) {
            // componentManagerLock을 사용해서 초기화 과정을 보호.
            synchronized (componentManagerLock) {
                // 내부 null 체크 - 다른 스레드가 초기화했을 수 있으므로.
                if (cachedComponentManager == null) {
                    // Only one thread can get here at a time, so at most one manager is created
                    // per fragment.
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        // 초기화된 컴포넌트 매니저 반환.
        return cachedComponentManager;
    }
}
