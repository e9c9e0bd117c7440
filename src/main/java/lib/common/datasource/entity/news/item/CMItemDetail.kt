package lib.common.datasource.entity.news.item

import lib.common.datasource.entity.news.DetailPageMarketingNoticeItem

/**
 * The goods detail: the spu, its skus, delivery estimate and the notices shown on the page.
 */
data class CMItemDetail(
    val spu: Spu? = null,
    val skus: List<Sku>? = null,
    val estimated_time: EstimatedTime? = null,
    val logistic_providers: List<ItemLogisticProvider>? = null,
    val marketing_notices: List<DetailPageMarketingNoticeItem>? = null
)
