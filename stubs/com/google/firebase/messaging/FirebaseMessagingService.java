// Stand-in for Firebase Messaging: the service base class the app's messaging service extends.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {}
    public void onMessageReceived(RemoteMessage message) {}
    @Override public IBinder onBind(Intent intent) { return null; }
}
