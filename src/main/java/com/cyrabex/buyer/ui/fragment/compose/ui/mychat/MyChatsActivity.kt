/*
 * Hosts the chat screens in a Compose navigation graph that starts at the chat list and is driven
 * by events from MyChatsViewModel. ComposeUi collects the view model's navigate and back events.
 * Navigate events become route strings in moveNavigate. Back events go to checkBackPressed, which
 * either pops one screen or, on the chat list, finishes the activity with a result.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.mychat

import A3.BaseComposeActivity
import A3.MyChatsNavGraph

import B3.ChatRoutes
import B3.MyChatScreen

import android.content.Intent
import android.net.Uri

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.MyChatsViewModel
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyChatsActivity : BaseComposeActivity() {

    override fun init() {

    }

    private val mViewModel: MyChatsViewModel by viewModels()

    @Composable
    override fun ComposeUi() {
        val navController = rememberNavController()

        // Forwards navigation and back requests from the view model to the nav controller
        LaunchedEffect(Unit) {
            // The back collector runs in its own child coroutine because collect suspends while
            // the flow stays active, so collecting both flows in sequence would keep the navigate
            // collector below from starting.
            launch {
                mViewModel.backPressedEvent.collect { checkBackPressed(navController) }
            }
            mViewModel.navigateEvent.collect { (screen, arg) ->
                moveNavigate(navController, screen, arg)
            }
        }

        Box(Modifier.fillMaxSize()) {
            NavHost(
                navController, startDestination = ChatRoutes.ChatList.route, builder = MyChatsNavGraph(this@MyChatsActivity)
            )
        }

    }

    private fun moveNavigate(navController: NavController, route: MyChatScreen, arg: Any?) {
        val fullRoute = buildString {
            if (arg == null) {
                append(route.route)
            } else {
                // ✅ 객체는 Gson으로 직렬화
                val encoded = when (arg) {
                    is String -> Uri.encode(arg)
                    is Int, is Boolean, is Float, is Double, is Long -> arg.toString()
                    else -> Uri.encode(Gson().toJson(arg)) // ✅ 객체면 JSON 변환
                }
                // The arg replaces everything after the first slash: route "detail/{id}" with arg
                // 42 gives "detail/42". A String or a JSON object is URI-encoded so that its
                // characters survive as a single path segment.
                append("${route.route.split("/").first()}/$encoded")
            }
        }
        navController.navigate(fullRoute)
    }

    private fun checkBackPressed(navController: NavController) {
        val currentRoute = navController.currentBackStackEntry?.destination?.route

        // On the chat list, back leaves the activity with result code 999. The Refresh=true extra
        // is added only when the launching intent carried extras.
        when (currentRoute) {
            ChatRoutes.ChatList.route -> {
                val returnIntent = Intent()

                // 이전 Intent 대신에 새로운 Intent를 사용
                val prevIntent = getIntent()
                if (prevIntent != null) {
                    val prevExtras = prevIntent.extras
                    if (prevExtras != null) {
                        // Boolean 값 가져오기
                        val refreshData = prevExtras.getBoolean("Refresh")
                        returnIntent.putExtra("Refresh", true)
                    }
                }

                setResult(999, returnIntent) // 결과 설정
                finish() // Activity 종료
            }
            else -> {
                // On any other screen, back pops one entry off the back stack.
                navController.popBackStack() // 하나 뒤로 가기
            }
        }
    }

}
