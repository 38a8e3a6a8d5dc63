/*
 * Empty class with no fields, so its type is its only information.
 */
package com.cymetix.makemoney

class TaskStart
