/*
 * Both helpers ignore their arguments: toOutputTransformation returns null for any input, and
 * applyInputTransformation leaves the semantics receiver untouched.
 */
package app.textinput;

import textfield.KeyboardOptions;

import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public abstract class InputTransformationHelper {
    public static KeyboardOptions toOutputTransformation(InputTransformation inputTransformation) {
        return null;
    }

    public static void applyInputTransformation(InputTransformation inputTransformation, SemanticsPropertyReceiver semanticsPropertyReceiver) {
    }
}
