/*
 * Lambda for two composables that take a string and an int, told apart by which constructor built
 * it. The (int, String) constructor sets variant 0 and runs HomeTopViewTitleUI again. The (String,
 * int) constructor sets variant 1 and runs BookedStateUI again.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;

import app.itemdetail2.BookedStateUiKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TopViewTitleLambda implements Function2 {
    public final int variant;
    public final String text;
    public final int number;
    public final int changedBits;

    public TopViewTitleLambda(int number, String text, int changedBits) {
        this.variant = 0;
        this.number = number;
        this.text = text;
        this.changedBits = changedBits;
    }

    public TopViewTitleLambda(String text, int number, int changedBits) {
        this.variant = 1;
        this.text = text;
        this.number = number;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The constructors only ever set 0 or 1, so default is reached only for variant 1.
        switch (variant) {
            case 0:
                // The force bit is OR-ed in before updateChangedFlags, so the call runs rather
                // than skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HomeTopViewUIKt.HomeTopViewTitleUI(number, text, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BookedStateUiKt.BookedStateUI(text, number, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
