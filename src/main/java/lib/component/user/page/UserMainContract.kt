/*
 * Declares the account page's MVP pair: the model fetches recommendations, a social profile by id,
 * coupons, check-in info, wallet and order counts as separate Flowables. The view has one display
 * method for each result, plus showUserInfo and a load-more failure callback.
 */
package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.coupon.UserCoupons
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.old.user.UserCheckInfo
import lib.common.datasource.entity.news.user.UserInfo
import lib.common.datasource.entity.old.user.InstaUser
import lib.common.datasource.entity.old.user.UserOrderCount
import lib.common.datasource.entity.old.user.UserWallet
import io.reactivex.Flowable

interface UserMainContract {
    interface Model : IModel {
        fun getItemendlessRecommend(scrollId: String): Flowable<RecommendItemResult>?
        fun userInsta(id: Int): Flowable<InstaUser>
        fun userCoupons(): Flowable<UserCoupons>
        fun userCheckInfo(): Flowable<UserCheckInfo>

        fun userWallet():Flowable<UserWallet>
        fun userOrderCount():Flowable<UserOrderCount>

    }

    interface View : IView {
        /**
         * afterLogin defaults to false, so only callers that pass true mark the display as
         * following a login.
         */
        fun showUserInfo(userInfo: UserInfo?,afterLogin : Boolean = false)
        fun showUserCoupons(data: Int)
        fun showUserInsta(instaUser: InstaUser)
        /**
         * isManualReFresh has no default, unlike the other two flags, so each caller must state
         * it.
         */
        fun loadMoreAssociatedItems(items: List<RecommendItem>?, isManualReFresh: Boolean, isReFresh: Boolean = false, isLoadMoreEnd: Boolean = false)
        fun showUserCheckInfo(data: UserCheckInfo)
        /**
         * The error message defaults to an empty string and may also be null.
         */
        fun onLoadMoreFail(error : String? ="")


        fun showUserWallet(data: UserWallet)
        fun showUserOrder(userOrder: UserOrderCount)
    }
}
