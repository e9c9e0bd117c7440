/*
 * Defines the splash screen's MVP contract. The model hands out request streams, and the view is
 * told either to continue with a web host URL or to block on a forced upgrade.
 */
package android.base.app.mvp.contract

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.ActivityInfos
import lib.common.datasource.entity.news.base.CMConfigResponse
import lib.common.datasource.entity.news.home.GwModuleResponse
import lib.common.datasource.entity.old.AppRouteDomain
import io.reactivex.Single
import io.reactivex.Flowable

interface SplashContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun initSuccess(loadUrl:String)
        fun showForceDialog()
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * Any getter may return null, as SplashModel does when it has no repository manager, so
         * callers chain with safe calls.
         */
        fun getAppRouteDomain(anonyid: String): Single<AppRouteDomain>?

        fun getCMConfig(): Flowable<CMConfigResponse>?

        fun getGwModule(): Flowable<GwModuleResponse>?

        fun getListAllApplicable(): Flowable<ActivityInfos>?
    }
}
