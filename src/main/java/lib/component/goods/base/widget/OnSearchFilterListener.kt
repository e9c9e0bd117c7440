package lib.component.goods.base.widget

/** Told by SearchFilterView whenever the sort changes: the sort field and its direction. */
interface OnSearchFilterListener {
    fun onSearch(sortField: String, ascending: Boolean)
}
