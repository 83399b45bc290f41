/*
 * Turns a nullable Integer into display text and writes it into a text field state. invoke asks
 * the view model's convertNumberFormatComma for the text, substitutes an empty string when the
 * number or the result is null, and hands it to SearchFilterCarKt.setTextAtEnd with the held
 * state. All four branches are identical; the variant only records which field the instance
 * serves.
 */
package app.search.filter3;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;

import androidx.compose.ui.text.TextRangeKt;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/* Formats a number with comma grouping and stores it as a text field value with the cursor at the end. */
public final class PriceTextFormatter implements Function1<Integer, Unit> {
    /**
     * Variants 0 and 1 are the engine volume fields, 2 and 3 the price fields; each writes the state it was given.
     */
    public final int variant;
    /**
     * Used only for its formatting method; nothing is written to it.
     */
    public final NewSearchCarViewModel viewModel;
    /**
     * The field's state, passed straight to setTextAtEnd.
     */
    public final MutableState state;

    public PriceTextFormatter(NewSearchCarViewModel newSearchCarViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = newSearchCarViewModel;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer obj) {
        switch (this.variant) {
            case 0:
                Integer num = (Integer) obj;
                // A null argument skips formatting, so a cleared value empties the field text
                // instead of throwing on unboxing.
                String text = num != null ? this.viewModel.convertNumberFormatComma(num.intValue()) : null;
                // Also covers a null return from the formatter, so setTextAtEnd always gets a
                // non-null string.
                if (text == null) {
                    text = "";
                }
                SearchFilterCarKt.setTextAtEnd(this.state, text);
                return Unit.INSTANCE;
            case 1:
                Integer num2 = (Integer) obj;
                String text2 = num2 != null ? this.viewModel.convertNumberFormatComma(num2.intValue()) : null;
                if (text2 == null) {
                    text2 = "";
                }
                SearchFilterCarKt.setTextAtEnd(this.state, text2);
                return Unit.INSTANCE;
            case 2:
                Integer num3 = (Integer) obj;
                String text3 = num3 != null ? this.viewModel.convertNumberFormatComma(num3.intValue()) : null;
                if (text3 == null) {
                    text3 = "";
                }
                SearchFilterCarKt.setTextAtEnd(this.state, text3);
                return Unit.INSTANCE;
            default:
                Integer num4 = (Integer) obj;
                String text4 = num4 != null ? this.viewModel.convertNumberFormatComma(num4.intValue()) : null;
                if (text4 == null) {
                    text4 = "";
                }
                SearchFilterCarKt.setTextAtEnd(this.state, text4);
                return Unit.INSTANCE;
        }
    }
}
