/*
 * Declares Appendable abstractly; subclasses must supply all of its append methods.
 */
package app.textinput;

public abstract class AppendableBase implements Appendable {
}
