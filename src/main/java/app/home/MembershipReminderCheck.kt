/*
 * Runs the membership reminder check use case and drains its flow. The click action is given the
 * view model and the show-reminder flag, plus two AuthExpiredAction callbacks, and the results are
 * dropped.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import common.AuthExpiredAction
import kotlinx.coroutines.CoroutineScope
import app.search.ui.ClickAction

class MembershipReminderCheck(
    private val viewModel: NewHomeViewModel,
    private val showReminder: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Suspends until the check's flow completes; the collector ignores every emitted value.
        viewModel.checkMembershipReminderUseCase.invoke(
            ClickAction(this@MembershipReminderCheck.viewModel, showReminder),
            AuthExpiredAction(13),
            AuthExpiredAction(14)
        ).collect(NoOpStringCollector)
    }
}
