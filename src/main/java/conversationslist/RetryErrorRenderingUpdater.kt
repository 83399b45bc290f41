/*
 * Configures a retry error rendering so its state gets resource text and colors and its button
 * forwards presses to the view's retry callback.
 */
package conversationslist

import android.content.Context
import retryerror.RetryErrorRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class RetryErrorRenderingUpdater(
    private val context: Context,
    private val view: ConversationsListScreenView,
) : Function1<RetryErrorRendering, RetryErrorRendering> {

    override fun invoke(
        initialRendering: RetryErrorRendering
    ): RetryErrorRendering = initialRendering.toBuilder().apply {
        // The retry text is resolved once here and handed to the state function as a plain string.
        val tapToRetry = context.getString(2131887778)
        state(RetryErrorStateUpdater(context, tapToRetry))
        onButtonClicked(RetryClickHandler(view))
    }.build()
}
