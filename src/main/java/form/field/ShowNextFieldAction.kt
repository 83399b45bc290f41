/*
 * Zero-argument action forwarding index and nextIndex to the owner's advance call.
 */
package form.field

internal class ShowNextFieldAction(
   private val owner: FormView,
   private val index: Int,
   private val nextIndex: Int
) : () -> Unit {

   override fun invoke() {
      owner.advance(index, nextIndex = nextIndex)
   }
}
