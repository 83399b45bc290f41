/*
 * Converts fields between REST transfer objects and the Field model. Incoming MessageFieldDto
 * values become Field instances, with defaults for missing values. Field instances become
 * SendFieldResponseDto values that carry the user's entered value. The type string or subtype
 * picks the variant.
 */
package app.conversation

import app.conversation.Field.FieldType
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.internal.rest.model.MessageFieldDto
import zendesk.conversationkit.android.internal.rest.model.SendFieldResponseDto
import zendesk.conversationkit.android.internal.rest.model.SendFieldSelectDto
import zendesk.conversationkit.android.model.FieldOption

/**
 * An unrecognised type string makes findByValue return null, which reaches the else branch and
 * yields no Field.
 */
internal fun MessageFieldDto.toField(): Field? = when (FieldType.findByValue(type)) {
    // Missing sizes default to 1 and 128, so a DTO lacking minSize, maxSize and text gives an
    // empty Text limited to 1–128.
    FieldType.TEXT -> Field.Text(
        id,
        name,
        label,
        placeholder ?: "",
        minSize ?: 1,
        maxSize ?: 128,
        text ?: ""
    )
    FieldType.EMAIL -> Field.Email(
        id,
        name,
        label,
        placeholder ?: "",
        email ?: ""
    )
    // Absent options or selections become empty lists, and selectSize defaults to 1.
    FieldType.SELECT -> Field.Select(
        id,
        name,
        label,
        placeholder ?: "",
        options?.map { FieldOption(it.name, it.label) } ?: listOf(),
        selectSize ?: 1,
        select?.map { FieldOption(it.name, it.label) } ?: listOf()
    )
    else -> null
}

/**
 * The when needs no else because it covers all three subtypes, and each keeps id, name and label.
 */
internal fun Field.toSendFieldResponseDto(): SendFieldResponseDto = when (this) {
    is Field.Text -> SendFieldResponseDto.Text(id, name, label, text)
    is Field.Email -> SendFieldResponseDto.Email(id, name, label, email)
    is Field.Select -> SendFieldResponseDto.Select(id, name, label, select.map { SendFieldSelectDto(it.name, it.label) })
}
