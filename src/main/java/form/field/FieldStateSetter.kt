/*
 * Callback that stores any value into the owner's fieldStates at a fixed index.
 */
package form.field

internal class FieldStateSetter(
  private val owner: FormView,
  private val index: Int
) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    owner.fieldStates[index] = it
  }
}
