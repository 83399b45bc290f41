/*
 * Regex field that uses the shared regex rule like the date, decimal and number fields; only the
 * type name REGEXP differs.
 */
package formfield

import validation.ValidationRules

internal data class RegexField(override val id: String, val regex: String?) : FormField(type = FieldType.REGEXP) {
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

    override fun toString(): String = "Regex(id=$id, regex=$regex)"
}
