package lib.base.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base fragment: inflates getLayoutId(). The first time the fragment is visible (resumed and not
 * hidden) onLazyInitView runs, which by default calls initData(); onSupportVisible and
 * onSupportInvisible follow each change of visibility. Subscriptions added here are disposed with
 * the fragment.
 */
abstract class SimpleFragment : Fragment() {

    protected val mCompositeDisposable = CompositeDisposable()

    private var savedState: Bundle? = null

    private var lazyInitDone = false

    private var supportVisible = false

    /** Whether the fragment is visible now (resumed and not hidden). */
    val isSupportVisible: Boolean get() = supportVisible

    abstract fun getLayoutId(): Int

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        savedState = savedInstanceState
        return inflater.inflate(getLayoutId(), container, false)
    }

    /** Runs once, when the fragment is first visible. */
    open fun onLazyInitView(savedInstanceState: Bundle?) {
        initData()
    }

    open fun onSupportVisible() {}

    open fun onSupportInvisible() {}

    override fun onResume() {
        super.onResume()
        if (!isHidden) dispatchVisible(true)
    }

    override fun onPause() {
        super.onPause()
        dispatchVisible(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) dispatchVisible(!hidden)
    }

    private fun dispatchVisible(visible: Boolean) {
        if (visible == supportVisible) return
        supportVisible = visible
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true
                onLazyInitView(savedState)
            }
            onSupportVisible()
        } else {
            onSupportInvisible()
        }
    }

    /** Shows fragment in the container with that id, in place of what was there. */
    fun loadRootFragment(containerId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    fun addSubscribe(disposable: Disposable?) {
        disposable?.let { mCompositeDisposable.add(it) }
    }

    override fun onDestroy() {
        mCompositeDisposable.dispose()
        super.onDestroy()
    }
}
