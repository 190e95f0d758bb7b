// Stand-in for eazypermissions' coroutines PermissionManager (com.eazypermissions, not served): asks the framework
// for permissions through a headless fragment and suspends until the answer comes.
package com.eazypermissions.coroutinespermission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.eazypermissions.common.model.PermissionResult
import kotlinx.coroutines.CompletableDeferred

class PermissionManager : Fragment() {
    private val pending = mutableMapOf<Int, CompletableDeferred<PermissionResult>>()

    private suspend fun request(requestCode: Int, permissions: Array<out String>): PermissionResult {
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) return PermissionResult.PermissionGranted(requestCode)
        if (denied.any { shouldShowRequestPermissionRationale(it) }) return PermissionResult.ShowRational(requestCode)
        val deferred = CompletableDeferred<PermissionResult>()
        pending[requestCode] = deferred
        @Suppress("DEPRECATION")
        requestPermissions(denied.toTypedArray(), requestCode)
        return deferred.await()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val deferred = pending.remove(requestCode) ?: return
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        deferred.complete(
            when {
                grantResults.isNotEmpty() && denied.isEmpty() -> PermissionResult.PermissionGranted(requestCode)
                denied.any { shouldShowRequestPermissionRationale(it) } -> PermissionResult.PermissionDenied(requestCode, denied)
                else -> PermissionResult.PermissionDeniedPermanently(requestCode, denied)
            }
        )
    }

    companion object {
        private const val TAG = "PermissionManager"

        private fun of(manager: FragmentManager): PermissionManager =
            manager.findFragmentByTag(TAG) as? PermissionManager
                ?: PermissionManager().also { manager.beginTransaction().add(it, TAG).commitNow() }

        /** host: the FragmentActivity or Fragment asking (typed Any so that this file needs no androidx.core supertypes). */
        suspend fun requestPermissions(host: Any, requestCode: Int, vararg permissions: String): PermissionResult =
            of(FragmentManagers.of(host)).request(requestCode, permissions)
    }
}
