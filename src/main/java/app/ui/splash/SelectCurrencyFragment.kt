/*
 * Turns the currency view model's events into navigation. A back event pops the parent back stack
 * through SplashEventObserver with kind 0, a save event runs saveCurrencyInfo, and a next event
 * opens AccessRightsPopupActivity. Launch arguments decide whether the bars are shown and set the
 * view model's isFirst value before the selected currency is loaded.
 */
package app.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.SelectCurrencyBindingBase
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity
import com.cyrabex.buyer.viewmodel.fragment.home.currency.SelectCurrencyViewModel
import com.cyrabex.buyer.widget.utilinterface.IOnBackPressed
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SelectCurrencyFragment : SelectCurrencyFragmentBase<SelectCurrencyBindingBase, SelectCurrencyViewModel>(),
    IOnBackPressed {
    override val viewModel: SelectCurrencyViewModel by viewModels()
    override val layoutResInfo = R.layout.fragment_select_currency
    override fun observerViewModel() {
        // Kind 0 makes the observer cast this fragment back and pop its parent back stack.
        mViewModel.backEvent.observe(viewLifecycleOwner, SplashEventObserver(this, 0))
        //onClickSaveEvent를 구독한다.
        mViewModel.getOnClickSaveEvent()
            .onEach { saveCurrencyInfo() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        //nextEvent를 구독한다.
        mViewModel.getNextEvent()
            .onEach { startActivity(Intent(requireContext(), AccessRightsPopupActivity::class.java)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    //첫 실행이면 저장하고, 아니면 이전 화면으로 돌아간다.
    private fun saveCurrencyInfo() {
        // Only when both the stored app-first flag and isFirst are false does the screen pop back;
        // otherwise the app-first save runs.
        when (mViewModel.getIsAppFirst()) {
            true -> mViewModel.saveIsAppFirst()
            false -> when (mViewModel.isFirst().value) {
                true -> mViewModel.saveIsAppFirst()
                false -> parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { _, insets -> insets }
        // Missing arguments or a missing key give false, so the bars stay visible by default; the
        // splash route passes true to hide them.
        val isFirstFlag = arguments?.getBoolean("firstFlag") ?: false
        mBinding.apply {
            appBar.visibility = if (isFirstFlag) View.GONE else View.VISIBLE
            backImage.visibility = if (isFirstFlag) View.GONE else View.VISIBLE
        }
        mViewModel.apply {
            arguments?.run {
                // Bundle.getBoolean yields false for an absent key, as on the splash route, which
                // sets only firstFlag.
                setIsFirst(getBoolean("isFirst"))
            }
            setSelectedCurrencyInfo()
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
