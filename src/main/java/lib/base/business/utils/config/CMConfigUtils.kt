package lib.base.business.utils.config

import lib.base.common.utils.SPUtils
import lib.base.common.utils.json2Obj
import lib.base.common.utils.obj2Json
import lib.common.datasource.entity.news.base.CMConfigResponse

/** The app settings from the server (AppApiService.getCMConfig), kept in SPUtils. */
object CMConfigUtils {
    private const val SP_CM_CONFIG = "sp_cm_config"

    fun updateCMConfig(config: CMConfigResponse) {
        SPUtils.getInstance().putString(SP_CM_CONFIG, config.obj2Json())
    }

    /** Top-level categories show their images. */
    val isShowCate1Img: Boolean
        get() = SPUtils.getInstance().getString(SP_CM_CONFIG, null)?.json2Obj(CMConfigResponse::class.java)?.is_show_cate1_img == true
}
