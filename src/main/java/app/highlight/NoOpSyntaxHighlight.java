/*
 * A syntax highlighter that leaves code unchanged and ignores the info string.
 */
package app.highlight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.syntax.SyntaxHighlight;

final public class NoOpSyntaxHighlight implements SyntaxHighlight {

    @NonNull
    @Override
    public CharSequence highlight(@Nullable String info, @NonNull String code) {
        // Returns the input code itself, with no spans added.
        return code;
    }
}
