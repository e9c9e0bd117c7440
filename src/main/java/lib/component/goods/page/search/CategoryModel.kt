package lib.component.goods.page.search

import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.FragmentScope
import lib.base.common.integration.AppContext
import lib.common.datasource.entity.news.search.Children
import lib.component.goods.api.GoodsService
import lib.component.goods.entity.CategorySectionEntity
import lib.component.goods.entity.CategoryWrap

/**
 * Turns the category tree of the search options into one CategoryWrap per top category. Its
 * sections: a second-level category with children is a header followed by its children; one
 * without children is an entry of its own.
 */
@FragmentScope
class CategoryModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),
    CategoryContract.Model {

    override fun getSearchOptions(): Flowable<List<CategoryWrap>> =
        mRepositoryManager.obtainRetrofitService(GoodsService::class.java)
            .getSearchOptions("category")
            .map { options ->
                options.search_options?.categories.orEmpty().map { top ->
                    CategoryWrap(top, top.children.orEmpty().flatMap(::sections))
                }
            }

    private fun sections(child: Children): List<CategorySectionEntity> =
        if (child.children.isNullOrEmpty()) listOf(CategorySectionEntity(false, data = child))
        else listOf(CategorySectionEntity(true, header = child.name)) +
                child.children.map { CategorySectionEntity(false, data = it) }
}
