/*
 * Implementations supply one check per kind of field, and each check receives the whole FieldData
 * rather than only the entered value.
 */
package validation

import formfield.FieldData

/**
 * The checks a form field hands its value to, one per kind of field. Each answers an error
 * message, or null when the value passes.
 */
internal interface ValidationRules {
    fun forText(data: FieldData): String?
    fun forRegex(data: FieldData): String?
    fun forCheckBox(data: FieldData): String?
    fun forMultiSelect(data: FieldData): String?
    fun forTagger(data: FieldData): String?
}
