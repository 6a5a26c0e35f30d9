package com.calberex.mobiletradingpro.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to its last loaded item. Works with reversed
 * layouts too, since only adapter positions are compared.
 */
abstract class PaginationListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    abstract val isLastPage: Boolean
    abstract val isLoading: Boolean

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dx == 0 && dy == 0) return
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading && !isLastPage && firstVisibleItemPosition >= 0 &&
            visibleItemCount + firstVisibleItemPosition >= totalItemCount
        ) {
            loadMoreItems()
        }
    }
}
