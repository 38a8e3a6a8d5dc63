package com.cymetix.makemoney.web

/**
 * Beans of the WebSocket and FCM messages. Gson fills them from JSON that carries an Int "type" (see SocketFactory), and each
 * is posted on EventBus as it is. Only the fields the app uses are declared.
 */
class SocketBean {
    class FCMType {
        val type = 0
    }

    class RewardHint

    class TaskHint

    class TaskRemainHint

    class CPA_STEP_HINT

    class WithdrawHint

    class TaskFailGuide

    class InviteGift

    // Type 15: the smallest cash-out the user's coins now reach.
    class SmallCashout {
        var money = ""
        var symbol = ""
    }

    class InviteMsg {
        val user_invite_reward_count = 0
    }

    // Type 2, or JsBridge.coinReward.
    class OfferReward {
        var coins = 0
        var crash = 0.0
        var symbol = ""
        var code = 0
    }

    // Type 1, or MainActivity for a user who has not had the new-user reward.
    class NewUserReward {
        var type = 0
        var symbol = ""
        var coins = 0
        var crash = 0.0
    }

    class TaskReward {
        val coins: String? = null
    }
}
