/*
 * Binds the price comparison header layout, which exposes only its LinearLayout root. inflate
 * builds the tree, and bind casts the root without looking up any child views.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.component.goods.R;

/**
 * 价格比较横幅标题的布局绑定。
 */
public final class GoodsViewBannerElementPriceComparisonBannerHeaderBinding
    implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    public GoodsViewBannerElementPriceComparisonBannerHeaderBinding(
        @NonNull LinearLayout rootView
    ) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoodsViewBannerElementPriceComparisonBannerHeaderBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsViewBannerElementPriceComparisonBannerHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Never attaches during inflation. The parent, if given, only provides layout params for
        // the root.
        var root = inflater.inflate(
            R.layout.goods_view_banner_element_price_comparison_banner_header,
            parent,
            false
        );
        // Requires a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsViewBannerElementPriceComparisonBannerHeaderBinding bind(
        @NonNull View rootView
    ) {
        // Casting null would succeed silently, so this check stops a null root before it is
        // stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GoodsViewBannerElementPriceComparisonBannerHeaderBinding(
            (LinearLayout) rootView
        );
    }
}
