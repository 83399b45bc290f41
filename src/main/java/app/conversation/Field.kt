package app.conversation

/**
 * This class represents a message field.
 *
 * There are 3 different types of fields:
 * * [Text] - A field that represents a user defined text
 * * [Email] - A field that represents an email address
 * * [Select] - A field that represents a single user selection from a list of options.
 *
 * @constructor creates a new field.
 */
sealed class Field constructor(type: FieldType) {
    /**
     * Corresponds to the id given to this element.
     */
    abstract val id: String
    /**
     * Corresponds to the label to be displayed to the user.
     */
    abstract val label: String
    /**
     * Corresponds to the name of this element.
     */
    abstract val name: String

    /**
     * The field type.
     */
    enum class FieldType(internal val value: String) {
        TEXT("text"),
        EMAIL("email"),
        SELECT("select");

        companion object {
            /**
             * Matches on the wire string exactly and case-sensitively, so "Text" returns null;
             * callers must handle null for unknown types.
             */
            fun findByValue(value: String): FieldType? {
                return FieldType.values().find { it.value == value }
            }
        }
    }
}
