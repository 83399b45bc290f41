/*
 * Shows the menu as a Compose screen: a top bar above a lazy list of menu entries, followed by a
 * spacer. List clicks are wrapped as URL or find-item events and sent to a fragment-scoped
 * NewMenuViewModel. While the screen is composed, each effect the view model emits is passed,
 * together with this fragment, to NavEventHandler. The public methods go to search screens or a
 * web view through the hosting MainActivity, or open outside apps with view intents.
 */
package menu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.menu.NewMenuViewModel
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.truck.filter.FilterTruckRequest
import app.urls.ServerConfig as UrlConfig
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import ui.menu.MenuListView
import ui.menu.MenuTopBarView
import search.ui.model.ClickFindItemsEvent
import search.ui.model.ClickUrlMenuEvent
import app.webview.WebViewFragment

@AndroidEntryPoint
class NewMenuFragment : NewMenuFragmentBase() {

    /**
     * Giving this fragment as the owner places the view model in the fragment's own store, so the
     * activity and other fragments do not share it.
     */
    private val mViewModel: NewMenuViewModel by viewModels(ownerProducer = { this })

    @Composable
    override fun ComposeUi() {
        // Back presses are consumed on the menu screen.
        BackHandler { }

        LaunchedEffect(Unit) {
            // Keyed on Unit, the collection starts once when the screen enters composition and is
            // cancelled when it leaves; each effect gets a new NavEventHandler.
            mViewModel.effects.collect { effect -> NavEventHandler(this@NewMenuFragment).handle(effect) }
        }

        val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
        val density = LocalDensity.current
        // Starts at 0.dp, so on the first frame the list gets the full screen height; once the bar
        // is measured, an 800.dp screen with a 56.dp bar leaves 744.dp.
        var toolbarHeight by remember { mutableStateOf<Dp>(0.dp) }
        var isAtTop by remember { mutableStateOf(true) }

        val listState = rememberLazyListState()
        LaunchedEffect(listState) {
            snapshotFlow {
                listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            }.collect { atTop -> isAtTop = atTop }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Converts the measured bar height from pixels to dp with the current density; the
            // state change recomposes the list with the corrected height.
            MenuTopBarView(
                Modifier.onGloballyPositioned { coords ->
                    toolbarHeight = with(density) { coords.size.height.toDp() }
                },
            )

            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                item {
                    MenuListView(
                        height = screenHeightDp - toolbarHeight,
                        listState = listState,
                        onClickUrlMenuEvent = { mViewModel.handleEvent(ClickUrlMenuEvent(it)) },
                        onClickFindItemsEvent = { mViewModel.handleEvent(ClickFindItemsEvent(it)) },
                    )
                }
                // The with block brings SpacerLazyItem's member extension into scope so it can run
                // on this item's LazyItemScope.
                item { with(SpacerLazyItem) { invoke() } }
            }
        }
    }

    /**
     * Shows the bottom navigation and logs a screen-view event through MainActivity; both casts
     * throw if the host is not a MainActivity.
     */
    override fun init() {
        (requireActivity() as MainActivity).setBottomNavigationVisible(true)
        (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
            .setFireBaseLogEvent("menu_view", "MenuView")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /** Opens the installed auction app, or its main web page when the app is missing. */
    fun intentAuction() {
        val auctionMainUrl = UrlConfig.auctionMainUrl
        // A null context or a package with no launch activity leaves this null, so the browser
        // fallback runs; CLEAR_TASK starts the app on a cleared task.
        val launchIntentForPackage = context?.packageManager
            ?.getLaunchIntentForPackage("com.cyrabex.auction")
            ?.apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) }
        if (launchIntentForPackage != null) {
            startActivity(launchIntentForPackage)
            return
        }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(auctionMainUrl)))
    }

    /**
     * This method and the three below pass the filter request unchanged to the matching
     * MainActivity method, finding the activity from the fragment's context.
     */
    fun moveSearchBusFragment(request: FilterBusRequest) {
        (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
            .moveNoClearSearchBusFragment(request)
    }

    fun moveSearchCarFragment(request: FilterCarRequest) {
        (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
            .moveNoClearSearchCarFragment(request)
    }

    fun moveRenbeNorFragment(request: FilterEquipRequest) {
        (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
            .moveNoClearRenbeNorFragment(request)
    }

    fun moveCalnoToFragment(request: FilterTruckRequest) {
        (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
            .moveNoClearCalnoToFragment(request)
    }

    fun moveWebViewFragment(url: String) {
        val fragment = WebViewFragment()
        // The URL is set before the fragment is passed to moveReplaceFragment under the tag
        // TAG_WEB_VIEW_FRAGMENT.
        fragment.loadUrl = url
        (requireActivity() as MainActivity).moveReplaceFragment(fragment, "TAG_WEB_VIEW_FRAGMENT", null)
    }

    fun startWiniLogis() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(UrlConfig.winiLogisUrl))
        // NO_ANIMATION suppresses the transition animation when the view intent starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }
}
