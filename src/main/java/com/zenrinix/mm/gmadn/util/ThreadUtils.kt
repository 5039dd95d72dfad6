package com.zenrinix.mm.gmadn.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 后台线程池
 */
object ThreadUtils {

    private val pool: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun runOnThreadPool(block: () -> Unit) {
        pool.execute(block)
    }
}
