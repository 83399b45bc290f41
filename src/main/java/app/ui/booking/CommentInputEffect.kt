/*
 * Emits the comment on the step-2 view model's showVideoEventSource, skipping empty or
 * whitespace-only comments.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel

class CommentInputEffect(private val comment: String, private val viewModel: BookingStep2ViewModel) {

    suspend operator fun invoke() {
        if (comment.isNotBlank()) {
            viewModel.showVideoEventSource.emit(comment)
        }
    }
}
