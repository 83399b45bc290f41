/*
 * Provides a base activity that inflates a data-binding layout, attaches a view model to it, and
 * then lets subclasses set up the app bar and observers. onCreate runs in a fixed order: it
 * initializes the Facebook SDK, requests the deferred app link, sets the status-bar flags, binds
 * the content, sets up the view model, and then calls performAppBar and observerViewModel.
 * onDestroy releases the binding, and the home action finishes the activity.
 */
package app.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mBinding: VB
    lateinit var mViewModel: VM

    abstract fun getLayoutResInfo(): Int
    abstract val viewModel: VM
    abstract fun observerViewModel()
    open fun performAppBar() {}

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()

        // Facebook 초기화 이후
        AppLinkData.fetchDeferredAppLinkData(
                this@BaseActivity,
                AppLinkData.CompletionHandler { }  // the deferred link data is not used
        )

        // 상태 표시줄 아이콘을 어두운 색으로 표시 (0x2000)
        val newUiOptions = window.decorView.systemUiVisibility

        window.decorView.systemUiVisibility = newUiOptions or 0x2000

        // This must run before the view model is bound, because mBinding is lateinit and stays
        // unset until this point.
        mBinding = DataBindingUtil.setContentView(
                this, getLayoutResInfo()
        )

        // Keeps a view model that a subclass assigned before calling super.onCreate; otherwise it
        // takes the abstract viewModel property.
        mViewModel = if (::mViewModel.isInitialized) mViewModel else viewModel

        // Binding variable id 1 receives the view model, and setting the lifecycle owner lets
        // LiveData-backed bindings follow this activity's lifecycle.
        mBinding.setVariable(1, mViewModel)
        mBinding.lifecycleOwner = this
        mBinding.executePendingBindings()

        performAppBar()
        observerViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against the case where onCreate failed before setContentView, which leaves
        // mBinding unset.
        if (::mBinding.isInitialized) {
            mBinding.unbind()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API level 26, orientation requests are ignored.
        if (Build.VERSION.SDK_INT != 26) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    // ActionBar의 홈 버튼 클릭 이벤트
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
