/*
 * Lists every kind of notification the app can post.
 */
package com.jalrevio.core.utils

enum class NotificationTypes {
    ORACAO, EVENTO, CULTO, NOTICIA, PLANO_DE_ORACAO, EBD, DEVOCIONAL, COMUM
}
