/*
 * Passes a push token to the view model's put-push-token use case.
 */
package app.login.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel

suspend fun LoginScreenViewModel.PushTokenCoroutine(pushToken : String){
    putPushTokenUseCase(pushToken)
}
