package com.calberex.mobiletradingpro.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs [execute] on the given dispatcher and wraps its outcome: Result.Success with the value, or Result.Error
 * with the exception it threw.
 */
abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P): Result<R> {
        return try {
            withContext(coroutineDispatcher) { Result.Success(execute(parameters)) }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    abstract suspend fun execute(parameters: P): R
}
