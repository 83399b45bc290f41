/*
 * Sealed base class: each field has an id and a fixed FieldType, and each chooses its own
 * validation rule.
 */
package formfield

import validation.ValidationRules

internal sealed class FormField(val type: FieldType) {
    abstract val id: String

    abstract fun validate(value: Any, rules: ValidationRules): String?
}
