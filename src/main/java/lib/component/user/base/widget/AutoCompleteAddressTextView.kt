package lib.component.user.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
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
 * the listener.
 */
class AutoCompleteAddressTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatAutoCompleteTextView(context, attrs) {

    var regionCode: String = "US"

    private val sessionToken = UUID.randomUUID().toString()
    private val suggestions = ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line)
    private var places: List<PlaceInfo> = emptyList()
    private var onPlaceSelected: ((List<AddressComponent>) -> Unit)? = null
    private val requests = CompositeDisposable()

    init {
        threshold = 3
        setAdapter(suggestions)
        setOnItemClickListener { _, _, position, _ ->
            places.getOrNull(position)?.place_id?.let { placeId ->
                requests.add(CommonApi.getPlaceDetail(placeId, sessionToken)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ detail -> onPlaceSelected?.invoke(detail.result?.address_components.orEmpty()) }, {}))
            }
        }
    }

    fun setOnPlaceSelectedListener(listener: (List<AddressComponent>) -> Unit) {
        onPlaceSelected = listener
    }

    /** Asks the place search instead of filtering a fixed list. */
    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        requests.clear()
        requests.add(CommonApi.getPlacePredictions(text.toString(), regionCode, sessionToken)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reply ->
                places = reply.predictions.orEmpty()
                suggestions.clear()
                suggestions.addAll(places.map { it.display_value.orEmpty() })
                if (places.isNotEmpty() && hasFocus()) showDropDown() else dismissDropDown()
            }, {}))
    }

    override fun onDetachedFromWindow() {
        requests.clear()
        super.onDetachedFromWindow()
    }
}
