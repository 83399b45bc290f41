// Stand-in for the Zendesk conversation kit's REST models (zendesk.conversationkit.android.internal.rest.model),
// which no registry serves. Only the wire types the app's code reads or builds: form fields and field responses,
// an author and message metadata.
package zendesk.conversationkit.android.internal.rest.model

data class MessageFieldOptionDto(val name: String, val label: String)

/** A form field as it arrives: `type` is "text", "email" or "select". */
data class MessageFieldDto(
    val id: String,
    val name: String,
    val label: String,
    val type: String,
    val placeholder: String? = null,
    val minSize: Int? = null,
    val maxSize: Int? = null,
    val text: String? = null,
    val email: String? = null,
    val options: List<MessageFieldOptionDto>? = null,
    val selectSize: Int? = null,
    val select: List<MessageFieldOptionDto>? = null,
)

data class SendFieldSelectDto(val name: String, val label: String)

/** A filled-in form field as it is sent. */
sealed class SendFieldResponseDto(val type: String) {
    abstract val id: String
    abstract val name: String
    abstract val label: String

    data class Text(override val id: String, override val name: String, override val label: String, val text: String) :
        SendFieldResponseDto("text")

    data class Email(override val id: String, override val name: String, override val label: String, val email: String) :
        SendFieldResponseDto("email")

    data class Select(override val id: String, override val name: String, override val label: String, val select: List<SendFieldSelectDto>) :
        SendFieldResponseDto("select")
}

data class AuthorDto(val userId: String)

data class MetadataDto(val values: Map<String, Any?>)
