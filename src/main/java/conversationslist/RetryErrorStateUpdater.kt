/*
 * Fills a retry error state with the supplied text and a button label from resources. The text and
 * the button share one color resource.
 */
package conversationslist

import android.content.Context
import androidx.core.content.ContextCompat
import retryerror.RetryErrorState

internal class RetryErrorStateUpdater(
    private val context: Context,
    private val text: String
) : Function1<RetryErrorState, RetryErrorState> {

    /**
     * Fields not listed keep their incoming values through copy.
     */
    override fun invoke(
        state: RetryErrorState
    ): RetryErrorState = state.copy(
        text = text,
        textColor = ContextCompat.getColor(context, 2131100460),
        buttonConfig = context.getString(2131887776),
        buttonColor = ContextCompat.getColor(context, 2131100460)
    )
}
