package app.billing;

/**
 * 内部支付库版本
 */
public enum LibraryVersion {
    /**
     * 支付库 v3
     */
    LIBRARY_V3,
    /**
     * 支付库 v4
     */
    LIBRARY_V4,
    /**
     * 无版本
     */
    NONE
}
