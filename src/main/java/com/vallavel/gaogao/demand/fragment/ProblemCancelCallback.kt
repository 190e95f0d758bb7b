/*
 * When the delete popup is confirmed, passes the stored comma-joined ids to toAllDelete, whatever
 * type is given.
 */
package com.vallavel.gaogao.demand.fragment

import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.viewmodel.DdProblemViewModel

class ProblemCancelCallback(private val viewModel:DdProblemViewModel,private val ids:String): ConfirmCallback {
    override fun onRestuse(type: String?) {
        viewModel.toAllDelete(ids)
    }
}
