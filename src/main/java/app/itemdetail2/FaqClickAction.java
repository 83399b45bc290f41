/*
 * A zero-argument click handler whose variant, fixed at construction, picks one constant value to
 * send to a one-argument callback; invoke returns Unit in every branch. Variants 0 to 2 send boxed
 * integers, and 3 to 16 and 22 to 24 send literal string keys. Variants 17 to 21 read a video type
 * from an attribute singleton, and 25 to 28 read a badge type. Any other variant sends the
 * clearance sale badge type.
 */
package app.itemdetail2;

import app.listing.attributes.ClearanceSaleBadgeType;
import app.listing.attributes.ConsolidationCfrType;
import app.listing.attributes.ConsolidationFobType;
import app.listing.attributes.ContainerType;
import app.listing.attributes.FasterShippingBadgeType;
import app.listing.attributes.FreshStockBadgeType;
import app.listing.attributes.LuxuryBadgeType;
import app.listing.attributes.RoRoType;
import app.listing.attributes.SeeMoreType;
import app.listing.attributes.VinCheckBadgeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes a fixed number, key, video type or badge type, chosen by the variant, to the callback.
public final class FaqClickAction implements Function0 {

    /**
     * Any value outside 0 to 28, negatives included, falls to the default branch and sends
     * ClearanceSaleBadgeType's badge type.
     */
    public final int variant;
    /**
     * Called exactly once per invoke with a single value. Whatever it returns is discarded,
     * because invoke always returns Unit.
     */
    public final Function1 callback;

    public FaqClickAction(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // Variant 0 sends Integer 1. Variants 1 and 2 both send 2, so the callback cannot
                // tell those two apart.
                Integer integer = 1;
                callback.invoke(integer);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer integer = 2;
                callback.invoke(integer);
                return Unit.INSTANCE;
            }
            case 2: {
                Integer integer = 2;
                callback.invoke(integer);
                return Unit.INSTANCE;
            }
            case 3: {
                // The FAQ keys run out of numeric order: variant 3 sends faq7, 4 sends
                // howToBuyTitle, and 5 to 10 send faq1 to faq6.
                callback.invoke("faq7");
                return Unit.INSTANCE;
            }
            case 4: {
                callback.invoke("howToBuyTitle");
                return Unit.INSTANCE;
            }
            case 5: {
                callback.invoke("faq1");
                return Unit.INSTANCE;
            }
            case 6: {
                callback.invoke("faq2");
                return Unit.INSTANCE;
            }
            case 7: {
                callback.invoke("faq3");
                return Unit.INSTANCE;
            }
            case 8: {
                callback.invoke("faq4");
                return Unit.INSTANCE;
            }
            case 9: {
                callback.invoke("faq5");
                return Unit.INSTANCE;
            }
            case 10: {
                callback.invoke("faq6");
                return Unit.INSTANCE;
            }
            case 11: {
                // Variants 11 and 12 send media keys, all_picture and video, which differ from the
                // video types sent by 17 to 21.
                callback.invoke("all_picture");
                return Unit.INSTANCE;
            }
            case 12: {
                callback.invoke("video");
                return Unit.INSTANCE;
            }
            case 13: {
                // Variants 13 and 14 send the identical vinCheck key, so swapping them changes
                // nothing for the callback.
                callback.invoke("vinCheck");
                return Unit.INSTANCE;
            }
            case 14: {
                callback.invoke("vinCheck");
                return Unit.INSTANCE;
            }
            case 15: {
                callback.invoke("parts");
                return Unit.INSTANCE;
            }
            case 16: {
                callback.invoke("Similar");
                return Unit.INSTANCE;
            }
            case 17: {
                // Variants 17 to 21 call getVideoType on their singleton at click time instead of
                // caching the value. The callback gets whatever the getter returns at that moment.
                String videoType = ConsolidationCfrType.INSTANCE.getVideoType();
                callback.invoke(videoType);
                return Unit.INSTANCE;
            }
            case 18: {
                String videoType = ConsolidationFobType.INSTANCE.getVideoType();
                callback.invoke(videoType);
                return Unit.INSTANCE;
            }
            case 19: {
                String videoType = SeeMoreType.INSTANCE.getVideoType();
                callback.invoke(videoType);
                return Unit.INSTANCE;
            }
            case 20: {
                String videoType = RoRoType.INSTANCE.getVideoType();
                callback.invoke(videoType);
                return Unit.INSTANCE;
            }
            case 21: {
                String videoType = ContainerType.INSTANCE.getVideoType();
                callback.invoke(videoType);
                return Unit.INSTANCE;
            }
            case 22: {
                // Variants 22 to 24 go back to literal keys: reload, main and list.
                callback.invoke("reload");
                return Unit.INSTANCE;
            }
            case 23: {
                callback.invoke("main");
                return Unit.INSTANCE;
            }
            case 24: {
                callback.invoke("list");
                return Unit.INSTANCE;
            }
            case 25: {
                // Variants 25 to 28 and the default each read getBadgeType from a different
                // singleton at click time.
                String badgeType = FasterShippingBadgeType.INSTANCE.getBadgeType();
                callback.invoke(badgeType);
                return Unit.INSTANCE;
            }
            case 26: {
                String badgeType = VinCheckBadgeType.INSTANCE.getBadgeType();
                callback.invoke(badgeType);
                return Unit.INSTANCE;
            }
            case 27: {
                String badgeType = FreshStockBadgeType.INSTANCE.getBadgeType();
                callback.invoke(badgeType);
                return Unit.INSTANCE;
            }
            case 28: {
                String badgeType = LuxuryBadgeType.INSTANCE.getBadgeType();
                callback.invoke(badgeType);
                return Unit.INSTANCE;
            }
            default: {
                String badgeType = ClearanceSaleBadgeType.INSTANCE.getBadgeType();
                callback.invoke(badgeType);
                return Unit.INSTANCE;
            }
        }
    }
}
