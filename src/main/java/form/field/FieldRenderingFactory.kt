/*
 * Builds one field's rendering by chaining wrapper extensions, each returning a new rendering that
 * adds one behavior to the previous. The order is prefilled text, border colors, state-change
 * handling, focus handling, input caching, then the check-mark action. The callbacks route back
 * into the owning FormView through FieldStateUpdater, FieldFocusRequester, FieldStateSetter and
 * ClearFocusAndAdvance.
 */
package form.field

internal class FieldRenderingFactory(
   private val owner: FormView,
   private val index: Int,
   private val cache: DisplayedField,
   private val focusIndex: Int,
   private val clearOnSelect: Boolean,
   private val checkMarkColor: Int,
) : (FieldRendering) -> FieldRendering {

   // Wraps the field rendering at index with the form's interceptors.
   override fun invoke(it: FieldRendering): FieldRendering = owner.run {
      // Starts from the owner's current rendering at index, not from the argument, so index must
      // be within fieldRenderings.
      val baseRendering = rendering.fieldRenderings[index]

      val prefilledRendering =
         baseRendering.withFieldTextPrefilled(
            index, rendering.formId, rendering.onFormDisplayedFieldsChanged
         )

      val colorOverrideRendering =
         prefilledRendering.withBorderColorOverride(
            rendering.state.fieldBorderColor,
            rendering.state.focusedFieldBorderColor
         )

      val stateChangedRendering = colorOverrideRendering.withStateChangedInterceptor(
         index, rendering.onFormDisplayedFieldsChanged, rendering.formId,
         FieldStateUpdater(owner, index)
      )

      val focusChangedRendering = stateChangedRendering.withSelectChangedInterceptor(
         FieldFocusRequester(owner, focusIndex)
      ).withStateFocusChanged(rendering.onFormFocusChanged)

      val cachedRendering =
         focusChangedRendering.withStateInputCached(
            cache,
            FieldStateSetter(owner, index)
         )

      // This last wrapper's result is what the factory returns.
      cachedRendering.withSelectCheckMarkActionInterceptor(
         ClearFocusAndAdvance(clearOnSelect, owner, index, focusIndex, checkMarkColor)
      )
   }
}
