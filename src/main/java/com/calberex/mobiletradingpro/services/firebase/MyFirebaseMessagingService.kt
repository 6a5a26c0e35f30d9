/*
 * Receives push messages and shows each one as a notification with a custom collapsed layout that
 * opens MainActivity; refreshed tokens are saved to shared preferences. onMessageReceived decides
 * whether the text comes from the notification payload or from the data map, sets the shared
 * NOTIFICATION_ID from the send time, and then calls showNotification. That method fills the
 * layout, uses getData to pack the data map into the launch intent, creates the channel on API 26+
 * and posts the notification under NOTIFICATION_ID.
 */
package com.calberex.mobiletradingpro.services.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.enums.FcmKeyEnum
import com.calberex.mobiletradingpro.views.MainActivity

import dagger.hilt.android.AndroidEntryPoint

/**
 * Must match the id of the channel created below, or notifications on API 26+ go to a channel that
 * does not exist and are not shown.
 */
const val CHANNEL_ID = "notification_channel"
/**
 * Extra key for the Bundle of message data handed to MainActivity.
 */
const val NOTIFICATION_BUNDLE_KEY = "notification_data"
/**
 * Top-level and reassigned for each message; it is also used as the PendingIntent request code.
 */
internal var NOTIFICATION_ID = 0

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    private var isFromFirebase = false

    /**
     * Stores the token under fcm_token in login_data_pref; apply saves it without blocking this
     * callback.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val sharedPref = getSharedPreferences(
            "login_data_pref", Context.MODE_PRIVATE
        )
        with(sharedPref.edit()) {
            putString("fcm_token", token)
            apply()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // a non-empty notification body means the message was composed in the Firebase console
        isFromFirebase = remoteMessage.notification?.body?.isNotEmpty() == true
        // toInt keeps the low 32 bits of the millisecond send time, e.g. 4,294,967,297 becomes 1.
        NOTIFICATION_ID = remoteMessage.sentTime.toInt()
        showNotification(remoteMessage, isFromFirebase)
    }

    private fun showNotification(remoteMessage: RemoteMessage, isFromFirebase: Boolean) {
        // Fallbacks for a missing title or body; each branch below reassigns both.
        var message = "تیتر پیام"
        var title = "پیام"
        if (isFromFirebase) {
            title = remoteMessage.notification?.title ?: "پیام"
            message = remoteMessage.notification?.body ?: "تیتر پیام"
        } else {
            // Data messages carry their text under keys named after FcmKeyEnum constants.
            title = remoteMessage.data[FcmKeyEnum.title.name] ?: "پیام"
            message = remoteMessage.data[FcmKeyEnum.message.name] ?: "تیتر پیام"
        }

        var contentView = RemoteViews(packageName, R.layout.collapsed_notif)

        contentView.setTextViewText(R.id.notif_title, title)
        contentView.setTextViewText(R.id.notif_content, message)

        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK discards any existing task, so MainActivity starts
        // fresh.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val data = remoteMessage.data
        intent.putExtra(NOTIFICATION_BUNDLE_KEY, getData(data))

        // FLAG_IMMUTABLE exists only from API 23; ONE_SHOT lets the pending intent be used once.
        val flg = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            else -> PendingIntent.FLAG_ONE_SHOT
        }
        // A distinct request code for each message stops an earlier pending intent, and its
        // extras, from being reused.
        val pendingIntent =
            PendingIntent.getActivity(this, NOTIFICATION_ID, intent, flg)

        // setOnlyAlertOnce(false) lets an update under an existing id sound and vibrate again.
        val mBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message)
            .setCustomContentView(contentView)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setAutoCancel(true)
            .setOnlyAlertOnce(false)
            .setContentIntent(pendingIntent).setDefaults(Notification.DEFAULT_ALL)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)

        // The test is strictly above M, so API 23 and lower get the transparent icon tinted green.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            mBuilder.setSmallIcon(R.drawable.icon_new)
        else
            mBuilder.setSmallIcon(R.drawable.icon_transparent)
                .setColor(resources.getColor(R.color.green))

        // Channels exist only from API 26. Creating an existing channel again does not reset its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(CHANNEL_ID, "All Notifications", NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(true)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                channel
            )
        }

        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // Posting with an id already in use replaces that notification instead of adding a second
        // one.
        notificationManagerCompat.notify(NOTIFICATION_ID, mBuilder.build())
    }

    /**
     * Each entry becomes a string extra; an empty map yields an empty Bundle.
     */
    private fun getData(data: Map<String, String>): Bundle {
        val bundle = Bundle()
        for (entry in data.entries) {
            bundle.putString(entry.key, entry.value)
        }
        return bundle
    }
}
