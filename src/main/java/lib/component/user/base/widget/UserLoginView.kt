package lib.component.user.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import lib.base.common.utils.ToastUtils
import lib.component.user.R

/**
 * The email and password form of the login screen. A tap on its button checks the input (an email
 * address, a password of at least 6 characters) and hands it to the listener.
 */
class UserLoginView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var onLogin: ((email: String, password: String) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.user_view_login_email, this, true)
        findViewById<android.view.View>(R.id.btn_login_email).setOnClickListener {
            val email = findViewById<EditText>(R.id.et_login_email).text.toString().trim()
            val password = findViewById<EditText>(R.id.et_login_password).text.toString()
            when {
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> ToastUtils.show(context.getString(R.string.login_email_validation))
                password.length < 6 -> ToastUtils.show(context.getString(R.string.login_short_password))
                else -> onLogin?.invoke(email, password)
            }
        }
    }

    fun setOnLoginListener(listener: (email: String, password: String) -> Unit) {
        onLogin = listener
    }
}
