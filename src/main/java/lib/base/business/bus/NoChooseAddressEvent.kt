/*
 * Declares a class with no properties or methods, so an instance carries only its type.
 */
package lib.base.business.bus

class NoChooseAddressEvent
