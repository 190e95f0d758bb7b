/*
 * Base list screen that binds a RecyclerView and a SwipeRefreshLayout, found by layout id, to a
 * BaseQuickAdapter and its view model. initView finds the views and builds the adapter, and
 * listeners then sets up load-more and pull-to-refresh. initView must run before listeners because
 * mAdapter is lateinit. The screen implements AdapterProvider, so a repository can fill the
 * adapter, stop the spinner and receive each response. A touch-down outside a focused EditText
 * also hides the soft keyboard.
 */
package com.torverio.base.base

import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torverio.base.net.IResp
import com.torverio.base.view.AdapterProvider
import com.vallavel.gaogao.R

 abstract class BaseListPage<VM : BRViewModel<*>, A : BaseQuickAdapter<*, out BaseViewHolder>, B : ViewDataBinding>  :
    BaseMvvmPage<VM, B>(),
    AdapterProvider<A> {

    open lateinit var mAdapter: A
    protected var recyclerView: RecyclerView? = null
    private var refresh_layout: SwipeRefreshLayout? = null

    /**
     * Must return non-null, because initView asserts the result with !!.
     */
    abstract fun initAdapter(): A?

    override fun vmClass(): Class<VM> = BRViewModel::class.java as Class<VM>

    override fun adapter(): A = mAdapter

    override fun refreshing(isRefreshing: Boolean) {
        refresh_layout?.isRefreshing = isRefreshing
    }

    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    // True when the touch lands outside the focused EditText
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // A focus on anything other than an EditText returns false, so the keyboard stays. The
        // comparisons are strict, so a touch exactly on an edge counts as outside.
        if (v != null && (v is EditText)) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed on afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v?.windowToken)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun initView(view: View) {
        super.initView(view)
        // Either view may be missing from the layout. It is then null, and the calls on it are
        // skipped.
        recyclerView = findViewById<RecyclerView>( R.id.recycler_view)
        refresh_layout = findViewById<SwipeRefreshLayout>( R.id.refresh_layout)
        mAdapter = initAdapter()!!
        recyclerView?.adapter = mAdapter

    }


    override fun listeners() {
        super.listeners()
        // The load-more listener is attached only when needLoadMore is true.
        mAdapter.loadMoreModule.isEnableLoadMore = needLoadMore()
        if (needLoadMore()) {
            mAdapter.loadMoreModule.setOnLoadMoreListener {
               loadMore()
            }
        }
        refresh_layout?.apply {
            setColorSchemeResources( R.color.colorPrimary,
                R.color.colorAccent,  R.color.colorPrimaryDark)
            setOnRefreshListener { onRefresh() }
            // Swipe is disabled when isNeedRefresh returns false.
            isEnabled = isNeedRefresh()
        }
    }

    open fun loadMore() {
        vm.reqMore()
    }

    open fun getTotal(total: Int) {

    }

    override fun onListReceive(res: IResp<*>) {
    }

    open fun needLoadMore(): Boolean {
        return true
    }

    /**
     * The repository uses this value to decide whether to stop the refresh spinner after a load.
     */
    override fun isNeedRefresh(): Boolean {
        return true
    }

}
