/*
 * One id paired with a type string, both required.
 */
package lib.component.goods.entity

data class OtherExtraParamItem(val id: String, val type: String)
