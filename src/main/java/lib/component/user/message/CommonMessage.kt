/*
 * Polls the server for user messages, queues the coupon ones and shows them one at a time as
 * coupon popups over the current activity. startPopTimer should run first, since it installs the
 * caller's CompositeDisposable, which then holds the timer, each fetch and each click report.
 * messageList and isShowPop are shared by the fetch result, showMessagePop and the popup's dismiss
 * callback. A dismissal removes the shown head, and the next queued message appears only when a
 * later fetch calls showMessagePop again.
 */
package lib.component.user.message

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.business.utils.thread.MinPriorityThreadFactory
import lib.base.common.utils.addTo
import lib.base.common.utils.obj2Json
import lib.common.datasource.entity.news.user.Message
import lib.component.user.api.UserService
import lib.component.user.entity.ClickMessageParam
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

/**
 *
 * 消息
 *
 */

object CommonMessage {

    /**
     * One worker thread, so timer ticks and fetch subscriptions run one after another off the main
     * thread.
     */
    private val commonMessageScheduler: Scheduler =
            Schedulers.from(Executors.newSingleThreadExecutor(MinPriorityThreadFactory()))

    var compositeDisposable = CompositeDisposable()

    var messageList: MutableList<Message> = ArrayList()

    /**
     * Set just before a popup is shown and cleared in its dismiss callback, so at most one popup
     * is open at once.
     */
    var isShowPop = false

    var messagePop: BasePopupView? = null

    private val messageClickListener = object : MessageClickListener {
        override fun onMessageClick(mMessage: Message) {
            BaseUtils.getAppComponent().repositoryManager().obtainService(UserService::class.java)
                    .clickMessage(ClickMessageParam(mMessage._id))
                    .compose(RxUtil.completableSchedulerHelper())
                    .subscribe({ LogUtils.info("拉取弹框 上报点击事件成功") }) { LogUtils.info("拉取弹框 上报点击事件成功 失败 ${it.message}") }
                    .addTo(compositeDisposable)
            // Dismissing runs the popup callback, which drops the clicked message from the head of
            // the queue.
            messagePop?.dismiss()
        }
    }

    fun getUserMessage() {
        BaseUtils.getAppComponent()
                .repositoryManager()
                .obtainService(UserService::class.java)
                .getUserMessage()
                .map {
                    LogUtils.debug("拉取弹框t:[${Thread.currentThread()}][${Thread.currentThread().priority}]")
                    it
                }
                .subscribeOn(commonMessageScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val messages = it.messages
                    // A null list skips queuing, but showMessagePop still runs so earlier queued
                    // messages can appear. Queued messages are not compared, so one returned by
                    // several fetches is queued once per fetch.
                    messages?.let {
                        messages.forEach { message ->
                            if (message.type == "GOT_REGISTER_COUPONS" || message.type == "GOT_APPLOGIN_COUPONS")
                                messageList.add(message)
                        }

                        LogUtils.info("拉取弹框 消息数据= ${messages.obj2Json()}")
                    }
                    showMessagePop()
                }, { LogUtils.info("拉取弹框 错误 = ${it.message}") })
                .addTo(compositeDisposable)
    }

    fun showMessagePop() {
        if (messageList.size > 0 && !isShowPop) {
            val appManager = BaseUtils.getAppComponent().appManager()
            val currentActivity = appManager.currentActivity()

            // With no current activity nothing is shown and isShowPop stays false, so the next
            // fetch retries.
            currentActivity?.let {
                isShowPop = true
                messagePop = XPopup.Builder(it).setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        if (messageList.size > 0)
                            messageList.removeAt(0)
                        isShowPop = false
                        LogUtils.info("拉取弹框 删除后 当前数组大小 = ${messageList.size}")
                    }
                })

                        .asCustom(CouponsPop(it, messageList[0], messageClickListener))

                        .show()
            }
        }
    }

    fun startPopTimer(compositeDisposable: CompositeDisposable) {
        LogUtils.info("拉取弹框 启动定时器")
        this.compositeDisposable = compositeDisposable
        // First tick after 2 seconds, then every 10 (2 s, 12 s, 22 s and so on); ticks with no
        // current activity skip the fetch.
        Observable.interval(2, 10, TimeUnit.SECONDS, commonMessageScheduler).subscribe {
            val appManager = BaseUtils.getAppComponent().appManager()

            appManager.currentActivity()?.let {
                getUserMessage()
            }
        }.addTo(compositeDisposable)
    }

}
