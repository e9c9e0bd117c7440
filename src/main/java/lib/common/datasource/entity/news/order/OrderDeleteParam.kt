/*
 * Carries the required order_id of the one order to delete.
 */
package lib.common.datasource.entity.news.order

data class OrderDeleteParam(val order_id: String)
