package lib.component.goods.base.widget

/** Told the sort a SearchFilterView is set to: the field (SORTFIELD_*) and its direction. */
interface OnSearchFilterListener {
    fun onSearch(sortField: String, ascending: Boolean)
}
