package lib.base.common.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import lib.base.common.base.mvp.IView

/**
 * Base activity: shows getLayoutId(), then runs initData(). Subscriptions added here and the
 * registered activity-result listeners end with the activity. Back presses go through
 * onBackPressedSupport, which subclasses may override.
 */
abstract class SimpleActivity : AppCompatActivity(), IView {

    protected val mCompositeDisposable = CompositeDisposable()

    private val activityResults = ArrayList<IActivityResult>()

    abstract fun getLayoutId(): Int

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initData()
    }

    fun addSubscribe(disposable: Disposable?) {
        disposable?.let { mCompositeDisposable.add(it) }
    }

    /** Shows fragment in the container with that id, in place of what was there. */
    fun loadRootFragment(containerId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        onBackPressedSupport()
    }

    open fun onBackPressedSupport() {
        super.onBackPressed()
    }

    fun registerActivityResult(result: IActivityResult) {
        if (!activityResults.contains(result)) activityResults.add(result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ArrayList(activityResults).forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onDestroy() {
        mCompositeDisposable.dispose()
        activityResults.clear()
        super.onDestroy()
    }
}
