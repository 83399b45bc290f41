/*
 * Base fragment whose view is a ComposeView in the app theme, with dark mode and dynamic color
 * turned off, bound to a view model of type VM. onCreateView builds the view. onViewCreated then
 * fixes mViewModel and calls observerViewModel before init, so subclasses set up observers before
 * their own setup runs.
 */
package app.base

import app.theme.CyrabexBuyerAppTheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.cyrabex.buyer.base.viewodel.BaseViewModel

abstract class BaseFragment<VM:BaseViewModel> : Fragment() {

    /**
     * Reading this before the first onViewCreated throws, because lateinit is unset until then.
     */
    lateinit var mViewModel : VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CyrabexBuyerAppTheme(darkTheme = false, dynamicColor = false) {
                    // FragmentContentLambda is built from this fragment, and its result is invoked
                    // as the whole composable content.
                    FragmentContentLambda(this@BaseFragment)()
                }
            }
        }
    }

    @Composable
    abstract fun ComposeUi()

    @Composable
    fun InitBackHandler(enabled: Boolean = true, onBackPressed: () -> Unit) {
        BackHandler(enabled = enabled, onBack = { onBackPressed() })
    }

    abstract fun init()

    abstract val viewModel : VM

    abstract fun observerViewModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the view is recreated, such as on return from the back stack, the first instance is
        // kept. viewModel is read only on the first onViewCreated of this fragment instance.
        mViewModel = if (::mViewModel.isInitialized) mViewModel else viewModel
        observerViewModel()
        init()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }
}
