package lib.base.business.utils.language

import lib.base.business.bus.UpdateDeliverEvent
import lib.base.common.bus.RxBus
import lib.base.common.utils.SPUtils
import lib.base.common.utils.json2Obj
import lib.base.common.utils.obj2Json
import lib.common.datasource.entity.news.user.Address

/** The address goods are delivered to, kept in SPUtils; views showing it follow UpdateDeliverEvent. */
object AddressUtil {
    private const val SP_DELIVER_ADDRESS = "deliver_address"

    /** The user's delivery address, or null when none is known (signed out, or no address yet). */
    val deliverAddress: Address?
        get() = SPUtils.getInstance().getString(SP_DELIVER_ADDRESS, null)?.json2Obj(Address::class.java)

    /** Stores the address (none: forgets it) and posts UpdateDeliverEvent. */
    fun updateDeliverAddress(address: Address? = null) {
        SPUtils.getInstance().putString(SP_DELIVER_ADDRESS, address?.obj2Json())
        RxBus.getDefault().post(UpdateDeliverEvent())
    }
}
