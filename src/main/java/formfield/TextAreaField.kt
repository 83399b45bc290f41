/*
 * Multi-line text field that uses the same forText rule as TextField; only the type name sent,
 * MULTI_LINE, differs.
 */
package formfield

import validation.ValidationRules

internal data class TextAreaField(override val id: String) : FormField(type = FieldType.MULTI_LINE) {
    override fun validate(value: Any, rules: ValidationRules): String? {
        return rules.forText(
            FieldData(
                id = id,
                value = value,
                type = type.name
            )
        )
    }

    override fun toString(): String = "TextArea(id=$id)"
}
