/*
 * Turns duration strings such as "P1M" into a count and a PeriodUnit, and returns null when the
 * text doesn't fit. parse matches the shared pattern, reads the digits and maps only the first
 * character after them through timeUnitValueOf. equals and hashCode both compare number and unit,
 * so equal periods hash alike.
 */
package app.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 订阅周期
 */
public final class Period {
    public final int number;
    @NonNull
    public final PeriodUnit timeUnit;
    /**
     * Used with find, so the match may start anywhere in the input; group 2 takes every non-space
     * character after the digits.
     */
    public static final Pattern pattern = Pattern.compile("P(\\d+)(\\S+)");

    public Period(int number, @NonNull PeriodUnit timeUnit) {
        this.number = number;
        this.timeUnit = timeUnit;
    }

    @Nullable
    public static Period parse(@NonNull String period) {
        // 匹配
        Matcher matcher = pattern.matcher(period);
        if (!matcher.find()) {
            return null;
        }
        String numberStr = matcher.group(1);
        String timeUnitStr = matcher.group(2);
        if (numberStr == null || timeUnitStr == null) {
            return null;
        }
        // 解析
        try {
            // An unknown unit letter still yields a Period with TIME_UNIT_UNKNOWN, while digits
            // too large for an int make parseInt throw, which is caught and becomes null. Example:
            // "P3W" gives number 3 and WEEK.
            return new Period(
                    Integer.parseInt(numberStr),
                    timeUnitValueOf(timeUnitStr.charAt(0))
            );
        } catch (Throwable t) {
            return null;
        }

    }

    @NonNull
    private static PeriodUnit timeUnitValueOf(char c) {
        PeriodUnit result;
        switch (c) {
            case 'D':
                result = PeriodUnit.DAY;
                break;
            case 'W':
                result = PeriodUnit.WEEK;
                break;
            case 'M':
                result = PeriodUnit.MONTH;
                break;
            case 'Y':
                result = PeriodUnit.YEAR;
                break;
            default:
                result = PeriodUnit.TIME_UNIT_UNKNOWN;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Period other = (Period) obj;
        return number == other.number && timeUnit == other.timeUnit;
    }

    @Override
    public int hashCode() {
        // Multiplies number by 31 and adds the unit's hash, so number 2 contributes 62 before the
        // unit hash is added.
        int hash = number * 31;
        return timeUnit.hashCode() + hash;
    }

    @NonNull
    @Override
    public String toString() {
        return "Period{" +
                "number=" + number +
                "timeUnit=" + timeUnit +
                '}';
    }
}
