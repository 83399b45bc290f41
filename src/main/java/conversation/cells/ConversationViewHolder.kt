/*
 * Binds one conversation message into a reused list row. It sets the avatar and the label,
 * rebuilds the content area with one cell chosen by the message content type, and sizes that cell.
 * It then renders or hides the receipt line and sets the row's bottom spacing. The holder looks up
 * its four child views once and keeps only the optional theme colors as state. It hands those
 * colors and the caller's callbacks to shared cell factories. Because a holder is reused for
 * different messages, each bind call sets most view state again instead of relying on earlier
 * values.
 */
package conversation.cells

import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.conversation.Field
import app.conversation.MessageStatus
import app.conversation.coordinator.FormRenderingFactory.formRenderingUpdate
import app.conversation.coordinator.FormRenderingFactory.formResponseRenderingUpdate
import app.messagelog.render.MessagingUiHelper.adjustAlpha
import app.messagelog.render.MessagingUiHelper.createCarouselCell
import app.messagelog.render.MessagingUiHelper.createFileCell
import app.messagelog.render.MessagingUiHelper.createFileUploadCell
import app.messagelog.render.MessagingUiHelper.createFormResponseView
import app.messagelog.render.MessagingUiHelper.createFormView
import app.messagelog.render.MessagingUiHelper.createImageCell
import app.messagelog.render.MessagingUiHelper.createImageUploadCell
import app.messagelog.render.MessagingUiHelper.createTextCell
import app.messagelog.render.MessagingUiHelper.createUnsupportedCell
import app.messagelog.render.NOOP_ON_MESSAGE_CONTAINER_CLICKED_LISTENER
import app.messages.CellSize
import app.messages.CellStyle
import app.messages.MessageDirection
import app.messages.PositionGrouping
import app.receipt.MessageReceiptPosition
import form.field.DisplayedField
import form.field.DisplayedForm
import links.ClickSource
import carousel.CarouselAction
import zendesk.conversationkit.android.model.MessageContent.Carousel
import zendesk.conversationkit.android.model.MessageContent.File
import zendesk.conversationkit.android.model.MessageContent.FileUpload
import zendesk.conversationkit.android.model.MessageContent.Form
import zendesk.conversationkit.android.model.MessageContent.FormResponse
import zendesk.conversationkit.android.model.MessageContent.Image
import zendesk.conversationkit.android.model.MessageContent.Text
import zendesk.conversationkit.android.model.MessageContent.Unsupported
import com.cyrabex.buyer.R
import zendesk.messaging.android.internal.UriHandler
import zendesk.ui.android.conversation.avatar.AvatarImageView
import zendesk.ui.android.conversation.receipt.MessageReceiptView

/**
 * Every color parameter may be null. The cell and form factories receive null as it is. Outbound
 * receipts fall back to a color resource when primaryColor is null, and the form hint color stays
 * null when formColor is null.
 */
internal class ConversationViewHolder(
    itemView: View,
    @ColorInt private val primaryColor: Int?,
    @ColorInt private val secondaryColor: Int?,
    @ColorInt private val accentColor: Int?,
    @ColorInt private val tintColor: Int?,
    @ColorInt private val imageColor: Int?,
    @ColorInt private val formColor: Int?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Child views are found once at construction, so repeated bind calls for reused rows do not
     * search the view tree again.
     */
    private val messageLabel: TextView = itemView.findViewById(R.id.zma_message_label)
    private val avatarView: AvatarImageView = itemView.findViewById(R.id.zma_avatar_view)
    private val messageContent: LinearLayout = itemView.findViewById(R.id.zma_message_content)
    private val messageReceipt: MessageReceiptView = itemView.findViewById(R.id.zma_message_receipt)

    /**
     * Fills the row from item. The callbacks are not called here; they are passed to, or wrapped
     * for, the cell factories. The wrappers for form completion and failed clicks add item, so the
     * caller learns which message the event came from.
     */
    fun bind(
        item: CellStyle,
        onFailedMessageClicked: (CellStyle) -> Unit,
        onUriClicked: UriHandler,
        onCarouselAction: (CarouselAction) -> Unit,
        onFormCompleted: (List<Field>, CellStyle) -> Unit,
        onFormFocusChangedListener: (Boolean) -> Unit,
        onFormDisplayedFieldsChanged: (DisplayedField, String) -> Unit,
        mapOfDisplayedForm: Map<String, DisplayedForm>
    ) {
        val direction = item.direction

        val size = item.size
        val avatarUrl = item.avatarUrl
        // Order matters here. FULL_WIDTH is checked first, so a full-width cell hides the avatar
        // even when avatarUrl is set.
        when {
            CellSize.FULL_WIDTH == size -> {
                avatarView.visibility = View.GONE
            }
            null != avatarUrl -> {
                // The avatar rendering is rebuilt from its current value, and only the uri in its
                // state is replaced with the parsed avatarUrl.
                avatarView.render { avatarImageRendering ->
                    avatarImageRendering.toBuilder()
                        .state { state -> state.copy(uri = Uri.parse(avatarUrl)) }
                        .build()
                }
                avatarView.visibility = View.VISIBLE
            }
            else -> {
                // With no URL, INVISIBLE keeps the avatar's space for inbound rows, so their
                // bubbles keep the same indent as rows with an avatar. GONE collapses that space
                // for outbound rows.
                avatarView.visibility = when (direction) {
                    MessageDirection.INBOUND -> View.INVISIBLE
                    MessageDirection.OUTBOUND -> View.GONE
                }
            }
        }

        val label = item.label
        messageLabel.text = label
        // A null label is both set as the text and hidden, so a reused row never shows an earlier
        // message's label.
        messageLabel.isVisible = label != null
        // The label color comes from a color resource passed through adjustAlpha with 0.65. The
        // receipt's grey600 uses the same value.
        messageLabel.setTextColor(ContextCompat.getColor(messageLabel.context, 2131100460).adjustAlpha(0.65F))

        // The previous message's cell must be cleared first. Otherwise the new cell would be added
        // next to it in the reused row.
        messageContent.removeAllViews()

        // This when is an expression with no else, so it must cover every content subtype. A new
        // subtype needs a branch here, a branch in the layout when below, and a decision about
        // showIcon.
        val view = when (val content = item.message.content) {

            is Unsupported -> {
                createUnsupportedCell(item, messageContent, this.secondaryColor)
            }

            is Carousel -> {
                createCarouselCell(
                    messageContent,
                    content,
                    item,
                    this.accentColor,
                    this.tintColor,
                    onCarouselAction,
                )
            }

            is Image -> {
                createImageCell(
                    content,
                    item,
                    messageContent,
                    onUriClicked,
                    secondaryColor = this.secondaryColor,
                    accentColor = this.accentColor,
                    imageColor = this.imageColor,
                )
            }

            is File -> {
                // File taps are forwarded with ClickSource.FILE, so the shared UriHandler can tell
                // them apart from links in text cells.
                val mediaState: (String) -> Unit = { uri ->
                    onUriClicked.onUriClicked(uri, ClickSource.FILE)
                }
                createFileCell(
                    content,
                    item,
                    messageContent,
                    this.primaryColor,
                    this.secondaryColor,
                    mediaState
                )
            }

            is FileUpload -> {
                // Uploads are split by MIME type. Image uploads get the image upload cell, which
                // also receives onUriClicked. Other uploads get the file upload cell, which
                // receives only the failed-click callback.
                if (content.isImageMimeType) {
                    createImageUploadCell(
                        content,
                        item,
                        messageContent,
                        this.primaryColor,
                        onFailedMessageClicked,
                        onUriClicked,
                        this.secondaryColor)
                } else {
                    createFileUploadCell(
                        content,
                        item,
                        messageContent,
                        this.primaryColor,
                        this.secondaryColor,
                        onFailedMessageClicked)
                }
            }

            is Form -> {
                // A fresh form is built from content.fields and identified by content.formId. The
                // response branches below use quotedMessageId instead, which ties them to the form
                // message they answer.
                val uncompleted = content.fields
                val formCompleted: (List<Field>) -> Unit = { fields ->
                    onFormCompleted.invoke(fields, item)
                }
                val focusChanged: (Boolean) -> Unit = { focus -> onFormFocusChangedListener.invoke(focus) }
                val updatedFormId = content.formId
                // hintColor is formColor run through adjustAlpha with 0.55, or null when no form
                // color was given.
                val hintColor = formColor?.adjustAlpha(0.55F)
                createFormView(
                    messageContent,
                    formRenderingUpdate(uncompleted, formCompleted, focusChanged, accentColor, false, onFormDisplayedFieldsChanged, mapOfDisplayedForm, updatedFormId, imageColor, accentColor, hintColor, false)
                )
            }

            is FormResponse -> {
                // The message status chooses the view. PENDING and FAILED show the form again with
                // the submitted fields. The two differ only in the fifth boolean argument (true
                // for PENDING) and the last one (true for FAILED). SENT shows only the response
                // view of the fields.
                when (item.message.status) {
                    MessageStatus.PENDING -> {
                        val submitted = content.fields
                        val formCompleted: (List<Field>) -> Unit = { fields ->
                            onFormCompleted.invoke(fields, item)
                        }
                        val focusChanged: (Boolean) -> Unit = { focus -> onFormFocusChangedListener.invoke(focus) }
                        val updatedFormId = content.quotedMessageId
                        val hintColor = formColor?.adjustAlpha(0.55F)
                        createFormView(
                            messageContent,
                            formRenderingUpdate(submitted, formCompleted, focusChanged, accentColor, true, onFormDisplayedFieldsChanged, mapOfDisplayedForm, updatedFormId, imageColor, accentColor, hintColor, false)
                        )
                    }
                    MessageStatus.FAILED -> {
                        val submitted = content.fields
                        val formCompleted: (List<Field>) -> Unit = { fields ->
                            onFormCompleted.invoke(fields, item)
                        }
                        val focusChanged: (Boolean) -> Unit = { focus -> onFormFocusChangedListener.invoke(focus) }
                        val updatedFormId = content.quotedMessageId
                        val hintColor = formColor?.adjustAlpha(0.55F)
                        createFormView(
                            messageContent, formRenderingUpdate(submitted, formCompleted, focusChanged, accentColor, false, onFormDisplayedFieldsChanged, mapOfDisplayedForm, updatedFormId, imageColor, accentColor, hintColor, true)
                        )
                    }
                    MessageStatus.SENT -> {
                        createFormResponseView(
                            messageContent,
                            formResponseRenderingUpdate(content.fields)
                        )
                    }
                }
            }

            is Text -> {
                // Only a failed text message gets onFailedMessageClicked as its tap handler. Every
                // other status gets the no-op listener, so tapping the bubble does nothing.
                val cellSelectedHandler: Function1<CellStyle, Unit> =
                    if (item.message.status == MessageStatus.FAILED) {
                        onFailedMessageClicked
                    } else {
                        NOOP_ON_MESSAGE_CONTAINER_CLICKED_LISTENER
                    }
                // The explicit Unit gives the lambda the type (String) -> Unit. It tags text links
                // with ClickSource.TEXT.
                val urlClicked = { url: String ->
                    onUriClicked.onUriClicked(url, ClickSource.TEXT)
                    Unit
                }
                createTextCell(
                    item,
                    messageContent,
                    this.primaryColor,
                    this.secondaryColor,
                    this.accentColor,
                    this.imageColor,
                    cellSelectedHandler,
                    urlClicked,
                    onUriClicked
                )
            }

        }

        // These dimensions are read from the created cell's resources and are shared by the layout
        // rules below.
        val messageContentPadding =
            view.resources.getDimensionPixelSize(2131165902)

        val linkPreviewHorizontalMargin =
            view.resources.getDimensionPixelSize(2131165859)
        val linkPreviewVerticalMargin = view.resources.getDimensionPixelSize(2131165860)

        @Suppress("MaximumLineLength")
        view.minimumWidth = view.resources.getDimensionPixelSize(2131165861)

        view.apply {
            // Forms and carousels span the full width. Images and image uploads span the full
            // width with link-preview margins. Text, files, unsupported content and non-image
            // uploads wrap their content and are aligned by the container's gravity.
            when (item.message.content) {

                is Form, is FormResponse -> {
                    // formLayoutParamsUpdate returns a block that apply runs on the new params,
                    // adding the content padding.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        .apply(formLayoutParamsUpdate(messageContentPadding))
                }

                is Carousel -> {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                }

                is Image, is FileUpload -> {
                    // This branch covers both Image and FileUpload, so the upload type must be
                    // checked again. The cast runs only after the is-check passes, and only
                    // non-image uploads take the wrapped bubble layout.
                    if (item.message.content is FileUpload && !(item.message.content as FileUpload).isImageMimeType) {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                            .apply(messageLayoutParamsUpdate(
                                direction,
                                linkPreviewHorizontalMargin,
                                linkPreviewVerticalMargin,
                                messageContentPadding
                            ))

                        // A wrapped cell does not fill the row, so the container's gravity places
                        // it at the start for inbound messages and at the end for outbound ones.
                        messageContent.gravity = when (direction) {
                            MessageDirection.INBOUND -> Gravity.START
                            MessageDirection.OUTBOUND -> Gravity.END
                        }
                    } else {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                            .apply(linkPreviewLayoutParamsUpdate(
                                direction,
                                linkPreviewHorizontalMargin,
                                linkPreviewVerticalMargin, messageContentPadding
                            ))
                    }
                }

                is Text, is File, is Unsupported -> {
                    layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                        .apply(messageLayoutParamsUpdate(
                            direction, linkPreviewHorizontalMargin,
                            linkPreviewVerticalMargin,
                            messageContentPadding
                        ))

                    // Same alignment rule as for non-image uploads: inbound goes to the start,
                    // outbound to the end.
                    messageContent.gravity = when (direction) {
                        MessageDirection.INBOUND -> Gravity.START
                        MessageDirection.OUTBOUND -> Gravity.END
                    }
                }

            }
        }
        // The cell is added only after its layoutParams are set, so the container measures it with
        // the size chosen above.
        messageContent.addView(view)

        val receipt = item.receipt
        val cellStatus = item.status
        // Text, File, Image, FileUpload and Unsupported always show the receipt icon. Carousel,
        // Form and FormResponse show it only when the message status is FAILED. This check uses
        // item.message.status, while the receipt branches use item.status.
        val showIcon = item.message.content is Text ||
                item.message.content is File ||
                item.message.content is Image ||
                item.message.content is FileUpload ||
                item.message.content is Unsupported ||
                item.message.status == MessageStatus.FAILED

        val unsupported = item.message.content is Unsupported

        when {
            // A row without a receipt hides the receipt view. The else branch sets it visible
            // again, which a reused row needs.
            receipt == null -> {
                messageReceipt.isGone = true
            }
            else -> {
                // The receipt state is built from the view's current rendering, with label and
                // showIcon always replaced.
                messageReceipt.render { receiptViewRendering ->
                    receiptViewRendering.toBuilder().state { state ->
                        val grey600 = ContextCompat.getColor(messageReceipt.context, 2131100460).adjustAlpha(0.65F)
                        val grey800 = ContextCompat.getColor(messageReceipt.context, 2131100461)
                        val receiptViewState = state.toBuilder()
                            .label(receipt.label)
                            .showIcon(showIcon)

                        // The first matching branch wins. Example: an inbound Unsupported message
                        // with status SENT skips the first branch, matches the second, and is
                        // drawn as INBOUND_FAILED in grey800. Only non-failed inbound receipts and
                        // outbound PENDING or SENT receipts pass on the receipt's animation flag.
                        when {
                            direction == MessageDirection.INBOUND && cellStatus == MessageStatus.FAILED -> {
                                receiptViewState.messageReceiptPosition(MessageReceiptPosition.INBOUND_FAILED)
                                receiptViewState.labelColor(grey800)
                                receiptViewState.iconColor(grey800)
                            }
                            direction == MessageDirection.INBOUND && unsupported -> {
                                receiptViewState.messageReceiptPosition(MessageReceiptPosition.INBOUND_FAILED)
                                receiptViewState.labelColor(grey800)
                                receiptViewState.iconColor(grey800)
                            }
                            direction == MessageDirection.INBOUND -> {
                                receiptViewState.shouldAnimateReceipt(receipt.shouldAnimateReceipt)
                                val normalIconColor = ContextCompat.getColor(messageReceipt.context, 2131100455)

                                receiptViewState.messageReceiptPosition(MessageReceiptPosition.INBOUND)
                                receiptViewState.labelColor(grey600)
                                receiptViewState.iconColor(normalIconColor)
                            }

                            else -> { // MessageDirection.OUTBOUND

                                // Outbound icons use the theme's primary color, or a color
                                // resource when no primary color was given.
                                val color = this@ConversationViewHolder.primaryColor
                                    ?: ContextCompat.getColor(messageReceipt.context,
                                        2131100454
                                    )

                                // The icon color shows the send state. PENDING uses the color
                                // through adjustAlpha with its default argument, and SENT uses it
                                // unchanged. FAILED uses grey800 for both label and icon and does
                                // not set the animation flag.
                                when (cellStatus) {
                                    MessageStatus.PENDING -> {
                                        receiptViewState.messageReceiptPosition(MessageReceiptPosition.OUTBOUND_SENDING)
                                        receiptViewState.shouldAnimateReceipt(receipt.shouldAnimateReceipt)
                                        receiptViewState.labelColor(grey600)
                                        receiptViewState.iconColor(color.adjustAlpha())
                                    }

                                    MessageStatus.SENT -> {
                                        receiptViewState.messageReceiptPosition(MessageReceiptPosition.OUTBOUND_SENT)
                                        receiptViewState.shouldAnimateReceipt(receipt.shouldAnimateReceipt)
                                        receiptViewState.labelColor(grey600)
                                        receiptViewState.iconColor(color)
                                    }

                                    MessageStatus.FAILED -> {
                                        receiptViewState.messageReceiptPosition(MessageReceiptPosition.OUTBOUND_FAILED)
                                        receiptViewState.labelColor(grey800)
                                        receiptViewState.iconColor(grey800)
                                    }
                                }
                            }
                        }

                        receiptViewState.build()
                    }.build()
                }

                messageReceipt.isVisible = true

                (messageReceipt.layoutParams as FrameLayout.LayoutParams).also {
                    it.gravity = when (direction) {
                        MessageDirection.INBOUND -> Gravity.START
                        MessageDirection.OUTBOUND -> Gravity.END
                    }
                    // The params are assigned back so the view requests a new layout with the
                    // changed gravity.
                    messageReceipt.layoutParams = it
                }
            }
        }

        val position = item.position
        val itemBottomMargin = itemView.resources.getDimensionPixelSize(
            2131165936
        )
        val itemGroupMargin = itemView.resources.getDimensionPixelSize(
            2131165934
        )

        // Rows at the end of a run (STANDALONE or GROUP_BOTTOM) get itemGroupMargin, and rows
        // inside a run (GROUP_TOP or GROUP_MIDDLE) get itemBottomMargin. Example: three grouped
        // messages get itemBottomMargin, itemBottomMargin, then itemGroupMargin.
        val marginBottom = when (position) {
            PositionGrouping.STANDALONE,
            PositionGrouping.GROUP_BOTTOM -> itemGroupMargin
            PositionGrouping.GROUP_TOP,
            PositionGrouping.GROUP_MIDDLE -> itemBottomMargin
        }
        // The spacing is applied as bottom padding on the whole row. This also sets start, top and
        // end padding to zero, overriding any padding from the layout.
        itemView.setPaddingRelative(0, 0, 0, marginBottom)

    }
}
