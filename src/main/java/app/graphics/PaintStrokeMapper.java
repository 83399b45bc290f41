/*
 * Converts Compose stroke cap and join values, which arrive as raw ints, into the matching
 * android.graphics.Paint enums. Each method compares the int against the known Compose constants
 * one by one and returns the first match.
 */
package app.graphics;

import android.graphics.Paint;

import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

import org.jetbrains.annotations.NotNull;

public abstract class PaintStrokeMapper {

    /**
     * Tests Butt, then Round, then Square using StrokeCap.equals_impl0. An int that matches none
     * of them returns BUTT, the same result as Butt itself.
     */
    @NotNull
    public static final Paint.Cap toAndroidCap_BeK7IIE(int cap) {
        int Butt = StrokeCap.Companion.getButt_KaPHkGw();
        if (StrokeCap.equals_impl0(cap, Butt)) {
            return Paint.Cap.BUTT;
        }
        int Round = StrokeCap.Companion.getRound_KaPHkGw();
        if (StrokeCap.equals_impl0(cap, Round)) {
            return Paint.Cap.ROUND;
        }
        int Square = StrokeCap.Companion.getSquare_KaPHkGw();
        if (StrokeCap.equals_impl0(cap, Square)) {
            return Paint.Cap.SQUARE;
        }
        return Paint.Cap.BUTT;
    }

    /**
     * Uses the same scheme for joins, testing Miter, Round and Bevel in that order. An unmatched
     * int returns MITER, so it cannot be told apart from Miter.
     */
    @NotNull
    public static final Paint.Join toAndroidJoin_Ww9F2mQ(int join) {
        int Miter = StrokeJoin.Companion.getMiter_LxFBmk8();
        if (StrokeJoin.equals_impl0(join, Miter)) {
            return Paint.Join.MITER;
        }
        int Round = StrokeJoin.Companion.getRound_LxFBmk8();
        if (StrokeJoin.equals_impl0(join, Round)) {
            return Paint.Join.ROUND;
        }
        int Bevel = StrokeJoin.Companion.getBevel_LxFBmk8();
        if (StrokeJoin.equals_impl0(join, Bevel)) {
            return Paint.Join.BEVEL;
        }
        return Paint.Join.MITER;
    }
}
