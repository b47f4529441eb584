/*
 * Runs one runtime-permission request for PermissionsManager. ask() lays des as a bar over the top
 * of the activity's content and starts the system request. onRequestPermissionsResult takes the
 * bar down, removes this fragment, and on a refusal with isRefuse set offers the app's settings
 * page, then reports the answer. des, isRefuse and callback must be set before ask(), and the
 * fragment must already be attached, because ask() calls requireActivity().
 */
package cn.torretia.permissions.manager

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Headless fragment that PermissionsManager adds to the activity: it makes the system request,
 * shows des at the top of the screen until the answer comes, then removes itself and calls back.
 */
class PermissionsFragment : Fragment() {
    var des: String = ""
    var isRefuse: Boolean = false
    /**
     * Receives true only when results came back and every one of them is granted.
     */
    var callback: ((Boolean) -> Unit)? = null
    private var desView: TextView? = null

    fun ask(permissions: Array<String>) {
        // android.R.id.content is the activity's content frame; the FrameLayout params with
        // Gravity.TOP pin the bar above the screen's own layout.
        val content = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        desView = TextView(requireContext()).apply {
            text = des
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setBackgroundColor(Color.parseColor("#CC000000"))
            setPadding(padding, padding, padding, padding)
        }
        content.addView(
            desView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        )
        // The fragment's own requestPermissions routes the answer to this fragment's
        // onRequestPermissionsResult under REQUEST_CODE.
        @Suppress("DEPRECATION")
        requestPermissions(permissions, REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An answer under another code is ignored, and the bar and fragment stay.
        if (requestCode != REQUEST_CODE) return
        desView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        desView = null
        // An interrupted request comes back with no results and counts as refused.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // The activity is taken before the remove transaction, so the dialog and its settings
        // button keep a context of their own.
        val activity = requireActivity()
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        // The dialog appears only on a refusal with isRefuse set, and the callback below runs at
        // once without waiting for it.
        if (!granted && isRefuse) {
            AlertDialog.Builder(activity)
                .setMessage(des)
                .setPositiveButton("设置") { dialog, _ ->
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                    dialog.dismiss()
                }
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .show()
        }
        callback?.invoke(granted)
    }

    private companion object {
        const val REQUEST_CODE = 0x5045
    }
}
