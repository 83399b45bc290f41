/*
 * Turns a form field into a FieldResponseState that pairs the field's label with a single response
 * string. Text and Email fields pass their value through unchanged, which may be null; a Select
 * field yields the label of its first option, or an empty string.
 */
package app.conversation.coordinator;

import app.conversation.FormField;

import app.conversation.coordinator.FieldResponseState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import zendesk.conversationkit.android.model.Field$Email;
import zendesk.conversationkit.android.model.Field$Select;
import zendesk.conversationkit.android.model.Field$Text;
import zendesk.conversationkit.android.model.FieldOption;

public abstract class FieldResponseStateKt {
    // Text of a field: its text, its e-mail, or the label of the first selected option.
    public static final FieldResponseState _access$toFieldResponseState(FormField field) {
        // The label is read before branching, so it is taken the same way for every field kind.
        String label = field.getLabel();
        String text;
        if (field instanceof Field$Text) {
            text = ((Field$Text) field).getText();
        } else if (field instanceof Field$Email) {
            text = ((Field$Email) field).getEmail();
        } else {
            if (!(field instanceof Field$Select)) {
                // Any kind other than Text, Email or Select throws NoWhenBranchMatchedException
                // instead of producing a state.
                throw new NoWhenBranchMatchedException();
            }
            // Only the first selected option counts: for options [Red, Blue] the text is Red, and
            // an empty list gives null here.
            FieldOption option = CollectionsKt.firstOrNull(((Field$Select) field).getSelect());
            if (option != null) {
                text = option.getLabel();
            } else {
                text = null;
            }
            // Only the Select branch falls back to an empty string, which covers both no options
            // and an option whose label is null.
            if (text == null) {
                text = "";
            }
        }
        return new FieldResponseState(label, text);
    }
}
