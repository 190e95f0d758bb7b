/*
 * Backs a paged list of the user's videos, picking one of two list endpoints by listType and
 * filtering by key. Both popup methods anchor to the layout given to setContainer, so it must be
 * set first. A confirmed delete posts the row's index to removedIndex for an observer to drop,
 * while confirming the off-shelf popup only posts true to closeSignal.
 */
package com.vallavel.gaogao.vmodel

import com.vallavel.gaogao.viewmodel.context
import com.vallavel.gaogao.viewmodel.page
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class MyVideoVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var key: String? = null
        set(value) {
            field = value
            // Setting key notifies BR.userId so bound views refresh.
            notifyPropertyChanged2(BR.userId)
        }

    /**
     * "1" selects getBoundList; any other value, null included, selects getMyVideoList.
     */
    var listType: String? = "1"

    private var container: LinearLayout? = null

    /**
     * Both popup methods force-unwrap container, so pass a non-null layout before calling them.
     */
    fun setContainer(container: LinearLayout?) {
        this.container = container
    }

    val removedIndex = MutableLiveData<Int?>()

    fun showOffShelfDialog() {
        com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup.show(
            repository.context!!,
            "下架视频需联系客服",
            "联系客服",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(msg: String?) {
                    closeSignal.value = true
                }

            })

    }

    fun confirmDelete(id: String?, index: Int?) {
        com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(msg: String?) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batchesDel(
                                id,
                                "5"
                            )
                        }
                        // removedIndex is set only when ok(true) passes; a failed delete leaves it
                        // unchanged.
                        if (resp.ok(true)) {
                            removedIndex.value = index
                        }
                    }
                }
            })
    }

    val closeSignal = MutableLiveData<Boolean>()
    /**
     * listType is read when this is called, but repository.page only when the returned block runs.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return if (listType == "1") {
            suspend {
                ApiClient.service.getBoundList(key, 20, repository.page)
            }
        } else {
            suspend {
                ApiClient.service.getMyVideoList(key, 20, repository.page)
            }
        }
    }
}
