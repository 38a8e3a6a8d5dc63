package com.cymetix.makemoney.api.api

/**
 * The res object of DalyList (Net.getDaly, never called).
 * No field of it is read, so it declares none.
 */
class Res
