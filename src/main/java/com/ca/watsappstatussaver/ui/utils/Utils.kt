package com.ca.watsappstatussaver.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ca.watsappstatussaver.ui.helper.TinyDB
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

fun hide(view: View) {
    view.visibility = View.GONE
}

/**
 * The receiver form of hide(view); its own JVM name keeps the two from clashing in this file.
 */
@JvmName("hideView")
fun View.hide() {
    visibility = View.GONE
}

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun startActivity(activity: Activity, cls: Class<*>) {
    activity.startActivity(Intent(activity, cls))
}

/**
 * Whether the deleted-messages intro was completed; false until finishedIntro has run.
 */
fun isFinishedIntro(context: Context): Boolean {
    // The key is shared with finishedIntro; renaming one without the other makes the intro show
    // again.
    return TinyDB(context).getBoolean("isFinishedIntro")
}

fun finishedIntro(context: Context) {
    TinyDB(context).putBoolean("isFinishedIntro", true)
}

/**
 * Formats a notification timestamp (milliseconds) as date and time in the device's locale.
 */
fun getTime(time: Long): String {
    // hh is a 12-hour clock, so the a marker tells morning from afternoon. The locale is the
    // default that LocaleHelper sets.
    return SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date(time))
}

fun loadImage(imageView: ImageView, resource: Int) {
    Glide.with(imageView).load(resource).into(imageView)
}

/**
 * The shown name of a messaging app's package; an unknown package is shown as it is.
 */
fun name(app: String): String {
    return when (app) {
        "com.whatsapp" -> "WhatsApp"
        "com.whatsapp.w4b" -> "WA Business"
        else -> app
    }
}

/**
 * Id of a new message row; positive and random, so rows from separate notifications do not meet.
 */
fun getRandomNum(): Int {
    // The upper bound is exclusive, so ids run from 1 to Int.MAX_VALUE - 1 and 0 never comes out.
    return Random.nextInt(1, Int.MAX_VALUE)
}

/**
 * False for empty text and for WhatsApp's own notifications that carry no message.
 */
fun isValidTitle(title: String): Boolean {
    // These are exact, case-sensitive matches; the same texts in another language or casing pass
    // as valid.
    return title.isNotBlank() && title !in listOf(
        "WhatsApp",
        "WhatsApp Business",
        "Checking for new messages",
        "This message was deleted"
    )
}
