/*
 * MVP contract for opening a support ticket: the model sends the form fields and returns a reply
 * stream, and the view hears of success, with a possibly null id, or of failure.
 */
package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.user.faq.Attachment
import lib.common.datasource.entity.news.user.faq.CompleteTicketReply
import io.reactivex.Flowable

interface ConsultContract {
    interface View : IView {

        fun createTicketSuccess(ticketId: Long?)
        fun createTicketFail()
    }

    interface Model : IModel {
        /**
         * order_id, subject and attachment default to null, so callers may leave them out, while
         * the other five fields must always be given.
         */
        fun createTicket(user_name: String, user_email: String, order_id: String? = null, subject: String? = null, content: String, first_tag: String, second_tag: String, attachment: List<Attachment>? = null): Flowable<CompleteTicketReply>?
    }
}
