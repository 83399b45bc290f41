package app.search.ui;

import app.urls.ApiUrlProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The mode picks the URL to open: 0 is a fixed search URL plus the keyword, 1 is the provider's
 * search path plus the keyword, and any other value is the join URL.
 */
public final class AuctionSearchUrlAction implements Function0 {

    public final int mode;
    public final AuctionDetailFragment owner;

    public AuctionSearchUrlAction(AuctionDetailFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> {
                AuctionDetailFragment fragment = owner;
                // The keyword is appended without encoding, so spaces or ampersands pass straight
                // into the URL.
                AuctionDetailFragment._access$intentAuction(fragment, "https://buyer.example/search?keyword=" + AuctionDetailFragment.access$getMViewModel(fragment).getKeyword());
                return Unit.INSTANCE;
            }
            case 1 -> {
                String searchPath = ApiUrlProvider.INSTANCE.getAuctionSearchKeywordUrl();
                AuctionDetailFragment fragment = owner;
                AuctionDetailFragment._access$intentAuction(fragment, searchPath + AuctionDetailFragment.access$getMViewModel(fragment).getKeyword());
                return Unit.INSTANCE;
            }
            default -> {
                String joinPath = ApiUrlProvider.INSTANCE.getAuctionJoinUrl();
                AuctionDetailFragment._access$intentAuction(owner, joinPath);
                return Unit.INSTANCE;
            }
        }
    }
}
