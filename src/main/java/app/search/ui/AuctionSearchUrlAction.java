/*
 * Opens an auction page through the owning fragment when invoked. Modes 0 and 1 append the view
 * model's keyword to a search URL, which is fixed in mode 0 and taken from ServerConfig in mode 1.
 * Any other mode opens the configured join URL.
 */
package app.search.ui;

import app.urls.ServerConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuctionSearchUrlAction implements Function0<Unit> {

    public final int mode;
    public final AuctionDetailFragment owner;

    public AuctionSearchUrlAction(AuctionDetailFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (mode) {
            case 0 -> {
                AuctionDetailFragment fragment = owner;
                // The keyword is read at invoke time, so the URL reflects the current keyword, not
                // the one present when the action was built.
                fragment.intentAuction("https://buyer.example/search?keyword=" + fragment.getMViewModel().getKeyword());
                return Unit.INSTANCE;
            }
            case 1 -> {
                String searchPath = ServerConfig.ApiUrlProvider.getAuctionSearchKeywordUrl();
                AuctionDetailFragment fragment = owner;
                fragment.intentAuction(searchPath + fragment.getMViewModel().getKeyword());
                return Unit.INSTANCE;
            }
            default -> {
                String joinPath = ServerConfig.ApiUrlProvider.getAuctionJoinUrl();
                owner.intentAuction(joinPath);
                return Unit.INSTANCE;
            }
        }
    }
}
