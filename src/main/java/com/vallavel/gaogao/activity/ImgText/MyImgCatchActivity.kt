package com.vallavel.gaogao.activity.ImgText

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vallavel.gaogao.adapter.tag.PagerFragmentAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.databinding.ActivityMyImgCatchBinding
import com.vallavel.gaogao.fragment.ImgCatchFragment
import com.vallavel.gaogao.fragment.ImgCatchMsgFragment
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.viewmodel.FollowViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 追更（图文）：追更消息与我追更的图文两页；推送的追更消息（jp_type）直接打开第二页，如 MyMeansCatchActivity。
 */
class MyImgCatchActivity : BaseActivity<FollowViewModel, ActivityMyImgCatchBinding>() {
    private var current = 0

    override fun binding(): ActivityMyImgCatchBinding = ActivityMyImgCatchBinding.inflate(layoutInflater)

    override fun vmClass(): Class<FollowViewModel> = FollowViewModel::class.java

    override fun isRxbus(): Boolean = true

    override fun title(): String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        val pages = arrayListOf<Fragment>(ImgCatchMsgFragment(), ImgCatchFragment())
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = PagerFragmentAdapter(supportFragmentManager, pages)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                current = position
                setStatus(position)
            }
        })
        setStatus(0)
        vm.loadFollowNum()
        vm.followNum.observe(this) {
            binding.button.text = it.follow_num.toString()
            binding.layoutThird.visibility = if (it.follow_num == 0) View.GONE else View.VISIBLE
        }
        if (!intent.extras?.getString("jp_type").isNullOrEmpty()) {
            binding.viewPager.currentItem = 1
        }
    }

    private fun setStatus(position: Int) {
        binding.textFirst.typeface = Typeface.defaultFromStyle(if (position == 0) Typeface.BOLD else Typeface.NORMAL)
        binding.textSecond.typeface = Typeface.defaultFromStyle(if (position == 1) Typeface.BOLD else Typeface.NORMAL)
        // "全部已读" belongs to the message page
        binding.card.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
    }

    override fun listeners() {
        super.listeners()
        binding.constraintLayout.setOnTouchListener(DoubleTapTouchListener {
            RxBus.get().post("SCOLLOW_TOP", current.toString())
        })
        binding.layoutFirst.onClick { binding.viewPager.currentItem = 0 }
        binding.layoutSecond.onClick { binding.viewPager.currentItem = 1 }
        binding.card.onClick { RxBus.get().post("VIDEO_CATCH_MSG", "") }
    }

    @Subscribe(tags = [Tag("VIDEO_REFRESH_NUMBER")])
    fun videoRefreshNumber(type: String) {
        vm.loadFollowNumTo()
    }
}
