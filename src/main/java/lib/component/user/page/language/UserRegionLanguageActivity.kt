/*
 * Lets the user choose a region and a display language, keeping both picks in memory until Done
 * saves them and restarts the app. initData loads the saved values, fills in the rows, wires the
 * clicks, builds one popup per choice and then subscribes to the bus. Each event sent from a popup
 * replaces the matching pick, closes that popup and refreshes the rows. Tapping the outer layout
 * finishes the screen and saves nothing.
 */
package lib.component.user.page.language

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView

import com.lxj.xpopup.XPopup

import lib.base.business.base.BusinessActivity
import lib.base.business.utils.language.LocalManageUtil
import lib.base.business.utils.language.RegionManageUtil
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.bus.RxBus
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.addTo
import lib.base.common.utils.setSingleClickListener
import lib.base.common.utils.RxUtil
import lib.common.datasource.entity.language.LanguageEntity
import lib.common.datasource.entity.language.RegionInfo
import lib.component.user.R
import lib.component.user.page.language.bus.LanguageChooseEvent
import lib.component.user.page.language.bus.RegionChooseEvent
import lib.component.user.page.language.dialog.LanguageChooseDialog
import lib.component.user.page.language.dialog.RegionChooseDialog

@Route(path = "/user/region_language")
class UserRegionLanguageActivity : BusinessActivity(), View.OnClickListener {

    /**
     * Built once in initData and then reused, so each row tap shows the same popup instance. The
     * safe calls skip the action while a dialog is still null.
     */
    var regionDialog: BasePopupView? = null
    var languageDialog: BasePopupView? = null

    /**
     * These defaults only hold until initData swaps in the saved region and language.
     */
    var mCurRegion: RegionInfo = RegionManageUtil.usRegionInfo
    var mCurLanguage: LanguageEntity = LocalManageUtil.usLanguageEntity

    override fun getLayoutId(): Int = R.layout.user_activity_region_language

    override fun setStatusBar() {
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initData() {
        mCurRegion = RegionManageUtil.getRegionSP()
        mCurLanguage = LocalManageUtil.getLanguageSP()

        updateView()

        // Clicks go through setSingleClickListener and are all routed to onClick by view id.
        findViewById<RelativeLayout>(R.id.layout_language).setSingleClickListener(listener = this)
        findViewById<RelativeLayout>(R.id.layout_region).setSingleClickListener(listener = this)
        findViewById<LinearLayout>(R.id.layout_activity).setSingleClickListener(listener = this)
        findViewById<TextView>(R.id.tv_done).setSingleClickListener(listener = this)

        regionDialog = XPopup.Builder(mContext).asCustom(RegionChooseDialog(mContext, true))
        languageDialog = XPopup.Builder(mContext).asCustom(LanguageChooseDialog(mContext, true))

        doEvent()
    }

    /**
     * Each subscription is added to mCompositeDisposable along with the screen's other
     * subscriptions. Every event type sets its own field, closes its own popup and refreshes the
     * view, so the two choices never overwrite each other.
     */
    fun doEvent() {
        RxBus.default.toFlowable(LanguageChooseEvent::class.java)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe {
                    mCurLanguage = it.data
                    languageDialog?.dismiss()
                    updateView()
                }
                .addTo(mCompositeDisposable)

        RxBus.default.toFlowable(RegionChooseEvent::class.java)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe {
                    mCurRegion = it.data
                    regionDialog?.dismiss()
                    updateView()
                }
                .addTo(mCompositeDisposable)

    }

    /**
     * Shows the current picks, which may not be saved yet. It runs on start and after every chosen
     * event.
     */
    fun updateView() {
        findViewById<TextView>(R.id.tv_language).text = mCurLanguage.name
        findViewById<TextView>(R.id.tv_region).text = mCurRegion.display_title
        BaseUtils.getAppComponent().imageLoader().loadImage(this, GlideImageConfig.builder().mini().url(mCurRegion.display_icon_url).imageView(findViewById<ImageView>(R.id.iv_region)).build())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_region -> regionDialog?.show()
            R.id.layout_language -> languageDialog?.show()
            // Closes without saving, so any choice not confirmed with Done is lost.
            R.id.layout_activity -> finish()
            R.id.tv_done -> {
                // Persist the chosen language and region, then restart so they take effect
                LocalManageUtil.setLanguageSP(mCurLanguage)
                RegionManageUtil.setRegionSP(mCurRegion)

                // Runs only after both values are saved, so the restarted app reads the new
                // choices.
                IntentUtils.goRestart()
            }
        }
    }


}
