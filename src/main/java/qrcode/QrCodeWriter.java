/*
 * Renders a string as a QR code in a BitMatrix. It checks the arguments and applies the
 * error-correction and margin hints, with defaults of level L and 4 modules. Encoder then produces
 * the module matrix, and each module is scaled up by one whole-number factor and centred in an
 * output at least as big as the requested size.
 */
package qrcode;

import barcode.BarcodeFormat;
import barcode.EncodeHintType;

import common.BitMatrix;

import decoder.ErrorCorrectionLevel;

import encoder.ByteMatrix;
import encoder.Encoder;

import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import java.util.Map;

public final class QrCodeWriter implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int requestedWidth, int requestedHeight) throws WriterException {
        // Same as the five-argument form with no hints, so the default margin and error-correction
        // level apply.
        return encode(contents, barcodeFormat, requestedWidth, requestedHeight, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int requestedWidth, int requestedHeight, Map<EncodeHintType, ?> map) throws WriterException {
        int margin = 4;
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (barcodeFormat != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + barcodeFormat);
        }
        // Zero is accepted; the output then falls back to the code's own padded size.
        if (requestedWidth < 0 || requestedHeight < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + requestedWidth + 'x' + requestedHeight);
        }
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        if (map != null) {
            if (map.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                Object level = map.get(EncodeHintType.ERROR_CORRECTION);
                // The hint is matched by the name of its string form, so an unknown name makes
                // valueOf throw IllegalArgumentException.
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(level.toString());
            }
            if (map.containsKey(EncodeHintType.MARGIN)) {
                Object marginHint = map.get(EncodeHintType.MARGIN);
                // A hint that does not parse as an integer throws NumberFormatException.
                margin = Integer.parseInt(marginHint.toString());
            }
        }
        ByteMatrix byteMatrix = Encoder.encode(contents, errorCorrectionLevel, map).getMatrix();
        if (byteMatrix == null) {
            throw new IllegalStateException();
        }
        int width = byteMatrix.getWidth();
        int height = byteMatrix.getHeight();
        // The margin is counted on both sides. For example, a 21-module code with margin 4 needs
        // 29 modules across.
        int paddedWidth = (margin << 1) + width;
        int paddedHeight = (margin << 1) + height;
        int outputWidth = Math.max(requestedWidth, paddedWidth);
        int outputHeight = Math.max(requestedHeight, paddedHeight);
        // Scale each module by the largest factor that fits, centring the code in the output.
        int multiple = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
        // Continuing the 29-module example with a 100-pixel request: the scale is 100/29 = 3, and
        // leftPadding is (100 - 21*3)/2 = 18. The margin therefore affects placement only through
        // the scale, and any leftover space is split evenly around the code.
        int leftPadding = (outputWidth - (width * multiple)) / 2;
        int outputY = (outputHeight - (height * multiple)) / 2;
        BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
        int inputY = 0;
        while (inputY < height) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < width) {
                // A value of 1 marks a dark module, which fills a multiple-by-multiple square. All
                // other values leave the region unset.
                if (byteMatrix.get(inputX, inputY) == 1) {
                    bitMatrix.setRegion(outputX, outputY, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return bitMatrix;
    }
}
