/*
 * Multi-select field whose list of allowed options, rather than a regex, goes with the value to
 * the multi-select rule.
 */
package formfield

import validation.ValidationRules

internal data class MultiSelectField(override val id: String, val options: List<String>?) :
    FormField(type = FieldType.MULTI_SELECT) {
    override fun validate(value: Any, rules: ValidationRules): String? {
        // A field built with null options passes options = null, the same as the FieldData
        // default.
        return rules.forMultiSelect(
            FieldData(
                id = id,
                value = value,
                options = options,
                type = type.name
            )
        )
    }

    override fun toString(): String = "MultiSelect(id=$id, options=$options)"
}
