/*
 * Codes are grouped by tens, one block per surface: 1 to 3 for the YML placements, 11 to 15 for
 * search, 21 to 24 for find-similar and 31 to 32 for flash sale. A new code belongs in the free
 * range of its block.
 */
package lib.common.datasource.entity.news.item

/**
 * Where a listing is shown, sent as display_scenario.
 */
object DisplayScenarioType {
    const val DST_YML_Homepage = 1
    const val DST_YML_Account = 2
    const val DST_YML_CardFeed = 3
    const val DST_Search_Query = 11
    const val DST_Search_Suggest = 12
    const val DST_Search_HotWord = 13
    const val DST_Search_Category = 14
    const val DST_Search_Shop_LandingPage = 15
    const val DST_FindSimilarItem_DPImageSimilar = 21
    const val DST_FindSimilarItem_DPImageSimilarExpand = 22
    const val DST_FindSimilarItem_DPImageSimilarModule = 23
    const val DST_FindSimilarItem_CartOutStock = 24
    const val DST_FlashSale_Element = 31
    const val DST_FlashSale_Page = 32
}
