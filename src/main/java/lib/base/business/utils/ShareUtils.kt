package lib.base.business.utils

import lib.base.business.api.CommonApi
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.SimpleActivity
import lib.base.common.utils.RxUtil
import lib.common.datasource.entity.old.goods.ShareInfo

object ShareUtils {
    /** Fetches the item's share link and offers it to the apps that send text (a chooser). */
    fun toShare(activity: SimpleActivity, spuId: String) {
        activity.addSubscribe(CommonApi.getShareInfo(spuId).compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<ShareInfo>(activity) {
                override fun onNext(info: ShareInfo) {
                    info.share(activity)
                }
            }))
    }
}
