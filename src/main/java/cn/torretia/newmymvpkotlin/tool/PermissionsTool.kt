/*
 * Requests Android runtime permissions through RxPermissions for one activity and reports the
 * result to a TFInterface callback. Each request method builds a new RxPermissions on the stored
 * activity and subscribes to the combined result. It passes the boolean to tfChoose and, on
 * refusal, shows a dialog that can open the app's system settings page. The activity and the
 * callback are fixed at construction and shared by every request.
 */
package cn.torretia.newmymvpkotlin.tool

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import com.tbruyelle.rxpermissions2.RxPermissions

class PermissionsTool {
    private val activity: Activity
    private val tfInterface: TFInterface

    constructor(activity: Activity, tfInterface: TFInterface) {
        this.activity = activity
        this.tfInterface = tfInterface
    }

    fun getSdPermissions() {
        val rxPermissions = RxPermissions(activity)
        val permission = rxPermissions.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // request emits one boolean that is true only when every listed permission is granted;
        // tfChoose is called before the dialog in both outcomes.
        permission.subscribe { granted: Boolean ->
            tfInterface.tfChoose(granted)
            if (!granted) {
                guide("存储权限")
            }
        }
    }

    /**
     * permissionsText is used only inside the refusal dialog message, while permissions is spread
     * into request exactly as given.
     */
    fun getPermission(permissionsText: String, vararg permissions: String?) {
        val rxPermissions = RxPermissions(activity)
        val permission = rxPermissions.request(*permissions)
        permission.subscribe { granted: Boolean ->
            tfInterface.tfChoose(granted)
            if (!granted) {
                guide(permissionsText)
            }
        }
    }

    private fun guide(permissionsText: String) {
        val dia =
            AlertDialog.Builder(activity)
                .setMessage("需要开启" + permissionsText + "权限才能使用此功能,设置权限之后需要重启当前界面即可使用哦！")
                .setPositiveButton("设置") { dialog, which ->
                    val intent = Intent()
                    // Builds a package: URI from the activity's package name, so the intent opens
                    // this app's own details screen in system settings.
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", activity.packageName, null)
                    intent.data = uri
                    activity.startActivity(intent)
                    dialog.dismiss()
                }
                .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                .create()
        // Neither the back key nor an outside touch closes the dialog, so the user has to press
        // one of the two buttons.
        dia.setCancelable(false)
        dia.setCanceledOnTouchOutside(false)
        dia.show()
    }
}
