/*
 * Updates a field-response rendering by rebuilding it through its builder. Only the label and
 * response in its state are replaced with those of the held FieldResponse.
 */
package form.field

internal class FieldResponseRenderingUpdate(private val fieldResponse: FieldResponse) :
    (FieldResponseRendering) -> FieldResponseRendering {
    override fun invoke(fieldResponseRendering: FieldResponseRendering) = fieldResponseRendering.toBuilder()
        .state(FieldResponseStateUpdate(fieldResponse))
        .build()
}
