/*
 * Wraps one Address as a single-field parameter object.
 */
package lib.component.user.entity

import lib.common.datasource.entity.news.user.Address

data class AddressParam(val address: Address)
