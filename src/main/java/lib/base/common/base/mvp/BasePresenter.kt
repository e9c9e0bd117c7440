package lib.base.common.base.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the model and the view; every subscription added here is disposed in onDestroy, after
 * which model and view are null.
 */
open class BasePresenter<M : IModel, V : IView>(model: M, view: V) {
    protected var mModel: M? = model

    protected var mView: V? = view

    protected val mCompositeDisposable = CompositeDisposable()

    fun addSubscribe(disposable: Disposable?) {
        disposable?.let { mCompositeDisposable.add(it) }
    }

    open fun onDestroy() {
        mCompositeDisposable.dispose()
        mModel = null
        mView = null
    }
}
