/*
 * Action that may clear focus on one field view, then asks the owner to display the view at
 * nextIndex with an AdvanceFieldAction attached.
 */
package form.field

internal class ClearFocusAndAdvance(
   private val clearFocus: Boolean,
   private val owner: FormView,
   private val viewIndex: Int,
   private val nextIndex: Int,
   private val position: Int,
) : () -> Unit {
   override fun invoke() {
      // getOrNull skips the clear, rather than throwing, when viewIndex is outside fieldViews.
      if (clearFocus) owner.fieldViews.getOrNull(viewIndex)?.clearFocus()
      owner.displayNextFieldView(
         nextIndex,
         AdvanceFieldAction(owner, nextIndex, position)
      )
   }
}
