/*
 * Runs the login screen: it loads phone prefixes into a picker, switches between phone and email
 * modes, and shows a consent popup and a contact popup. The view model drives the screen through
 * LiveData. phonePrefixList fills the area-code list and facilityNum opens the contact popup,
 * while taps write phoneLoginMode, phonePrefix, policyWarning and policyAgreed back. The consent
 * popup depends on the MMKV booleans Enable and First. It is checked one second after init and
 * again in onResume when isShow was set by a declining reply, and accepting stores both flags as
 * true and calls App.instance2.initSdks().
 */
package com.vallavel.gaogao.activity

import android.Manifest
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import com.vallavel.gaogao.App
import com.vallavel.gaogao.adapter.AreaCodeAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.LoginBinding
import com.vallavel.gaogao.model.PhonePrefix
import com.vallavel.gaogao.utils.dialog2.CallPhonePopup
import com.vallavel.gaogao.utils.dialog2.LimitChoicePopup
import com.vallavel.gaogao.viewmodel.LoginVModel
import com.tencent.mmkv.MMKV
import com.torverio.base.util.PhoneCaller
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity<LoginVModel, LoginBinding>() {
    override fun binding(): LoginBinding {
        return LoginBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return ""
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.loadPhonePrefixes()
        /*延迟1秒后检查是否需要弹出选择弹窗*/
        launch {
            // The single-value flow only runs the check after the delay, inside the coroutine that
            // launch starts.
            flow {
                delay(1000)
                emit("")
            }.collect {
                val enable =
                    MMKV.defaultMMKV().getBoolean("Enable", false)
                val first = MMKV.defaultMMKV().getBoolean("First", false)
                // Both flags false means no answer has been stored yet; once either is true the
                // popup is skipped.
                if (!enable && !first) {
                    LimitChoicePopup.showLimitPopup(
                        context(),
                        binding.ll,
                        object : ConfirmCallback {
                            override fun onRestuse(msg: String?) {
                                // The callback must pass a non-null message, since msg!! throws on
                                // null. A reply starting with "0" stores a refusal and sets
                                // isShow; any other reply stores consent and initialises the SDKs.
                                if (msg!!.startsWith("0")) {
                                    MMKV.defaultMMKV().putBoolean("First", true)
                                    MMKV.defaultMMKV().putBoolean("Enable", false)
                                    isShow = true
                                } else {
                                    MMKV.defaultMMKV().putBoolean("First", true)
                                    MMKV.defaultMMKV().putBoolean("Enable", true)
                                    App.instance2.initSdks()
                                }
                            }
                        })
                }

            }
        }

        // Null or empty prefix lists are ignored, so the picker keeps whatever adapter it already
        // had.
        vm.phonePrefixList.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                setInitAdapter(list)
            }
        }
        // Each facilityNum emission opens a new contact popup with the QR code, phone and email
        // from the bean.
        vm.facilityNum.observe(this) { bean ->
            CallPhonePopup.show(
                context(),
                bean.service_qr_code,
                bean.service_phone,
                bean.service_email,
                binding.ll,
                object :
                    ConfirmCallback {
                    override fun onRestuse(msg: String?) {
                        // Asks for CALL_PHONE with request code 1000. The dialer opens only if the
                        // permission is granted and service_phone is non-null.
                        launch {
                            val result = com.eazypermissions.coroutinespermission.PermissionManager.requestPermissions(
                                this@LoginActivity,
                                1000,
                                *arrayOf(
                                    Manifest.permission.CALL_PHONE
                                )
                            )
                            if (result is com.eazypermissions.common.model.PermissionResult.PermissionGranted) {
                                bean.service_phone?.let {
                                    PhoneCaller.instance.callPhone(
                                        context(),
                                        it
                                    )
                                }
                            }
                        }

                    }
                })
        }
    }

    override fun listeners() {
        super.listeners()
        // Phone mode makes the phone label the bold dark 28sp tab and drops the email label to
        // normal 16sp.
        binding.tvPhone.onClick {
            vm.phoneLoginMode.value = true
            binding.tvPhone.setTextColor(Color.parseColor("#222222"))
            binding.tvEmail.setTextColor(Color.parseColor("#333333"))
            binding.tvPhone.textSize = 28f
            binding.tvEmail.textSize = 16f
            binding.tvPhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.tvEmail.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        binding.tvEmail.onClick {
            // Switching to email also clears policyWarning, which the phone tab leaves as it is.
            vm.policyWarning.value = false
            vm.phoneLoginMode.value = false
            binding.tvPhone.setTextColor(Color.parseColor("#333333"))
            binding.tvEmail.setTextColor(Color.parseColor("#222222"))
            binding.tvPhone.textSize = 16f
            binding.tvEmail.textSize = 28f
            binding.tvPhone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.tvEmail.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
        binding.imgSure.onClick {
            // Flips the agreement; policyAgreed must already hold a value, because !! throws on
            // null.
            vm.policyAgreed.value = !(vm.policyAgreed.value!!)
        }

    }

    fun setInitAdapter(list: List<PhonePrefix>) {
        // A new adapter is created each time the prefix list emits, replacing the previous one.
        val prefixAdapter = AreaCodeAdapter()
        binding.recyclerView.adapter = prefixAdapter
        prefixAdapter.setList(list)
        prefixAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PhonePrefix
            // Picking a row stores its code in phonePrefix and clears any policy warning.
            vm.phonePrefix.value = item.code
            vm.policyWarning.value = false
        }
    }

    override fun vmClass(): Class<LoginVModel> {
        return LoginVModel::class.java
    }

    /**
     * Set only by a declining reply to the consent popup; onResume uses it once by resetting it to
     * false before checking.
     */
    var isShow: Boolean = false

    override fun onResume() {
        super.onResume()
        if (isShow) {
            isShow = false
            val enable =
                MMKV.defaultMMKV().getBoolean("Enable", false)
            val first = MMKV.defaultMMKV().getBoolean("First", false)
            // The popup is shown only while both stored flags are still false.
            if (!enable && !first) {
                LimitChoicePopup.showLimitPopup(
                    context(),
                    binding.ll,
                    object : ConfirmCallback {
                        override fun onRestuse(msg: String?) {
                            // Same handling as in init: a decline sets isShow again, so the next
                            // onResume repeats the check.
                            if (msg!!.startsWith("0")) {
                                MMKV.defaultMMKV().putBoolean("First", true)
                                MMKV.defaultMMKV().putBoolean("Enable", false)
                                isShow = true
                            } else {
                                MMKV.defaultMMKV().putBoolean("First", true)
                                MMKV.defaultMMKV().putBoolean("Enable", true)
                                App.instance2.initSdks()
                            }
                        }
                    })
            }
        }


    }


}
