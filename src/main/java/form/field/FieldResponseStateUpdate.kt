/*
 * Copies a field-response state, replacing only label and response with the held FieldResponse's
 * values and keeping every other property.
 */
package form.field

internal class FieldResponseStateUpdate(private val fieldResponse: FieldResponse) :
    (FieldResponseState) -> FieldResponseState {
    override fun invoke(state: FieldResponseState) =
        state.copy(label = fieldResponse.label, response = fieldResponse.response)
}
