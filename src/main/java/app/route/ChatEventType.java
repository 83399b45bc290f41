/*
 * Lists chat event types, each paired with a fixed string key that getKey returns. The declaration
 * order of the constants is also the order of the cached entries list.
 */
package app.route;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ChatEventType {
    CAR_LIST("CarList"),
    BUS_LIST("BusList"),
    TRUCK_LIST("TruckList"),
    MY_WALLET("MyWallet"),
    CAR_DETAIL("CarDetail"),
    MY_COUPON("MyCoupon"),
    CHAT_ROOM("ChatRoom"),
    MAIN("Main");
    
    @NotNull
    private static final EnumEntries<ChatEventType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public static EnumEntries<ChatEventType> getEntries() {
        return $ENTRIES;
    }


    private ChatEventType(String str) {
        this.key = str;
    }
}
