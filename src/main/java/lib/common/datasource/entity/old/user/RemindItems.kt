/*
 * Wraps a mutable list of ints, which defaults to a new empty list for each instance.
 */
package lib.common.datasource.entity.old.user

data class RemindItems(val remindItems:ArrayList<Int> = ArrayList())
