package android.base.app.mvp.contract

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView

interface MainContract {
    interface View : IView {
        /** The route paths of the tab fragments, in bar order. */
        fun showTabs(tabs: List<String>)
    }

    interface Model : IModel
}
