/*
 * Callback a coupon popup invokes when its coupon button is clicked.
 */
package lib.component.user.message

import lib.common.datasource.entity.news.user.Message

interface MessageClickListener {
    fun onMessageClick(mMessage: Message)
}
