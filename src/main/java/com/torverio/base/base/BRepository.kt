/*
 * Runs a suspending request and keeps one UI loading state in step with it: a placeholder through
 * the view's load service, a loading dialog, or the refresh control. When the result's code() is
 * -1, the UI is restored and toLogin is called. Any other code restores the UI and returns the
 * response unchanged. Exceptions other than cancellation are logged, shown as an error placeholder
 * or a toast, and returned as a Resp with code -12. Cancellation closes the dialog and is
 * rethrown. attach must be called before any request.
 */
package com.torverio.base.base

import android.content.Context
import android.util.Log
import com.torverio.base.dialog.LoadingDialogHelper
import com.torverio.base.net.IResp
import com.torverio.base.net.Resp
import com.torverio.base.callback.ErrorCallback
import com.torverio.base.callback.NetworkErrorCallback
import com.torverio.base.callback.SuccessLayoutCallback
import com.torverio.base.error.ErrorMessages
import com.torverio.base.view.BaseView
import kotlin.coroutines.cancellation.CancellationException

open class BRepository() {

    /**
     * Reading this before attach throws UninitializedPropertyAccessException.
     */
    open lateinit var bView: BaseView

    open fun attach(view: BaseView) {
        bView = view
    }

    /**
     * Goes through getRefreshView, so a subclass that overrides it changes which view's context is
     * checked.
     */
    fun getContext(): Context? {
        return getRefreshView()?.context()
    }


    /**
     * 有加载框+需挂起+返回数据。
     * [block] 请求脚本
     */
    suspend fun <T : IResp<*>> requestWithDialog(block: suspend () -> T): T {
        return req(true, false, block)
    }

    /**
     * 无加载框+需挂起+返回数据。
     * [block] 请求脚本
     */
    suspend fun <T : IResp<*>> request(block: suspend () -> T): T {
        return req(false, false, block)
    }

    /**
     * 使用占位图+需挂起+返回数据。
     * [block] 请求脚本
     */
    suspend fun <T : IResp<*>> requestWithPlaceholder(block: suspend () -> T): T {
        return req(false, true, block)
    }


    /**
     * 需挂起+返回数据。
     * [needDialog] true显示加载框
     * [needPlaceHolder] true使用占位图
     * [block] 请求脚本
     */
    suspend fun <T : IResp<*>> req(
        needDialog: Boolean,
        needPlaceHolder: Boolean,
        block: suspend () -> T
    ): T {

        // Declared outside the try so the catch block can dismiss the dialog.
        var loadingDialogHelper: LoadingDialogHelper? = null
        try {
            if (needPlaceHolder) {
                bView.getLoadService()?.showCallback(SuccessLayoutCallback::class.java)
            }
            if (needDialog) {
                loadingDialogHelper = LoadingDialogHelper()
                // The null check uses getRefreshView's context, but the dialog is shown with
                // bView's context.
                if (getContext() != null) {
                    loadingDialogHelper.showLoading(bView.context())
                }
            }
            val code = block.invoke()
            // For example, with needDialog true and code -1, the dialog is dismissed and then
            // toLogin runs. With the placeholder, NetworkErrorCallback is shown before toLogin.
            if (code.code() == -1) {
                if (needPlaceHolder) {
                    bView.getLoadService()?.showCallback(NetworkErrorCallback::class.java)
                } else {
                    //需要加载弹窗 关闭加载弹窗
                    if (needDialog) {
                        loadingDialogHelper?.dismissLoading()
                    } else {
                        //需要刷新 的情况 判断并隐藏刷新控件
                        if (getRefreshView().isNeedRefresh()) {
                            getRefreshView().refreshing(false)
                        }
                    }
                }
                bView.toLogin()
            } else {
                if (needPlaceHolder) {
                    bView.getLoadService()?.showSuccess()
                } else {
                    //需要加载弹窗 关闭加载弹窗
                    if (needDialog) {
                        loadingDialogHelper?.dismissLoading()
                    } else {
                        //需要刷新 的情况 判断并隐藏刷新控件
                        if (getRefreshView().isNeedRefresh()) {
                            getRefreshView().refreshing(false)
                        }
                    }
                }
            }
            return code
        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation propagate. The dialog is closed first, but
            // the placeholder and refresh control are left as they are.
            if (e is CancellationException) {
                loadingDialogHelper?.dismissLoading()
                throw e
            }
            Log.e("-shy-", "e=: $e")
            e.printStackTrace()
            if (needPlaceHolder) {
                bView.getLoadService()?.showCallback(ErrorCallback::class.java)
            } else {
                //需要加载弹窗 关闭加载弹窗
                if (needDialog) {
                    loadingDialogHelper?.dismissLoading()
                    // An empty error message shows no toast.
                    if (ErrorMessages.getErrorMessage(e) != "") {
                        getRefreshView().toast(ErrorMessages.getErrorMessage(e))
                    }
                } else {
                    //需要刷新 的情况 判断并隐藏刷新控件
                    if (getRefreshView().isNeedRefresh()) {
                        // In refresh mode, stopping the refresh replaces the toast; a toast shows
                        // only when no refresh is needed.
                        getRefreshView().refreshing(false)
                    } else {
                        if (ErrorMessages.getErrorMessage(e) != "") {
                            getRefreshView().toast(ErrorMessages.getErrorMessage(e))
                        }
                    }
                }
            }
            // Callers can recognise failure by code() == -12; the message may be empty.
            return (Resp<Any?>(-12, ErrorMessages.getErrorMessage(e)) as T)
        }
    }

    /**
     * Subclasses override this to send context, refresh and toast calls to a different view.
     */
    open fun getRefreshView(): BaseView {
        return bView
    }

}
