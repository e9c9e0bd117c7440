/*
 * Binds the general grid layout, whose top view is a GridLayout that serves as both the root and
 * the grid field. inflate builds the tree without attaching it and hands it to bind, which only
 * rejects null and casts the root.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.component.goods.R;

/**
 * 格子布局栏位的布局绑定。
 */
public final class GoodsViewBannerElementItemsGridBinding implements ViewBinding {

    @NonNull
    public final GridLayout root;

    /**
     * 元素区域的格子布局。
     */
    @NonNull
    public final GridLayout goodsGrid;

    public GoodsViewBannerElementItemsGridBinding(
        @NonNull GridLayout rootView,
        @NonNull GridLayout layoutGoodsItemGrid
    ) {
        this.root = rootView;
        // Holds the same object as root whenever the instance comes from bind.
        this.goodsGrid = layoutGoodsItemGrid;
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoodsViewBannerElementItemsGridBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsViewBannerElementItemsGridBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated unattached. Any attaching is done by addView just below, which requires a
        // non-null parent when attachToParent is true.
        var root = inflater.inflate(
            R.layout.goods_view_banner_element_items_grid,
            parent,
            false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsViewBannerElementItemsGridBinding bind(
        @NonNull View rootView
    ) {
        // Needed because casting null succeeds in Java; this turns a null root into an immediate
        // exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top view is not a GridLayout.
        var layoutGoodsItemGrid = (GridLayout) rootView;

        return new GoodsViewBannerElementItemsGridBinding(
            layoutGoodsItemGrid,
            layoutGoodsItemGrid
        );
    }
}
