/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions, not served here): request emits whether
 * all permissions are granted, asking the activity for those that are not.
 */
package com.tbruyelle.rxpermissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import rx.Observable

class RxPermissions(private val activity: Activity) {
    fun request(vararg permissions: String): Observable<Boolean> {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            return Observable.just(true)
        }
        return Observable.create { subscriber ->
            var launcher: ActivityResultLauncher<Array<String>>? = null
            // This needs a ComponentActivity and throws ClassCastException otherwise.
            // RxPermissions itself works with any Activity through a fragment that it adds.
            launcher = (activity as ComponentActivity).activityResultRegistry.register(
                "RxPermissions", ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                subscriber.onNext(missing.all { result[it] == true })
                subscriber.onCompleted()
            }
            launcher.launch(missing.toTypedArray())
        }
    }
}
