/*
 * Immutable record of one purchase (product type, SKU, token, purchase time) plus a send time that
 * can change, with a readable string form for logging.
 */
package app.billing;

import androidx.annotation.NonNull;

/**
 * 购买信息实体
 */
public final class BillingInfo {
    public final ProductType type;
    public final String sku;
    public final String purchaseToken;
    public final long purchaseTime;
    /**
     * The only non-final field, so it can be reassigned after construction while the other four
     * values stay fixed.
     */
    public long sendTime;

    public BillingInfo(@NonNull ProductType type, @NonNull String sku, @NonNull String purchaseToken, long purchaseTime, long sendTime) {
        this.type = type;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.sendTime = sendTime;
    }

    @NonNull
    @Override
    public String toString() {
        // Appends the fields in declaration order, then adds sendTime and the closing brace on the
        // return line.
        StringBuilder builder = new StringBuilder("BillingInfo{" +
                "type=").append(type)
                .append("sku='").append(sku)
                .append("'purchaseToken='").append(purchaseToken)
                .append("'purchaseTime=").append(purchaseTime)
                .append("sendTime=");
        return builder.append(sendTime).append("}").toString();
    }
}
