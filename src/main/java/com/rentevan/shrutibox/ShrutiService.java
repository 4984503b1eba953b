/*
 * Posts a low-importance notification and promotes the service to the foreground each time it is
 * started. It offers no binding.
 */
package com.rentevan.shrutibox;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

/**
 * Keeps the app in the foreground while the drone plays. MainActivity starts it with
 * startForegroundService, so it calls startForeground at once; ServiceController stops it.
 */
public final class ShrutiService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Creating a channel that already exists with the same id updates it, so repeating this on
        // every start command does not add channels.
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("shruti", getText(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, "shruti").setContentTitle(getText(R.string.app_name)).setSmallIcon(android.R.drawable.ic_media_play).build();
        // From API 29 the three-argument startForeground declares the media-playback type; older
        // releases only have the two-argument form.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(1, notification);
        }
        // If the system kills the process, the service is not recreated until something starts it
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started and stopped.
        return null;
    }
}
