/*
 * Number field that is checked only through the shared regex rule, using its own regex, which may
 * be null.
 */
package formfield

import validation.ValidationRules

internal data class NumberField(override val id: String, val regex: String?) : FormField(type = FieldType.NUMBER) {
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

    override fun toString(): String = "Number(id=$id, regex=$regex)"
}
