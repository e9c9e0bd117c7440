/*
 * Declares the activity-scoped splash component that DaggerSplashComponent implements, built from
 * SplashModule on top of AppComponent.
 */
package android.base.app

import android.base.app.mvp.ui.activity.SplashActivity
import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope

@ActivityScope
@Component(modules = [SplashModule::class], dependencies = [AppComponent::class])
interface SplashComponent {
    fun inject(activity: SplashActivity)
}
