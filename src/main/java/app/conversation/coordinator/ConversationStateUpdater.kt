/*
 * Supplies the state transform that ConversationRenderer installs, filling in device and settings
 * values each time it runs.
 */
package app.conversation.coordinator

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

/**
 * Updates the captured state with the current attachment capabilities, displayed forms and HIPAA flag.
 */
internal class ConversationStateUpdater(
    private val renderer: ConversationScreenActions,
    private val viewModel: ConversationScreenViewModel,
    private val conversationId: String?,
    private val currentState: BooleanFirstFlow
) : (BooleanFirstFlow) -> BooleanFirstFlow {

    override fun invoke(
        it: BooleanFirstFlow
    ): BooleanFirstFlow {
        // Queried on every invocation, so a change in whether a camera or file handler exists
        // shows up on the next update.
        val canOpenCamera = renderer.intentChecker.canOpenCameraIntent()
        val canOpenFile = renderer.intentChecker.canOpenAttachmentIntent()
        val form = viewModel.getListOfDisplayedForm(conversationId)
        val hipaaAttachmentFlag = renderer.hipaaSettings.hipaaAttachmentFlag

        // The copy is made from the state captured at construction, not from the argument, so any
        // other field keeps its captured value.
        return currentState.copy(
            canOpenFileIntent = canOpenFile,
            canOpenCameraIntent = canOpenCamera,
            currentForm = form,
            hipaaAttachmentFlag = hipaaAttachmentFlag
        )
    }
}
