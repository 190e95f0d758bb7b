/*
 * Runs the runtime-permission flow and reports each outcome as one event through dispatchEvent.
 * requestPermissionsSafely either reports an immediate grant, emits a rationale event or opens the
 * system dialog. The answer from that dialog comes back through onRequestPermissionsResult, which
 * classifies it as granted, denied or permanently denied. After a rationale event, the subclass
 * calls requestPermissionsSafely again with the same code.
 */
package app.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.eazypermissions.common.model.PermissionResult as PermissionEvent

abstract class PermissionFragment : Fragment() {

    /**
     * Holds request codes whose rationale event was emitted but not yet followed by a request.
     */
    private val pendingRationale = mutableMapOf<Int, Boolean>()

    protected fun requestPermissionsSafely(requestCode: Int, vararg permissions: String) {
        // A rationale was shown for this request before: ask again without further checks
        if (pendingRationale[requestCode] != null) {
            // Every permission passed in is requested here, not only the denied subset.
            requestPermissions(permissions, requestCode)
            // Removing the entry makes the next call with this code run the checks again.
            pendingRationale.remove(requestCode)
            return
        }

        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(
                requireActivity(),
                it
            ) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        if (denied.isNotEmpty()) {
            // A single permission that needs a rationale holds back the whole request.
            val shouldShow = denied.any { shouldShowRequestPermissionRationale(it) }
            if (shouldShow) {
                pendingRationale[requestCode] = true
                dispatchEvent(PermissionEvent.ShowRational(requestCode))
            } else {
                requestPermissions(denied, requestCode)
            }
        } else {
            dispatchEvent(PermissionEvent.PermissionGranted(requestCode))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it pendingRationale, across configuration changes.
        retainInstance = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty result array, which arrives when the request is cancelled, does not count as a
        // grant.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            dispatchEvent(PermissionEvent.PermissionGranted(requestCode))
        } else if (permissions.any { shouldShowRequestPermissionRationale(it) }) {
            val denied = permissions.filterIndexed { index, _ ->
                grantResults[index] == PackageManager.PERMISSION_DENIED
            }
            dispatchEvent(PermissionEvent.PermissionDenied(requestCode, denied))
        } else {
            val deniedForever = permissions.filterIndexed { index, _ ->
                grantResults[index] == PackageManager.PERMISSION_DENIED
            }
            dispatchEvent(PermissionEvent.PermissionDeniedPermanently(requestCode, deniedForever))
        }
    }

    protected abstract fun dispatchEvent(event: PermissionEvent)
}
