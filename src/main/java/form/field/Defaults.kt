/*
 * Declares an otherwise empty class whose only member is an unnamed, empty companion object.
 */
package form.field

class Defaults {
    companion object
}
