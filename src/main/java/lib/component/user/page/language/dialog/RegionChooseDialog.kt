/*
 * Shows regions in a bottom sheet and reports the one tapped. Each show first fills the list from
 * RegionManageUtil's cached map. It then asks UserInfoService for the user's site; a non-empty
 * region list in the reply is saved back to RegionManageUtil and replaces the rows. A row tap only
 * posts RegionChooseEvent on RxBus with that row's RegionInfo. The pending site request is held in
 * request and is disposed when show runs again and when the popup is destroyed.
 */
package lib.component.user.page.language.dialog

import android.annotation.SuppressLint
import android.widget.ImageView
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lib.base.business.utils.language.RegionManageUtil
import lib.base.common.bus.RxBus
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.language.RegionInfo
import lib.component.user.R
import lib.component.user.page.language.bus.RegionChooseEvent

/**
 * The regions the shop serves, as last known, refreshed from the user's site when shown; the saved
 * one is marked. A pick is posted as RegionChooseEvent. When cancelable, a tap outside or the back
 * key closes the list without a pick.
 */
@SuppressLint("ViewConstructor")
class RegionChooseDialog(context: Context, private val cancelable: Boolean) : BottomPopupView(context) {

    private val regions = object : BaseQuickAdapter<RegionInfo, BaseViewHolder>(R.layout.user_item_region) {
        override fun convert(holder: BaseViewHolder, item: RegionInfo) {
            holder.setText(R.id.tv_name, item.display_title)
            // The saved region is read again for every bound row, so the highlight follows
            // whatever RegionManageUtil holds at the moment the row is bound.
            holder.itemView.setBackgroundResource(if (item.region_code == RegionManageUtil.getRegionSP().region_code) R.color.cm_theme_light else android.R.color.transparent)
            BaseUtils.getAppComponent().imageLoader().loadImage(context,
                GlideImageConfig.builder().mini().url(item.display_icon_url).imageView(holder.getView<ImageView>(R.id.iv_region)).build())
        }
    }
    /**
     * Disposable of the latest site request; disposing it stops a late reply from saving regions
     * or resetting the rows.
     */
    private var request: Disposable? = null

    override fun getImplLayoutId(): Int = R.layout.user_view_region

    override fun onCreate() {
        super.onCreate()
        popupInfo.isDismissOnTouchOutside = cancelable
        popupInfo.isDismissOnBackPressed = cancelable
        regions.setOnItemClickListener { _, _, position -> RxBus.getDefault().post(RegionChooseEvent(regions.getItem(position))) }
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = regions
        }
    }

    override fun show(): RegionChooseDialog {
        super.show()
        regions.setList(RegionManageUtil.getRegionInfoMap().values)
        // Drops a request left over from an earlier show, so two replies cannot both reset the
        // list.
        request?.dispose()
        request = RouterUtils.getInstance().navigation(UserInfoService::class.java).getUserSite("region_choose")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ site ->
                site.regions?.takeIf { it.isNotEmpty() }?.let {
                    // A null or empty region list changes nothing: the cache and the rows stay as
                    // they were. An error goes to the empty handler below and likewise leaves the
                    // cached rows shown.
                    RegionManageUtil.setRegionInfos(it)
                    regions.setList(it)
                }
            }, {})
        return this
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }
}
