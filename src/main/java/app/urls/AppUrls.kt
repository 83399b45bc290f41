/*
 * Holds the fixed web addresses and image, video and page patterns the app uses, reached through
 * the ServerConfig companion with no instance needed. Most of the non-const values are copies of
 * the const strings further down, and the rest are written inline. A pattern containing %s is a
 * format template that takes one caller value per %s, in order. A pattern ending in = expects text
 * appended after it. The only two functions build the base URL and the user agent, and neither
 * reads stored state.
 */
package app.urls

class ServerConfig {
    /**
     * Members are reached as ServerConfig.x or ServerConfig.ApiUrlProvider.x. The
     * ServerConfig-qualified names used inside the companion resolve to its own constants.
     */
    companion object ApiUrlProvider {

        /**
         * mode is never read, so every mode, including an empty one, gets the same host. That host
         * is also written out literally in webViewDomain, consolidationHelpUrl and most constants
         * below, so those would not follow a change to this return value.
         */
        fun getBaseUrl(mode: String): String {
            return "https://m.carmarket.example"
        }

        /**
         * Example: appVersion "3.1.0" yields the fixed prefix, a slash and 3.1.0, all inside
         * parentheses; the version is inserted as given, with no checking.
         */
        fun getUserAgent(appVersion:String)= "(CarMarket-Buyer-Android-2020/$appVersion)"

        /**
         * A store link prefix that ends right after id=, so the caller must append the application
         * id.
         */
        val googlePlayUrl = "market://details?id="

        // Country Logo 이미지
        val countryLogoUrl = ServerConfig.country_logo_url

        // 자동차 이미지
        val carImageUrl = "https://image.carmarket.example/resources/IMG/renew/car/car_%s.png"
        /**
         * This value and the next are bare hosts without a path; callers add any path themselves.
         */
        val invoiceUrl = "https://www.carmarket.example"
        val winiLogisUrl = "https://shipping-partner.example"

        // Booking Video Sample
        val bookingVideoUrl = "https://imagebox.carmarket.example/selfbooking/Booking_request_%s.mp4"

        //Deposit Tutorial
        val buyNowVideoUrl = "https://imagebox.carmarket.example/selfbooking/deposit_tutorial_%s.mp4"

        /**
         * Takes one %s, like the two video patterns before it; for example,
         * String.format(buyNowLocalStockVideoUrl, "2") ends in deposit_tutorial_local_stock_2.mp4.
         */
        val buyNowLocalStockVideoUrl = "https://imagebox.carmarket.example/selfbooking/deposit_tutorial_local_stock_%s.mp4"

        /**
         * The two hotmark patterns share one folder and differ only by the icon_ prefix on the
         * file name, so the same %s value picks a matching pair of files.
         */
        val hotmarkUrl = ServerConfig.hotmark_url
        val hotmarkIconUrl = ServerConfig.hotmark_icon_url

        val makerLogoUrl = ServerConfig.maker_logo_url

        /**
         * Uses a separate luxury folder but the same rule of one %s as the file name before .png.
         */
        val luxuryMakerLogoUrl = ServerConfig.luxury_maker_logo_url

        /**
         * The %s sits inside the file name, so the filled value follows county directly with no
         * separator.
         */
        val countyBusBannerUrl = "https://image.carmarket.example/resources/IMG/mobile/banner/sub/mdb_county%s.jpg"

        // Self-Booking Video Sample
        val selfBookingVideoUrl = "https://imagebox.carmarket.example/selfbooking/buynow_video_sample_%s.mp4"

        val whatsConsolidationUrl = "https://image.carmarket.example/resources/IMG/renew/popup/bg_consolCis%s.png"

        val purchaseGuideUrl = ServerConfig.purchase_guide_url

        val bisUrl = ServerConfig.bis_url

        // 즉시 구매 링크
        val buyNowUrl = ServerConfig.buy_now_url

        val howToPayUrl = ServerConfig.how_to_pay_url

        val aboutUrl = ServerConfig.about_url

        val aboutNumber1 = ServerConfig.about_number_1

        val aboutWiniUrl = ServerConfig.about_winilogis_url

        val customersReviewUrl = ServerConfig.customers_review_url

        /**
         * Takes a single %s as the last path segment after the review list path.
         */
        val customersReviewDetailUrl = ServerConfig.customers_review_detail_url

        val localTradeInformationUrl = ServerConfig.local_trade_information_url

        val claimCenterUrl = ServerConfig.claim_center_url

        val magazineUrl = ServerConfig.magazine_url

        val bestReviewUrl = ServerConfig.best_review_url

        val noticeUrl = ServerConfig.notice_url

        val myBookingUrl = ServerConfig.my_booking_url

        /**
         * The list page takes no argument; the detail pattern adds one %s path segment after that
         * same path.
         */
        val myOrder = ServerConfig.my_order_url

        val myOrderDetail = ServerConfig.my_order_detail

        /**
         * Two %s slots are filled left to right: String.format(myGroupOrderDetail, "7", "42") ends
         * in order/group/7/42, while passing only one argument throws
         * MissingFormatArgumentException.
         */
        val myGroupOrderDetail = ServerConfig.my_group_order_detail

        // My Parts Cart
        val myPartsCart = ServerConfig.my_parts_cart

        // My Parts Order
        val myPartsOrder = ServerConfig.my_parts_order

        //My Membership
        val myMembershipDetail = ServerConfig.my_membership_detail

        // Parts
        val partsSearchUrl = ServerConfig.parts_search_url

        val partsQuickUrl = ServerConfig.parts_quick_url

        // Maker Logo
        val makerImageUrl = "https://image.carmarket.example/"

        val faqUrl = ServerConfig.faq_url

        val shippingSheduleUrl = ServerConfig.shipping_schedule_url

        val winiBonusNoticeUrl = ServerConfig.wini_bonus_noltice_url

        val shippingPhotosUrl = ServerConfig.shipping_photos_url
        /**
         * The container variant below extends this path with /container.
         */
        val typeOfShippingUrl = ServerConfig.type_of_shipping_url

        val typeOfShippingContainerUrl = ServerConfig.type_of_shipping_container_url

        val auctionJoinUrl = ServerConfig.auction_join_url

        val auctionMainUrl = ServerConfig.auction_url

        /**
         * Ends in keyword=, so search text is appended rather than formatted in. Text containing
         * spaces, & or # changes the query unless it is encoded first.
         */
        val auctionSearchKeywordUrl = ServerConfig.auction_search_keyword_url

        val containerYoutubeThumbnail = ServerConfig.container_youtube_thumbnail_url
        val roroYoutubeThumbnail = ServerConfig.roro_youtube_thumbnail_url
        val consolidationCFRYoutubeThumbnail = ServerConfig.consolidation_cfr_youtube_thumbnail_url
        val consolidationFOBYoutubeThumbnail = ServerConfig.consolidation_fob_youtube_thumbnail_url

        val termsOfUseUpdateUrl = ServerConfig.terms_of_use_update_url

        val businessMembershipUrl = ServerConfig.business_membership_url

        val cyrabexStoriesUrl = ServerConfig.cyrabex_stories_url

        val koreanCarsUrl = ServerConfig.korean_cars_url
        val companyInformationUrl = ServerConfig.company_information_url

        val becomeAgentUrl = ServerConfig.become_agent_url

        val teamCyrabexUrl = ServerConfig.team_cyrabex_url

        // Web View
        val webViewDomain = "https://m.carmarket.example"

        /**
         * A full literal rather than webViewDomain plus a path, so it must be edited on its own if
         * the host changes.
         */
        val consolidationHelpUrl = "https://m.carmarket.example/guide/consolidation"

        // Contact Us
        val contactUsUrl = ServerConfig.contactus

        // containerShipping
        val containerShippingUrl = ServerConfig.containerShipping

        // carAccessories
        val carAccessoriesUrl = ServerConfig.carAccessories

        // Must Know
        val mustKnowUrl = ServerConfig.mustKnow

        // Must Know Step
        val stepsUrl = ServerConfig.steps

        // Videos
        val videosUrl = ServerConfig.videos

        // Service
        val serviceUrl = ServerConfig.service

        // Inspection
        val inspectionUrl = ServerConfig.inspection

        // Document Fee
        val documentFeeUrl = ServerConfig.documentFee

        // 공용 링크 - fuel conversion
        val fuelConversionUrl = ServerConfig.fuelConversion

        // Parts Shop
        val partsShopUrl = ServerConfig.partsShop

        // Refund
        val refundEmail = "https://forms.gle/REFUND_FORM_ID"

        val zenDeskKey = "eyJzZXR0aW5nc191cmwiOiJodHRwczovL2F1dG93aW5pY29tLnplbmRlc2suY29tL21vYmlsZV9zZGtfYXBpL3NldHRpbmdzLzAxSDU2VllWRlNHQ1hZTlRRME44QUtURlQ0Lmpzb24ifQ=="

        // Web pages and images the URLs above are built from (on the web host of getBaseUrl); a %s is filled by the
        // caller. Constants, so the values above read them whatever the order.
        const val country_logo_url = "https://image.carmarket.example/resources/IMG/renew/flag/%s.png"
        const val hotmark_url = "https://image.carmarket.example/resources/IMG/renew/hotmark/%s.png"
        const val hotmark_icon_url = "https://image.carmarket.example/resources/IMG/renew/hotmark/icon_%s.png"
        const val maker_logo_url = "https://image.carmarket.example/resources/IMG/renew/maker/%s.png"
        const val luxury_maker_logo_url = "https://image.carmarket.example/resources/IMG/renew/luxury/maker/%s.png"
        /**
         * Page paths under the mobile web host. From here on, only the review detail, order detail
         * and group order detail constants contain %s.
         */
        const val purchase_guide_url = "https://m.carmarket.example/guide/purchase"
        const val bis_url = "https://m.carmarket.example/bis"
        const val buy_now_url = "https://m.carmarket.example/buy-now"
        const val how_to_pay_url = "https://m.carmarket.example/guide/how-to-pay"
        const val about_url = "https://m.carmarket.example/about"
        const val about_number_1 = "https://m.carmarket.example/about/number1"
        const val about_winilogis_url = "https://m.carmarket.example/about/winilogis"
        const val customers_review_url = "https://m.carmarket.example/review"
        const val customers_review_detail_url = "https://m.carmarket.example/review/%s"
        const val local_trade_information_url = "https://m.carmarket.example/local-trade"
        const val claim_center_url = "https://m.carmarket.example/claim-center"
        const val magazine_url = "https://m.carmarket.example/magazine"
        const val best_review_url = "https://m.carmarket.example/review/best"
        const val notice_url = "https://m.carmarket.example/notice"
        const val my_booking_url = "https://m.carmarket.example/mypage/booking"
        const val my_order_url = "https://m.carmarket.example/mypage/order"
        const val my_order_detail = "https://m.carmarket.example/mypage/order/%s"
        /**
         * The only constant with two placeholders; callers must pass both values.
         */
        const val my_group_order_detail = "https://m.carmarket.example/mypage/order/group/%s/%s"
        const val my_parts_cart = "https://m.carmarket.example/mypage/parts/cart"
        const val my_parts_order = "https://m.carmarket.example/mypage/parts/order"
        const val my_membership_detail = "https://m.carmarket.example/mypage/membership"
        const val parts_search_url = "https://m.carmarket.example/parts/search"
        const val parts_quick_url = "https://m.carmarket.example/parts/quick"
        const val faq_url = "https://m.carmarket.example/faq"
        const val shipping_schedule_url = "https://m.carmarket.example/shipping/schedule"
        const val wini_bonus_noltice_url = "https://m.carmarket.example/wini-bonus/notice"
        const val shipping_photos_url = "https://m.carmarket.example/shipping/photos"
        const val type_of_shipping_url = "https://m.carmarket.example/shipping/type"
        const val type_of_shipping_container_url = "https://m.carmarket.example/shipping/type/container"
        const val auction_join_url = "https://m.carmarket.example/auction/join"
        const val auction_url = "https://m.carmarket.example/auction"
        /**
         * Its value continues only with appended text, so it cannot be used with String.format
         * alone.
         */
        const val auction_search_keyword_url = "https://m.carmarket.example/auction/search?keyword="
        /**
         * Four fixed thumbnail image addresses on the video host; unlike the patterns above, they
         * take no argument.
         */
        const val container_youtube_thumbnail_url = "https://img.youtube.com/vi/container/0.jpg"
        const val roro_youtube_thumbnail_url = "https://img.youtube.com/vi/roro/0.jpg"
        const val consolidation_cfr_youtube_thumbnail_url = "https://img.youtube.com/vi/consolidation_cfr/0.jpg"
        const val consolidation_fob_youtube_thumbnail_url = "https://img.youtube.com/vi/consolidation_fob/0.jpg"
        const val terms_of_use_update_url = "https://m.carmarket.example/terms/update"
        const val business_membership_url = "https://m.carmarket.example/membership/business"
        const val cyrabex_stories_url = "https://m.carmarket.example/stories"
        const val korean_cars_url = "https://m.carmarket.example/korean-cars"
        const val company_information_url = "https://m.carmarket.example/company"
        const val become_agent_url = "https://m.carmarket.example/agent"
        const val team_cyrabex_url = "https://m.carmarket.example/team"
        /**
         * From here on the constant names drop snake_case, yet each is still copied into a
         * camel-case value above; for example, contactus becomes contactUsUrl.
         */
        const val contactus = "https://m.carmarket.example/contact-us"
        const val containerShipping = "https://m.carmarket.example/shipping/container"
        const val carAccessories = "https://m.carmarket.example/car-accessories"
        const val mustKnow = "https://m.carmarket.example/must-know"
        const val steps = "https://m.carmarket.example/must-know/steps"
        const val videos = "https://m.carmarket.example/videos"
        const val service = "https://m.carmarket.example/service"
        const val inspection = "https://m.carmarket.example/inspection"
        const val documentFee = "https://m.carmarket.example/document-fee"
        const val fuelConversion = "https://m.carmarket.example/fuel-conversion"
        /**
         * Shares the parts path prefix with parts_search_url and parts_quick_url, which extend it
         * with /search and /quick.
         */
        const val partsShop = "https://m.carmarket.example/parts"
    }
}
