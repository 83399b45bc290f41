/*
 * A rendering update that returns its input unchanged, as used on FieldResponsesView creation.
 */
package form.field

internal object IdentityRenderingUpdate : (FormRendering) -> FormRendering {
    override fun invoke(rendering: FormRendering) = rendering
}
