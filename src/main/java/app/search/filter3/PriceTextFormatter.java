package app.search.filter3;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;

import androidx.compose.ui.text.TextRangeKt;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/* Formats a number with comma grouping and stores it as a text field value with the cursor at the end. */
public final class PriceTextFormatter implements Function1 {
    /**
     * Variants 0 to 3 write through lambda$55, $58, $25 and $28 respectively, and each lambda
     * updates a different text field state.
     */
    public final int variant;
    public final NewSearchCarViewModel viewModel;
    public final MutableState state;

    public PriceTextFormatter(NewSearchCarViewModel newSearchCarViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = newSearchCarViewModel;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Integer num = (Integer) obj;
                // A null value becomes an empty string, which clears the field instead of showing
                // "null". For example, 1500000 formatted with comma grouping becomes "1,500,000".
                String text = num != null ? this.viewModel.convertNumberFormatComma(num.intValue()) : null;
                if (text == null) {
                    text = "";
                }
                // The collapsed range at text.length() puts the cursor after the last character,
                // e.g. at offset 9 for "1,500,000", so typing continues at the end after the
                // commas are inserted.
                TextFieldValue textFieldValue = new TextFieldValue(text, TextRangeKt.TextRange(text.length()), null, 4, null);
                SearchFilterCarKt._access$SearchFilterCarUI$lambda$55(this.state, textFieldValue);
                return Unit.INSTANCE;
            case 1:
                Integer num2 = (Integer) obj;
                String text2 = num2 != null ? this.viewModel.convertNumberFormatComma(num2.intValue()) : null;
                if (text2 == null) {
                    text2 = "";
                }
                TextFieldValue textFieldValue2 = new TextFieldValue(text2, TextRangeKt.TextRange(text2.length()), null, 4, null);
                SearchFilterCarKt._access$SearchFilterCarUI$lambda$58(this.state, textFieldValue2);
                return Unit.INSTANCE;
            case 2:
                Integer num3 = (Integer) obj;
                String text3 = num3 != null ? this.viewModel.convertNumberFormatComma(num3.intValue()) : null;
                if (text3 == null) {
                    text3 = "";
                }
                TextFieldValue textFieldValue3 = new TextFieldValue(text3, TextRangeKt.TextRange(text3.length()), null, 4, null);
                SearchFilterCarKt._access$SearchFilterCarUI$lambda$25(this.state, textFieldValue3);
                return Unit.INSTANCE;
            default:
                Integer num4 = (Integer) obj;
                String text4 = num4 != null ? this.viewModel.convertNumberFormatComma(num4.intValue()) : null;
                if (text4 == null) {
                    text4 = "";
                }
                TextFieldValue textFieldValue4 = new TextFieldValue(text4, TextRangeKt.TextRange(text4.length()), null, 4, null);
                SearchFilterCarKt._access$SearchFilterCarUI$lambda$28(this.state, textFieldValue4);
                return Unit.INSTANCE;
        }
    }
}
