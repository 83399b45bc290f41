/*
 * Abstract marker base for constraint references; it adds nothing to Reference.
 */
package app.constraint.state;

import androidx.constraintlayout.core.state.Reference;

abstract public class BaseConstraintReference implements Reference {
}
