/*
 * Holds a nullable on/off flag and an icon string for an item.
 */
package lib.common.datasource.entity.news

data class ItemSubScript(val active: Boolean? = null, val icon: String? = null)
