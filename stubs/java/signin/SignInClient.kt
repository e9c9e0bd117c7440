// Stand-in for the third-party sign-in services the login screen offers (Facebook, Google, phone
// number), which can't be had here: a sign-in through any of them ends cancelled, with no token.
// Email and password sign in with the shop's own account: the token handed on is the email and
// password, which the shop's server checks at user-api/login.
package signin

import android.app.Activity

object SignInClient {
    enum class Provider { FACEBOOK, GOOGLE, PHONE }

    interface Callback {
        fun onSuccess(token: String)
        fun onCancel()
    }

    /** Signs in through the provider's own screens: here the user never gets signed in. */
    fun signIn(activity: Activity, provider: Provider, callback: Callback) {
        activity.runOnUiThread { callback.onCancel() }
    }

    fun signInWithEmail(email: String, password: String, callback: Callback) {
        callback.onSuccess("$email:$password")
    }
}
