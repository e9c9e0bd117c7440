/*
 * Starts activity class T with an Intent the caller's block configures first.
 */
package com.zj.test

import android.content.Context
import android.content.Intent

inline fun <reified T> Context.startActivity(block: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java)
    block(intent)
    this.startActivity(intent)
}
