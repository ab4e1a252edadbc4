package cn.galbedex.mall.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast

/** A short toast of the message. */
fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** This activity while it is still alive; null once it is finishing or destroyed. */
fun Activity.activity(): Activity? = if (isFinishing || isDestroyed) null else this
