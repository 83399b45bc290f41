/*
 * Base fragment for data-binding layouts. onCreateView reports the host activity as the current
 * screen to Firebase Analytics and inflates layoutResInfo. onViewCreated then hands viewModel to
 * the binding and calls observerViewModel. mBinding must exist before onViewCreated uses it, which
 * holds because the framework calls onCreateView first.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseDataBindingFragment<VB : ViewDataBinding, VM: BaseViewModel>: Fragment() {
    lateinit var mBinding : VB
    lateinit var mViewModel : VM

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val thisActivity = requireActivity()
        val activityName = thisActivity.javaClass.name
        // The screen name is the host activity's class name, so every fragment in one activity
        // reports the same screen.
        FirebaseAnalytics.getInstance(requireActivity()).setCurrentScreen(
            requireActivity(),
            activityName,
            null
        )
        mBinding = DataBindingUtil.inflate(inflater, layoutResInfo, container, false)
        // Binding expressions that observe LiveData follow the view lifecycle and stop when the
        // view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the Compose base fragments, this reads viewModel again on every view creation.
        mViewModel = this.viewModel
        // binding variable id that receives the view model
        mBinding.setVariable(1, mViewModel)
        // The bindings are applied now rather than on the next frame, so views hold view-model
        // data before observerViewModel runs.
        mBinding.executePendingBindings()
        observerViewModel()
    }

    abstract fun observerViewModel()
    abstract val viewModel:VM
    abstract val layoutResInfo: Int
}
