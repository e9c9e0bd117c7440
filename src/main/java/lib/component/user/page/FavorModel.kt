/*
 * Loads a page of the user's favorites by looking up a UserInfoService through the router and
 * asking it for favorite ids.
 */
package lib.component.user.page

import lib.base.common.integration.AppContext
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.user.UserFavorNew
import io.reactivex.Flowable

@ActivityScope
class FavorModel @Inject
constructor(repositoryManager: AppContext) :
    BaseModel(repositoryManager), FavorContract.Model {


    override fun getFavor(page: Int): Flowable<UserFavorNew> {
        // The service is looked up by router path on every call, and the cast throws if navigation
        // returns null or some other type.
        var userInforService = RouterUtils.getInstance().build("/user/service/userinfo")
            .navigation() as UserInfoService

        // The page number goes through unchanged, and the second argument is always 500.
        return userInforService.getUserFavorIdList(page, 500)

    }
}
