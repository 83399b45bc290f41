/*
 * Zero-argument action that forwards its two stored indices to the owner's advance call.
 */
package form.field

internal class AdvanceFieldAction(
  private val owner: FormView,
  private val fieldIndex: Int,
  private val nextIndex: Int
) : () -> Unit {

  override fun invoke() {
    owner.advance(fieldIndex, nextIndex = nextIndex)
  }

}
