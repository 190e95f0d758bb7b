/*
 * Loads paged lists for a screen that provides an adapter: the first page replaces the adapter's
 * items, and later pages are appended. It also drives the pull-to-refresh spinner, the load-more
 * footer and the state pages. requestFirstPage stores the request lambda and sets page to 1.
 * requestNextPage then replays that stored lambda, so requestFirstPage must run first. The page
 * counter is shared state: it is raised before each next-page request and lowered after a failure,
 * so a retry asks for the same page again.
 */
package com.torverio.base.base

import android.util.Log
import com.tencent.mmkv.MMKV
import com.torverio.base.error.ErrorMessages
import com.torverio.base.callback.ErrorCallback
import com.torverio.base.callback.EmptyCallback
import com.torverio.base.callback.NetworkErrorCallback
import com.torverio.base.callback.SuccessLayoutCallback
import com.torverio.base.net.IResp
import com.torverio.base.net.PageData
import com.torverio.base.net.PageHuntData
import com.torverio.base.net.PageHuntResp
import com.torverio.base.net.PageListData
import com.torverio.base.net.PageListResp
import com.torverio.base.net.PageResp
import com.torverio.base.net.Resp
import com.torverio.base.view.AdapterProvider
import kotlin.coroutines.cancellation.CancellationException

open class BRRepository : BRepository() {
    /**
     * Stays 0 until requestFirstPage sets it to 1.
     */
    private var page = 0
    /**
     * Used as the isRefresh flag for every later page.
     */
    private var needRefresh = true
    /**
     * Calling requestNextPage before requestFirstPage throws UninitializedPropertyAccessException
     * here.
     */
    private lateinit var apiFunc: (suspend () -> IResp<*>?)

    @Suppress("UNCHECKED_CAST")
    suspend fun <T : IResp<*>?> requestFirstPage(
        isShowLoading: Boolean,
        isNeedRefresh: Boolean,
        apiFunc: (suspend () -> T)
    ): T {
        // Stored before the call so that requestNextPage repeats the same request. If the load
        // fails, the value returned is the Resp built in reqList's catch block.
        this.apiFunc = apiFunc
        setNeedRefresh(isNeedRefresh)
        setPage(1)
        return reqList(isShowLoading, isNeedRefresh, apiFunc) as T
    }

    suspend fun requestNextPage(): IResp<*> {

        // For example, page 1 becomes 2, so reqList takes the append branch.
        nextPage()

        return reqList(false, isNeedRefresh2(), apiFunc)
    }

    // Loads one page into the adapter; on failure shows the matching state page
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T : IResp<*>?> reqList(
        isShowLoading: Boolean,
        isRefresh: Boolean,
        apiFunc: (suspend () -> T)
    ): IResp<*> {
        try {
            if (isShowLoading && isRefresh) {
                // This callback is shown only when both flags are true.
                bView.loadService?.showCallback(SuccessLayoutCallback::class.java)
            }
            // A null result fails this cast and is handled by the catch block like any other
            // exception.
            val res = apiFunc() as IResp<*>
            // The view sees every response, including a -1 code, before any branching.
            refreshView.onListReceive(res)
            when {
                // With a -1 code, the adapter is left unchanged and the load-more state is not
                // updated.
                res.code() == -1 -> {
                    if (isShowLoading) {
                        bView.loadService?.showCallback(NetworkErrorCallback::class.java)
                    } else if (refreshView.isNeedRefresh()) {
                        refreshView.refreshing(false)
                    }
                }

                else -> {
                    // Page 0 or 1 replaces the adapter's contents, and any higher page appends.
                    if (page <= 1) {
                        when {
                            res.empty() -> {
                                if (isShowLoading && isRefresh) {
                                    // An empty first page on a silent or non-refresh load leaves
                                    // the current state page as it is.
                                    refreshView.loadService?.showCallback(EmptyCallback::class.java)
                                }
                            }

                            else -> {
                                // Each wrapper type nests its list at a different path. If a level
                                // is missing, a NullPointerException is thrown and handled in the
                                // catch block.
                                when (res) {
                                    is PageResp<*> -> {
                                        val data = (res.data() as? PageData<*>)?.list ?: throw NullPointerException()
                                        refreshView.adapter().setList(data as Collection<Nothing>)
                                    }

                                    is PageListResp<*> -> {
                                        val data = (res.data() as? PageListData<*>)?.list ?: throw NullPointerException()
                                        refreshView.adapter().setList(data as Collection<Nothing>)
                                    }

                                    is PageHuntResp<*> -> {
                                        val data = (res.data() as? PageHuntData<*>)?.list?.hits?.hits
                                            ?: throw NullPointerException()
                                        refreshView.adapter().setList(data as Collection<Nothing>)
                                    }

                                    else -> {
                                        // Other responses must return a collection from data()
                                        // itself, or the cast fails into the catch block.
                                        val data = (res.data()) as Collection<Nothing>
                                        refreshView.adapter().setList(data)
                                    }
                                }
                                // The success page is shown only after a non-empty first page.
                                bView.loadService?.showSuccess()
                            }
                        }
                    } else {
                        when (res) {
                            is PageResp<*> -> {
                                val data = (res.data() as? PageData<*>)?.list ?: throw NullPointerException()
                                refreshView.adapter().addData(data as Collection<Nothing>)
                            }

                            is PageListResp<*> -> {
                                val data = (res.data() as? PageListData<*>)?.list ?: throw NullPointerException()
                                refreshView.adapter().addData(data as Collection<Nothing>)
                            }

                            is PageHuntResp<*> -> {
                                val data = (res.data() as? PageHuntData<*>)?.list?.hits?.hits
                                    ?: throw NullPointerException()
                                refreshView.adapter().addData(data as Collection<Nothing>)
                            }

                            else -> {
                                val data = res.data() as Collection<Nothing>
                                refreshView.adapter().addData(data)
                            }
                        }
                    }
                    if (refreshView.isNeedRefresh()) refreshView.refreshing(false)
                    // loadMoreComplete lets the footer ask for another page, while loadMoreEnd
                    // stops further load-more calls.
                    if (res.more(page, 20)) {
                        refreshView.adapter().loadMoreModule.loadMoreComplete()
                    } else {
                        refreshView.adapter().loadMoreModule.loadMoreEnd()
                    }
                }
            }
            return res
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation reaches the caller instead of turning into
            // an error page.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Log.e("shy", "e=: " + e)
            when {
                isShowLoading -> {
                    val token = MMKV.defaultMMKV().decodeString("token", "")
                    if (token.isNullOrEmpty()) {
                        bView.loadService?.showCallback(NetworkErrorCallback::class.java)
                    } else {
                        // The request is repeated once, and its code chooses between the
                        // network-error and error pages. This call is outside the try, so an
                        // exception here leaves reqList.
                        val res = apiFunc() as IResp<*>
                        refreshView.onListReceive(res)
                        when {
                            res.code() == -1 -> {
                                bView.loadService?.showCallback(NetworkErrorCallback::class.java)
                            }

                            else -> {
                                bView.loadService?.showCallback(ErrorCallback::class.java)
                            }
                        }
                    }
                }

                refreshView.isNeedRefresh() -> {
                    refreshView.refreshing(false)
                }

                else -> {
                    // A toast is shown only when the error message is non-empty.
                    if (ErrorMessages.getErrorMessage(e) != "") {
                        refreshView.toast(ErrorMessages.getErrorMessage(e))
                    }
                }
            }
            // For example, a failed page 3 steps back to 2, so the next requestNextPage asks for 3
            // again. A failed first page drops to 0.
            if (page >= 1) {
                refreshView.adapter().loadMoreModule.loadMoreFail()
                page--
            }
            // Callers tell a caught failure apart by code -12.
            return Resp<Any>(-12, ErrorMessages.getErrorMessage(e))
        }
    }

    fun nextPage(): Int {
        // Pre-increment, so the new page number is returned.
        return ++page
    }

    fun getPage(): Int {
        return page
    }

    fun isNeedRefresh2(): Boolean {
        return needRefresh
    }

    fun setNeedRefresh(isNeedRefresh: Boolean) {
        needRefresh = isNeedRefresh
    }

    fun setPage(page: Int) {
        this.page = page
    }


    /**
     * The cast runs on every access and throws ClassCastException if the view does not implement
     * AdapterProvider.
     */
    val refreshView: AdapterProvider<*>
        get() = bView as AdapterProvider<*>
}
