/*
 * The view model is scoped to this fragment and returned by the viewModel override. ComposeUi
 * draws nothing: it only keeps one collection of mViewModel's webVewEvent running and turns each
 * URL into a WebViewFragment that MainActivity puts in place of the current screen. init and
 * observerViewModel are empty, so all work starts from composition.
 */
package menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import app.webview.WebViewFragment
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.menu.MenuViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The older compose menu screen that the Hilt graph (FragmentCImpl.injectMenuFragment)
 * and ComposeUiDispatcher name, with the members its callers use: ComposeUi and
 * moveWebViewFragment (MoveWebViewCoroutine). Nothing in the tree opens it (the menu tab shows
 * NewMenuFragment), and its menu sections (MenuUiKt, which MenuComposableFunction restarts) exist
 * nowhere, so ComposeUi only routes the view model's web view events.
 */
@AndroidEntryPoint
class MenuFragment : MenuFragmentBase<MenuViewModel>() {
    /**
     * Created lazily by viewModels() on first access and kept for the fragment's lifetime; the
     * override below returns this same instance.
     */
    private val menuViewModel: MenuViewModel by viewModels()

    override val viewModel: MenuViewModel
        get() = menuViewModel

    @Composable
    override fun ComposeUi() {
        // Keyed on Unit, the collection starts once when ComposeUi enters composition, survives
        // recompositions and is cancelled when ComposeUi leaves.
        LaunchedEffect(Unit) {
            mViewModel.webVewEvent.collect { moveWebViewFragment(it) }
        }
    }

    override fun init() {
    }

    override fun observerViewModel() {
    }

    /**
     * Each URL gets a new WebViewFragment. The cast throws ClassCastException if the fragment is
     * hosted by any activity other than MainActivity.
     */
    fun moveWebViewFragment(url: String) {
        val fragment = WebViewFragment()
        fragment.loadUrl = url
        (requireActivity() as MainActivity).moveReplaceFragment(fragment, "TAG_WEB_VIEW_FRAGMENT", null)
    }
}
