/*
 * Empty class with no state, so instances differ only by type.
 */
package com.cymetix.makemoney

class TaskCompleted
