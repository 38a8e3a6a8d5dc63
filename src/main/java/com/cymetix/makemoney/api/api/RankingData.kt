package com.cymetix.makemoney.api.api

/**
 * The ranking_data object of UserInfo.
 * No field of it is read, so it declares none.
 */
class RankingData
