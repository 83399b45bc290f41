/*
 * No-argument action that hands one value, chosen by its variant, to callback and returns Unit.
 * The type of that value differs by variant (String, Boolean or Integer), so the callback must
 * accept the type its variant sends. Some values are constants. Others are read from
 * ServerConfig.ApiUrlProvider or from the event holders at the moment of invocation.
 */
package app.home.ui;

import app.urls.ServerConfig;

import events.ChargeEventHolder;
import events.PurchaseEventHolder;
import events.RefundEventHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ValueDispatchAction implements Function0 {
    public final int variant;
    public final Function1 callback;

    /**
     * variant is fixed at construction and decides the single value sent on every invoke.
     */
    public ValueDispatchAction(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    // Each variant passes its own fixed value to the callback.
    @Override
    public final Object invoke() {
        // Several variants send the same value: 8 and 16 send "complete", 17 and 18 send
        // "itemDetail", 4, 6 and 26 send false, and 5, 7 and 24 send true.
        switch (variant) {
            case 0:
                // The URL getter runs on every invoke, so a change in ServerConfig after
                // construction is picked up; the same holds for cases 1, 2 and 14.
                String aboutUrl = ServerConfig.ApiUrlProvider.getAboutUrl();
                this.callback.invoke(aboutUrl);
                return Unit.INSTANCE;
            case 1:
                String aboutNumber1 = ServerConfig.ApiUrlProvider.getAboutNumber1();
                this.callback.invoke(aboutNumber1);
                return Unit.INSTANCE;
            case 2:
                String bisUrl = ServerConfig.ApiUrlProvider.getBisUrl();
                this.callback.invoke(bisUrl);
                return Unit.INSTANCE;
            case 3:
                // Case 3 sends an empty String, not null.
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 4:
                // Booleans are passed boxed, as Boolean.FALSE or Boolean.TRUE.
                Boolean flag = Boolean.FALSE;
                this.callback.invoke(flag);
                return Unit.INSTANCE;
            case 5:
                Boolean flag2 = Boolean.TRUE;
                this.callback.invoke(flag2);
                return Unit.INSTANCE;
            case 6:
                Boolean flag3 = Boolean.FALSE;
                this.callback.invoke(flag3);
                return Unit.INSTANCE;
            case 7:
                Boolean flag4 = Boolean.TRUE;
                this.callback.invoke(flag4);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke("complete");
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke("DepositCharge");
                return Unit.INSTANCE;
            case 10:
                // Reads the current event from the holder each time, so the value depends on what
                // was stored there before this call; cases 11 and 12 work the same way.
                String eventType = PurchaseEventHolder.event.getEventType();
                this.callback.invoke(eventType);
                return Unit.INSTANCE;
            case 11:
                String eventType2 = ChargeEventHolder.event.getEventType();
                this.callback.invoke(eventType2);
                return Unit.INSTANCE;
            case 12:
                String eventType3 = RefundEventHolder.event.getEventType();
                this.callback.invoke(eventType3);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke("Refund");
                return Unit.INSTANCE;
            case 14:
                String buyNowUrl = ServerConfig.ApiUrlProvider.getBuyNowUrl();
                this.callback.invoke(buyNowUrl);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke("request");
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke("complete");
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke("itemDetail");
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke("itemDetail");
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke("memberShip");
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke("main");
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke("beforePurchaseTitle");
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke("SignUp");
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke("Login");
                return Unit.INSTANCE;
            case 24:
                Boolean flag5 = Boolean.TRUE;
                this.callback.invoke(flag5);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke("consolidation");
                return Unit.INSTANCE;
            case 26:
                Boolean flag6 = Boolean.FALSE;
                this.callback.invoke(flag6);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke("Agency");
                return Unit.INSTANCE;
            case 28:
                // Case 28 and default both pass Integer 1, so any unlisted variant, negative or
                // above 28, behaves like 28.
                Integer value = 1;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            default:
                Integer value2 = 1;
                this.callback.invoke(value2);
                return Unit.INSTANCE;
        }
    }
}
