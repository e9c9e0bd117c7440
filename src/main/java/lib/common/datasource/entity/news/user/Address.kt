/*
 * Holds one mutable address record whose every field has a default, so an empty instance can be
 * built and filled in step by step.
 */
package lib.common.datasource.entity.news.user

/**
 * region_code starts as US, and only sub_region_code may be null.
 */
data class Address(
    var address_source: String = "",
    var city: String = "",
    var district: String = "",
    var email: String = "",
    var id: String = "",
    var mobile_number: String = "",
    var mobile_number_2: String = "",
    var postcode: String = "",
    var province: String = "",
    var receiver: String = "",
    var region_code: String = "US",
    var sub_region_code: String? = null,
    var street: String = "",
    var street_2: String = "",
    var user_id: String = "",
    var display_icon_url: String = "",
    var display_address: String = "",
)
