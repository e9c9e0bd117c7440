/*
 * Pairs a nullable CMItem list with a separate total count; nothing in the class ties the total to
 * the list's size.
 */
package lib.common.datasource.entity.old.user

import lib.common.datasource.entity.news.item.CMItem

data class UserFavor(val items:List<CMItem>?,
                val total:Int)
