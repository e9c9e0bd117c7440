/*
 * Drives the ticket detail screen through three Rx calls on the model. Each call is composed with
 * RxUtil's scheduler helper and registered with addSubscribe. Each shows loading first and hides
 * it on error before CommonSubscriber's own error handling. On success, getTicketDetail and
 * replyTicket hide it, while closeTicket leaves it to the detail reload it chains into with
 * isUpdateStatus set.
 */
package lib.component.user.page.faq.detail

import javax.inject.Inject
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.RxUtil
import lib.common.datasource.entity.news.user.faq.CompleteTicketReply
import lib.common.datasource.entity.news.user.faq.GetTicketDetailReply
import lib.component.user.page.ConsultDetailContract

/** One ticket: reads it with its comments, answers it, closes it once the user's problem is resolved. */
@ActivityScope
class UserConsultDetailPresenter @Inject constructor(model: ConsultDetailContract.Model, view: ConsultDetailContract.View) :
    BasePresenter<ConsultDetailContract.Model, ConsultDetailContract.View>(model, view) {

    /**
     * isUpdateStatus is not used here. It is handed back to the view together with the data.
     */
    fun getTicketDetail(ticketId: Long, isUpdateStatus: Boolean = false) {
        mView?.showLoading()
        addSubscribe(mModel?.getTicketDetail(ticketId)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<GetTicketDetailReply>(mView) {
                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    super.onError(e)
                }

                override fun onNext(data: GetTicketDetailReply) {
                    mView?.hideLoading()
                    mView?.showTicketData(ticketId, data, isUpdateStatus)
                }
            }))
    }

    /** The server takes the author from the signed-in session, so authorId is only passed on. */
    fun replyTicket(ticketId: Long, authorId: Long, content: String) {
        mView?.showLoading()
        addSubscribe(mModel?.replyTicket(ticketId, authorId, content, null)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<CompleteTicketReply>(mView) {
                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    super.onError(e)
                    // sendReplyFail runs after the base error handling. The popup is not
                    // dismissed, so the typed reply stays in it.
                    mView?.sendReplyFail()
                }

                override fun onNext(data: CompleteTicketReply) {
                    mView?.hideLoading()
                    mView?.sendReplySuccess()
                }
            }))
    }

    /** Closes the ticket, then shows it again as updated. */
    fun closeTicket(ticketId: Long) {
        mView?.showLoading()
        addSubscribe(mModel?.updateTicketStatus(ticketId)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<Any>(mView) {
                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    super.onError(e)
                }

                // Loading stays visible here. The reload shows it again and hides it when the
                // detail or an error arrives.
                override fun onNext(data: Any) {
                    // Passing true lets the view show the resolved message if the reloaded status
                    // is "closed".
                    getTicketDetail(ticketId, true)
                }
            }))
    }
}
