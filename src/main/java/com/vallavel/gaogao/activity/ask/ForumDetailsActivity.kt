/*
 * Shows one forum question. The question title and HTML body sit in a WebView inside a collapsing
 * app bar, with a preview of up to two comments and a paged list of answers from BaseListActivity.
 * __before takes the forum id from a deep-link query or from extras. init then loads data and
 * observes ForumDetailsVModel LiveData, and like results sent through itemPosition are applied
 * locally to the preview or to adapter rows. RxBus events trigger reloads. The back key closes an
 * open comment popup first, then steps back through web history, and when the screen was opened
 * with the "splash" extra it returns to MainActivity.
 */
package com.vallavel.gaogao.activity.ask

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.ForumDetailsAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityForumDetailsBinding
import com.vallavel.gaogao.model.ForumComtBean
import com.vallavel.gaogao.model.ReplyListBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.HtmlUtils
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.utils.dialog.PushFourmCommentDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.ForumDetailsVModel
import com.tencent.mmkv.MMKV
import com.zzhoujay.richtext.RichText
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ForumDetailsActivity : BaseListActivity<ForumDetailsVModel, ForumDetailsAdapter, ActivityForumDetailsBinding>() {
   /**
    * Index of the answer the "next" button last scrolled to; it wraps back to 0 after the last
    * adapter item.
    */
   var choseNextRed = 0
   // 首次加载的地址
   var oldUrl: String? = ""

   override fun vmClass(): Class<ForumDetailsVModel> = ForumDetailsVModel::class.java


   override fun binding(): ActivityForumDetailsBinding = ActivityForumDetailsBinding.inflate(layoutInflater)

   /**
    * The comments currently shown in trainView, at most two; a like with zanType 1 indexes into
    * this list, so it must be filled before such an event.
    */
   var listPing: List<ForumComtBean>? = null

   override fun initAdapter(): ForumDetailsAdapter = ForumDetailsAdapter(vm)

   /**
    * Any answer-operation event reloads the answer list; the payload is ignored.
    */
   @Subscribe(tags = [Tag("ANSWER_OPATE")])
   fun answerOpate(type: String) {
      onRefresh()
   }

   /**
    * A data URI wins; searchKeyword is only read from extras when there is none, so deep links
    * never take the return-to-MainActivity path.
    */
   override fun __before() {
      super.__before()
      val uri = intent.data
      if (uri != null) {
         vm.forumId = uri.getQueryParameter("id")
      } else {
         vm.forumId = intent.extras?.getString("id")
         vm.searchKeyword = intent.extras?.getString("splash")
      }
   }

   override fun title(): String? {
      return null
   }

   /**
    * Reloads both the comment preview and the answer list.
    */
   @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
   fun pushComment(type: String) {
      vm.loadComments()
      onRefresh()
   }

   @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
   fun switchOpen(type: String) {
      // The payload is parsed as an Int, so a non-numeric string throws NumberFormatException.
      vm.switchOpen.value = type.toInt()
   }

   @Subscribe(tags = [Tag("SHARE_WX_SUCCESS")])
   fun shareWxSuccess(type: String) {
      vm.transmitForum()
   }

   @Subscribe(tags = [Tag("PAY_COMPLETE")])
   fun setPayComplete(type: String) {
      // Stores the membership flag locally before reloading the list.
      MMKV.defaultMMKV().putBoolean("member", true)
      onRefresh()
   }

   /**
    * Stays true until the first onPageFinished, which records oldUrl.
    */
   var isFrist = true
   override fun init(bundle: Bundle?) {
      super.init(bundle)
      // Paired with RichText.recycle in onDestroy.
      RichText.initCacheDir(context())
      // Inflated against the RecyclerView's parent without attaching, so it gets proper layout
      // params and is added only as the adapter footer.
      val commentView = layoutInflater.inflate(R.layout.foot_ques_bottom, binding.recyclerView.parent as ViewGroup, false)

      adapter().addFooterView(commentView)

      // A non-empty stored token counts as logged in.
      if (MMKV.defaultMMKV().decodeString("token", "").orEmpty().isNotEmpty()) {
         vm.toastOnError = true
         vm.replyCount.value = User.get()?.headimg
      }

      // The WebViewClient must be installed before forumDetail delivers content, or the first
      // page's height handling would not run.
      initWeb()
      vm.loadForumInfo()
      vm.loadComments()
      vm.forumDetail.observe(this) {
         binding.textFirst.text = it.title
         // Empty content hides the WebView; null content also skips loading, while an empty string
         // is still loaded into the hidden view.
         if (it.content.isNullOrEmpty()) binding.webView.visibility = View.GONE
         if (it.content != null) {
            Log.e("-shy-", "content=: ${it.content}")
            binding.webView.loadDataWithBaseURL(null, HtmlUtils.formatHtml(it.content), "text/html", "utf-8", null)
         }
      }

      vm.commentList.observe(this) { datas ->
         if (datas.list.isNullOrEmpty()) {
            return@observe
         }
         datas.list?.let {
            if (it.size > 2) {
               // Copies the first two, e.g. five comments give indices 0 and 1, so listPing is a
               // separate ArrayList.
               listPing = ArrayList(it.subList(0, 2))
               binding.trainView.showForumComments(listPing as ArrayList<ForumComtBean>, vm)
            } else {
               listPing = it
               binding.trainView.showForumComments(it as ArrayList<ForumComtBean>, vm)
            }
         }

         binding.llLookPing.visibility = View.VISIBLE
      }

      // The meaning of the emitted index depends on zanType: 1 indexes listPing, 2 is an answer's
      // adapter position with vm.answerPosition selecting one of its comments, 3 is the answer row
      // itself.
      vm.itemPosition.observe(this) {
         if (vm.zanType == 1) {
            val bean = listPing!![it]
            // like_num is a string. An unlike subtracts one ("3" becomes "2"). A like on null,
            // empty or "0" sets "1", otherwise it adds one ("7" becomes "8").
            if (bean.is_like == 1) {
               bean.is_like = 0
               bean.like_num = (bean.like_num.toInt() - 1).toString()
            } else {
               bean.is_like = 1
               if (bean.like_num?.isNullOrEmpty() != false || bean.like_num == "0") {
                  bean.like_num = "1"
               } else {
                  bean.like_num = (bean.like_num.toInt() + 1).toString()
               }
            }

            binding.trainView.showForumComments(listPing as ArrayList<ForumComtBean>, vm)

         } else if (vm.zanType == 2) {
            val bean = adapter().getItem(it)
            // The comment comes from hot_comment when the answer is marked hot, otherwise from
            // new_comment.
            var liked = if (bean.is_hot) bean.hot_comment[vm.answerPosition!!] else bean.new_comment[vm.answerPosition!!]//普通
            // 同步另一个列表中的同一条评论
            if (bean.is_hot) {
               liked = bean.hot_comment[vm.answerPosition!!]//热评
               for (sameComment in bean.new_comment) {
                  if (sameComment.id == liked.id) {
                     if (sameComment.is_like == 1) {
                        sameComment.is_like = 0
                        sameComment.like_num = (sameComment.like_num.toInt() - 1).toString()
                     } else {
                        sameComment.is_like = 1
                        if (sameComment.like_num?.isNullOrEmpty() != false || sameComment.like_num == "0") {
                           sameComment.like_num = "1"
                        } else {
                           sameComment.like_num = (sameComment.like_num.toInt() + 1).toString()
                        }
                     }
                  }
               }
            } else {
               for (sameComment in bean.hot_comment) {
                  if (sameComment.id == liked.id) {
                     if (sameComment.is_like == 1) {
                        sameComment.is_like = 0
                        sameComment.like_num = (sameComment.like_num.toInt() - 1).toString()
                     } else {
                        sameComment.is_like = 1
                        if (sameComment.like_num?.isNullOrEmpty() != false || sameComment.like_num == "0") {
                           sameComment.like_num = "1"
                        } else {
                           sameComment.like_num = (sameComment.like_num.toInt() + 1).toString()
                        }
                     }
                  }
               }
            }
            // The tapped comment itself is flipped after its copies.
            if (liked.is_like == 1) {
               liked.is_like = 0
               liked.like_num = (liked.like_num.toInt() - 1).toString()
            } else {
               liked.is_like = 1
               if (liked.like_num?.isNullOrEmpty() != false || liked.like_num == "0") {
                  liked.like_num = "1"
               } else {
                  liked.like_num = (liked.like_num.toInt() + 1).toString()
               }
            }
            // Rebinds only that answer row.
            adapter().notifyItemChanged(it)
         } else if (vm.zanType == 3) {
            val bean = adapter().getItem(it)
            if (bean.is_like == 1) {
               bean.is_like = 0
               bean.like_num = (bean.like_num.toInt() - 1).toString()
            } else {
               bean.is_like = 1
               if (bean.like_num?.isNullOrEmpty() != false || bean.like_num == "0") {
                  bean.like_num = "1"
               } else {
                  bean.like_num = (bean.like_num.toInt() + 1).toString()
               }
            }

            adapter().notifyItemChanged(it)

         }
      }

      // Only logs; isFollowed drives nothing else here.
      vm.isFollowed.observe(this) {
         Log.e("-shy-", "showTopTitle=$it")
      }

      vm.shareInfo.observe(this) {
         setToShare(it.url)
      }
   }

   override fun listeners() {
      super.listeners()
      // Double-tapping the header fully expands the app bar and clears the follow state.
      binding.layoutNinth.setOnTouchListener(DoubleTapTouchListener {
         scrollToTop(true)
         vm.isFollowed.value = false
      })
      // 监听返回按钮
      binding.imgClose.onClick {
         // Steps back through web history before closing the screen.
         if (binding.webView.canGoBack()) {
            binding.webView.goBack()
         } else {
            // Opened through the splash extra, so MainActivity is started before finishing.
            if (vm.searchKeyword != null) {
               val intent = Intent(this, MainActivity::class.java)
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
               startActivity(intent)
            }
            finish()
         }
      }

      // app bar 布局变化事件
      binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
         vm.isFollowed.value = Math.abs(verticalOffset) != 0
         // followEnabled is true only when fully collapsed: with height 600, offset -600 gives
         // true, while -300 sets isFollowed true but followEnabled false.
         vm.followEnabled.value = Math.abs(verticalOffset).let {
            it >= binding.appBar.height
         }
      })

      binding.llNext.onClick {
         val datas = adapter().data
         if (datas.isNullOrEmpty()) {
            toast("暂无回答！")
            return@onClick
         }
         // Until the app bar is fully collapsed, a press collapses it instead of moving between
         // answers.
         val isReplay = vm.followEnabled.value!!
         if (!isReplay) {
            val appbarHeigth = binding.appBar.height
            //滑动appbar
            val toolBarParams = binding.appBar.layoutParams
            var appBarLayoutBehavior = toolBarParams as CoordinatorLayout.LayoutParams
            val behavior = appBarLayoutBehavior.behavior as CoordinatorLayout.Behavior<AppBarLayout>?

            vm.showCenterToast("该问题的第一个回答")
            // Sends a non-touch nested pre-scroll with dy taken from dp2pxNoContext of the bar
            // height, pushing the app bar up toward collapse.
            behavior?.onNestedPreScroll(binding.coordinator, binding.appBar, binding.frame, 0, DisplayUtils.dp2pxNoContext(appbarHeigth.toFloat()), intArrayOf(0, 0), ViewCompat.TYPE_NON_TOUCH)
         } else {
            // With 3 answers, presses go 0→1→2→0, and the wrap shows the first-answer toast.
            if (choseNextRed == (datas.size - 1)) {
               choseNextRed = 0
               vm.showCenterToast("该问题的第一个回答")
            } else choseNextRed++
            val lm = binding.recyclerView.layoutManager as LinearLayoutManager
            lm.scrollToPositionWithOffset(choseNextRed, 0)
         }
      }

      binding.llOpen.onClick {
         // The expanded state is read from the label text, toggling between wrap_content and a
         // fixed 240 px height.
         if (binding.textSecond.text.toString() == "展开更多") {
            setRichHeight()
            binding.textSecond?.text = "收起"
            binding.imageThird.setImageResource(R.drawable.gy_san_up_blue)
         } else {
            setRichHeight1(240)
            binding.textSecond?.text = "展开更多"
            binding.imageThird.setImageResource(R.drawable.gy_san_down_blue)
            scrollToTop(true)
            vm.isFollowed.value = false
         }
      }

      binding.llPushCommit.onClick {
         val videoPushDialog = PressDialog(context())
         XPopup.Builder(context())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(videoPushDialog)
            .show()
         // Text confirmed in the dialog is submitted through the view model.
         videoPushDialog.setOnConfirm {
            vm.submitVideoContent(it)
         }
      }

      // 监听分享按钮
      binding.llShare.onClick {
         vm.loadShareUrl()
      }
      // 回到顶部
      binding.imgGoTop.onClick {
         scrollToTop(true)
         vm.isFollowed.value = false
      }

      //全部评论
      binding.llAllPing.onClick {
         // Both comment entries open the same dialog; keeping it in vm.popupView lets onKeyDown
         // dismiss it.
         val pushFourmCommentDialog = PushFourmCommentDialog(this, vm.forumId!!, null, vm.switchOpen.value!!.toString())
         vm.popupView = XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(pushFourmCommentDialog)
            .show()
      }
      //评论
      binding.llLookPing.onClick {
         val pushFourmCommentDialog = PushFourmCommentDialog(this, vm.forumId!!, null, vm.switchOpen.value!!.toString())
         vm.popupView = XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(pushFourmCommentDialog)
            .show()
      }
   }

   override fun onDestroy() {
      super.onDestroy()
      RichText.recycle()
   }

   override fun isRxbus(): Boolean {
      return true
   }

   /**
    * Back key order: dismiss the comment popup, then go back in the WebView, then return to
    * MainActivity when opened via splash.
    */
   override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
      if (KeyEvent.KEYCODE_BACK == keyCode && vm.popupView != null) {
         vm.popupView?.dismiss()
         vm.popupView = null
         return true
      }
      if (KeyEvent.KEYCODE_BACK == keyCode && binding.webView.canGoBack()) {
         binding.webView.goBack() //返回上一页面
         return true
      } else if (KeyEvent.KEYCODE_BACK == keyCode) {
         // Without searchKeyword this falls through to the default back handling; with it,
         // MainActivity is started, then finish and the super call still run.
         if (vm.searchKeyword != null) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
         }
      }
      return super.onKeyDown(keyCode, event)
   }

   /**
    * Enables zoom without on-screen controls, JavaScript, file access, database and DOM storage,
    * and hides both scrollbars.
    */
   private fun initWeb() {
      val settings = binding.webView.settings
      settings.setSupportZoom(true)                   //支持缩放
      settings.builtInZoomControls = true             //设置是否出现缩放工具
      settings.displayZoomControls = false            //不显示webview缩放按钮
      settings.setJavaScriptEnabled(true)                 // 支持Js脚本调用
      settings.allowFileAccess = true                     // 启动可以访问文件
      settings.setDatabaseEnabled(true)                   // 启用数据库
      settings.allowFileAccess = true

      // 启用DOM存储
      settings.setDomStorageEnabled(true)
      binding.webView.isVerticalScrollBarEnabled = false
      binding.webView.isHorizontalScrollBarEnabled = false
      binding.webView.setWebViewClient(object : WebViewClient() {
         override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.e("-zz-", "url=: $url")
            // On the first finished page, oldUrl is set to the same URL, so the check below fails
            // and the else branch handles the initial load.
            if (isFrist) {
               isFrist = false
               oldUrl = url
            }
            // A later page with a different URL stays expanded and shows "收起" when at least 240 px
            // tall.
            if (!isFrist && oldUrl != url) {
               setRichHeight()
               val height = view!!.height
               if (height >= 240) {
                  binding.textSecond?.text = "收起"
                  binding.imageThird.setImageResource(R.drawable.gy_san_up_blue)
                  binding.llOpen?.visibility = View.VISIBLE
                  scrollToTop(true)
                  vm.isFollowed.value = false
               } else {
                  binding.llOpen?.visibility = View.GONE
               }
               return
            } else {
               setRichHeight()
               binding.llOpen?.visibility = View.GONE
               // 等待内容排版后再测量高度
               launch {
                  flow {
                     delay(500L)
                     emit("")
                  }.collect {
                     val height = view!!.height
                     if (height >= 240) {
                        setRichHeight1(240)
                        binding.textSecond?.text = "展开更多"
                        binding.imageThird.setImageResource(R.drawable.gy_san_down_blue)
                        binding.llOpen?.visibility = View.VISIBLE
                     } else {
                        setRichHeight()
                        binding.llOpen?.visibility = View.GONE
                     }
                     // layoutThird is hidden only after this delayed measurement.
                     binding.layoutThird.visibility = View.GONE
                  }
               }
            }
         }

         override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
         }

         // Returning false lets the WebView load every URL itself.
         override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Log.e("-shy-", "url=: $url")
            return false
         }
      })

      binding.webView.webChromeClient = ProgressChromeClient()
   }


   /**
    * shareTitle holds the answer total as a string. A total of 0 shows layoutFifth and the
    * adapter's empty view.
    */
   override fun onListReceive(res: IResp<*>) {
      super.onListReceive(res)
      val data = res.data() as PageListData<ReplyListBean>
      if (data.total_count == 0) {
         vm.shareTitle.value = "0"
         binding.layoutFifth.visibility = View.VISIBLE
         adapter()?.showEmptyView()
      } else {
         binding.layoutFifth.visibility = View.GONE
         vm.shareTitle.value = data.total_count.toString()
      }
   }

   /**
    * Only forwards progress to the default client.
    */
   private class ProgressChromeClient : WebChromeClient() {
      override fun onProgressChanged(view: WebView?, newProgress: Int) {
         super.onProgressChanged(view, newProgress)
      }
   }


   /**
    * New LinearLayout params replace any previous margins on the WebView.
    */
   fun setRichHeight() {
      val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      binding.webView?.layoutParams = layoutParams
   }

   fun setRichHeight1(height: Int) {
      val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
      binding.webView?.layoutParams = layoutParams
   }


   fun setToShare(url: String) {
      // Null titles become empty strings so the non-null assertions below cannot throw.
      if (vm.forumTitle == null) vm.forumTitle = ""
      if (vm.subTitle == null) vm.subTitle = ""
      SharePopup.showShareDialog(context(), url, vm.forumTitle!!, vm.subTitle!!, 6, vm.switchOpen.value!!, binding.llShare, object : ConfirmCallback {
         override fun onRestuse(type: String?) {
            // Type "5" from the share popup toggles the switch, and "4" opens the report screen,
            // or a login prompt when no token is stored.
            if (type == "5") vm.toggleSwitch()
            if (type == "4") {
               val token = MMKV.defaultMMKV().decodeString("token", "")
               if (token.isNullOrEmpty()) {
                  val loginDialog = ToLoginDialog(context())
                  XPopup.Builder(context())
                     .dismissOnBackPressed(true)
                     .dismissOnTouchOutside(true)
                     .asCustom(loginDialog)
                     .show()

                  loginDialog.setOnConfirm {
                     IntentNavigator.startActivityWithAnim(context(), LoginActivity::class.java)
                  }
               } else {
                  IntentNavigator.startActivityWithBundle(
                     context(), ReportActivity::class.java, BundleBuilder()
                        .addString("type", "6")
                        .addString("id", vm.forumId)
                        .getBundle()
                  )
               }
            }
         }
      })
   }

   @Subscribe(tags = [Tag("PUSH_ADD_ANSWER")])
   fun pushAddAnswer(type: String) {
      vm.loadForumInfo()
      onRefresh()
   }

   //让AppBarLayout滚到顶部
   fun scrollToTop(goUp: Boolean) {
      // Setting the offset jumps without animation: 0 fully expands, and the negative bar height
      // fully collapses.
      val toolbarLayoutParams = binding.appBar.layoutParams
      val appBarLayoutBehavior = toolbarLayoutParams as CoordinatorLayout.LayoutParams
      val behavior = appBarLayoutBehavior.behavior
      if (behavior is AppBarLayout.Behavior) {
         if (goUp) behavior.topAndBottomOffset = 0 else behavior.topAndBottomOffset = -binding.appBar.height
      }
   }

}
