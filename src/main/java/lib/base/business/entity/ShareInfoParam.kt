/*
 * Pairs one object's id with its type, as obj_id and obj_type.
 */
package lib.base.business.entity

data class ShareInfoParam(val obj_id: String, val obj_type: String)
