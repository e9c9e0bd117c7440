/*
 * Four lowercase string constants, usable wherever compile-time constants are required, such as
 * when branches.
 */
package lib.common.datasource.entity.news.payment

object PPLinkRel {
    const val APPROVE = "approve"
    const val CAPTURE = "capture"
    const val SELF = "self"
    const val UPDATE = "update"
}
