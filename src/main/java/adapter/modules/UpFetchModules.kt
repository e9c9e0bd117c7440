/*
 * Builds the up-fetch module for a BaseQuickAdapter: each call returns a new BaseUpFetchModule
 * bound to the adapter, without using the module argument.
 */
package adapter.modules

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.module.UpFetchModule

object UpFetchModules {
    @JvmStatic
    fun createUpFetchModule(module: UpFetchModule?, baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return BaseUpFetchModule(baseQuickAdapter)
    }
}
