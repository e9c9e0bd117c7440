/*
 * Feedback content with an optional email defaulting to null.
 */
package lib.component.user.entity

data class FeedbackParam(val content: String, val email: String? = null)
