/*
 * Rebuilds a create-button rendering with two pieces: a state function that derives text, colors
 * and loading from the view and context, and a click handler that forwards to the view's callback.
 */
package conversationslist

import android.content.Context
import createbutton.CreateButtonRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class CreateButtonRenderingUpdater(
    private val context: Context,
    private val view: ConversationsListScreenView
) : Function1<CreateButtonRendering, CreateButtonRendering> {

    override fun invoke(
        initialRendering: CreateButtonRendering
    ): CreateButtonRendering = initialRendering.toBuilder().apply {
        state(CreateButtonStateUpdater(context, view))
        onButtonClicked(CreateButtonClickHandler(view))
    }.build()
}
