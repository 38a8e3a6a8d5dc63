package com.cymetix.makemoney.api.api

/**
 * One item of api/game_type (Net.gametype, never called).
 * Missing from the first commit; no field of it is read, so it declares none.
 */
class GameTypeBean
