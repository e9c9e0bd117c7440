package lib.component.goods.page.pangu.element

/** Told the sort a PgTabSearchFilterView is set to (its SORT_FIELD_* and SORT_METHOD_*). */
interface OnTabFilterListener {
    fun onFilterChange(sortField: Int, sortMethod: Int)
}
