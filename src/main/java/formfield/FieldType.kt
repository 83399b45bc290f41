/*
 * Pairs each kind of form field with the type string the server sends, so a field's kind is found
 * by matching that string.
 */
package formfield

/**
 * The kinds of form field, each with the type string the server sends (value), which
 * FieldTypeLookup matches on.
 */
internal enum class FieldType(val value: String) {
    TEXT("text"),
    MULTI_LINE("textarea"),
    NUMBER("integer"),
    DECIMAL("decimal"),
    DATE("date"),
    CHECKBOX("checkbox"),
    DROP_DOWN("tagger"),
    MULTI_SELECT("multiselect"),
    REGEXP("regexp"),
}
