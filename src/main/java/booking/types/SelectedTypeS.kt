/*
 * Selection type coded "S"; the companion also exposes that code directly.
 */
package booking.types

class SelectedTypeS: SelectedType("S") {
  companion object {
    val instance = SelectedTypeS()
    val selectedType get() = instance.selectedType
  }
}
