/*
 * Wraps a checkbox id so that a submitted value is checked by the checkbox rule of the
 * ValidationRules passed in, with type name CHECKBOX.
 */
package formfield

import validation.ValidationRules

internal data class CheckBoxField(override val id: String) : FormField(type = FieldType.CHECKBOX) {
    override fun validate(value: Any, rules: ValidationRules): String? {
        return rules.forCheckBox(
            FieldData(
                id = id,
                value = value,
                type = type.name
            )
        )
    }

    override fun toString(): String = "CheckBox(id=$id)"
}
