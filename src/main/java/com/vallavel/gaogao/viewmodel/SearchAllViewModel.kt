/*
 * Drives a search screen whose pages come from videoSearch, 10 items each, using the current
 * keyword, sortType and repository page. It can also add goods to the cart, and it opens a report
 * menu that can lead to ReportActivity.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class SearchAllViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            // Calling toString() on a null sortType yields the text "null", so the argument is
            // never null itself.
            ApiClient.service.videoSearch(keyword, null, sortType.toString(), "-1", null, 10, repository!!.page)
            //视频
        }
    }


    fun addToCart(goodsId: String?, specId: String?, num: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.addTrolley(goodsId, specId, num)
            }
            // The result of ok(true) is discarded, so this view model keeps no state from a
            // successful or failed add.
            resp.ok(true)
        }
    }

    /**
     * The dialog is built with "-1" and closes on back press or an outside tap. Only the choice
     * "1" acts, opening ReportActivity with type "6" and the given id. Any other choice is
     * ignored.
     */
    fun showReportDialog(id: String?) {

        val dialog: CommentDialog = CommentDialog(repository!!.context!!, "-1")
        XPopup.Builder(repository!!.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()

        dialog.setOnConfirm {
            when (it) {
                "1" -> {
                    IntentNavigator.startActivityWithBundle(
                        repository!!.context,
                        ReportActivity::class.java,
                        BundleBuilder().addString("type", "6").addString("id", id).bundle
                    )
                }

            }

        }
    }

    var keyword: String? = null

    var sortField = "0"
    var sortType: String? = "1"


}
