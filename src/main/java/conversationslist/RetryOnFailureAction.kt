/*
 * Retries the load that failed, chosen by the view model's list status. A failed entry point is
 * refreshed again, failed conversations are reloaded in a coroutine tracked by refreshJob, and any
 * other status is ignored.
 */
package conversationslist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel

internal class RetryOnFailureAction(
    private val viewModel: ConversationsListScreenViewModel
) : () -> Unit {
    override fun invoke() {
        val vmState = viewModel.state.value as ConversationState
        when (vmState.conversationsListState) {
            ConversationsListStatus.FAILED_ENTRY_POINT -> viewModel.refreshEntryPointState()
            ConversationsListStatus.FAILED_CONVERSATIONS -> {
                // While an earlier refresh job is unfinished, this call returns, so a retry does
                // not start a second refresh alongside it.
                val isJobRunning = viewModel.refreshJob != null && viewModel.refreshJob?.isCompleted == false
                if (isJobRunning) {
                    return
                }
                viewModel.refreshJob = viewModel.viewModelScope.launch {
                    // currentState is the state captured when invoke ran, but the offset is read
                    // from the state at the time the coroutine runs.
                    viewModel.state.value = viewModel.repository.refreshConversationsList(
                        currentState = vmState,
                        isPagination = true,
                        paginateFromOffset = (viewModel.state.value as ConversationState).currentPaginationOffset
                    )
                }
            }
            else -> return
        }
    }
}
