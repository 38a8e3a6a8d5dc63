package com.cymetix.makemoney.web

import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService

class MakeMoneyService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        Log.d("jjf", "Refreshed token: " + token)
    }
}
