package lib.base.business.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun getNowMills(): Long = System.currentTimeMillis()

    /** Now in nanoseconds since the epoch (to the millisecond). */
    fun getNowNano(): Long = getNowMills() * 1_000_000

    fun date2String(date: Date, format: DateFormat): String = format.format(date)

    fun millis2String(millis: Long, format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())): String =
        format.format(Date(millis))

    /** millis2 - millis1 in whole units of unit milliseconds: with 86400000, the days from 1 to 2. */
    fun getTimeSpan(millis1: Long, millis2: Long, unit: Int): Long = (millis2 - millis1) / unit
}

private val utcPattern = Regex("""(\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d)(\.\d+)?(Z|[+-]\d\d:?\d\d)?""")

/** An ISO-8601 time ("2024-01-02T03:04:05Z", with optional fraction or offset) in epoch millis; 0 when absent or unreadable. */
fun String?.utc2Long(): Long {
    val m = this?.let { utcPattern.find(it) } ?: return 0
    val zone = m.groupValues[3].let { if (it.isEmpty() || it == "Z") "+0000" else it.replace(":", "") }
    val millis = m.groupValues[2].drop(1).padEnd(3, '0').take(3).toLong()
    return runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(m.groupValues[1] + zone)!!.time + millis }.getOrDefault(0)
}

@JvmName("utc2LongOf")
fun utc2Long(utc: String?): Long = utc.utc2Long()

/** An ISO-8601 time written with format; "" when absent. */
fun utcFormat(utc: String?, format: DateFormat): String = if (utc.isNullOrBlank()) "" else format.format(Date(utc.utc2Long()))

/** Nanoseconds since the epoch, as the server writes them, in milliseconds; 0 when absent. */
fun String?.nanoStrToMillis(): Long = (this?.trim()?.toLongOrNull() ?: 0L) / 1_000_000

@JvmName("nanoStrToMillisOf")
fun nanoStrToMillis(nanos: String?): Long = nanos.nanoStrToMillis()
