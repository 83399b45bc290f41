/*
 * Product kinds for a purchase, with an UNKNOWN fallback.
 */
package app.billing;

/**
 * 商品类型
 */
public enum ProductType {
    INAPP, SUBS, UNKNOWN
}
