/*
 * Sets up a report screen: the report type and target id come from the intent extras and are
 * stored on the view model, and the type decides the title. The view model's report list fills the
 * adapter. Each choice made in the adapter rebuilds the selected reason ids and passes them back
 * to the view model.
 */
package com.vallavel.gaogao.activity

import android.os.Bundle
import com.vallavel.gaogao.adapter.ReportAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ReportBinding
import com.vallavel.gaogao.model.ReportCaseBean
import com.vallavel.gaogao.viewmodel.ReportViewModel

class ReportActivity : BaseActivity<ReportViewModel, ReportBinding>() {
    var reportAdapter: ReportAdapter? = null
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.setReportType(intent.extras?.getString("type"))
        vm.setTargetId(intent.extras?.getString("id"))

        // Report types "2", "8" and "10" get the comment title. Any other type, including a
        // missing one, gets the plain title.
        if (vm.getReportType() == "2" ||
            vm.getReportType() == "8" ||
            vm.getReportType() == "10"
        ) {
            titleBar()?.setTitle("举报-评论")
        } else {
            titleBar()?.setTitle("举报")
        }
        reportAdapter = ReportAdapter()
        reportAdapter?.choiceCallback = object : ConfirmCallback {
            override fun onRestuse(s: String) {
                setChoseData()
            }
        }
        binding.recyclerView.adapter = reportAdapter
        vm.loadInfo()
        // Each emitted list replaces the adapter's whole data set.
        vm.getReportList().observe(this) {
            reportAdapter?.setList(it);
        }
    }

    override fun vmClass(): Class<ReportViewModel> = ReportViewModel::class.java

    override fun binding(): ReportBinding = ReportBinding.inflate(layoutInflater)

    override fun title(): String = "举报-评论"


    /**
     * Collects the ids of chosen children across all parents, joined by commas. Parents with null
     * or empty children are skipped. For example, chosen children 3 and 5 give "3,5". Nothing
     * chosen gives "", which sets the login state to false.
     */
    fun setChoseData() {
        val list = reportAdapter?.data as List<ReportCaseBean.ReportBean>
        var ids = ""
        for (b in list) {
            if (b.children == null || b.children.isEmpty()) {
                continue
            }
            for (c in b.children) {
                if (c.chose) {
                    if (ids == null || ids.isEmpty()) {
                        ids = c.id
                    } else {
                        ids += "," + c.id
                    }
                }
            }
        }
        vm.setReason(ids)
        vm.getLoginState().setValue(!ids.isNullOrEmpty())
    }
}
