/*
 * Date field checked through the shared regex rule; its own regex, possibly null, travels in
 * FieldData with the value and the type name DATE.
 */
package formfield

import validation.ValidationRules

internal data class DateField(override val id: String, val regex: String?) : FormField(type = FieldType.DATE) {
    override fun validate(value: Any, rules: ValidationRules): String? {
        return rules.forRegex(
            FieldData(
                id = id,
                value = value,
                regex = regex,
                type = type.name
            )
        )
    }

    override fun toString(): String = "Date(id=$id, regex=$regex)"
}
