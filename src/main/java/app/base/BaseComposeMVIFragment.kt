/*
 * Base fragment without a view model that hosts Compose content in the app theme, inside a
 * full-size white Surface inset from system bars, cutouts and the keyboard. onCreateView creates
 * the ComposeView, and init runs afterwards in onViewCreated, so init can rely on the view
 * existing. Subclasses can call InitBackHandler from ComposeUi.
 */
package app.base

import app.theme.CyrabexBuyerAppTheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.theme.AppColors

abstract class SimpleBaseFragment : Fragment(){

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // Dispose of the Composition when the view's LifecycleOwner
        // is destroyed
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // The theme is fixed to light with dynamic color off, whatever the system setting.
            CyrabexBuyerAppTheme(darkTheme = false, dynamicColor = false) {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .safeDrawingPadding()
                        .imePadding(),
                    color = AppColors.color_white
                ){
                    ComposeUi()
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * This adds nothing beyond the superclass behaviour.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }
}
