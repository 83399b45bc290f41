/*
 * A no-argument callable that sends a value derived from its flag to a one-argument callback,
 * chosen by variant. Most variants send the negated flag, a toggle. Variant 1 only ever sends
 * false, and variant 8 sends the flag unchanged. Variants 11 and 12 send a fixed string only while
 * the flag is false. Variants 13 and 14 send a special type only while the flag is true. Every
 * call returns Unit.
 */
package app.callbacks2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.listing.attributes.InspectionReportType;
import app.listing.attributes.PriceGuideType;

public final class SettingInvoker implements Function0 {
    // Selects which of the toggle behaviours below this instance performs.
    public final int variant;
    /**
     * This callback receives a Boolean for most variants, but a String or special-type object for
     * variants 11 to 14. Each variant must therefore be paired with a callback that accepts that
     * argument.
     */
    public final Function1 callback;
    public final boolean flag;

    /**
     * This constructor sets the same fields as the other one, with the first two parameters in the
     * opposite order.
     */
    public SettingInvoker(Function1 callback, boolean flag, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit, and whatever the callback returns is ignored.
        Unit unit = Unit.INSTANCE;
        Function1 target = this.callback;
        switch (this.variant) {
            case 0:
                // Toggle example: flag true sends Boolean.FALSE, and flag false sends
                // Boolean.TRUE.
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            case 1:
                // This variant only switches off. With flag false no call is made, so the callback
                // never receives TRUE here.
                if (this.flag) {
                    Boolean off = Boolean.FALSE;
                    target.invoke(off);
                }
                return unit;
            case 2:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            case 3:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            case 4:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            case 5:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            case 6:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            case 7:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            case 8:
                // Unlike the toggle variants, this one passes the flag as it is.
                target.invoke(Boolean.valueOf(this.flag));
                return unit;
            case 9:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            case 10:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            case 11:
                // The string is sent only while the flag is false; with the flag true, the
                // callback is not called.
                if (!this.flag) {
                    target.invoke("vcr");
                }
                return unit;
            case 12:
                if (!this.flag) {
                    target.invoke("guarantee");
                }
                return unit;
            case 13:
                // The price-guide special type is sent only when the flag is true.
                if (this.flag) {
                    target.invoke(PriceGuideType.INSTANCE.getSpecialType());
                }
                return unit;
            case 14:
                if (this.flag) {
                    target.invoke(InspectionReportType.INSTANCE.getSpecialType());
                }
                return unit;
            case 15:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            case 16:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            case 17:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            case 18:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
            // Any variant outside 0 to 18 falls back to the negating toggle.
            default:
                target.invoke(Boolean.valueOf(!this.flag));
                return unit;
        }
    }

    /**
     * Its behaviour is identical to the first constructor; only the order of flag and callback
     * differs.
     */
    public SettingInvoker(boolean flag, Function1 callback, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.callback = callback;
    }
}
