/*
 * Holds one short_url, the short link to be lengthened.
 */
package lib.base.business.entity

data class LengthenRequest(val short_url: String)
