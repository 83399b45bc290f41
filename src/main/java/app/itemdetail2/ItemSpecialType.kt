package app.itemdetail2

/**
 * The item detail special-info tiles (itemSpecialInfoUI); the title section decides what each tap
 * does.
 */
enum class ItemSpecialType {
    INSURANCE,
    INSPECTION,
    FLAG_GUARD,
    SELLER_INFO,
    ONLINE_REGISTER,
    TOTAL_LOSS,
    EXTERNAL_PRICE,
    PRICE_GUIDE,
    REVERSE_AUCTION,
}
