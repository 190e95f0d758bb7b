/*
 * Shows the resumes received for one job as a paged list, with a manage mode driven by LiveData on
 * RtJobModel. manageData shows or hides every row's check box, and leaving manage mode also
 * unchecks all rows and resets isOperated, toggleData and batchSelectData. toggleData applies a
 * check-all to the rows only while isOperated is true. index carries a row position whose meaning
 * vm.actionType chooses. The two round buttons send the checked ids to vm.batch with true or
 * false.
 */
package com.vallavel.gaogao.activity.recruit

import android.os.Bundle
import com.qmuiteam.qmui.kotlin.onClick
import com.vallavel.gaogao.adapter.RtJobAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.ActivityRtJobBinding
import com.vallavel.gaogao.model.RtCommtBean
import com.vallavel.gaogao.viewmodel.RtJobModel

/**
 * 收到的简历: the resumes sent to one of my jobs ("id" is the job), opened from 给我投的.
 */
class RtJobActivity : BaseListActivity<RtJobModel, RtJobAdapter, ActivityRtJobBinding>() {
    override fun binding(): ActivityRtJobBinding = ActivityRtJobBinding.inflate(layoutInflater)

    override fun vmClass(): Class<RtJobModel> = RtJobModel::class.java

    override fun initAdapter(): RtJobAdapter = RtJobAdapter(vm)

    override fun title(): String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The job whose resumes are listed; getStringExtra leaves it null when the intent has no
        // "id" extra.
        vm.recruitId = intent.getStringExtra("id")
        vm.container = binding.linearContainer
        vm.manageData.observe(this) { edit ->
            adapter().data.forEach {
                it.show = edit
                if (!edit) it.chose = false
            }
            if (!edit) {
                vm.isOperated = false
                vm.toggleData.value = false
                vm.batchSelectData.value = false
            }
            adapter().notifyDataSetChanged()
        }
        vm.toggleData.observe(this) { checked ->
            if (vm.isOperated) {
                adapter().data.forEach { it.chose = checked }
                adapter().notifyDataSetChanged()
            }
        }
        vm.index.observe(this) { position ->
            val data = adapter().data
            when (vm.actionType) {
                "1" -> {
                    data[position].chose = !data[position].chose
                    adapter().notifyItemChanged(position)
                    // Cleared before toggleData is set, so the toggleData observer does not copy
                    // this derived value onto every row. For example, with two of three rows
                    // checked, toggleData becomes false and batchSelectData becomes true, and the
                    // checks stay as they are.
                    vm.isOperated = false
                    vm.toggleData.value = data.all { it.chose }
                    vm.batchSelectData.value = data.any { it.chose }
                }
                "2" -> {
                    // Leaves manage mode first, which unchecks the rows through the manageData
                    // observer, and then reloads.
                    vm.manageData.value = false
                    onRefresh()
                }
                "3" -> try {
                    adapter().removeAt(position)
                } catch (e: Exception) {
                }
                "4" -> {
                    // 0 becomes 1, and any other value becomes 0.
                    data[position].is_read = if (data[position].is_read == 0) 1 else 0
                    adapter().notifyItemChanged(position)
                }
            }
        }
    }

    override fun listeners() {
        super.listeners()
        binding.roundButtonFirst.onClick {
            // Rows with ids 7 and 9 checked send "7,9"; nothing is sent when no row is checked.
            if (chosen().isNotEmpty()) vm.batch(chosen().joinToString(",") { it.id }, true)
        }
        binding.roundButtonSecond.onClick {
            if (chosen().isNotEmpty()) vm.batch(chosen().joinToString(",") { it.id }, false)
        }
    }

    private fun chosen(): List<RtCommtBean> = adapter().data.filter { it.chose }
}
