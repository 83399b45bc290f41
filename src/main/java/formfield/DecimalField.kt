/*
 * Decimal field checked by the same regex rule as dates, numbers and regex fields, sending its own
 * regex.
 */
package formfield

import validation.ValidationRules

internal data class DecimalField(override val id: String, val regex: String?) : FormField(type = FieldType.DECIMAL) {
    override fun validate(value: Any, rules: ValidationRules): String? {
        // type.name is the enum constant name, here DECIMAL, not the FieldType value that
        // FieldTypeLookup matches on.
        return rules.forRegex(
            FieldData(
                id = id,
                value = value,
                regex = regex,
                type = type.name
            )
        )
    }

    override fun toString(): String = "Decimal(id=$id, regex=$regex)"
}
