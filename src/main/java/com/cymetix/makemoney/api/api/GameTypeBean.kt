package com.cymetix.makemoney.api.api

/**
 * One item of api/game_type (Net.gametype, never called).
 * No field of it is read, so it declares none.
 */
class GameTypeBean
