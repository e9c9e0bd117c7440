/*
 * MVP contract for one support ticket: the model loads its detail, posts a reply and updates its
 * status, and the view shows the detail and the outcome of a reply.
 */
package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.user.faq.Attachment
import lib.common.datasource.entity.news.user.faq.CompleteTicketReply
import lib.common.datasource.entity.news.user.faq.GetTicketDetailReply
import io.reactivex.Flowable

interface ConsultDetailContract {
    interface View : IView {
        /**
         * isUpdateStatus defaults to false when the caller leaves it out.
         */
        fun showTicketData(ticketId: Long, data: GetTicketDetailReply, isUpdateStatus: Boolean = false)

        fun sendReplySuccess()

        fun sendReplyFail()

    }

    interface Model : IModel {
        fun getTicketDetail(ticket_id: Long): Flowable<GetTicketDetailReply>?

        fun replyTicket(ticket_id: Long, author_id: Long, content: String, attachment: List<Attachment>?): Flowable<CompleteTicketReply>?

        fun updateTicketStatus(ticket_id: Long): Flowable<Any>?
    }
}
