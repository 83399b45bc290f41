/*
 * Declares CharSequence abstractly; subclasses must implement its abstract methods, such as length
 * and charAt.
 */
package app.textinput;

public abstract class CharSequenceBase implements CharSequence {
}
