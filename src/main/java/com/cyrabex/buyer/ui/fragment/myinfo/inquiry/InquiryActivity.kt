/*
 * Hilt-injected activity whose view model is created lazily through ViewModelLazy, using the
 * activity's own store, default factory and default creation extras. The Compose UI and view model
 * observers are left empty.
 */
package com.cyrabex.buyer.ui.fragment.myinfo.inquiry

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import com.cyrabex.buyer.viewmodel.fragment.myinfo.inquiry.InquiryViewModel
import dagger.hilt.android.AndroidEntryPoint
import j6.BaseActivity

@AndroidEntryPoint
class InquiryActivity : BaseActivity<InquiryViewModel>() {

    private val viewModelDelegate = ViewModelLazy(
        InquiryViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this),
        CreationExtrasProvider(null, this),
    )

    /**
     * The first call creates or fetches the instance from the activity's store, and later calls
     * return the same instance.
     */
    override fun getViewModel(): InquiryViewModel {
        return viewModelDelegate.value
    }

    @Composable
    override fun ComposeUi() {
    }

    override fun observerViewModel() {
    }
}
