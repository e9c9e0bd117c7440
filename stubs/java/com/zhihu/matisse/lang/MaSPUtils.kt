// Stand-in for the Matisse fork's settings store (com.zhihu.matisse.lang, not served): the MMKV the
// language settings are kept in.
package com.zhihu.matisse.lang

import com.tencent.mmkv.MMKV

object MaSPUtils {
    @JvmStatic
    fun getInstance(): MMKV = MMKV.defaultMMKV()
}
