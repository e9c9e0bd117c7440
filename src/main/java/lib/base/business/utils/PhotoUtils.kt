/*
 * Asks for storage and camera permissions, opens an image picker, and turns the picker's result
 * into a bus event. requestPermissions comes first and calls choosePhoto only when the permission
 * request reports success. choosePhoto starts the picker with REQUEST_CODE_CHOOSE, so the hosting
 * activity's result callback has to check that code. It then calls goPostInsta on the returned
 * intent, which posts the picked uris over RxBus.
 */
package lib.base.business.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent

import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import com.zhihu.matisse.Matisse
import com.zhihu.matisse.engine.impl.GlideEngine

import lib.base.business.bus.WebViewEvent
import lib.base.common.bus.RxBus
import lib.base.common.utils.LogUtils
import org.json.JSONArray

object PhotoUtils {
    /**
     * The hosting activity matches onActivityResult against this value before it treats a result
     * as picked photos.
     */
    const val REQUEST_CODE_CHOOSE = 1003

    /**
     *  选择图片
     */
    fun choosePhoto(activity: Activity) {
        // The picker allows up to five images, numbers the selection and offers the camera;
        // captured photos use a provider authority built from the package name.
        Matisse.from(activity).choose(MimeType.ofImage(), false).countable(true).capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "${activity.packageName}.fileprovider",
                    "test"
                )
            ).maxSelectable(5)
            .restrictOrientation(1).thumbnailScale(0.85f)
            .imageEngine(GlideEngine()).showSingleMediaType(true).autoHideToolbarOnSingleTap(true).forResult(
                REQUEST_CODE_CHOOSE
            )
    }
    /**
     * 动态申请权限
     *
     * @param activity 当前页面
     * */
    @SuppressLint("CheckResult")
    fun requestPermissions(activity: Activity) {
        // RxPermissions emits one Boolean for the whole request, true only when every listed
        // permission is granted.
        val rxPermissions = com.tbruyelle.rxpermissions2.RxPermissions(activity)
        rxPermissions.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe({
            if (it) {
                choosePhoto(activity)
            } else {
                LogUtils.e("选中图片 = 没权限")
            }
        }) {
            // An error is only printed, and the picker stays closed.
            it.printStackTrace()
        }
    }
}

/** The photos picked for a post (this is the picker's result) go to the page as postInsta: a JSON array of their uris. */
fun Intent.goPostInsta() {
    // Each picked uri becomes a string in the JSON array, so picking two images gives a
    // two-element array in the event's payload.
    RxBus.getDefault().post(WebViewEvent("postInsta", JSONArray(Matisse.obtainResult(this).map { it.toString() }).toString()))
}
