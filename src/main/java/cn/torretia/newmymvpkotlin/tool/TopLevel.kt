/*
 * Helpers usable from any caller: toasts shown through the application context, and launchers that
 * build an Intent for the reified activity type A, start it and return that Intent.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.content.Intent
import android.widget.Toast
import cn.torretia.newmymvpkotlin.base.AppClient

fun Any.showLog(logLocation: String = "") {
}

fun showLog(message: String, logLocation: String = "") {
}

fun Any.showToast() {
    Toast.makeText(AppClient.appContext, this.toString(), Toast.LENGTH_LONG).show()
}

fun showToast(message: String) {
    Toast.makeText(AppClient.appContext, message, Toast.LENGTH_LONG).show()
}


inline fun <reified A : Any> myStartActivity(context: Context = AppClient.appContext): Intent {
    val intent = Intent(context, A::class.java)
    // Required because the default context is the application context, which is not an activity
    // and cannot start one without a new task.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
    return intent
}

inline fun <reified A : Any> myStartActivity(
    vararg datas: Any,
    context: Context = AppClient.appContext
): Intent {
    val intent = Intent(
        context,
        A::class.java
    ).putExtras(MyBundleData.setKeyData(*datas))
    // Because context follows the vararg, callers must pass it by name; otherwise every argument
    // is collected into datas.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
    return intent
}
