package lib.common.datasource.entity.old.cart

/** A card as the user typed it in. */
data class NewCreditCard(
    val number: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val cvc: String? = null,
    val holderName: String? = null
)
