/*
 * Base view model for paged lists. refreshData resets the repository page to 0 and launches the
 * first-page request with the subclass's request block. reqMore launches the next-page request.
 * Both run in viewModelScope. It also acts as a data-binding Observable: a PropertyChangeRegistry
 * is created on demand, and add, remove and notify calls are passed to it. The bound view is cast
 * to AdapterProvider, so refreshData and showToast need a bound view that implements it.
 */
package com.torverio.base.base

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.viewModelScope
import com.torverio.base.net.IResp
import com.torverio.base.util.ToastUtils
import com.torverio.base.view.AdapterProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BRViewModel<R : BRRepository>(application: Application) :
    BaseViewModel<R>(application) {

    /**
     * Not serialized. It stays null until the first callback is added, so remove and notify return
     * early before then.
     */
    @Transient
    private var callbackRegistry: PropertyChangeRegistry? = null

    /**
     * 是否支持分页，默认支持
     */
    var pageable = true

    /**
     * 请求脚本，suspend 表示挂起函数
     */
    abstract fun getRequestBlock(): (suspend () -> IResp<*>?)?

    open override fun createRepository(): R {
        return BRRepository() as R
    }

    @Suppress("UNCHECKED_CAST")
    override fun requireView(): AdapterProvider<*> {
        // Throws ClassCastException if the bound view is not an AdapterProvider.
        return getBoundView() as AdapterProvider<*>
    }

    /**
     * 加载更多
     */
    fun reqMore(): Job {
        // Returns the Job so the caller can cancel or join the load-more request; the view model's
        // scope also cancels it.
        return viewModelScope.launch {
            repository.requestNextPage()
        }
    }


    /**
     * 刷新
     */
    override fun refreshData() {
        // True when the adapter holds no items, e.g. on first load. This is passed to
        // requestFirstPage separately from the pageable field.
        val pagable = requireView().adapter().data.isEmpty()
        // The page is reset synchronously, before the coroutine starts, so the first-page request
        // begins from page 0.
        repository.setPage(0)
        viewModelScope.launch {
            // If the subclass returns no request block, the coroutine ends without requesting
            // anything.
            repository.requestFirstPage(pagable, pageable, getRequestBlock() ?: return@launch)
        }
    }

    override fun initialize() {
    }

    //databinding刷新 开始
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The lock only covers creating the registry; adding the callback happens outside it.
        synchronized(this) {
            if (callbackRegistry == null) {
                callbackRegistry = PropertyChangeRegistry()
            }
        }
        callbackRegistry!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (callbackRegistry == null) {
                return
            }
        }
        callbackRegistry!!.remove(callback)
    }


    override fun notifyPropertyChanged2(fieldId: Int) {
        synchronized(this) {
            if (callbackRegistry == null) {
                return
            }
        }
        // Callbacks receive this view model as the sender and fieldId as the changed property id.
        callbackRegistry!!.notifyCallbacks(this, fieldId, null)
    }


    override fun showToast(s: String) {
        // Uses the bound view's context.
        ToastUtils.showText(requireView().context(), s)
    }
}
