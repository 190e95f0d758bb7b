/*
 * Phone-binding screen that stores the token passed in the launching intent's extras on the view
 * model, then asks the view model to load phone info. When the view model publishes a non-empty
 * list of phone prefixes, those prefixes fill a recycler list. Picking a row writes that prefix's
 * code back into the view model.
 */
package com.vallavel.gaogao.activity

import android.os.Bundle
import com.vallavel.gaogao.adapter.AreaCodeAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.databinding.BindPhoneBinding
import com.vallavel.gaogao.model.PhonePrefix
import com.vallavel.gaogao.viewmodel.BindPhoneVModel

class BindPhoneActivity : BaseActivity<BindPhoneVModel, BindPhoneBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The token is assigned before getPhoneInfo is called. A missing extras bundle or key
        // leaves it null.
        vm.token = intent.extras?.getString("token")
        vm.getPhoneInfo()
        // Null or empty emissions are skipped, so any list already shown stays on screen.
        vm.phonePrefixes.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                setInitAdapter(list)
            }
        }
    }

    /**
     * Each call builds a fresh adapter and replaces the recycler's previous one, so a second
     * emission rebuilds the list instead of appending to it.
     */
    fun setInitAdapter(list: List<PhonePrefix>) {
        val adapter = AreaCodeAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setList(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            val prefix = adapter.getItem(position) as PhonePrefix
            // Each pick overwrites the country code and switches smsButtonEnabled off.
            vm.countryCode.value = prefix.code
            vm.smsButtonEnabled.value = false
        }
    }

    override fun binding(): BindPhoneBinding {
        return BindPhoneBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<BindPhoneVModel> {
        return BindPhoneVModel::class.java
    }

    override fun title(): String? = ""

}
