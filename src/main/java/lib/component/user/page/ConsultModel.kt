/*
 * Creates a support ticket by packing all form fields into one CreateTicketParam and sending it
 * through the UserService Retrofit proxy fetched from the repository manager on each call.
 */
package lib.component.user.page

import lib.base.common.integration.AppContext
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.common.datasource.entity.news.user.faq.Attachment
import lib.common.datasource.entity.news.user.faq.CompleteTicketReply
import lib.common.datasource.entity.news.user.faq.CreateTicketParam
import lib.component.user.api.UserService
import io.reactivex.Flowable

@ActivityScope
class ConsultModel @Inject
constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), ConsultContract.Model {
    // An override in Kotlin cannot restate default values, so the null defaults for order_id,
    // subject and attachment come from ConsultContract.Model.
    override fun createTicket(user_name: String, user_email: String, order_id: String?, subject: String?, content: String, first_tag: String, second_tag: String, attachment: List<Attachment>?): Flowable<CompleteTicketReply>? {
        // The eight arguments go into CreateTicketParam in the order received, and the safe call
        // yields null if no service is returned.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)?.createTicket(CreateTicketParam(user_name, user_email, order_id, subject, content, first_tag, second_tag, attachment))
    }
}
