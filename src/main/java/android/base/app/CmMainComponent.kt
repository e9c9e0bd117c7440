/*
 * Declares the activity-scoped Dagger component that injects MainActivity, combining CmMainModule
 * with AppComponent's dependencies.
 */
package android.base.app

import android.base.app.mvp.ui.activity.MainActivity

import dagger.Component

import lib.base.common.di.component.AppComponent

import lib.base.common.di.scope.ActivityScope

@ActivityScope
@Component(
    modules = [CmMainModule::class],
    dependencies = [AppComponent::class]
)
interface CmMainComponent {
    fun inject(activity: MainActivity)
}
