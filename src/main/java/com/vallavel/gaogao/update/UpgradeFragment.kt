/*
 * Shows an UpdateBean that newInstance stores as JSON and onCreateView parses back. Tapping the
 * update button binds UpgradeService through the application context, passing the apk path and the
 * bean. When the connection arrives, the service's callbacks drive the bar and button text,
 * install the finished file, or offer a retry. The bound flag pairs every bind with one unbind,
 * both on retry and in onDestroyView.
 */
package com.vallavel.gaogao.update

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.vallavel.gaogao.R
import com.vallavel.gaogao.update.bean.UpdateBean
import com.vallavel.gaogao.update.service.UpgradeService
import com.vallavel.gaogao.update.util.ApkInstallUtil
import java.io.File

/**
 * Upgrade dialog: the new version's title and notes; "立即升级" binds UpgradeService, which downloads the apk
 * while the bar shows the progress, then hands it to the installer. A forced version (version_compel = 1)
 * can't be dismissed.
 */
class UpgradeFragment : DialogFragment() {
    /**
     * Parsed in onCreateView; it is lateinit, so onViewCreated relies on onCreateView having run
     * first.
     */
    private lateinit var data: UpdateBean
    /**
     * Set after a bind request, so a retry or onDestroyView unbinds the same connection once.
     */
    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val service = (binder as UpgradeService.UpgradeBinder).service
            // Views are looked up when the service connects; requireView throws if the view is
            // already destroyed by then.
            val bar = requireView().findViewById<ProgressBar>(R.id.progressBar)
            val button = requireView().findViewById<TextView>(R.id.tv_update)
            // Only percent is used: for example, 42 sets the bar to 42 and the button text to
            // "42%".
            service.onUpgradeProgress = { _, _, percent ->
                bar.progress = percent
                button.text = "$percent%"
            }
            // Installs from the same path that was passed to bindService, then closes with
            // dismissAllowingStateLoss, which does not throw after the state is saved.
            service.onUpgradeComplete = {
                ApkInstallUtil.install(requireContext(), File(apkPath()))
                dismissAllowingStateLoss()
            }
            // Re-enables the button that was disabled on tap, so the next tap rebinds and starts
            // the download again.
            service.onUpgradeError = {
                button.isEnabled = true
                button.setText(R.string.upgrade_retry)
            }
            service.startDownload()
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    /**
     * One fixed file name in the app's external files directory, shared by the download and the
     * install.
     */
    private fun apkPath() = File(requireContext().getExternalFilesDir(null), "gaoapp.apk").absolutePath

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        data = Gson().fromJson(requireArguments().getString("data"), UpdateBean::class.java)
        // A forced version blocks dismissal by back press and outside taps; any other
        // version_compel value leaves the dialog cancelable.
        isCancelable = data.version_compel != 1
        return inflater.inflate(R.layout.dialog_upgrade, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_title).text = data.version_title
        view.findViewById<TextView>(R.id.tv_version).text = data.version_name
        view.findViewById<TextView>(R.id.tv_content).text = data.version_content
        val cancel = view.findViewById<TextView>(R.id.but_cancel)
        cancel.visibility = if (data.version_compel == 1) View.GONE else View.VISIBLE
        cancel.setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_update).setOnClickListener {
            // Disabled so that repeated taps cannot start another bind while this download runs.
            it.isEnabled = false
            view.findViewById<View>(R.id.progressBar).visibility = View.VISIBLE
            // A retry unbinds the earlier binding first, because the same connection object is
            // reused.
            if (bound) requireContext().applicationContext.unbindService(connection)
            UpgradeService.bindService(requireContext().applicationContext, apkPath(), data, connection)
            bound = true
        }
    }

    override fun onDestroyView() {
        if (bound) requireContext().applicationContext.unbindService(connection)
        bound = false
        super.onDestroyView()
    }

    companion object {
        fun newInstance(data: UpdateBean): UpgradeFragment {
            return UpgradeFragment().apply {
                // The bean travels as JSON in the arguments, so it survives fragment recreation
                // and is parsed back in onCreateView.
                arguments = Bundle().apply { putString("data", Gson().toJson(data)) }
            }
        }
    }
}
