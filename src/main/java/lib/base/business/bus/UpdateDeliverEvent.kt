package lib.base.business.bus

/** Posted when the delivery address changed (AddressUtil.updateDeliverAddress). */
class UpdateDeliverEvent
