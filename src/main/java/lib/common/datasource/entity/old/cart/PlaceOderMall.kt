/*
 * Pairs a mall's amount and shipping prices with its channel list; mall and selected_channel
 * default to empty.
 */
package lib.common.datasource.entity.old.cart

import lib.common.datasource.entity.news.item.OldPrice

data class PlaceOderMall(
    val amount: OldPrice,
    val channels: List<Channel>,
    val mall: String = "",
    val selected_channel: String = "",
    val shipping: OldPrice
)
