/*
 * Single-line text field checked by forText with no regex or options, so both arrive as null.
 */
package formfield

import validation.ValidationRules

internal data class TextField(override val id: String) : FormField(type = FieldType.TEXT) {
    override fun validate(value: Any, rules: ValidationRules): String? {
        return rules.forText(
            FieldData(
                id = id,
                value = value,
                type = type.name
            )
        )
    }

    override fun toString(): String = "Text(id=$id)"
}
