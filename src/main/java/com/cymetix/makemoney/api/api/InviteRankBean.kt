package com.cymetix.makemoney.api.api

/**
 * Reply of api/proxy_ranking (InviteDetailsLeft, InviteDetailsRight): the friends who bound the
 * user's invitation code, newest first, each with the coins it paid, and their count and sum.
 */
data class InviteRankBean(
    val total: Int,
    val total_jf: Int,
    val data: List<InviteRankItem>
)
