/*
 * Base Compose fragment tied to a BaseContextViewModel. The ComposeView is disposed with the
 * view's lifecycle owner. onViewCreated resolves mViewModel once per fragment instance, then calls
 * observerViewModel and init in that order.
 */
package app.base

import app.theme.CyrabexBuyerAppTheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.cyrabex.buyer.base.viewodel.BaseContextViewModel
import app.theme.AppColors

/**
 * Like BaseFragment, but for a BaseContextViewModel, and the content sits in a full-size
 * white Surface.
 */
abstract class BaseFragment2<VM:BaseContextViewModel> : Fragment() {

    /**
     * This is unset until the first onViewCreated, so reading it earlier throws.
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
                    // The Surface applies no inset padding, so content can extend under the system
                    // bars.
                    Surface(
                        modifier = Modifier
                            .fillMaxSize(),
                        color = AppColors.color_white
                    ){
                        ComposeUi()
                    }
                }
            }
        }


    }


    @Composable
    abstract fun ComposeUi()

    @Composable
    fun InitBackHandler(enabled: Boolean, onBackPressed: () -> Unit) {
        BackHandler(enabled = enabled, onBack = { onBackPressed() })
    }

    abstract fun init()

    abstract val viewModel : VM

    abstract fun observerViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On view recreation the first instance is kept. viewModel is read only while mViewModel
        // is still uninitialized.
        mViewModel = if (::mViewModel.isInitialized) mViewModel else viewModel
        // observerViewModel runs before init, so init can assume the observers are already
        // registered.
        observerViewModel()
        init()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }
}
