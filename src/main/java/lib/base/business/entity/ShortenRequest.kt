/*
 * Holds one whole_url, the full link to be shortened.
 */
package lib.base.business.entity

data class ShortenRequest(val whole_url: String)
