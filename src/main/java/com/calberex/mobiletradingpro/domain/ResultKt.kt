@file:JvmName("ResultKt")

package com.calberex.mobiletradingpro.domain

import androidx.lifecycle.MutableLiveData

/**
 * A Success holding null data does not count as succeeded.
 */
val Result<*>.succeeded
    get() = this is Result.Success<*> && data != null

fun <T> Result<T>.successOr(fallback: T): T {
    // Null data in a Success also yields the fallback.
    return (this as? Result.Success<T>)?.data ?: fallback
}

fun <T> Result<T>.getData(): T? {
    return (this as? Result.Success<T>)?.data
}

fun <T> Result<T?>.updateOnSuccess(liveData: MutableLiveData<T>) {
    if (this is Result.Success<T?>) liveData.value = this.data as T
}

// The forms the view models call these in.
@JvmName("succeededOf")
fun Result<*>.getSucceeded() = succeeded

val <T> Result<T>.data: T?
    @JvmName("dataOf") get() = getData()
