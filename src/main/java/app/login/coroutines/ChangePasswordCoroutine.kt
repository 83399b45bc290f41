/*
 * Starts a password change: raises the loading event, runs the change-password use case with the
 * request and three callbacks bound to this view model, and passes each result to
 * ChangePasswordCollector.
 */
package app.login.coroutines

import app.login.LoadingEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel
import com.example.domain.model.changepw.ChangePasswordRequest

internal suspend fun LoginScreenViewModel.changePasswordCoroutine(
    request: ChangePasswordRequest
) {
    setEvent(LoadingEvent(true))

    changePasswordUseCase
        .invoke(
            request,
            LoginEventAction(this, 0) as () -> Unit,
            LoginEventDispatcher(this, 0),
            LoginEventDispatcher(this, 1)
        )
        .collect(ChangePasswordCollector(this))

}
