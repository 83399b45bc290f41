/*
 * Maps a raw type string to its FieldType by value, or to null when none matches.
 */
package formfield

internal object FieldTypeLookup {
    fun findByValue(value: String): FieldType? = FieldType.values().find { it.value == value }
}
