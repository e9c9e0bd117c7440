package lib.base.common.integration

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks the app's activities: the stack of live ones and the one last resumed.
 */
@Singleton
class AppManager @Inject constructor(application: Application) : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    private var current: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** The activity last resumed, or null once it is gone. */
    fun currentActivity(): Activity? = current

    /** The most recently created activity still alive. */
    fun getTopActivity(): Activity? = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        current = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        if (current === activity) current = null
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
