/*
 * Implements the login model by building a LoginParam from the login token, the merged guest
 * tokens, a stored preference value and the install flag, then sending it through the user
 * service.
 */
package lib.component.user.page

import lib.base.common.integration.AppContext
import javax.inject.Inject
import lib.base.business.base.constant.SPConstants
import lib.base.business.utils.guest.GuestTokensUtil
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.SPUtils
import lib.common.datasource.entity.news.user.UserInfo
import lib.component.user.UserManager
import lib.component.user.api.UserService
import lib.component.user.entity.LoginParam
import io.reactivex.Flowable

@ActivityScope
class LoginModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),
        LoginContract.Model{

    override fun userLogin(token: String, guestToken: String?): Flowable<UserInfo>? {
        // The current guest token, when present, goes in front of the stored ones.
        val guestTokensUtils = GuestTokensUtil.guestTokens.toMutableList()
        // A null or blank guest token is skipped, so the list then holds only the stored tokens;
        // toMutableList made a copy, so GuestTokensUtil.guestTokens itself is left unchanged.
        guestToken?.let {
            if (it.isNotBlank()) {
                guestTokensUtils.add(0, guestToken)
            }
        }
        // The as? cast gives null instead of throwing when the service is not a UserService, which
        // is why the method's return type is nullable. SP_CTM is read with a null default, so that
        // field is null when nothing is stored.
        return (mRepositoryManager.obtainRetrofitService(UserService::class.java) as? UserService)
            ?.userLogin(LoginParam(
            token,
                guestTokensUtils,
            SPUtils.getInstance().getString(SPConstants.SP_CTM,null),
            UserManager.getInstance().isNewInstall)
        )
    }

}
