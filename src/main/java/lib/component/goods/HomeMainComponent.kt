package lib.component.goods

import dagger.Component
import l.b.b.c.a.a_2
import lib.base.common.di.scope.FragmentScope
import lib.component.goods.page.home.HomeMainFragment
import lib.component.goods.page.home.HomeMainModule

/**
 * This is a fragment-scoped graph. a_2 supplies the upstream dependencies and HomeMainModule
 * supplies the page bindings.
 */
@FragmentScope
@Component(dependencies = [a_2::class], modules = [HomeMainModule::class])
interface HomeMainComponent {

    fun inject(fragment: HomeMainFragment)

}
