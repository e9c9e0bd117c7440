/*
 * Reads facts about the running app from the Android PackageManager: its package name, version
 * name and code, label, application info, manifest meta-data and the list of installed packages.
 * Several lookups use the context's own package name through the private helpers getPM and getPI.
 * A failed lookup is printed or swallowed and falls back to an empty string, zero or null.
 * isLastVersion compares the installed version name with a target one dot-separated segment at a
 * time.
 */
package utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import lib.base.common.utils.BaseUtils

object AppInfo {

    /**
     * 获取PackageManager
     */
    private fun getPM(context: Context): PackageManager {

        return context.packageManager
    }

    /**
     * [get apk packageName]
     */
    fun getApkPackageName(context: Context): String {
        return context.packageName
    }

    /**
     * Queries through the application context from BaseUtils.getApp(), not a passed-in context,
     * and asks for each package's activities; any exception leaves the list empty.
     */
    val appInfos: List<PackageInfo>
        get() {
            var pis: List<PackageInfo> = ArrayList()
            try {
                pis = BaseUtils.getApp().packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return pis
        }

    /**
     * [get package info]
     */
    private fun getPI(context: Context): PackageInfo? {
        val pm: PackageManager = getPM(context)
        try {
            // Flags 0 requests only basic package info; if the package is not found this returns
            // null, which the version getters turn into "" or 0.
            return pm.getPackageInfo(getApkPackageName(context), 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取当前应用程序版本名
     */
    fun getAppVersionName(context: Context): String {
        var version = ""
        val pi = getPI(context)
        if (pi != null) {
            version = pi.versionName
        }

        return version
    }

    /**
     * 获取当前应用程序版本号
     */
    fun getAppVersionCode(context: Context): Int {
        var version = 0
        val pi = getPI(context)
        if (pi != null) {
            version = pi.versionCode
        }

        return version
    }

    /**
     * 获取当前应用程序名字
     */
    fun getAppName(context: Context): String {
        val pm: PackageManager = getPM(context)
        val info: ApplicationInfo? = getApplicationInfo(context)
        var str: CharSequence? = null
        if (info != null) {
            str = pm.getApplicationLabel(info)
        }
        return str as String
    }

    fun getApplicationInfo(ctx: Context): ApplicationInfo? {
        var info: ApplicationInfo? = null
        try {
            // A NameNotFoundException is swallowed without logging and leaves info null.
            info = getPM(ctx).getApplicationInfo(getApkPackageName(ctx), 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return info
    }

    // 获得对应名字的Meta Int数据
    fun getAppMetaDataInt(context: Context, key: String): Int {
        try {
            val info: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Returns 0 for a missing key and for a failed lookup alike; with no meta-data in the
            // manifest, metaData is null and the resulting exception is caught, also giving 0.
            return info.metaData.getInt(key, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    // 获得对应名字的Meta String数据
    fun getAppMetaDataString(context: Context, key: String): String? {
        try {
            val info: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return info.metaData.getString(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 检查本地版本是否是最新版本
     */
    fun isLastVersion(ctx: Context, targetVersion: String): Boolean {
        val curVersion: String = getAppVersionName(ctx)
        // True when the installed version equals or is newer than the target; for example 1.2.10
        // against 1.2.9 compares 10 with 9 as numbers and returns true.
        return compareVersion(curVersion, targetVersion) >= 0
    }

    /**
     * Missing segments count as "0", so "1.2" equals "1.2.0"; when both segments parse as integers
     * they compare numerically, otherwise as strings, and the first nonzero result decides.
     */
    private fun compareVersion(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val sa = pa.getOrNull(i)?.trim() ?: "0"
            val sb = pb.getOrNull(i)?.trim() ?: "0"
            val na = sa.toIntOrNull()
            val nb = sb.toIntOrNull()
            val c = if (na != null && nb != null) na.compareTo(nb) else sa.compareTo(sb)
            if (c != 0) return c
        }
        return 0
    }

}
