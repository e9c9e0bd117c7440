/*
 * Support form screen routed at /user/problem, where the toolbar's right label acts as the submit
 * button. On tap, five text fields are read into a SupportEmailParam and posted through
 * UserService.supportEmail, which is obtained directly from the app component's repository manager
 * instead of going through the presenter. Dagger setup injects UserReviewPresenter with this
 * activity as its View. On success the screen shows a toast and closes; on failure it shows a
 * toast, prints the stack trace and stays open.
 */
package lib.component.user.page.order.review

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zj.singclick.SingleClick
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.ToastUtils
import app.user.component.DaggerUserReviewComponent
import app.user.component.contract.UserReviewContract
import kotlinx.android.synthetic.main.user_activity_user_review.*
import lib.base.business.base.BusinessMvpActivity
import lib.component.user.R
import lib.component.user.api.UserService
import lib.component.user.entity.SupportEmailParam
import lib.component.user.page.UserReviewModule

@Route(path = "/user/problem")
class UserReviewActivity : BusinessMvpActivity<UserReviewPresenter>(), UserReviewContract.View , View.OnClickListener {

  override fun getLayoutId(): Int {
    return R.layout.user_activity_user_review
  }

  /**
   * Makes the toolbar title and right label visible and registers this activity as the label's
   * listener, which routes taps to onClick.
   */
  override fun initData() {
    mBarTitle?.setText(getString(R.string.review_detail_page_review1))
    mBarTitle?.visibility=View.VISIBLE
    mBarTvRight?.setText(getString(R.string.review_detail_page_review2))
    mBarTvRight?.visibility = View.VISIBLE
    mBarTvRight?.setOnClickListener(this)


  }

  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerUserReviewComponent.builder()
        .appComponent(appComponent)
        .userReviewModule(UserReviewModule(this))
        .build()
        .inject(this)
  }

  @SingleClick()
  override fun onClick(v: View) {
    when(v.id){
      // Only this id triggers a submit; clicks from any other view do nothing.
      R.id.tv_toolbar_right -> {

       // Values are taken exactly as typed, with no trimming or empty check. Their order here must
       // match the SupportEmailParam constructor: problem, subject, address, order, name.
       val problem =  et_problem.text.toString()
        val subject = et_subject.text.toString()
        val address = et_address.text.toString()
        val order = et_order.text.toString()
        val name =  et_name.text.toString()
        var param = SupportEmailParam(problem,subject,address,order,name)

        // The Completable passes through RxUtil.completableSchedulerHelper before subscribing, and
        // the resulting Disposable is handed to addSubscribe.
        addSubscribe(BaseUtils.getAppComponent().repositoryManager().obtainRetrofitService(UserService::class.java)
            .supportEmail(param)
            .compose(RxUtil.completableSchedulerHelper())
            .subscribe({
              ToastUtils.show("support email 成功")
              // The form is closed only after the request completes successfully.
              finish()

            }) {
              // Because finish is not called on this path, the entered values stay on screen for
              // another attempt.
              ToastUtils.show("support email 失败")
              it.printStackTrace()
            })


      }
    }
  }
}
