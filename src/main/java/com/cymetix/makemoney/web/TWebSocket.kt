/*
 * Keeps one shared WebSocket connection alive and routes its JSON messages to SocketFactory.
 * initSocket connects the shared client and starts a ten-second ticker on its own HandlerThread.
 * Each non-ping message resets a tick counter, and once that counter runs out, each tick either
 * reconnects or sends the token-bearing heartbeat. onClose clears the shared client so the next
 * reconnect builds a new one.
 */
package com.cymetix.makemoney.web

import android.os.CountDownTimer
import android.os.HandlerThread
import android.util.Log
import com.google.gson.Gson
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.utils.TLogUtils
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ServerHandshake

/**
 * The last argument is the connect timeout in milliseconds, here 60 seconds; no handshake headers
 * are passed.
 */
open  class TWebSocket(serverUri: URI) :
    WebSocketClient(serverUri, Draft_6455(),null,60 * 1000) {

        companion object {
             var uri: URI = URI.create(System.getProperty("makemoney.socket", "wss://api.socket-service.example/wss"))
            var client: TWebSocket? = null
            var countDownTimer: CountDownTimer? = null
            /**
             * The time field counts ticks of silence: each incoming message resets it to
             * defaultTime, and every tick decrements it.
             */
            private  var defaultTime=3
            var time: Int=defaultTime;


            /**
             * Builds the client only while none exists, but calls connect() on every call. Any
             * exception from connect is discarded, and the current client is returned either way.
             */
            private fun getInstance(): TWebSocket? {
                if (client == null) {
                    client = object : TWebSocket(uri){
                        override fun onMessage(message: String?) {
                            Log.e("JWebSocketClient-->onMessage", message!!)
                            // Messages containing both substrings return before reCounterDown, so
                            // they do not count as activity.
                            if (message.contains("ping") && message.contains("2001")) { //passby
                                return
                            }
                            reCounterDown()
                            // The full message goes to SocketFactory, which parses it again.
                            // REWARD_HINT does nothing here, and codes such as TASK_HINT or
                            // TASK_FAIL reach only the else branch.
                            val fcmBean = Gson().fromJson(message, SocketBean.FCMType::class.java)
                            when(fcmBean.type){
                                //心跳
                                SocketFactory.WEBSOCKET -> {
                                    TLogUtils.e("SOCKET 心跳")
                                }
                                //新用户奖励
                                SocketFactory.NEW_USER_TASK_GIFT -> {
                                    SocketFactory.transfer2TaskReward(message)
                                }
                                //新人引导
                                SocketFactory.NEW_USER_REWARD -> {
                                    SocketFactory.transfer2NewUserGift(message)
                                }
                                //游戏奖励
                                SocketFactory.OFFER_REWARD -> {
                                    SocketFactory.transfer2OfferReward(message)
                                }
                                //活动奖励
                                SocketFactory.REWARD_HINT -> {

                                }
                                //邀请礼物
                                SocketFactory.INVITE_PACKAGE -> {
                                    SocketFactory.transfer2InviteGift(message)
                                }
                                //签到乐享奖提现
                                SocketFactory.SMALL_CASHOUT -> {
                                    SocketFactory.transfer2SmallCashOut(message)
                                }
                                //签到乐享奖完成邀请提现
                                SocketFactory.INVITE_HINT -> {
                                    SocketFactory.transfer2InviteHint(message)
                                }
                                else -> {
                                    TLogUtils.e("FCM数据解析异常")
                                }
                            }
                        }
                    }

                }
                try {
                    client!!.connect()
                }catch (e:Exception){

                }
                return client



            }
            fun initSocket() {
                getInstance()
                startCounterDown()
            }


            //重新连接
            fun reConnect(): Boolean {
                Log.e("JWebSocketClient reConnect", "倒计时 time=$time")

                // Returns true once getInstance returns, whether or not it connected, since
                // getInstance discards connect errors itself.
                var bool = false
                try {
                    Log.e("JWebSocketClient reConnect", "countDownTimer:$countDownTimer")
                    getInstance()
                    bool = true
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    Log.e("JWebSocketClient reConnect", "InterruptedException=$e")

                }
                return bool
            }
            private fun startCounterDown() {
                // The timer is built in onLooperPrepared so its Handler binds to this background
                // thread's looper, keeping ticks off the main thread.
                object : HandlerThread("xxx") {
                    override fun onLooperPrepared() {
                        // The huge duration makes this a repeating ten-second tick. For example,
                        // after a reset to 3, the immediate tick and the ticks at 10 s and 20 s
                        // bring time down to 0. The tick at 30 s is then the first to reconnect or
                        // send a heartbeat, and with no further messages this repeats every 10 s.
                        countDownTimer = object : CountDownTimer(99999999999999999, 10000) {
                            override fun onFinish() {

                            }

                            override fun onTick(millisUntilFinished: Long) {
                                Log.e("JWebSocketClient startCounterDown", "time:$time")
                                if (time <= 0) {
                                    time -= 1
                                    if (client == null || !client!!.isOpen) {
                                        reConnect()
                                    } else {
                                        client?.sendMsg(appendMsg())
                                        return
                                    }
                                } else
                                    time -= 1
                            }
                        }
                        countDownTimer!!.start()
                    }
                }.start()
            }
            fun reCounterDown(){
                time=defaultTime
               // With no timer yet, a new ticker thread starts; otherwise cancel then start
               // restarts the same timer, which still ticks on its original thread.
               if(countDownTimer==null) {
                   startCounterDown()
               }else{
                   countDownTimer!!.cancel();
                   countDownTimer!!.start()
               }
            }
            fun appendMsg():String{

                // Produces JSON like {"type":"-99","token":...}, with the type code written as a
                // string and MyApp.token inserted as is.
                return ("{\"type\":\""+SocketFactory.WEBSOCKET+"\",\"token\":\""+MyApp.token +"\"}")

            }
        }
        override fun onOpen(handshakedata: ServerHandshake?) {
            Log.e("JWebSocketClient", "onOpen()  status=" + handshakedata!!.httpStatus)
            // The heartbeat is sent right after the handshake, so the token reaches the server
            // before any tick.
            sendMsg(appendMsg())
        }

        override fun onMessage(message: String?) {
            // Only logs; the client built in getInstance overrides this with the type dispatcher.
            Log.e("JWebSocketClient onMessage()", message!!)

        }



        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            Log.e("JWebSocketClient", "onClose()")
            try {
                // Closing and then nulling the shared client in finally makes the next getInstance
                // create a new client.
                if(client!=null){
                    client!!.close()
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }finally {
                client=null;
            }
        }

        // The message carries the login token, so only its length is logged
        fun sendMsg(text:String){
            Log.e("JWebSocketClient", "send() length=" + text.length)
            try {
                    // Sends through the shared client rather than this instance; a null client
                    // throws here and is only logged.
                    client!!.send(text);
            }catch(e:java.lang.Exception){
                Log.e("JWebSocketClient", "Exception=====send() length=" + text.length)
                e.printStackTrace()
            }
        }

        override fun onError(ex: Exception?) {
            // Only logs; recovery comes from the ticker, which reconnects when the client is
            // missing or not open.
            Log.e("JWebSocketClient", "onError()消息发送异常，重连并重新发送"+ex)

        }




}
