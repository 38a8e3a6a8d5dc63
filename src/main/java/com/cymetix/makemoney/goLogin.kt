package com.cymetix.makemoney

/**
 * The lowercase name is kept as written; it holds no state.
 */
class goLogin
