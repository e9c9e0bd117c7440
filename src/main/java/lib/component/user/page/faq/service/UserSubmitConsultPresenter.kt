/*
 * Backs the new-ticket screen. Topic tags and attachment uploads go straight to UserService from
 * the repository manager, while creating the ticket goes through the model. Every call is composed
 * with RxUtil's scheduler helper and added with addSubscribe. Results reach the activity through
 * the callbacks it passes in, or through the view's createTicket methods.
 */
package lib.component.user.page.faq.service

import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.RxUtil
import lib.common.datasource.entity.news.user.faq.Attachment
import lib.common.datasource.entity.news.user.faq.CompleteTicketReply
import lib.common.datasource.entity.news.user.faq.ListQuestionsReply
import lib.common.datasource.entity.news.user.faq.QuestionTag
import lib.common.datasource.entity.news.user.faq.UploadAttachmentToTicketParam
import lib.common.datasource.entity.news.user.faq.UploadAttachmentToTicketReply
import lib.component.user.api.UserService
import lib.component.user.page.ConsultContract

/** A new ticket: its topics from the server, the files it carries, and sending it. */
@ActivityScope
class UserSubmitConsultPresenter @Inject constructor(model: ConsultContract.Model, view: ConsultContract.View) :
    BasePresenter<ConsultContract.Model, ConsultContract.View>(model, view) {

    /**
     * This is a getter, so the service is obtained from the repository manager on each use instead
     * of being held.
     */
    private val service: UserService get() = BaseUtils.getAppComponent().repositoryManager().obtainRetrofitService(UserService::class.java)

    /**
     * There is no loading indicator and no error override. A failure goes only to
     * CommonSubscriber, and onLoaded is not called.
     */
    fun listQuestions(onLoaded: (List<QuestionTag>) -> Unit) {
        addSubscribe(service.listQuestions().compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<ListQuestionsReply>(mView) {
                // A missing list is passed on as empty, so the dialog then has no entries.
                override fun onNext(data: ListQuestionsReply) = onLoaded(data.questions.orEmpty())
            }))
    }

    /** Uploads a file picked on the device; onUploaded gets it as the ticket will carry it. */
    fun uploadAttachment(uri: Uri, onUploaded: (Attachment) -> Unit) {
        mView?.showLoading()
        // Reading and encoding run inside fromCallable, so they happen on subscription, not at
        // call time. A failure there reaches onError.
        addSubscribe(Flowable.fromCallable {
            val resolver = BaseUtils.getApp().contentResolver
            // The name comes from the content provider's display name. If that query yields
            // nothing, the URI's last path segment is used, and then "file".
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "file"
            // The whole file is read into memory and sent as one Base64 string without line
            // breaks. A stream the resolver cannot open throws, which ends in onError.
            UploadAttachmentToTicketParam(name, resolver.openInputStream(uri)!!.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) })
        }.concatMap { service.uploadAttachmentToTicket(it) }
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<UploadAttachmentToTicketReply>(mView) {
                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    super.onError(e)
                }

                override fun onNext(data: UploadAttachmentToTicketReply) {
                    mView?.hideLoading()
                    // A reply without an attachment hides loading but calls nothing, so the photo
                    // count stays the same.
                    data.attachment?.let(onUploaded)
                }
            }))
    }

    /**
     * Values are forwarded as the view gives them, with no checks of their own.
     */
    fun createTicket(userName: String, userEmail: String, orderId: String?, subject: String?, content: String,
                     firstTag: String, secondTag: String, attachment: List<Attachment>) {
        mView?.showLoading()
        addSubscribe(mModel?.createTicket(userName, userEmail, orderId, subject, content, firstTag, secondTag, attachment)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<CompleteTicketReply>(mView) {
                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    super.onError(e)
                    // createTicketFail runs after the base error handling.
                    mView?.createTicketFail()
                }

                override fun onNext(data: CompleteTicketReply) {
                    mView?.hideLoading()
                    // ticket_id may be null, in which case the activity only closes.
                    mView?.createTicketSuccess(data.ticket_id)
                }
            }))
    }
}
