package lib.base.business.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity

import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import h.d0.a.b
import h.d0.a.c.b.a_2

import lib.base.common.utils.LogUtils

object PhotoUtils {
    const val REQUEST_CODE_CHOOSE = 1003

    /**
     *  选择图片
     */
    fun choosePhoto(activity: Activity) {
        b.c(activity).b(MimeType.ofImage(), false).e(true).c(true)
            .d(
                CaptureStrategy(
                    true,
                    "${activity.packageName}.fileprovider",
                    "test"
                )
            ).j(5)
            .m(1).t(0.85f)
            .h(a_2()).q(true).b(true).f(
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
        val rxPermissions = h.z.b.b(activity)
        rxPermissions.n(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe({
            if (it) {
                choosePhoto(activity)
            } else {
                LogUtils.e("选中图片 = 没权限")
            }
        }) {
            it.printStackTrace()
        }
    }
}
