package com.cymetix.makemoney.api.api

/**
 * One item of api/new_get_scroll (Net.getnew_get_scrollApi, never called).
 * No field of it is read, so it declares none.
 */
class MsgGD
