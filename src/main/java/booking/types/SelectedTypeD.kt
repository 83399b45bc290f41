/*
 * Selection type coded "D"; the companion also exposes that code directly.
 */
package booking.types

class SelectedTypeD: SelectedType("D") {
  companion object {
    val instance = SelectedTypeD()
    val selectedType get() = instance.selectedType
  }
}
