/*
 * Bundles what one ValidationRules check needs; regex and options default to null unless a field
 * sets them.
 */
package formfield

internal data class FieldData(
    val id: String,
    val value: Any,
    val regex: String? = null,
    val options: List<String>? = null,
    val type: String
)
