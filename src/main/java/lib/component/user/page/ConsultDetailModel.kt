/*
 * Implements the ticket-detail model by fetching the UserService Retrofit proxy from the
 * repository manager on every call and forwarding the request to it. Status updates and replies
 * wrap their arguments in parameter objects, while the detail lookup passes the ticket id as is.
 * If obtainRetrofitService returns null, the safe call makes each method return null rather than
 * throw. No fields are kept here, so the three methods can be called in any order.
 */
package lib.component.user.page

import lib.base.common.integration.AppContext
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.common.datasource.entity.news.user.faq.Attachment
import lib.common.datasource.entity.news.user.faq.CompleteTicketReply
import lib.common.datasource.entity.news.user.faq.GetTicketDetailReply
import lib.common.datasource.entity.news.user.faq.ReplyTicketParam
import lib.common.datasource.entity.news.user.faq.UpdateTicketParam
import lib.component.user.api.UserService
import io.reactivex.Flowable

@ActivityScope
class ConsultDetailModel @Inject
constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), ConsultDetailContract.Model {
    override fun updateTicketStatus(ticket_id: Long): Flowable<Any>? {
        // The id is sent wrapped in an UpdateTicketParam, not as a bare value.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)?.updateTicketStatus(UpdateTicketParam(ticket_id))
    }

    override fun replyTicket(ticket_id: Long, author_id: Long, content: String, attachment: List<Attachment>?): Flowable<CompleteTicketReply>? {
        // attachment may be null and goes into ReplyTicketParam unchanged, alongside the ticket
        // id, author id and content.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)?.replyTicket(ReplyTicketParam(ticket_id, author_id, content, attachment))
    }

    override fun getTicketDetail(ticket_id: Long): Flowable<GetTicketDetailReply>? {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)?.getTicketDetail(ticket_id)
    }
}
