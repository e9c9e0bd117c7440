/*
 * A shipped package's tracking details, held as its only field.
 */
package lib.common.datasource.entity.old.user

data class Logistics(
    val logisticsDetail: OrderPackage? = null
)
