/*
 * Holds shared idle state and one lazily created single-thread executor, so submitted tasks run
 * one after another.
 */
package com.cymetix.makemoney.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One background thread for the web pages' idle timer. idleSeconds counts the seconds since the
 * last touch: the pages reset it on touch and raise it once a second on this thread.
 */
object ThreadPoolManager {
    @Volatile
    var idleSeconds = 0

    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    fun getSingleExecutor(): ExecutorService {
        return executor
    }
}
