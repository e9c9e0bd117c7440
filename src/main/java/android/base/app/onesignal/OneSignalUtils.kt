/*
 * Reads OneSignal's device user id, uploads it through UserService and logs an analytics event for
 * both the id check and the upload result. updatePlayerID returns a Single that calls itself with
 * fail_count plus one whenever the id is missing or the request fails, and emits false once
 * fail_count reaches 6. All waits use SystemClock.sleep, so they block whichever thread
 * subscribes.
 */
package android.base.app.onesignal

import android.os.SystemClock
import com.onesignal.OneSignal
import lib.base.business.utils.LogEventUtils
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.LogUtils
import lib.component.user.api.UserService
import lib.component.user.entity.PushParam
import org.json.JSONObject
import io.reactivex.Single
import kotlin.math.min

object OneSignalUtils {

    private fun log_check_onesignal_id(onesignal_id: String? = null) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "check_onesignal_id")
            put("onesignal_id", onesignal_id)
            // Called with no argument when the id is missing, which logs is_success "0".
            put("is_success", if (onesignal_id.isNullOrBlank()) "0" else "1")
        })
    }

    private fun log_check_player_id_update(is_updated: Int) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "check_player_id_update")
            put("is_updated", is_updated)
        })
    }


    /**
     * Allows at most seven attempts, with fail_count 0 through 6. Only the first attempt polls for
     * the id.
     */
    fun updatePlayerID(fail_count: Int = 0): Single<Boolean> {
        return Single.just(fail_count).compose { source ->
            source.flatMap {
                if (fail_count > 0) {
                    // 失败后延迟重试,最多等待 30 秒
                    val time_delay = min(fail_count, 6) * 5000L
                    LogUtils.d("OneSignalUtils updatePlayerID retry[$fail_count][]")
                    SystemClock.sleep(time_delay)
                }
                // runCatching turns any exception from OneSignal into null, which is treated the
                // same as a missing id.
                var id: String? = runCatching { OneSignal.getDeviceState()?.userId }.getOrNull()
                if (fail_count == 0) {//如果首次不能获取id,采用轮询方式
                    var repeat = 0
                    // Polls up to 60 times at 2 s intervals, about two minutes, before this
                    // attempt counts as a failure.
                    while (id.isNullOrBlank() && repeat < 60) {
                        SystemClock.sleep(2000L)
                        id = runCatching { OneSignal.getDeviceState()?.userId }.getOrNull()
                        repeat += 1
                        LogUtils.d("OneSignalUtils updatePlayerID id check")
                    }
                }
                if (id.isNullOrBlank()) {
                    LogUtils.d("OneSignalUtils updatePlayerID id[null]")
                    log_check_onesignal_id()
                    // Retries stop once the delay has reached its 30 s maximum after six failures.
                    if (fail_count < 6) updatePlayerID(fail_count + 1) else Single.just(false)
                } else {
                    LogUtils.d("OneSignalUtils updatePlayerID id[$id]")
                    log_check_onesignal_id(id)
                    // The completable becomes true on completion and false on error, so a failed
                    // request never surfaces as an error signal.
                    BaseUtils.getAppComponent().repositoryManager().obtainRetrofitService(UserService::class.java)
                        .updatePlayerID(PushParam(id))
                        .toSingleDefault(true)
                        .onErrorReturnItem(false)
                        .compose { realSource ->
                            realSource.flatMap { isSucceed ->
                                LogUtils.d("OneSignalUtils updatePlayerID id[$id],request api result[$isSucceed]")
                                log_check_player_id_update(if (isSucceed) 1 else 0)
                                if (isSucceed) {
                                    Single.just(true)
                                } else {
                                    // Uses the same bound as a missing id, and the retry reads the
                                    // id again before sending.
                                    if (fail_count < 6) updatePlayerID(fail_count + 1) else Single.just(false)
                                }
                            }
                        }
                }

            }
        }
    }

}
