package com.vallavel.gaogao.activity

import android.os.Bundle
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.databinding.ReportSuccessBinding
import com.vallavel.gaogao.viewmodel.ReportSuccessViewModel

/**
 * 举报成功：ReportViewModel 提交成功后打开
 */
class ReportSuccessActivity : BaseActivity<ReportSuccessViewModel, ReportSuccessBinding>() {

    override fun binding(): ReportSuccessBinding = ReportSuccessBinding.inflate(layoutInflater)

    override fun vmClass(): Class<ReportSuccessViewModel> = ReportSuccessViewModel::class.java

    override fun title(): String = "举报"

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.messageText.text = "举报成功，我们会尽快核实处理"
    }
}
