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

import h0.LaunchedEffect

import w2.NavController
import w2.navArgument

import y2.NavHost
import y2.composable
import y2.rememberNavController

@AndroidEntryPoint
class ChatFragment : BaseComposeFragment() {

    private val activityViewModel: MainViewModel by activityViewModels()
    private val viewModel: MyChatsViewModel by viewModels()

    @Preview(showBackground = true)
    @Composable
    override fun ComposeUi() {
        val navController = rememberNavController()
        // Keyed on Unit, so the request is launched once per entry into the composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel.launchEffectRequest(this@ChatFragment, navController)
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            NavHost(
                navController = navController,
                startDestination = ChatRoute.CHAT_SCREEN.route,
            ) { //네비게이션 실행할 화면 생성
                composable(route = ChatRoute.CHAT_SCREEN.route) {
                    ChatScreenContent(
                        viewModel = viewModel,
                        onFileInfoClick = { info: ChatContentFileInfo ->
                            viewModel.setEvent(MoveScreen(ImageRoute.IMAGE_SCREEN, info))
                        },
                        onWebLinkClick = { url: String ->
                            val activity = FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity
                            val webViewFragment = WebViewFragment()
                            webViewFragment.setLoadUrl(url)
                            webViewFragment.checkBottomNavState(true)
                            activity.moveReplaceFragment(webViewFragment, "TAG_WEB_VIEW_FRAGMENT", null)
                        },
                        onHyperLinkClick = { url: String ->
                            (FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity)
                                .startHyperLink(url)
                        },
                    )
                }

                // Argument is nullable, so the image screen must cope with a null fileInfo when
                // navigated to without one.
                composable(
                    route = ImageRoute.IMAGE_SCREEN.route,
                    arguments = listOf(navArgument(
                        name = "fileInfo",
                        builder = { nullable = true },
                    )),
                    content = {
                        ChatImageContent(
                            fileInfo = it.arguments?.getString("fileInfo"),
                            viewModel = viewModel,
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

    private fun checkBackPressed(navController: NavController) {
        // On the root chat screen, back leaves the whole fragment and tells the activity the chat
        // is finished; on any other screen it only pops the inner nav stack.
        if (navController.currentBackStackEntry?.destination?.route == ChatRoute.CHAT_SCREEN.route) {
            activityViewModel.requestChatFinish()
            parentFragmentManager.popBackStack()
            return
        }
        navController.popBackStack()
    }

    // A non-null argument is appended as the last route segment; objects are sent as URL-encoded JSON.
    private fun moveNavigate(navController: NavController, screen: NavRoute, argument: Any?) {
        // A null argument navigates to the route unchanged.
        val route = when (argument == null) {
            true -> screen.route
            false -> {
                // Strings and Gson JSON are URL-encoded so slashes or spaces cannot split the
                // path; primitives are sent as plain text.
                val encoded = when (argument) {
                    is String -> Uri.encode(argument)
                    is Int, is Boolean, is Float, is Double, is Long -> argument.toString()
                    else -> Uri.encode(Gson().toJson(argument))
                }
                "${screen.route.split("/").first()}/$encoded"
            }
        }
        navController.navigate(route)
    }
}
