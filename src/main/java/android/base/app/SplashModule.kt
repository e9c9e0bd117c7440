package android.base.app

import android.base.app.mvp.contract.SplashContract
import android.base.app.mvp.model.SplashModel
import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

/**
 * The view comes through the constructor, so each splash screen builds its own module.
 */
@Module
class SplashModule(private val view: SplashContract.View) {
    @ActivityScope
    @Provides
    internal fun provideSplashView(): SplashContract.View = view

    @ActivityScope
    @Provides
    internal fun provideSplashModel(model: SplashModel): SplashContract.Model = model
}
