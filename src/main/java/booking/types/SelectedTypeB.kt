/*
 * Selection type coded "B"; the companion also exposes that code directly.
 */
package booking.types

class SelectedTypeB: SelectedType("B") {
  companion object {
    val instance = SelectedTypeB()
    val selectedType get() = instance.selectedType
  }
}
