/*
 * Immutable record pairing a title with a list of TaskInfo entries.
 */
package com.cymetix.makemoney.api.api

data class TaskUp (val tasks_list:List<TaskInfo>,val title: String)
