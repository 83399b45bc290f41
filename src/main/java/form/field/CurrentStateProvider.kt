/*
 * Ignores the rendering it is given and always returns the owner's current rendering.
 */
package form.field

class CurrentStateProvider(
    private val owner: FieldInputView
) : (FieldRendering) -> FieldRendering {
    override fun invoke(it: FieldRendering): FieldRendering = owner.rendering

}
