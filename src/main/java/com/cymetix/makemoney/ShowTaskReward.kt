/*
 * Empty class with no state, so only its type tells instances apart.
 */
package com.cymetix.makemoney

class ShowTaskReward
