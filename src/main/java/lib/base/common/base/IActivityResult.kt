package lib.base.common.base

import android.content.Intent

/**
 * A view that wants the results of activities started from its host SimpleActivity.
 */
interface IActivityResult {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
