/*
 * Holds the search state for a search screen and turns it into the paged request that BRViewModel
 * runs. The setters store the keyword, the page value and the search type. getRequestBlock picks a
 * branch by search type and returns a lambda that calls videoSearch with 20 items per page. The
 * class also starts an add-to-cart request and opens a report dialog, both through the repository.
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

class SearchAllForumVModel(application: Application) : BRViewModel<BRRepository>(application) {
    private var defaultFilter: String = "0"
    /**
     * Stays null until setKeyword is called, and a null keyword is passed unchanged to
     * videoSearch.
     */
    private var keyword: String? = null
    private var searchType: String? = null
    /**
     * Every search request sends this value as sort_type, not as the page number, which comes from
     * repository.page instead; it starts as "1".
     */
    private var page: String = "1"

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    /**
     * The next request made by the block uses the new value, because each lambda reads this field
     * when it runs.
     */
    fun setPage(page: String) {
        this.page = page
    }

    /**
     * Call this before getRequestBlock, because that method chooses its branch when it is called,
     * not when the returned lambda runs.
     */
    fun setSearchType(searchType: String) {
        this.searchType = searchType
    }

    fun getKeyword(): String? = keyword

    fun getPage(): String = page

    fun addToCart(goodsId: String, specId: String, num: String) {
        // The coroutine runs in viewModelScope, so the request is cancelled if the ViewModel is
        // cleared.
        viewModelScope.launch {
            repository.requestWithDialog {
                ApiClient.apiService.addTrolley(goodsId, specId, num)
            }.ok(true)
        }
    }

    fun showReportDialog(id: String) {
        // Both context reads use !!, so this method throws if the repository has no context.
        val commentDialog = CommentDialog(repository.context!!, "-1")
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(commentDialog)
            .show()
        // The listener is attached after show(), and any choice other than "1" does nothing.
        commentDialog.setOnConfirm {
            when (it) {
                // option "1" opens the report screen
                "1" -> {
                    // The bundle passes type "6" and the item id to ReportActivity.
                    IntentNavigator.startActivityWithBundle(
                        repository.context,
                        ReportActivity::class.java,
                        BundleBuilder().addString("type", "6").addString("id", id).bundle
                    )
                }
            }
        }
    }

    // Unknown or missing search types fall back to the forum search
    override fun getRequestBlock(): suspend () -> IResp<*> = when (searchType) {

        "press" -> {
            {
                // The branches differ only in the type string; for example, searchType "goods"
                // sends videoSearch(keyword, "goods", sort_type = page, page_num = 20, page =
                // repository.page).
                ApiClient.apiService.videoSearch(
                    keyword,
                    "press",
                    sort_type = page, is_over = null, city = null,
                    page_num = 20, page = repository.page
                )
            }
        }
        "article" -> {
            {
                ApiClient.apiService.videoSearch(
                    keyword,
                    "article",
                    sort_type = page, is_over = null, city = null,
                    page_num = 20, page = repository.page
                )
            }
        }
        "goods" -> {
            {
                ApiClient.apiService.videoSearch(
                    keyword,
                    "goods",
                    sort_type = page, is_over = null, city = null,
                    page_num = 20, page = repository.page
                )
            }
        }
        "supplier_goods" -> {
            {
                ApiClient.apiService.videoSearch(
                    keyword,
                    "supplier_goods",
                    sort_type = page, is_over = null, city = null,
                    page_num = 20, page = repository.page
                )
            }
        }
        "video" -> {
            {
                ApiClient.apiService.videoSearch(
                    keyword,
                    "video",
                    sort_type = page, is_over = null, city = null,
                    page_num = 20, page = repository.page
                )
            }
        }
        "activity" -> {
            {
                ApiClient.apiService.videoSearch(
                    keyword,
                    "activity",
                    sort_type = page, is_over = null, city = null,
                    page_num = 20, page = repository.page
                )
            }
        }
        "datum" -> {
            {
                ApiClient.apiService.videoSearch(
                    keyword,
                    "datum",
                    sort_type = page, is_over = null, city = null,
                    page_num = 20, page = repository.page
                )
            }
        }
        "demand" -> {
            {
                // Only the demand search sends is_over "-1" (every state). Every other branch
                // sends none.
                ApiClient.apiService.videoSearch(
                    keyword,
                    "demand",
                    sort_type = page, is_over = "-1", city = null,
                    page_num = 20, page = repository.page
                )
            }
        }
        "recruit" -> {
            {
                ApiClient.apiService.videoSearch(
                    keyword,
                    "recruit",
                    sort_type = page, is_over = null, city = null,
                    page_num = 20, page = repository.page
                )
            }
        }
        else -> {
            {
                // This branch also runs when searchType is null, for example when setSearchType
                // was never called.
                ApiClient.apiService.videoSearch(
                    keyword,
                    "forum",
                    sort_type = page, is_over = null, city = null,
                    page_num = 20, page = repository.page
                )
            }
        }
    }

}
