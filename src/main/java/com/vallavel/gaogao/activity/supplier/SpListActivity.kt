/*
 * Shows a supplier's product list and handles taps in one of two modes chosen by the "type" extra.
 * init passes the supplier_id and splash extras to SupplierListViewModel, asks it to load, and
 * rebinds the list each time supplierList emits. Without a type, a tap returns the row's id as the
 * activity result and closes the screen. With a type, a tap opens SpDetailsActivity and moves the
 * is_recently mark to the tapped row.
 */
package com.vallavel.gaogao.activity.supplier

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.adapter.SpGroupListAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.databinding.ActivitySpListBinding
import com.vallavel.gaogao.model.SupListBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.viewmodel.SupplierListViewModel
import com.tencent.mmkv.MMKV
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class SpListActivity : BaseActivity<SupplierListViewModel, ActivitySpListBinding>() {


    private var adapter: SpGroupListAdapter? = null


    private fun bindSpList(list: List<SupListBean>) {
        // A new adapter, given the list size, replaces the old one on every emission, and the
        // click listener is attached to it again.
        adapter = SpGroupListAdapter(vm, list.size)
        binding.recyclerView.adapter = adapter
        adapter?.setList(list)
        adapter?.setOnItemClickListener { adapter, _, position ->
            onSpItemClick(adapter, position)
        }
    }

    private fun onSpItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val bean = adapter.getItem(position) as SupListBean?

        if (typeHolder.isNullOrEmpty()){
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("id", bean!!.id);
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }else{
            IntentNavigator.startActivityWithBundle(
                context(), SpDetailsActivity::class.java, BundleBuilder()
                    .addString("id", bean!!.id)
                    .bundle
            )
            // 点击之后 就要改变点击标识
            var index = 0
            // index follows the row position. The tapped row gets is_recently 1 and any other row
            // holding 1 is reset to 0; only these rows are notified. Example: row 1 marked, tap
            // row 3: row 1 becomes 0, row 3 becomes 1, and rows 0 and 2 are untouched.
            adapter.data.iterator().forEach {
                val row=it as SupListBean
                if (index == position) {
                    row.is_recently = 1
                    adapter.notifyItemChanged(index)
                } else {
                    // 变0
                    if (row.is_recently==1){
                        row.is_recently = 0
                        adapter.notifyItemChanged(index)
                    }
                }
                index++
            }
        }



    }


    private fun scrollListToTop() {
        binding?.let {
            it.recyclerView?.let {
                it.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Null or empty selects the result-returning mode in onSpItemClick; any other value selects
     * the details mode.
     */
    private var typeHolder:String?=null

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        // 保存的值
        vm.setSupplierId(intent?.extras?.getString("supplier_id"))
        typeHolder=intent?.extras?.getString("type")
        vm.setFilterValue(intent?.extras?.getString("splash"))




        vm.refreshData()
        vm.supplierList.observe(this) {
            bindSpList(it)
        }
    }


    override fun listeners() {
        super.listeners()
        // A double tap on the title bar scrolls the list back to the first row.
        titleBar()?.setOnTouchListener(DoubleTapTouchListener {
            scrollListToTop()
        })
    }

    /**
     * When the screen was opened with a splash value, back opens MainActivity in a new task and
     * finishes. In every case the key is then still passed to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
                if (vm.getFilterValue()!=null){
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun isRxbus(): Boolean {
        return true
    }


    override fun vmClass(): Class<SupplierListViewModel> {
        return SupplierListViewModel::class.java
    }

    override fun binding(): ActivitySpListBinding {
        return ActivitySpListBinding.inflate(layoutInflater);
    }



    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Resets the view model's page number to 1 and stores the membership flag in the default
        // MMKV store.
        vm.pageNo.value = 1
       MMKV.defaultMMKV().putBoolean("member",true)
    }

    override fun title(): String {
        return "产品合集";
    }


}
