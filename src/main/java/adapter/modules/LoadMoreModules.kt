/*
 * Builds the load-more module for a BaseQuickAdapter: each call returns a new BaseLoadMoreModule
 * bound to the adapter, without using the module argument.
 */
package adapter.modules

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

object LoadMoreModules {
    @JvmStatic
    fun createLoadMoreModule(module: LoadMoreModule?, baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
