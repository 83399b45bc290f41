/*
 * Hosts the chat screen and a full-screen image viewer in one Compose navigation graph, using
 * MyChatsViewModel as the hub for moves inside it. Screens post events to the view model through
 * setEvent. ComposeUi collects the effects the view model emits and turns them into route changes
 * through moveNavigate or checkBackPressed. Links opened from a chat message leave this graph and
 * are handed to the hosting MainActivity. The room id comes from the activity-scoped
 * MainViewModel, which is also told when the chat closes.
 */
package app.ui.chat

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import app.chat.MoveScreen
import app.chat.MoveScreenEffect
import app.chat.OnBackPressedEffect
import app.chat.OnBackPressedEvent
import chat.screen.ChatImageScreen
import chat.screen.ChatScreen
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.truck.filter.FilterTruckRequest

import app.navigation.ChatRoute
import app.navigation.ImageRoute
import app.navigation.NavRoute

import app.webview.WebViewFragment

import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.MyChatsViewModel
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.example.domain.model.chat.ChatContentFileInfo
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

import androidx.compose.runtime.LaunchedEffect
import com.example.domain.model.chat.UrlMoveType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import androidx.navigation.NavController
import androidx.navigation.navArgument

import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

@AndroidEntryPoint
class ChatFragment : GeneratedFragmentBase() {

    /**
     * Scoped to the activity, so this instance is shared with MainActivity rather than created per
     * fragment.
     */
    private val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment; its effects drive every move inside the graph below.
     */
    private val viewModel: MyChatsViewModel by viewModels()

    @Preview(showBackground = true)
    @Composable
    override fun ComposeUi() {
        // One controller per composition, handed to the effect handlers so back presses and moves
        // act on this graph's own stack.
        val navController = rememberNavController()
        // Keyed on Unit, the collector starts once when the composable enters composition and is
        // cancelled when it leaves; any effect type other than the two handled ones throws.
        LaunchedEffect(Unit) {
            viewModel.effects.onEach { effect ->
                when (effect) {
                    is OnBackPressedEffect -> checkBackPressed(navController)
                    is MoveScreenEffect -> moveNavigate(navController, effect.screen, effect.param)
                    else -> throw NoWhenBranchMatchedException()
                }
            }.launchIn(this)
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The chat screen is the start destination, so it sits at the bottom of this stack,
            // which checkBackPressed relies on.
            NavHost(
                navController = navController,
                startDestination = ChatRoute.CHAT_SCREEN.route,
            ) { //네비게이션 실행할 화면 생성
                composable(route = ChatRoute.CHAT_SCREEN.route) {
                    // In-graph moves go back through the view model as events, while moves that
                    // leave this fragment call MainActivity directly.
                    ChatScreen(
                        chatNo = activityViewModel.currentRoomParam?.roomId,
                        moveImageScreen = { info: ChatContentFileInfo ->
                            viewModel.setEvent(MoveScreen(ImageRoute.IMAGE_SCREEN, info))
                        },
                        moveWebViewEvent = { url: String? ->
                            val activity = FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity
                            val webViewFragment = WebViewFragment()
                            webViewFragment.setLoadUrl(url)
                            webViewFragment.checkBottomNavState(true)
                            activity.moveReplaceFragment(webViewFragment, "TAG_WEB_VIEW_FRAGMENT", null)
                        },
                        moveHyperLinkEvent = { url: String ->
                            (FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity)
                                .startHyperLink(url)
                        },
                        moveFragmentEvent = { type: UrlMoveType, param: String ->
                            val mainActivity = FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity
                            // A car detail link opens the item detail; a list link replaces the chat
                            // with an empty search of that kind.
                            when (type) {
                                // param is passed straight through with the fixed string "Chat".
                                UrlMoveType.CAR_DETAIL -> mainActivity.moveItemDetailActivity(param, "Chat")
                                // Each list link builds a new request with its default values.
                                UrlMoveType.TRUCK_LIST -> mainActivity.moveChatReplaceFragment(FilterTruckRequest())
                                UrlMoveType.BUS_LIST -> mainActivity.moveChatReplaceFragment(FilterBusRequest())
                                UrlMoveType.EQUIP_LIST -> mainActivity.moveChatReplaceFragment(FilterEquipRequest())
                                UrlMoveType.CAR_LIST -> mainActivity.moveChatReplaceFragment(FilterCarRequest())
                                else -> Unit
                            }
                        },
                        onBackPressedEvent = { viewModel.setEvent(OnBackPressedEvent) },
                    )
                }

                // moveNavigate appends the URL-encoded JSON as the last path segment, Navigation
                // decodes it into the fileInfo argument, and Gson rebuilds the object from it.
                composable(
                    route = ImageRoute.IMAGE_SCREEN.route,
                    arguments = listOf(navArgument(
                        name = "fileInfo",
                        builder = { nullable = true },
                    )),
                    content = {
                        // A missing argument falls back to an empty file info.
                        ChatImageScreen(
                            item = it.arguments?.getString("fileInfo")?.let { json -> Gson().fromJson(json, ChatContentFileInfo::class.java) }
                                ?: ChatContentFileInfo(),
                            onBackPressedEvent = { viewModel.setEvent(OnBackPressedEvent) },
                        )
                    },
                )
            }
        }
    }

    override fun init() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * On the chat screen, back closes the whole chat: the activity view model is told first, then
     * this fragment is popped from the parent FragmentManager. On any other destination only the
     * inner graph pops, which returns to the chat screen.
     */
    fun checkBackPressed(navController: NavController) {
        // A null back stack entry fails this match and falls through to the inner pop.
        if (navController.currentBackStackEntry?.destination?.route == ChatRoute.CHAT_SCREEN.route) {
            activityViewModel.requestChatFinish()
            parentFragmentManager.popBackStack()
            return
        }
        navController.popBackStack()
    }

    // A non-null argument is appended as the last route segment; objects are sent as URL-encoded JSON.
    fun moveNavigate(navController: NavController, screen: NavRoute, argument: Any?) {
        // Example with a route "image/{fileInfo}": the String "a b" gives "image/a%20b", the Int 5
        // gives "image/5", and a null argument keeps "image/{fileInfo}" unchanged.
        val route = when (argument == null) {
            true -> screen.route
            false -> {
                // Numbers and booleans go in as plain text. Anything else becomes JSON, encoded so
                // that slashes and braces stay inside one segment.
                val encoded = when (argument) {
                    is String -> Uri.encode(argument)
                    is Int, is Boolean, is Float, is Double, is Long -> argument.toString()
                    else -> Uri.encode(Gson().toJson(argument))
                }
                "${screen.route.split("/").first()}/$encoded"
            }
        }
        // Navigation throws if no destination in the graph matches the built route.
        navController.navigate(route)
    }
}
