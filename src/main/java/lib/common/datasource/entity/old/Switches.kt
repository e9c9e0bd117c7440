/*
 * Wraps one nullable flag, fans_module, which stays null unless it is supplied.
 */
package lib.common.datasource.entity.old

data class Switches(val fans_module: Boolean? = null)
