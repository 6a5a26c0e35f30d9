/*
 * Models an operation's outcome as Success with data, Error with an exception, or Loading, and
 * adds extension helpers that read data only from Success, returning null or a fallback otherwise.
 */
package com.calberex.mobiletradingpro.domain

import androidx.lifecycle.MutableLiveData

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}

/**
 * False for a Success holding null, so it is stricter than a type check.
 */
val Result<*>.succeeded
    get() = this is Result.Success<*> && data != null

fun <T> Result<T>.successOr(fallback: T): T {
    return (this as? Result.Success<T>)?.data ?: fallback
}

fun <T> Result<T>.getData(): T? {
    return (this as? Result.Success<T>)?.data
}

/**
 * Error and Loading leave the LiveData unchanged.
 */
fun <T> Result<T?>.updateOnSuccess(liveData: MutableLiveData<T>) {
    if (this is Result.Success<T?>) liveData.value = this.data as T
}

// The forms the view models call these in.
@JvmName("succeededOf")
fun Result<*>.getSucceeded() = succeeded

val <T> Result<T>.data: T?
    @JvmName("dataOf") get() = getData()
