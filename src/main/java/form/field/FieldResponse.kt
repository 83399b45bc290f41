/*
 * Immutable pair of a field's label and the response text given for it.
 */
package form.field

public data class FieldResponse(
  val label: String,
  val response: String
)
