/*
 * Parses a decimal floating-point number such as "-12.5e3" from part of a string into a float,
 * leaving the public position a just past the consumed text so a caller can keep scanning. Digits
 * build a long mantissa with a separate decimal exponent, and the two power-of-ten tables scale it
 * into a float at the end. Malformed input, a mantissa that would overflow a long, or a decimal
 * magnitude out of range gives Float.NaN rather than an exception.
 */
package com.caverock.androidsvg;

public final class x_2 {

    /**
     * b[k] is 10^k for k from 0 to 38; the magnitude check below keeps positive exponents inside
     * that range.
     */
    public static final float[] b = new float[]{1.0F, 10.0F, 100.0F,
            1000.0F, 10000.0F, 100000.0F, 1000000.0F, 1.0E7F,
            1.0E8F, 1.0E9F, 1.0E10F, 1.0E11F, 1.0E12F, 1.0E13F, 1.0E14F,
            1.0E15F, 1.0E16F, 1.0E17F, 1.0E18F, 1.0E19F, 1.0E20F, 1.0E21F,
            1.0E22F, 1.0E23F, 1.0E24F, 1.0E25F, 1.0E26F, 1.0E27F, 1.0E28F,
            1.0E29F, 1.0E30F, 1.0E31F, 1.0E32F, 1.0E33F, 1.0E34F, 1.0E35F,
            1.0E36F, 1.0E37F, 1.0E38F};
    /**
     * c[k] is 10^-k for k from 0 to 38, used for negative exponents once anything below -38 has
     * been folded away.
     */
    public static final float[] c = new float[]{1.0F, 0.1F, 0.01F,
            0.001F, 0.0001F, 1.0E-5F, 1.0E-6F, 1.0E-7F,
            1.0E-8F, 1.0E-9F, 1.0E-10F, 1.0E-11F, 1.0E-12F, 1.0E-13F,
            1.0E-14F, 1.0E-15F, 1.0E-16F, 1.0E-17F, 1.0E-18F, 1.0E-19F,
            1.0E-20F, 1.0E-21F, 1.0E-22F, 1.0E-23F, 1.0E-24F, 1.0E-25F,
            1.0E-26F, 1.0E-27F, 1.0E-28F, 1.0E-29F, 1.0E-30F, 1.0E-31F,
            1.0E-32F, 1.0E-33F, 1.0E-34F, 1.0E-35F, 1.0E-36F, 1.0E-37F,
            1.0E-38F};
    // current parse position
    public int a;

    /**
     * length acts as the exclusive end index, not a count; a start at or past it gives NaN.
     */
    public final float a(int start, int length, String text) {
        this.a = start;
        if (start >= length) {
            return Float.NaN;
        }
        char ch = text.charAt(start);
        boolean isNegative;
        // An optional sign is consumed; isNegative is only applied to the final float, so "-0"
        // gives -0.0f.
        if (ch != '+') {
            if (ch != '-') {
                isNegative = false;
            } else {
                isNegative = true;
                this.a++;
            }
        } else {
            isNegative = false;
            this.a++;
        }

        int mantissaStart = this.a;
        long mantissaBits = 0L;
        int digits = 0;
        // zeros not yet applied to the mantissa; later the decimal exponent
        int exponent = 0;
        // Zeros before the first nonzero digit, including those after the point as in "0.05"; they
        // never enter the mantissa.
        int leadingZeros = 0;
        boolean foundPoint = false;
        // Offset of the '.' from mantissaStart, that is, how many digits precede it.
        int decimalPos = 0;

        while (true) {
            int pos = this.a;
            if (pos >= length) {
                break;
            }
            int digit = text.charAt(pos);
            if (digit == 48) {
                // After a nonzero digit, zeros are held back in exponent, so "1200" keeps mantissa
                // 12 and is never multiplied out digit by digit.
                if (digits == 0) {
                    leadingZeros++;
                } else {
                    exponent++;
                }
            } else if (digit >= 49 && digit <= 57) {
                // A nonzero digit first flushes held-back zeros, e.g. "105" goes 1, 10, 105.
                digits += exponent;
                for (; exponent > 0; exponent--) {
                    // 922337203685477580 is Long.MAX_VALUE / 10, so a larger mantissa would
                    // overflow on the next multiply by ten.
                    if (mantissaBits > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissaBits *= 10L;
                }
                if (mantissaBits > 922337203685477580L) {
                    return Float.NaN;
                }
                digit -= 48;
                mantissaBits = mantissaBits * 10L + digit;
                digits++;
                // The final add can still pass Long.MAX_VALUE, which shows up as a negative value.
                if (mantissaBits < 0L) {
                    return Float.NaN;
                }
            } else {
                // A second '.' or any other character ends the mantissa without being consumed.
                if (digit != 46 || foundPoint) {
                    break;
                }
                decimalPos = this.a - mantissaStart;
                foundPoint = true;
            }
            this.a++;
        }

        if (foundPoint && this.a == decimalPos + 1) {
            return Float.NaN;
        }

        // Input of only zeros such as "0.00" parses as zero with one digit; no digits at all is
        // NaN.
        if (digits == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            digits = 1;
        }

        if (foundPoint) {
            // With a point, positions replace the held-back zero count: "0.05" gives 1 - 2 - 1 =
            // -2, so 5 × 10^-2; "120.0" gives 3 - 0 - 2 = 1, so 12 × 10^1.
            exponent = decimalPos - leadingZeros - digits;
        }

        int pos = this.a;
        if (pos < length) {
            char expChar = text.charAt(pos);
            // An exponent needs 'e' or 'E' followed by a digit or sign; an 'e' at the very end of
            // the range is NaN.
            if (expChar == 'E' || expChar == 'e') {
                int next = this.a + 1;
                this.a = next;
                if (next == length) {
                    return Float.NaN;
                }
                char signChar = text.charAt(next);
                boolean expNegative;
                boolean noExponent;
                if (signChar != '+') {
                    if (signChar != '-') {
                        switch (signChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                expNegative = false;
                                noExponent = false;
                                break;
                            default:
                                // not an exponent: step back onto the 'e'
                                this.a--;
                                noExponent = true;
                                expNegative = false;
                                break;
                        }
                    } else {
                        expNegative = true;
                        this.a++;
                        noExponent = false;
                    }
                } else {
                    expNegative = false;
                    this.a++;
                    noExponent = false;
                }

                if (!noExponent) {
                    int expStart = this.a;
                    int expValue = 0;
                    while (true) {
                        int expPos = this.a;
                        if (expPos >= length) {
                            break;
                        }
                        int expDigit = text.charAt(expPos);
                        if (expDigit < 48 || expDigit > 57) {
                            break;
                        }
                        if (expValue > 922337203685477580L) {
                            return Float.NaN;
                        }
                        expDigit -= 48;
                        expValue = expValue * 10 + expDigit;
                        this.a++;
                    }
                    // A sign with no digits after it, as in "1e+", is NaN.
                    if (this.a == expStart) {
                        return Float.NaN;
                    }
                    if (expNegative) {
                        exponent -= expValue;
                    } else {
                        exponent += expValue;
                    }
                }
            }
        }

        // Decimal magnitude of the result; outside -44..39 the result is NaN, e.g. "1e39" gives 1
        // + 39 = 40.
        int magnitude = digits + exponent;
        if (magnitude <= 39 && magnitude >= -44) {
            float floatMantissa = mantissaBits;
            // A zero mantissa is left unscaled, so any exponent still yields zero.
            if (mantissaBits != 0L) {
                if (exponent > 0) {
                    floatMantissa *= b[exponent];
                } else if (exponent < 0) {
                    // Steps of 1e-20, done in double, bring the exponent back to -38 or above so c
                    // stays in bounds; -46 becomes -26 after one step.
                    while (exponent < -38) {
                        floatMantissa = (float) (floatMantissa * 1e-20);
                        exponent += 20;
                    }
                    floatMantissa *= c[-exponent];
                }
            }
            if (isNegative) {
                return -floatMantissa;
            }
            return floatMantissa;
        }
        return Float.NaN;
    }
}
