package com.jallezo.livewallpaper.jellybean;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class SettingWidget extends AppWidgetProvider {
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
		// Only the first id is read, so an empty array throws and every widget in the batch gets
		// this id's intent.
		int appWidgetId = appWidgetIds[0]; 

		// Tapping the widget button opens the settings screen
		Intent configIntent = new Intent(context,Settings.class);
		configIntent.putExtra("appWidgetId", appWidgetId);
		// Using the widget id as request code keeps pending intents distinct per widget.
		PendingIntent configPendingIntent = PendingIntent.getActivity(context, appWidgetId, configIntent, 0);

		views.setOnClickPendingIntent(R.id.imageButton, configPendingIntent);
		
		appWidgetManager.updateAppWidget(appWidgetIds,views);

		super.onUpdate( context, appWidgetManager,appWidgetIds);
	}

}
