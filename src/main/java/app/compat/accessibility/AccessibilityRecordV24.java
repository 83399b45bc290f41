/*
 * Abstract subclass of AccessibilityRecordBase that adds no fields or methods.
 */
package app.compat.accessibility;

public abstract class AccessibilityRecordV24 extends AccessibilityRecordBase {
}
