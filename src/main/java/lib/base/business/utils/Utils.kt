package lib.base.business.utils

import lib.base.common.utils.SPUtils
import lib.base.common.utils.json2Obj
import lib.base.common.utils.obj2Json
import lib.common.datasource.entity.news.home.HomePageVersion

object Utils {
    private const val SP_USER_FAVOR_ITEMS = "sp_user_favor_items"

    /** The home page layout version the app asks for. */
    val homePageVersion = HomePageVersion(cm_homepage_version = "1", cm_homepage_version_dev = "1")

    /** The ids of the items the user favoured, as last stored. */
    fun getUserFavorItems(): MutableSet<String> =
        SPUtils.getInstance().getString(SP_USER_FAVOR_ITEMS, null)?.json2Obj(Array<String>::class.java)?.toMutableSet() ?: mutableSetOf()

    fun updateUserFavorItems(items: Set<String>) {
        SPUtils.getInstance().putString(SP_USER_FAVOR_ITEMS, items.obj2Json())
    }
}
