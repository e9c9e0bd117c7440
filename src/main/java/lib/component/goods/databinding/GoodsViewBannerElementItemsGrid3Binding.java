/*
 * Binds the grid_3 layout, whose top view is itself the grid container. As a result, root and
 * goodsGrid hold the same LinearLayoutCompat. inflate builds the tree and passes it to bind, which
 * checks only for null and casts; it looks up no child views.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import lib.component.goods.R;

/**
 * 格子布局（grid_3）栏位的布局绑定。
 */
public final class GoodsViewBannerElementItemsGrid3Binding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    /**
     * 元素区域的格子布局。
     */
    @NonNull
    public final LinearLayoutCompat goodsGrid;

    public GoodsViewBannerElementItemsGrid3Binding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull LinearLayoutCompat layoutGoodsGrid3
    ) {
        this.root = rootView;
        // Both fields end up pointing at one object, because bind passes the root view for both
        // arguments.
        this.goodsGrid = layoutGoodsGrid3;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static GoodsViewBannerElementItemsGrid3Binding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsViewBannerElementItemsGrid3Binding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        var root = inflater.inflate(
            R.layout.goods_view_banner_element_items_grid_3,
            parent,
            false
        );
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsViewBannerElementItemsGrid3Binding bind(
        @NonNull View rootView
    ) {
        // Casting null succeeds in Java. Without this check, a null root would be stored in both
        // fields instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayoutCompat fails here with ClassCastException.
        var layoutGoodsGrid3 = (LinearLayoutCompat) rootView;

        return new GoodsViewBannerElementItemsGrid3Binding(
            layoutGoodsGrid3,
            layoutGoodsGrid3
        );
    }
}
