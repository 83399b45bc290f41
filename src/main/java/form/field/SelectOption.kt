/*
 * One choice of a select field, where id is the value that gets stored and matched, and label is
 * shown.
 */
package form.field

data class SelectOption(val id: String, val label: String)
