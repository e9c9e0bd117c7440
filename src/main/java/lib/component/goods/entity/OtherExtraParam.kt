/*
 * Wraps a required list of id and type items.
 */
package lib.component.goods.entity

data class OtherExtraParam(val items: List<OtherExtraParamItem>)
