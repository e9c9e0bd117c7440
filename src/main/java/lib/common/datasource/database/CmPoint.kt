/*
 * Room row for one pending log event in cm_points, keyed by aid, log time and event name, with a
 * retry counter that starts at 0.
 */
package lib.common.datasource.database

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Two events with the same aid, timestamp and name share one key, so the DAO's conflict rule
 * decides which of them is kept.
 */
@Entity(tableName = "cm_points", primaryKeys = ["aid", "log_time", "event_name"])
data class CmPoint(

    @ColumnInfo(name = "aid")
    val aid: String,
    @ColumnInfo(name = "log_time")
    val logTime: Long,
    @ColumnInfo(name = "event_name")
    val eventName: String,
    @ColumnInfo(name = "content")
    val content: String,
    @ColumnInfo(name = "retry_times")
    var retryTimes: Int = 0

)
