/*
 * Finds grapheme boundaries by passing the paint, the text and the text's full length to helper
 * calls on q_2. It keeps no state beyond those two references.
 */
package app.text.segmentation;

import android.text.TextPaint;

import androidx.media3.exoplayer.mediacodec.q_2;

import org.jetbrains.annotations.NotNull;

public final class PaintGraphemeIterator extends SegmentIterator {
    public final TextPaint paint;
    public final CharSequence text;

    public PaintGraphemeIterator(@NotNull CharSequence charSequence, @NotNull TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public int next(int i) {
        CharSequence charSequence = this.text;
        // Both directions pass the same paint, text and full length together with the offset, and
        // differ only in which q_2 method they call.
        return q_2.y(this.paint, charSequence, charSequence.length(), i);
    }

    @Override
    public int previous(int i) {
        CharSequence charSequence = this.text;
        return q_2.c(this.paint, charSequence, charSequence.length(), i);
    }
}
