/*
 * Supplies the activity's MVP pieces to Dagger: the view passed into the constructor, and
 * MainModel exposed as MainContract.Model.
 */
package android.base.app

import android.base.app.mvp.model.MainModel

import android.base.app.mvp.contract.MainContract

import dagger.Module
import dagger.Provides

import lib.base.common.di.scope.ActivityScope

@Module
@Suppress("unused")
class CmMainModule(private val view: MainContract.View){
    @ActivityScope
    @Provides
    internal fun providerCmMainView(): MainContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    internal fun providerCmMainModel(model: MainModel): MainContract.Model {
        return model
    }
}
