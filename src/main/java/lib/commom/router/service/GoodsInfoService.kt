/*
 * Declares the item detail operations as an ARouter IProvider. It also inherits every query of
 * ListingApiService, so one provider serves both sets of calls. It covers the item detail and
 * buy-together requests and the payment completion page. It also has calls that filter a Sku list
 * by the chosen attributes, or group skus into maps keyed by string.
 */
package lib.commom.router.service

import com.alibaba.android.arouter.facade.template.IProvider
import lib.common.datasource.entity.news.home.GetPaymentCompletionPage
import lib.common.datasource.entity.news.item.Attribute
import lib.common.datasource.entity.news.item.CMItemDetail
import lib.common.datasource.entity.news.item.CMItemDetailWrap
import lib.common.datasource.entity.news.item.Sku
import io.reactivex.Flowable

/**
 * 商详相关接口
 */
interface GoodsInfoService : ListingApiService, IProvider {

    /**
     * fromSkuId defaults to null, so callers that have only an item id can leave it out.
     */
    fun getGoodsDetail(itemId: String, fromSkuId: String? = null): Flowable<CMItemDetail>
    fun getBuyTogether(itemId: String): Flowable<MutableList<CMItemDetailWrap>>

    /**
     * 获取支付成功页
     */
    fun getPaymentCompletionPage(): Flowable<GetPaymentCompletionPage>

    /**
     * 根据已选规格值 和 规格旁小圆图 刷选sku列表
     */
     fun skusGroupByAttributes(selectAttrs: List<Attribute>,skus: List<Sku>):List<Sku>

    /**
     * 把规格值的图片和搜索的结果相关联，这个是规格筛选之前需要的sku
     */
    fun skusGroupBySkuPrimaryImg(
        skus: List<Sku>
    ): Map<String, List<Sku>>


    /**
     * 把规格值的图片和搜索的结果相关联，这个是规格筛选之后的sku
     */
    fun selectedSkusGroupBySkuPrimaryImg(
        selectedAttributeList:MutableList<Attribute>,
        skus: List<Sku>
    ): Map<String, List<Sku>>


}
