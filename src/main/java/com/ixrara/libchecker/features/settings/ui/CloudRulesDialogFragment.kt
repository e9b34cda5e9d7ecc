package com.ixrara.libchecker.features.settings.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brilavia.android.apksearcher.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import retrofit2.HttpException
import retrofit2.Retrofit
import unnamed.ApiHolder
import unnamed.ResourceHelper
import unnamed.SettingsViewModel

/**
 * The cloud rules dialog: the rules database on the device ("lcrules_database") against the one
 * the rules server offers, each by its MD5 digest (cloud/md5/v4). When they differ, Update
 * downloads the server's (cloud/rules/v4), checks its digest and puts it in place of the device's;
 * a download whose digest is not the one the server named is dropped and the device's kept.
 */
class CloudRulesDialogFragment : DialogFragment() {
    private lateinit var localVersion: TextView
    private lateinit var remoteVersion: TextView
    private lateinit var updateButton: Button
    private var remoteDigest: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val padding = resources.getDimensionPixelSize(R.dimen.settings_dialog_padding)
        localVersion = TextView(context).apply { id = R.id.rules_local_version }
        remoteVersion = TextView(context).apply { id = R.id.rules_remote_version }
        updateButton = MaterialButton(context).apply {
            id = R.id.rules_update
            setText(R.string.rules_btn_update)
            setOnClickListener { update() }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, 0)
            addView(localVersion)
            addView(remoteVersion)
            addView(updateButton)
        }
        showVersions()
        lifecycleScope.launch {
            remoteDigest = try {
                val service = ViewModelProvider(requireActivity())[SettingsViewModel::class.java].service
                withContext(Dispatchers.IO) {
                    // No referer is sent.
                    service.getCloudRuleInfo(null).md5
                }
            } catch (e: IOException) {
                null
            } catch (e: HttpException) {
                null
            }
            showVersions()
        }
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.rules_repo_title)
            .setView(content)
            .create()
    }

    private fun rulesFile(): File = requireContext().getDatabasePath("lcrules_database")

    /** The digests, and Update only while the server's is known and differs from the device's. */
    fun showVersions() {
        val local = digestOf(rulesFile())
        localVersion.text = getString(R.string.rules_local_repo_version, local ?: "-")
        remoteVersion.text = getString(R.string.rules_remote_repo_version, remoteDigest ?: "-")
        updateButton.isEnabled = remoteDigest != null && remoteDigest != local
    }

    private fun update() {
        val expected = remoteDigest ?: return
        updateButton.isEnabled = false
        val archive = File(requireContext().cacheDir, "lcrules_database")
        lifecycleScope.launch {
            val swapped = withContext(Dispatchers.IO) {
                try {
                    download(archive)
                    // Only a download with the digest the server named replaces the device's; the
                    // versions show again once it is in place.
                    if (digestOf(archive) == expected) {
                        rulesFile().parentFile?.mkdirs()
                        ResourceHelper(20, this@CloudRulesDialogFragment, archive).replaceRulesDatabase()
                        true
                    } else {
                        false
                    }
                } catch (e: IOException) {
                    false
                } finally {
                    archive.delete()
                }
            }
            if (!swapped) {
                Toast.makeText(requireContext(), R.string.toast_cloud_rules_update_error, Toast.LENGTH_SHORT).show()
            }
            showVersions()
        }
    }

    private fun download(archive: File) {
        val retrofit = ApiHolder.CLIENT.value as Retrofit
        val request = Request.Builder().url(retrofit.baseUrl().resolve("cloud/rules/v4")!!).build()
        retrofit.callFactory().newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP " + response.code)
            }
            archive.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
    }

    private fun digestOf(file: File): String? {
        if (!file.exists()) {
            return null
        }
        val digest = MessageDigest.getInstance("MD5").digest(file.readBytes())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
