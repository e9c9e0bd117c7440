/*
 * Names, by its required activity_id, the activity to subscribe to.
 */
package lib.common.datasource.entity.news.promotion

data class SubscribeActivityParam(val activity_id: String)
