/*
 * A zero-argument click handler that sends one string, chosen by a fixed action id, to a
 * one-argument callback and returns Unit. Ids 0 to 6 send literal navigation keys, 7 to 10 read a
 * share type from a share attribute singleton, and 11 onward send fixed keys. Unmatched ids end up
 * with itemDetail.
 */
package app.itemdetail2;

import app.listing.attributes.InstagramShareType;
import app.listing.attributes.OtherShareType;
import app.listing.attributes.TelegramShareType;
import app.listing.attributes.WhatsAppShareType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes a fixed key or share type, chosen by the action id, to the callback.
public final class NavigationClickAction implements Function0 {

    /**
     * Ids 0 to 12 match explicit cases. Any other value, including negatives, reaches the default
     * and sends itemDetail.
     */
    public final int actionId;
    /**
     * Called exactly once per invoke, always with a String. Its return value is ignored.
     */
    public final Function1 callback;

    public NavigationClickAction(int actionId, Function1 callback) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0: {
                // Ids 0 to 6 send localTrade, inspectionService, SignUp, MyWallet, featured,
                // luxury and seeMore in that order. The keys keep their mixed capitalisation, so
                // the callback sees them exactly as written.
                callback.invoke("localTrade");
                return Unit.INSTANCE;
            }
            case 1: {
                callback.invoke("inspectionService");
                return Unit.INSTANCE;
            }
            case 2: {
                callback.invoke("SignUp");
                return Unit.INSTANCE;
            }
            case 3: {
                callback.invoke("MyWallet");
                return Unit.INSTANCE;
            }
            case 4: {
                callback.invoke("featured");
                return Unit.INSTANCE;
            }
            case 5: {
                callback.invoke("luxury");
                return Unit.INSTANCE;
            }
            case 6: {
                callback.invoke("seeMore");
                return Unit.INSTANCE;
            }
            case 7: {
                // Ids 7 to 10 read WhatsApp, Telegram, Instagram and other share types from their
                // singletons at click time rather than at construction.
                String shareType = WhatsAppShareType.INSTANCE.getShareType();
                callback.invoke(shareType);
                return Unit.INSTANCE;
            }
            case 8: {
                String shareType = TelegramShareType.INSTANCE.getShareType();
                callback.invoke(shareType);
                return Unit.INSTANCE;
            }
            case 9: {
                String shareType = InstagramShareType.INSTANCE.getShareType();
                callback.invoke(shareType);
                return Unit.INSTANCE;
            }
            case 10: {
                String shareType = OtherShareType.INSTANCE.getShareType();
                callback.invoke(shareType);
                return Unit.INSTANCE;
            }
            case 11: {
                callback.invoke("");
                return Unit.INSTANCE;
            }
            case 12: {
                // Case 12 sends the same key as the default branch, so id 12 behaves like any
                // unmatched id.
                callback.invoke("itemDetail");
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke("itemDetail");
                return Unit.INSTANCE;
            }
        }
    }
}
