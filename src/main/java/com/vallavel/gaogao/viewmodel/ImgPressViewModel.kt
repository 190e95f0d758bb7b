/*
 * ViewModel for an image list that toggles expand and selection state, deletes images singly
 * (after a confirm popup) or in bulk through batImgchesDel, and pages comments for articleId. A
 * successful delete posts "VIDEO_REFRESH_NUMBER" on RxBus and sets type before position, so
 * observers of position can read the matching type code. container must be set before
 * confirmDelete runs.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class ImgPressViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    val expandedState = MutableLiveData(false)
    var container: LinearLayout? = null

    val selectedState = MutableLiveData(false)
    val checkedState = MutableLiveData(false)
    var isChecked = false // 标志位


    /**
     * Every call sets isChecked to true, flips selectedState and copies the result into
     * checkedState; the !! relies on selectedState starting as false.
     */
    fun toggleChecked() {
        isChecked = true
        selectedState.value = !selectedState.value!!
        checkedState.value = selectedState.value!!
    }

    /**
     * Throws a ClassCastException if repository.context is not an Activity.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    @Bindable
    var articleId: String? = null
        set(value) {
            field = value
            // binding id of articleId
            notifyPropertyChanged(BR.userId)
        }

    fun confirmDelete(id: String?,index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息","确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(text: String?) {
            // The request runs only once the popup confirms; on success, type "2" and the given
            // index identify the deleted row.
            viewModelScope.launch {
                val result = repository.requestWithDialog {
                    ApiClient.service.batImgchesDel(id,"1")
                }
                if (result.ok(true)) {
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    type = "2"
                    position.value = index
                }
            }
                }
            })
    }



    fun updatePosition(index: Int?) {
        // Code "4" marks a position change with no deletion.
        type = "4"
        position.value = index
    }

    fun toggleExpanded() {
        expandedState.value = !expandedState.value!!
    }

    val position: MutableLiveData<Int> = MutableLiveData()
    var type: String? = null

    /**
     * Asks for 20 items for articleId at the repository's current page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
            ApiClient.service.getCommentArticle(articleId, 20, repository.page)

        }


    fun deleteAll(idArray: String?) {
        viewModelScope.launch {
            val result = repository.requestWithDialog {
                ApiClient.service.batImgchesDel(idArray,"1")
            }
            if (result.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // Bulk delete reports type "5" with position 0 rather than a specific index.
                type = "5"
                position.value = 0
            }
        }
    }
}
