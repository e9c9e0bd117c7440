/*
 * Holds a mutable status; the default -1 matches neither SUCCESS nor FAIL.
 */
package lib.component.cart.bus

class GetCartEvent(var status: Int = -1) {
    companion object {
        const val SUCCESS = 0
        const val FAIL = 1
    }
}
