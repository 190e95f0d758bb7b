/*
 * A sign-in fragment that reports its outcome through the onDismiss callback instead of closing
 * itself, so the host that sets onDismiss decides what "1" and "0" lead to.
 */
package com.vallavel.gaogao.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.base.BaseAppFragment
import com.vallavel.gaogao.databinding.FragmentEmpolyDialogBinding
import com.vallavel.gaogao.viewmodel.PhoneLoginViewModel
import com.qmuiteam.qmui.kotlin.onClick

/**
 * The sign-in form that SureEmpolyDialog shows (fragment_empoly_dialog, PhoneLoginViewModel): area code, phone,
 * SMS code, agreement. onDismiss gets "1" once signed in, "0" when the close button is tapped.
 */
class PhonePrefixFragment : BaseAppFragment<PhoneLoginViewModel, FragmentEmpolyDialogBinding>() {
    /**
     * Null until the host assigns it; every call goes through ?.invoke, so any outcome before that
     * is dropped.
     */
    var onDismiss: ((String) -> Unit)? = null

    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): FragmentEmpolyDialogBinding =
        FragmentEmpolyDialogBinding.inflate(layoutInflater)

    override fun vmClass(): Class<PhoneLoginViewModel> = PhoneLoginViewModel::class.java

    override fun title(): String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so values arrive only while it is
        // started; false or null does not call onDismiss.
        vm.loginSuccess.observe(this) { if (it == true) onDismiss?.invoke("1") }
    }

    override fun listeners() {
        super.listeners()
        binding.imageFirst.onClick { onDismiss?.invoke("0") }
        // Flips the agreement flag; the !! requires agreePolicy to already hold a value.
        binding.imageSecond.onClick { vm.agreePolicy.value = !(vm.agreePolicy.value!!) }
    }
}
