/*
 * When the delete popup is confirmed, passes the stored comma-joined ids to toAllDelete, whatever
 * type is given.
 */
package com.vallavel.gaogao.demand.fragment

import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.viewmodel.DdProductVModel

class ProductCancelCallback(private val viewModel:DdProductVModel,private val ids:String): ConfirmCallback {
    override fun onRestuse(type: String?) {
        viewModel.toAllDelete(ids)
    }
}
