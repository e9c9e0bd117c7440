/*
 * Builds the drag module for a BaseQuickAdapter: each call returns a new BaseDraggableModule bound
 * to the adapter, without using the module argument.
 */
package adapter.modules

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule

object DraggableModules {
    @JvmStatic
    fun createDraggableModule(module: DraggableModule?, baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}
