package lib.base.common.base.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the model and the view; every subscription added here is disposed in onDestroy, after
 * which model and view are null. init() runs once at construction, for subclasses to start their
 * subscriptions.
 */
open class BasePresenter<M : IModel, V : IView>(model: M, view: V) {
    protected var mModel: M? = model

    protected var mView: V? = view

    protected val mCompositeDisposable = CompositeDisposable()

    init {
        init()
    }

    open fun init() {}

    fun addSubscribe(disposable: Disposable?) {
        disposable?.let { mCompositeDisposable.add(it) }
    }

    open fun onDestroy() {
        mCompositeDisposable.dispose()
        mModel = null
        mView = null
    }
}
