/*
 * Turns a conversation into the ordered list of chat items a conversation screen renders. map
 * drops form messages that a form response quotes, passes each message through
 * overrideWithQuotedMessageDetails, sorts by timestamp, then emits an optional load-more item, the
 * earlier messages, an optional new-messages divider, the new messages and an optional typing
 * indicator. addMessageItems runs once per part and works out, for each message, its position and
 * shape grouping from its neighbours, inserts timestamp dividers and has the factory build the
 * message container. Both addMessageItems calls share one set of timestamps, so each past day gets
 * its first day-and-time divider only once.
 */
package app.conversation.coordinator

import app.conversation.ContentType
import app.conversation.MessageStatus
import app.messages.ChatItem
import app.messages.DividerType
import app.messages.LoadMoreItem
import app.messages.LoadMoreStatus
import app.messages.MessageDirection
import app.messages.MessagesDivider
import app.messages.PositionGrouping
import app.messages.ShapeGrouping
import app.messages.TypingIndicator
import app.messages.TypingUser
import app.messages.User
import app.time.toTimestamp
import java.time.LocalDateTime
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent.FormResponse
import zendesk.conversationkit.android.model.Participant

/**
 * Fifteen minutes (900000 ms): neighbours closer than this may group, and a gap of at least this
 * long to the preceding message brings a timestamp divider.
 */
private const val LONG_MESSAGE_GROUPING_THRESHOLD_MILLIS = 15 * 60 * 1000L
/**
 * Three seconds; apart from failed ones, only messages younger than this show an outbound status.
 */
private const val FAILED_MESSAGE_DISPLAY_THRESHOLD_MILLIS = 3 * 1000L

internal class MessageItemMapper(
    private val messageContainerFactory: MessageContainerFactory,
    private val labelProvider: LabelProvider,
    private val timestampFormatter: TimestampFormatter,
    private val currentTimeProvider: () -> LocalDateTime = DefaultCurrentTimeProvider,
    private val idProvider: () -> String = DefaultIdProvider,
) {

    /**
     * A message whose own type is not listed always gets STANDALONE shape; a neighbour's type is
     * passed to MessageGroupingInfo as its fourth flag.
     */
    private val groupableContentTypes =
        listOf(ContentType.TEXT, ContentType.FILE, ContentType.IMAGE, ContentType.UNSUPPORTED)

    /**
     * Returns an empty list when no messages remain after filtering, even if loadMoreStatus or
     * typingUser would otherwise add items.
     */
    fun map(
        conversation: Conversation,
        newMessageDividerDate: LocalDateTime?,
        typingUser: TypingUser,
        loadMoreStatus: LoadMoreStatus,
    ): List<ChatItem> {
        val messageItems: MutableList<ChatItem> = mutableListOf()

        // Collects the IDs quoted by form responses; at the filter below, a FORM message whose own
        // ID is among them is left out of the list.
        val formResponseMessageIds = mutableListOf<String>()
        conversation.messages.forEach { message ->
            if (message.content is FormResponse) {
                (message.content as FormResponse).quotedMessageId?.let {
                    formResponseMessageIds.add(it)
                }
            }
        }
        val filteredMessageList = conversation.messages.filter {
            !(it.content.type == ContentType.FORM && formResponseMessageIds.contains(it.id))
        }
        val messages = filteredMessageList
            .map { message ->
                message.overrideWithQuotedMessageDetails(ConversationLookupFunction(conversation))
            }.sortedWith(MessageTimestampComparator())

        if (messages.isNotEmpty()) {
            if (loadMoreStatus != LoadMoreStatus.NONE) {
                messageItems += LoadMoreItem(status = loadMoreStatus)
            }
            val timestampsPresented = mutableSetOf<LocalDateTime>()
            // Messages strictly earlier than the divider date count as previous, and those at or
            // after it count as new; for example, with a 10:00 date a 9:59 message is previous and
            // a 10:00 one is new. A null date puts every message in previous.
            val (previousMessages, newMessages) =
                newMessageDividerDate?.let { timestamp -> messages.partition { it.timestamp < timestamp } }
                    ?: Pair(messages, listOf())
            // The fourth argument is the last message overall (the last new one, or else the last
            // previous one), so only that message can show an inbound avatar.
            // previousMessages.last() is reached only when newMessages is empty, and then
            // previousMessages holds every message and is non-empty.
            addMessageItems(
                previousMessages,
                conversation.myself,
                null,
                newMessages.lastOrNull() ?: previousMessages.last(),
                timestampsPresented,
                messageItems,
            )
            if (newMessages.isNotEmpty()) {
                // Do not add the new messages divider if your most recent message then shows that you have caught up.
                val firstNewMessage = newMessages.first()
                if (!firstNewMessage.isAuthoredBy(conversation.myself)) {
                    // newMessages can only be non-empty when a divider date was given, so here the
                    // ID comes from that date's string form.
                    val id = newMessageDividerDate?.toString() ?: idProvider.invoke()
                    messageItems += MessagesDivider(
                        id = id,
                        label = labelProvider.newMessages(),
                        type = DividerType.NewMessagesDivider,
                    )
                }
                // Passing the last previous message lets the first new message measure its time
                // gap against it instead of being treated as having no predecessor.
                addMessageItems(
                    newMessages,
                    conversation.myself,
                    previousMessages.lastOrNull(),
                    newMessages.last(),
                    timestampsPresented,
                    messageItems,
                )
            }
            // Any TypingUser that is not a User adds no indicator.
            if (typingUser is User) {
                messageItems += TypingIndicator(avatarUrl = typingUser.avatarUrl)
            }
        }

        return messageItems
    }

    /**
     * Grouping neighbours are looked up only inside messagesToAdd, so groups never span the
     * new-messages divider. The timestamp-gap check also uses messageBeforeList for the first
     * message.
     */
    private fun addMessageItems(
        messagesToAdd: List<Message>,
        user: Participant,
        messageBeforeList: Message?,
        messageAfterList: Message?,
        timestampsPresented: MutableSet<LocalDateTime>,
        allMessageItems: MutableList<ChatItem>,
    ) {
        messagesToAdd.forEachIndexed { index, message ->
            val previousMessage = messagesToAdd.elementAtOrNull(index - 1)
            val nextMessage = messagesToAdd.elementAtOrNull(index + 1)

            // If either message is pending, only the user IDs are compared; otherwise the whole
            // author values must be equal.
            val sameUserPrevious = if (message.status == MessageStatus.PENDING
                || previousMessage?.status == MessageStatus.PENDING
            ) {
                message.author.userId == previousMessage?.author?.userId
            } else {
                message.author == previousMessage?.author
            }
            // With no previous message, the time-gap flag and the content-type flag are both
            // false.
            val messageGroupingInfoBefore = MessageGroupingInfo(
                sameUserPrevious,
                (message.status == MessageStatus.PENDING || message.status == MessageStatus.SENT) && (previousMessage?.status == MessageStatus.PENDING || previousMessage?.status == MessageStatus.SENT),
                previousMessage?.let {
                    message.timestamp.toTimestamp() - previousMessage.timestamp.toTimestamp() < LONG_MESSAGE_GROUPING_THRESHOLD_MILLIS
                } ?: false,
                previousMessage?.let { groupableContentTypes.contains(it.content.type) }
                    ?: false)

            val sameUserNext = if (message.status == MessageStatus.PENDING
                || nextMessage?.status == MessageStatus.PENDING
            ) {
                message.author.userId == nextMessage?.author?.userId
            } else {
                message.author == nextMessage?.author
            }
            val messageGroupingInfoAfter = MessageGroupingInfo(
                sameUserNext,
                (message.status == MessageStatus.PENDING || message.status == MessageStatus.SENT) && (nextMessage?.status == MessageStatus.PENDING || nextMessage?.status == MessageStatus.SENT),
                nextMessage?.let {
                    nextMessage.timestamp.toTimestamp() - message.timestamp.toTimestamp() < LONG_MESSAGE_GROUPING_THRESHOLD_MILLIS
                } ?: false,
                nextMessage?.let { groupableContentTypes.contains(nextMessage.content.type) }
                    ?: false)

            val direction = if (message.isAuthoredBy(user)) {
                MessageDirection.OUTBOUND
            } else {
                MessageDirection.INBOUND
            }

            // Example: a message that cannot group with its predecessor but can group with its
            // successor becomes GROUP_TOP.
            val position = when {
                !messageGroupingInfoBefore.allowsPositionGrouping && !messageGroupingInfoAfter.allowsPositionGrouping -> PositionGrouping.STANDALONE
                !messageGroupingInfoBefore.allowsPositionGrouping && messageGroupingInfoAfter.allowsPositionGrouping -> PositionGrouping.GROUP_TOP
                messageGroupingInfoBefore.allowsPositionGrouping && !messageGroupingInfoAfter.allowsPositionGrouping -> PositionGrouping.GROUP_BOTTOM
                else -> PositionGrouping.GROUP_MIDDLE
            }
            // Shape can split a position group: a GROUP_MIDDLE message whose predecessor forbids
            // shape grouping starts a new shape group as GROUP_TOP, and one whose successor
            // forbids it ends one as GROUP_BOTTOM.
            val shape = when {
                position == PositionGrouping.STANDALONE || !groupableContentTypes.contains(message.content.type) ||
                    position == PositionGrouping.GROUP_TOP && !messageGroupingInfoAfter.allowsShapeGrouping ||
                    position == PositionGrouping.GROUP_BOTTOM && !messageGroupingInfoBefore.allowsShapeGrouping -> ShapeGrouping.STANDALONE
                position == PositionGrouping.GROUP_TOP && messageGroupingInfoAfter.allowsShapeGrouping || position == PositionGrouping.GROUP_MIDDLE && !messageGroupingInfoBefore.allowsShapeGrouping -> ShapeGrouping.GROUP_TOP
                position == PositionGrouping.GROUP_BOTTOM && messageGroupingInfoBefore.allowsShapeGrouping || position == PositionGrouping.GROUP_MIDDLE && !messageGroupingInfoAfter.allowsShapeGrouping -> ShapeGrouping.GROUP_BOTTOM
                else -> ShapeGrouping.GROUP_MIDDLE
            }

            // Messages not from today get a day-and-time divider once per day; otherwise a divider
            // is only added after a gap to the preceding message.
            val precedingMessage = previousMessage ?: messageBeforeList
            val messageDate = message.timestamp
            val now = currentTimeProvider.invoke()
            // A message counts as today only if both the year and the day of year match the
            // current time.
            val isNotToday = !(now.year == messageDate.year && now.dayOfYear == messageDate.dayOfYear)
            // Only the first branch of the switch below records a timestamp, so this matches just
            // days that already received their first day-and-time divider during this map call.
            val timeStampAlreadyCovered = timestampsPresented.any { timestampMatchMessage ->
                timestampMatchMessage.year == messageDate.year && timestampMatchMessage.dayOfYear == messageDate.dayOfYear
            }
            // With no preceding message this is false, so the first message ever mapped always
            // gets a divider.
            val afterPreviousMessage = precedingMessage?.let {
                message.timestamp.toTimestamp() - precedingMessage.timestamp.toTimestamp() < LONG_MESSAGE_GROUPING_THRESHOLD_MILLIS
            } ?: false
            // Trace with messages from yesterday at 09:00, 09:10 and 10:00: 09:00 gets day and
            // time as the first of its day, 09:10 gets nothing because it is ten minutes later,
            // and 10:00 gets day and time after a sixty-minute gap. Two messages from today twenty
            // minutes apart give the second a time-only divider.
            when {
                isNotToday && !timeStampAlreadyCovered -> {
                    // show day and time
                    timestampsPresented.add(message.timestamp)
                    allMessageItems += MessagesDivider(
                        id = idProvider.invoke(),
                        label = timestampFormatter.dayAndTime(message.timestamp),
                        type = DividerType.TimeStampDivider,
                    )
                }

                isNotToday && !afterPreviousMessage -> {
                    // show day and time
                    allMessageItems += MessagesDivider(
                        id = idProvider.invoke(),
                        label = timestampFormatter.dayAndTime(message.timestamp),
                        type = DividerType.TimeStampDivider,
                    )
                }

                !afterPreviousMessage -> {
                    // show time only
                    allMessageItems += MessagesDivider(
                        id = idProvider.invoke(),
                        label = timestampFormatter.timeOnly(message.timestamp),
                        type = DividerType.TimeStampDivider,
                    )
                }
            }

            // The current time is read again here rather than reusing the value read for the day
            // check; the comparison is inclusive, so a message exactly 3000 ms old still counts as
            // recent.
            val isRecentlySent = currentTimeProvider.invoke()
                .toTimestamp() - message.timestamp.toTimestamp() <= FAILED_MESSAGE_DISPLAY_THRESHOLD_MILLIS

            // The avatar flag holds only for the last message of the whole list; the status flag
            // holds for failed messages and for recently sent ones.
            allMessageItems += messageContainerFactory.createMessageContainer(
                message = message,
                direction = direction,
                position = position,
                shape = shape,
                showAvatarIfInbound = messageAfterList == message,
                showStatusIfOutbound = message.status == MessageStatus.FAILED || isRecentlySent,
            )
        }
    }
}
