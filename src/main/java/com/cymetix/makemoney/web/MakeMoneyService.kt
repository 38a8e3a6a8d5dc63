/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed registration token is stored in
 * MyApp.FCMSenderId and sent through Net, and each incoming message's data map is handed to
 * SocketFactory for parsing.
 */
package com.cymetix.makemoney.web

import android.util.Log

import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.MyApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.hjq.http.lifecycle.ApplicationLifecycle

class MakeMoneyService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        Log.d("jjf", "Refreshed token: " + token)
        MyApp.FCMSenderId = token
        Net.sendFirebaseToken(ApplicationLifecycle.getInstance(), token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        SocketFactory.parseFcmData(message.data)
    }
}
