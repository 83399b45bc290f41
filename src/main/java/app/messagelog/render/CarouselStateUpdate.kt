/*
 * Turns a carousel message into the next carousel view state: invoked with the current
 * CarouselState, it returns a copy carrying a freshly built theme, item list and avatar. Each
 * carousel item keeps its title, description and media, while its actions become link actions or
 * not-supported placeholders, all wired to the same onAction callback.
 */
package app.messagelog.render

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.messages.CellStyle
import app.messages.PositionGrouping
import avatar.ImageBuilder
import avatar.ImageMask
import carousel.CarouselAction
import carousel.CarouselItem
import carousel.CarouselLinkAction
import carousel.CarouselState
import carousel.CarouselStyle
import carousel.CarouselUnsupportedAction
import zendesk.conversationkit.android.model.MessageAction
import zendesk.conversationkit.android.model.MessageContent
import com.cyrabex.buyer.R

internal class CarouselStateUpdate(
    private val parentView: ViewGroup,
    private val cellWidth: Int,
    private val tint: Int?,
    private val linkColor: Int,
    private val bubbleInfo: CellStyle,
    private val carousel: MessageContent.Carousel,
    private val onAction: (CarouselAction) -> Unit
) : (CarouselState) -> CarouselState {
    override fun invoke(state: CarouselState): CarouselState {
        // The last argument is true only for GROUP_BOTTOM and STANDALONE positions; any other
        // position gives false.
        val carouselStyle = CarouselStyle(
            ContextCompat.getColor(
                parentView.context,
                R.color.zma_background_secondary
            ),
            cellWidth,
            tint,
            linkColor,
            bubbleInfo.position == PositionGrouping.GROUP_BOTTOM || bubbleInfo.position == PositionGrouping.STANDALONE
        )
        // Read once per invocation, so every unsupported action shares one localized label instead
        // of reading resources per action.
        val unknownAction =
            parentView.context.getString(R.string.zma_carousel_action_not_supported)
        val carouselItems = carousel.items.map {
            CarouselItem(
                it.title,
                it.description,
                it.mediaUrl,
                it.mediaType,
                it.actions.map { action ->
                    if (action is MessageAction.Link) {
                        CarouselLinkAction(action.id, action.text, onAction, action.uri)
                    } else {
                        // Any non-Link action keeps its id but shows the fixed not-supported text
                        // in place of its own text.
                        CarouselUnsupportedAction(action.id, unknownAction, onAction)
                    }
                }
            )
        }

        val newState = if (bubbleInfo.avatarUrl != null) {
            state.copy(
                items = carouselItems,
                agent = ImageBuilder()
                    .backgroundColor(
                        ContextCompat.getColor(
                            parentView.context,
                            R.color.zma_primary_reverse
                        )
                    )
                    .mask(ImageMask.CIRCLE)
                    .uri(bubbleInfo.avatarUrl)
                    .build(),
                theme = carouselStyle
            )
        } else {
            // Setting agent to null explicitly clears an avatar carried in the incoming state when
            // this bubble has no avatar URL.
            state.copy(
                items = carouselItems,
                agent = null,
                theme = carouselStyle
            )
        }
        return newState
    }
}
