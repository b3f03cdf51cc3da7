/*
 * Runs under Robolectric to check how notifications are routed and rendered for each
 * NotificationTypes value. One test checks that the type-to-channel and type-to-id mappings are
 * both one-to-one. The other posts three notifications, then reads them back from the shadowed
 * NotificationManager by the id derived from each type. Titles and messages are read by inflating
 * each RemoteViews into a throwaway FrameLayout.
 */
package com.jalrevio.core.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import com.jalrevio.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eachTypeHasItsOwnChannelAndId() {
        val types = NotificationTypes.values()
        // A shared channel would shrink the set below the number of types and fail the check; ids
        // are checked the same way.
        assertEquals(types.size, types.map(::getChannelFromType).toSet().size)
        assertEquals(types.size, types.map(::getNotificationIdFromType).toSet().size)
    }

    @Test
    fun showNotificationPostsOnePerTypeAndARepostReplacesIt() {
        fun open(id: String) = Intent("com.jalrevio.OPEN").putExtra("id", id)
        showNotification(context, "first", "Evento", open("e1"), NotificationTypes.EVENTO)
        showNotification(context, null, "Culto", open("c1"), NotificationTypes.CULTO)
        // This has the same type as the first post, so it reuses the EVENTO id and replaces that
        // notification, leaving two in all.
        showNotification(context, "second", "Evento", open("e2"), NotificationTypes.EVENTO)

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        assertEquals(2, manager.size())
        val evento = manager.getNotification(getNotificationIdFromType(NotificationTypes.EVENTO))
        val culto = manager.getNotification(getNotificationIdFromType(NotificationTypes.CULTO))
        assertEquals(getChannelFromType(NotificationTypes.EVENTO), evento.channelId)
        assertEquals(getChannelFromType(NotificationTypes.CULTO), culto.channelId)
        assertEquals(listOf("Evento", "second"), texts(evento.contentView))
        assertEquals(listOf("Evento", "second"), texts(evento.bigContentView))
        // A null message renders as an empty TextView and sets no EXTRA_TEXT.
        assertEquals(listOf("Culto", ""), texts(culto.contentView))
        assertNull(culto.extras.getCharSequence(Notification.EXTRA_TEXT))
        assertEquals(R.drawable.ic_notificacao, evento.smallIcon.resId)
        assertEquals(Notification.PRIORITY_HIGH, evento.priority)
        assertTrue(evento.flags and Notification.FLAG_AUTO_CANCEL != 0)
        // Only the latest intent survives the replacement, so the extra reads e2.
        assertEquals("e2", shadowOf(evento.contentIntent).savedIntent.getStringExtra("id"))
        assertEquals("c1", shadowOf(culto.contentIntent).savedIntent.getStringExtra("id"))
    }

    /**
     * Both text views must exist in each layout, or the non-null assertion throws.
     */
    private fun texts(views: RemoteViews) = views.apply(context, FrameLayout(context)).let { view ->
        listOf(R.id.tvNotificationTitle, R.id.tvNotificationMessage).map { view.findViewById<TextView>(it)!!.text.toString() }
    }
}
