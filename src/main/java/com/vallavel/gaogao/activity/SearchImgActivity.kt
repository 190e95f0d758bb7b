/*
 * Runs a search screen with two states, switched by vm.loading. While it is false, the screen
 * shows history tags and up to ten hot searches. Once toSearch sets it true, the base list shows
 * paged results. A search can start from the search button, the keyboard action, a hot item tap or
 * a SEARCH_KEY_CHOSE bus event, and each path ends in toSearch, which copies vm.label into
 * vm.keyword and reloads. The sort controls change vm.page before refreshing, and a support button
 * opens a chat that needs a stored token and a chat login first.
 */
package com.vallavel.gaogao.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.HotVideoAdapter
import com.vallavel.gaogao.adapter.SearchImgAdapter
import com.vallavel.gaogao.adapter.tag.SearchKeyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.ActivitySearchImgBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.ConfirmPopup
import com.vallavel.gaogao.viewmodel.SearchImgVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.qmuiteam.qmui.kotlin.onClick

class SearchImgActivity : BaseListActivity<SearchImgVModel, SearchImgAdapter, ActivitySearchImgBinding>() {
    override fun initAdapter(): SearchImgAdapter = SearchImgAdapter(vm)

    override fun vmClass(): Class<SearchImgVModel> = SearchImgVModel::class.java

    override fun binding(): ActivitySearchImgBinding = ActivitySearchImgBinding.inflate(layoutInflater)

    override fun title(): String? = null


    override fun isRxbus(): Boolean = true

    override fun init(b: Bundle?) {
        super.init(b)
        // Alpha 00 makes the status bar colour fully transparent, so the layout shows behind it.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"))
        val hotVideoAdapter = HotVideoAdapter()
        binding.recyclerFirst.adapter = hotVideoAdapter
        vm.loadHistory()
        vm.loadHotSearch()
        // Each emission replaces the hot list and its click listener. With 14 items only positions
        // 0 to 9 are shown. Both branches end with keyword equal to the title, because toSearch
        // copies label into keyword anyway.
        vm.searchResults.observe(this) { bean ->
            if(bean.isNullOrEmpty()) return@observe
            if(bean.size > 10){
                hotVideoAdapter.setList(bean.subList(0,10))
                hotVideoAdapter.setOnItemClickListener { adapter, _, position ->
                    val item: SearchBean = adapter.getItem(position) as SearchBean
                    vm.label = item.title
                    toSearch()
                }
            }else{
                hotVideoAdapter.setList(bean)
                hotVideoAdapter.setOnItemClickListener { adapter, _, position ->
                    val item: SearchBean = adapter.getItem(position) as SearchBean
                    vm.keyword = item.title
                    vm.label = item.title
                    toSearch()
                }
            }
        }
        // count carries a result position to remove; a failing removal, such as an index beyond
        // the list, is ignored.
        vm.count.observe(this) {
            try {
                adapter().removeAt(it);
            }catch (e:Exception){

            }
        }
        // An empty or null history returns early, so the tag layout keeps whatever adapter it had.
        // Otherwise a new tag adapter is built from the titles on each emission.
        vm.history.observe(this) {
            if(it.isNullOrEmpty()) return@observe
            val mutableListOf = mutableListOf<String>()
            for(item in it){
                mutableListOf.add(item.title)
            }
            val keyAdapter = SearchKeyAdapter(context(),mutableListOf)
            binding.tagLayout.adapter = keyAdapter
            vm.finished.value = true
        }
    }
    /**
     * If vm.loading holds null, the !! throws here. When no results are shown, finish() runs and
     * the event still passes on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(KeyEvent.KEYCODE_BACK == keyCode){
            // While results are shown, back returns to the history view instead of closing
            if( vm.loading.value!!){
                vm.loadHistory()
                vm.label = null
                vm.loading.value = false
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * A chosen tag sets label as well as keyword, because toSearch rejects an empty label.
     */
    @Subscribe(tags = [Tag("SEARCH_KEY_CHOSE")])
    fun searchKey(keyword: String) {
        vm.keyword = keyword
        vm.label = keyword
        toSearch()
    }

    override fun listeners() {
        super.listeners()
        // Same two-state handling as the back key: leave results for history, or close when
        // already on history.
        binding.imgBack.onClick { if (vm.loading.value!!) {
            vm.loadHistory()
            vm.label = null
            vm.loading.value = false
        }else{
            finish()
        } }
        // Swallow all touches on this view
        binding.scrollView.setOnTouchListener { view, motionEvent ->
            return@setOnTouchListener true
        }
        binding.imgGoTop.onClick {
            scrollToTop()
        }
        // page acts as the sort mode here: 1 is default, and 2 and 3 are the two time orders that
        // llTime toggles.
        binding.tvDefault.onClick {
            vm.page = 1
            binding.tvDefault.setTextColor(Color.parseColor("#2A63F3"))
            binding.tvDefault.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.textThird.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.textThird.setTextColor(Color.parseColor("#666666"))
            binding.imageFourth.setImageResource(R.drawable.ct_sale_chose)
            onRefresh()
        }
        binding.llTime.onClick {
            // Trace: from page 1 a tap gives 3 with the down icon, the next gives 2 with the up
            // icon, then 3 again. Page 1 is only restored by tvDefault.
            if(vm.page == 1 || vm.page == 2){
                vm.page = 3
                binding.textThird.setTextColor(Color.parseColor("#2A63F3"))
                binding.imageFourth.setImageResource(R.drawable.ct_down)
            }else{
                vm.page = 2
                binding.textThird.setTextColor(Color.parseColor("#2A63F3"))
                binding.imageFourth.setImageResource(R.drawable.ct_top)
            }
            binding.tvDefault.setTextColor(Color.parseColor("#666666"))
            binding.tvDefault.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.textThird.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            onRefresh()
        }
        binding.tvSearch.onClick {
            toSearch()
        }
        binding.etKey.onClick {
            binding.etKey.isCursorVisible = true
        }
        binding.etKey.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the unspecified and search actions are handled here; every other action
                // returns false so the system processes it.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                    || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search runs for the search action or when a key event comes with the
                    // action. Any other action with a null event is not consumed.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        toSearch()
                        binding.etKey.isCursorVisible = false
                        return true
                    }
                }
                return false
            }
        })
        binding.imgDelete.onClick {
            // Nothing is cleared unless the user confirms in the popup, which then calls
            // ClearHistoryCallback.
            ConfirmPopup.showConfirm(context(),"确定删除历史记录么?",binding.imgDelete,ClearHistoryCallback(this))
            }
        binding.butCall.onClick {
            toInitKefu()
        }
    }
    /**
     * Reads a JSON string list stored under "SearchImg". A missing value leaves the list empty,
     * and an empty list leaves the tag layout unchanged.
     */
    fun getOldData(){
        val data = MMKV.defaultMMKV().getString("SearchImg", null)
        var list = arrayListOf<String>()
        if (data != null) {
            val fromJson = Gson().fromJson<List<String>>(data, object : TypeToken<List<String>>() {}.type)
            list.addAll(fromJson)
        }
        if(list.size > 0){
                vm.finished.value = true
                val mSearchKeyAdapter = SearchKeyAdapter(context(), list)
                binding.tagLayout.adapter = mSearchKeyAdapter
        }
    }
    /**
     * A null or empty token stops here with a login prompt, before any dialog is shown.
     */
    fun toInitKefu(){
        val  token: String? = MMKV.defaultMMKV().decodeString("token", "")
        if(token == null || token.isEmpty()){
            toast("请先去登录")
            return
        }
        val progressDialog = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        progressDialog.show()
        // A previous chat login is reused. Otherwise the login callback opens the chat, and the
        // dialog is dismissed on both success and error.
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu();
            progressDialog.dismiss();

        } else {
            // The credentials come from User.get(), so a missing user passes nulls to the login.
            ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                override fun onSuccess() {
                    intoKeFu();
                    progressDialog.dismiss();
                }
                override fun onError(code: Int, error: String?) {
                    Log.e("-zz-", "code=: $code")
                    Log.e("-zz-", "error=: $error")
                    toast("登入客服失败！");
                    progressDialog.dismiss();
                }
                override fun onProgress(i: Int, s: String?) {}
            })
        }
    }

    fun intoKeFu() {
        // The application and its session must be non-null here, or the !! throws.
        startActivity(IntentBuilder(context()).setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid).build());
      }
    // Clears the search history once the user confirms
    internal class ClearHistoryCallback(private val activity: SearchImgActivity) :
        ConfirmCallback {
        /**
         * The confirmation text is ignored; any confirmation clears the history through the view
         * model.
         */
        override fun onRestuse(text: String) {
            activity.vm.clearHistory()
        }
    }
    /**
     * An empty label only shows a toast and leaves the screen state as it was.
     */
    fun toSearch(){
        if (vm.label.isNullOrEmpty()) {
            toast("请输入要搜索的内容！")
            return
        }
        // keyword is set before the reset and refresh, so any load started by onRefresh sees the
        // new value. loading is set true first, so back and imgBack return to history afterwards.
        vm.keyword = vm.label
        vm.loading.value = true
        adapter().reset();
        onRefresh()
    }
    fun scrollToTop(){
        // Scrolls the results list, not the history area.
        binding.recyclerSecond.smoothScrollToPosition(0)
    }
    override fun transluent(): Boolean = true

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // The event payload is ignored; any PAY_COMPLETE event stores the member flag as true.
        MMKV.defaultMMKV().putBoolean("member",true)
    }

}
