/*
 * An AutoCompleteTextView whose dropdown is fed by network lookups instead of adapter filtering.
 * Typing runs search when the field is focused, holds at least threshold characters and the change
 * is not code-driven. search fills both places and the adapter from the predictions. A tap on a
 * row fetches that place's details by the same position and passes the address components to the
 * listener. The picking flag, the shared sessionToken and the requests container tie these paths
 * together.
 */
package lib.component.user.base.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import lib.base.business.api.CommonApi
import lib.common.datasource.entity.google.AddressComponent
import lib.common.datasource.entity.google.PlaceInfo

/**
 * The street field of the address form: from 3 typed characters it suggests addresses of the
 * region (regionCode) from the place search; picking one hands the place's address components to
 * the listener (text it sets meanwhile asks nothing).
 */
class AutoCompleteAddressTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatAutoCompleteTextView(context, attrs) {

    /**
     * Read on each search, so a new value applies from the next qualifying keystroke.
     */
    var regionCode: String = "US"

    /**
     * One token per view instance, sent with both prediction and detail requests, so every lookup
     * this view makes carries the same value.
     */
    private val sessionToken = UUID.randomUUID().toString()
    /** The place search's suggestions as they came: the list does no filtering of its own. */
    private val suggestions = object : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line) {
        private val asIs = object : Filter() {
            override fun performFiltering(constraint: CharSequence?) = FilterResults()
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
        }

        override fun getFilter(): Filter = asIs
    }
    /**
     * Kept in the same order as the adapter rows, so a dropdown position indexes both.
     */
    private var places: List<PlaceInfo> = emptyList()
    private var onPlaceSelected: ((List<AddressComponent>) -> Unit)? = null
    private val requests = CompositeDisposable()

    /**
     * True while code sets the text, so afterTextChanged skips searching for it.
     */
    private var picking = false

    init {
        // Also the length gate in afterTextChanged: "ab" sends nothing, "abc" searches.
        threshold = 3
        setAdapter(suggestions)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // Text set while the field lacks focus, such as a prefilled form, starts no
                // lookup.
                if (!picking && hasFocus() && (text?.length ?: 0) >= threshold) search(text.toString())
            }
        })
        // getOrNull ignores a position past the current list, and a null place_id does nothing.
        // Detail errors are swallowed by the empty handler.
        setOnItemClickListener { _, _, position, _ ->
            places.getOrNull(position)?.place_id?.let { placeId ->
                requests.add(CommonApi.getPlaceDetail(placeId, sessionToken)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ detail ->
                        picking = true
                        // A missing result or component list reaches the listener as an empty
                        // list, never null.
                        onPlaceSelected?.invoke(detail.result?.address_components.orEmpty())
                        picking = false
                    }, {}))
            }
        }
    }

    fun setOnPlaceSelectedListener(listener: (List<AddressComponent>) -> Unit) {
        onPlaceSelected = listener
    }

    /** The suggestions come from the place search as the user types, not from filtering a list. */
    override fun performFiltering(text: CharSequence?, keyCode: Int) {}

    /**
     * The chosen row's text goes in through replaceText, so setting picking around it keeps the
     * insertion from starting a new search.
     */
    override fun replaceText(text: CharSequence?) {
        picking = true
        super.replaceText(text)
        picking = false
    }

    private fun search(text: String) {
        // Disposes every pending request, including an unfinished detail fetch, so only the newest
        // query can update the list.
        requests.clear()
        requests.add(CommonApi.getPlacePredictions(text, regionCode, sessionToken)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reply ->
                places = reply.predictions.orEmpty()
                suggestions.clear()
                // A null display_value becomes an empty row rather than being dropped, which keeps
                // row positions aligned with places.
                suggestions.addAll(places.map { it.display_value.orEmpty() })
                // An empty reply, or one arriving after focus is lost, closes the dropdown instead
                // of showing it.
                if (places.isNotEmpty() && hasFocus()) showDropDown() else dismissDropDown()
            }, {}))
    }

    override fun onDetachedFromWindow() {
        // clear rather than dispose, so the container still accepts requests if the view is
        // attached again.
        requests.clear()
        super.onDetachedFromWindow()
    }
}
