/*
 * Builds and posts a high-priority notification with custom collapsed and expanded layouts for a
 * given notification type. Each type maps to a fixed channel id and a fixed integer id. That
 * integer is used both as the notification id and as the PendingIntent request code.
 * showNotification fills both RemoteViews from the same title and message, wraps the intent in an
 * activity PendingIntent, and posts it through NotificationManagerCompat.
 */
package com.jalrevio.core.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.jalrevio.core.R

fun showNotification(
    context: Context, message: String?,
    title: String?,
    intent: Intent,
    type: NotificationTypes
) {
    // A null title or message becomes an empty string in both custom layouts, while the plain
    // content title and text set below still receive the nulls.
    val collapsedNotificationLayout = createNotificationLayout(title ?: "", message ?: "", R.layout.notification_simple_collapsed_layout, context)
    val expandedNotificationLayout = createNotificationLayout(title ?: "", message ?: "", R.layout.notification_simple_expanded_layout, context)
    val pendingIntent = setPendingIntent(context, intent, getNotificationIdFromType(type))

    val notificationBuilder = NotificationCompat.Builder(context, getChannelFromType(type))
        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        .setSmallIcon(R.drawable.ic_notificacao)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setCustomBigContentView(expandedNotificationLayout)
        .setCustomContentView(collapsedNotificationLayout)
        .setContentIntent(pendingIntent)
        .setContentText(message)
        .setContentTitle(title)
        .setAutoCancel(true)

    val notificationManager = NotificationManagerCompat.from(context)
    // The id depends only on the type, so a second EVENTO notification (id 2) replaces the first
    // instead of stacking.
    notificationManager.notify(getNotificationIdFromType(type), notificationBuilder.build())
}

/**
 * The when is exhaustive over NotificationTypes, so adding a type forces a new channel here and a
 * new id in getNotificationIdFromType.
 */
fun getChannelFromType(type: NotificationTypes): String {
    return when(type) {
        NotificationTypes.ORACAO -> "IgrejaCristaMundial_oracao"
        NotificationTypes.EVENTO -> "IgrejaCristaMundial_evento"
        NotificationTypes.CULTO -> "IgrejaCristaMundial_culto"
        NotificationTypes.NOTICIA -> "IgrejaCristaMundial_noticia"
        NotificationTypes.PLANO_DE_ORACAO -> "IgrejaCristaMundial_plano_de_oracao"
        NotificationTypes.EBD -> "IgrejaCristaMundial_ebd"
        NotificationTypes.DEVOCIONAL -> "IgrejaCristaMundial_devocional"
        NotificationTypes.COMUM -> "IgrejaCristaMundial_notificacao"
    }
}


/**
 * Ids are distinct per type, with COMUM as 0; a clash would make two types overwrite each other's
 * notification and share one PendingIntent.
 */
fun getNotificationIdFromType(type: NotificationTypes): Int {
    return when(type) {
        NotificationTypes.ORACAO -> 4
        NotificationTypes.EVENTO -> 2
        NotificationTypes.CULTO -> 1
        NotificationTypes.NOTICIA -> 3
        NotificationTypes.PLANO_DE_ORACAO -> 5
        NotificationTypes.EBD -> 7
        NotificationTypes.DEVOCIONAL -> 8
        NotificationTypes.COMUM -> 0
    }
}

/**
 * The request code is the type's notification id, so each type keeps its own PendingIntent even
 * when the intents compare equal.
 */
private fun setPendingIntent(
    context: Context,
    intent: Intent,
    requestCode: Int
): PendingIntent {
    // FLAG_UPDATE_CURRENT lets a later call with the same request code refresh the extras of the
    // existing PendingIntent. From API 23 a mutability flag is added: mutable on API 31 and up,
    // immutable below that.
    val flags: Int
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }
    } else {
        flags = PendingIntent.FLAG_UPDATE_CURRENT
    }

   return PendingIntent.getActivity(
       context, requestCode,
       intent, flags
   )
}

private fun createNotificationLayout(
    title: String, message: String,
    layoutId: Int, context: Context,
): RemoteViews {
    // Both layouts are filled through the same three view ids, so each layout must declare title,
    // message and image views with these ids.
    return RemoteViews(context.packageName, layoutId).apply {
        setTextViewText(R.id.tvNotificationTitle, title)
        setTextViewText(R.id.tvNotificationMessage, message)
        setImageViewResource(R.id.ivNotificationImage, R.mipmap.ic_launcher)
    }
}
