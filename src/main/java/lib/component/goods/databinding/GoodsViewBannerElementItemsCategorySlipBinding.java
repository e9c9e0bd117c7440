/*
 * Wraps the category list layout in typed view references. Both inflate overloads build the view
 * tree and hand it to bind, which finds the required RecyclerView under the root and stores it
 * with the root in a new instance. Calling bind alone works on a tree that was inflated elsewhere,
 * as long as it has the same structure.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

/**
 * 分类列表的布局绑定。
 */
public final class GoodsViewBannerElementItemsCategorySlipBinding implements ViewBinding {

    /**
     * Same object that getRoot returns. bind casts the root view to LinearLayout, so a layout
     * whose top view is another type fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * 分类列表。
     */
    @NonNull
    public final RecyclerView itemCategoryList;

    public GoodsViewBannerElementItemsCategorySlipBinding(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView rcvGoodsItemCategory
    ) {
        this.root = rootView;
        this.itemCategoryList = rcvGoodsItemCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoodsViewBannerElementItemsCategorySlipBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // Builds a detached tree. With a null parent, the inflated root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsViewBannerElementItemsCategorySlipBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflation never attaches here, even when attachToParent is true. Passing the parent
        // still lets the inflater give the root layout params that suit that parent; attaching
        // happens separately below.
        var root = inflater.inflate(
            R.layout.goods_view_banner_element_items_category_slip,
            parent,
            false
        );
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsViewBannerElementItemsCategorySlipBinding bind(
        @NonNull View rootView
    ) {
        var id = R.id.rcv_goods_item_category;
        var rcvGoodsItemCategory = (RecyclerView) ViewBindings.findChildViewById(
            rootView,
            id
        );
        // A tree without this ID fails at bind time rather than at first use of the list. The
        // message converts the numeric ID into its resource name.
        if (rcvGoodsItemCategory == null) {
            var missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        return new GoodsViewBannerElementItemsCategorySlipBinding(
            (LinearLayout) rootView,
            rcvGoodsItemCategory
        );
    }
}
