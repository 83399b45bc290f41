/*
 * Tagger field with a list of options, checked by forTagger; the type name it sends is DROP_DOWN,
 * not a tagger name.
 */
package formfield

import validation.ValidationRules

internal data class TaggerField(override val id: String, val options: List<String>?) :
    FormField(type = FieldType.DROP_DOWN) {
    override fun validate(value: Any, rules: ValidationRules): String? {
        return rules.forTagger(
            FieldData(
                id = id,
                value = value,
                options = options,
                type = type.name
            )
        )
    }

    override fun toString(): String = "Tagger(id=$id, options=$options)"
}
