/*
 * Builds the emergency widget's views: a panic image that, when tapped, opens AlertDetailActivity
 * with the extra arg_second_duration_sos set to 3.
 */
@file:JvmName("EmergencyAppWidgetKt")

package com.welvavo.sosmex

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.welvavo.sosmex.ui.home.sosdetail.AlertDetailActivity

fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    val views = RemoteViews(context.packageName, R.layout.emergency_app_widget)
    views.setOnClickPendingIntent(R.id.IvEmergencyWidget, getPendingIntent(context))
    views.setImageViewResource(R.id.IvEmergencyWidget, R.drawable.ic_panic_slider)

    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    appWidgetManager.updateAppWidget(appWidgetId, views)
}

/**
 * Request code 0 with FLAG_UPDATE_CURRENT makes every call return the same PendingIntent, with its
 * extras replaced by those of the latest intent.
 */
fun getPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, AlertDetailActivity::class.java)
    intent.putExtra("arg_second_duration_sos", 3)
    return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
}
