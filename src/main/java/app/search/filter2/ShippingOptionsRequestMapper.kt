package app.search.filter2

import com.example.domain.model.shipping.GetShippingOptionsRequest

/**
 * Turns the shipping options request into the query map of GET shipping-options, one entry per
 * field under the field's name; a null language code is left out.
 */
object ShippingOptionsRequestMapper {
    fun getShippingOptionsRequestToMap(request: GetShippingOptionsRequest): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["toCountryCode"] = request.toCountryCode
        map["toPortCode"] = request.toPortCode
        request.languageCode?.let { map["languageCode"] = it }
        map["listingId"] = request.listingId
        return map
    }
}
