/*
 * Time units for a Period, with a fallback for unrecognised letters.
 */
package app.billing;

/**
 * 订阅周期时间单位
 */
public enum PeriodUnit {
    TIME_UNIT_UNKNOWN, DAY, WEEK, MONTH, YEAR
}
