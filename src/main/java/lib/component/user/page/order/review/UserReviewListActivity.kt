/*
 * Review list screen routed at /user/review_item that shows a toolbar title and a vertical
 * RecyclerView. The RecyclerView is backed by a UserReviewListAdapter built in initData.
 * setupActivityComponent builds the Dagger component with this activity as the View in order to
 * inject UserReviewListPresenter.
 */
package lib.component.user.page.order.review

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.BaseUtils
import lib.component.user.DaggerUserReviewListComponent
import app.user.component.contract.UserReviewListContract
import kotlinx.android.synthetic.main.user_activity_user_review_list.*
import lib.base.business.base.BusinessMvpActivity
import lib.component.user.R
import lib.component.user.page.UserReviewListModule
import lib.component.user.page.order.review.adapter.UserReviewListAdapter

@Route(path = "/user/review_item")
class UserReviewListActivity : BusinessMvpActivity<UserReviewListPresenter>(), UserReviewListContract.View {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_user_review_list
    }

    override fun initData() {

        mBarTitle?.setText(getString(R.string.review_list_page))
        mBarTitle?.visibility = View.VISIBLE

        // The ImageLoader comes from the global app component rather than from injection, and the
        // adapter uses it for row images.
        val imageLoader = BaseUtils.getAppComponent().imageLoader()
        mUserReviewListAdapter = UserReviewListAdapter(imageLoader)
        // Sets a vertical, non-reversed layout on rcv before the adapter is attached.
        rcv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)


        rcv.adapter = mUserReviewListAdapter

    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserReviewListComponent
                .builder()
                .appComponent(appComponent)
                .userReviewListModule(UserReviewListModule(this))
                .build()
                .inject(this)
    }

    /**
     * Nullable because it is assigned only in initData and stays null until that runs.
     */
    private var mUserReviewListAdapter: UserReviewListAdapter? = null


}
