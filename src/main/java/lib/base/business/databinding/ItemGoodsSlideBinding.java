/*
 * Holds typed references to the views of the item_goods_slide layout so callers reach them without
 * looking each one up. Either inflate overload creates the view tree and hands it to bind, which
 * finds the card, accent price and discount views under the root and builds the binding. bind can
 * also be called directly on a tree inflated elsewhere. A missing child ends bind with a
 * NullPointerException naming its resource, so a binding, once made, has every field set.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;
import lib.base.business.base.widget.CMPriceTextView;

/**
 * item_goods_slide
 */
@SuppressWarnings("Unused")
public final class ItemGoodsSlideBinding implements ViewBinding {
    /**
     * The FrameLayout at the top of the tree; getRoot returns it, and it is the same object as
     * wrapGoodsItem.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CardView cardGoodsItem;

    @NonNull
    public final CMPriceTextView cmItemAccentPrice;

    @NonNull
    public final TextView cmItemDiscount;

    /**
     * Not looked up as a child: bind fills it with the root view itself, so it and root always
     * point at one FrameLayout.
     */
    @NonNull
    public final FrameLayout wrapGoodsItem;

    public ItemGoodsSlideBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cardGoodsItem,
            @NonNull CMPriceTextView cmItemAccentPrice,
            @NonNull TextView cmItemDiscount,
            @NonNull FrameLayout wrapGoodsItem) {
        this.root = rootView;
        this.cardGoodsItem = cardGoodsItem;
        this.cmItemAccentPrice = cmItemAccentPrice;
        this.cmItemDiscount = cmItemDiscount;
        this.wrapGoodsItem = wrapGoodsItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGoodsSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsSlideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it, and attaching is
        // left to the next step; attachToParent true with a null parent therefore throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_goods_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsSlideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run in field order: card, accent price, discount. findChildViewById searches
        // below the root, not the root itself.
        missingId: {
            id = R.id.card_goods_item;
            CardView cardGoodsItem = ViewBindings.findChildViewById(rootView, id);
            if (cardGoodsItem == null) {
                break missingId;
            }

            id = R.id.cm_item_accent_price;
            CMPriceTextView cmItemAccentPrice = ViewBindings.findChildViewById(rootView, id);
            if (cmItemAccentPrice == null) {
                break missingId;
            }

            id = R.id.cm_item_discount;
            TextView cmItemDiscount = ViewBindings.findChildViewById(rootView, id);
            if (cmItemDiscount == null) {
                break missingId;
            }

            // The root doubles as wrapGoodsItem; if the layout's root is not a FrameLayout, this
            // cast throws ClassCastException.
            FrameLayout wrapGoodsItem = (FrameLayout) rootView;

            return new ItemGoodsSlideBinding((FrameLayout) rootView, cardGoodsItem, cmItemAccentPrice,
                    cmItemDiscount, wrapGoodsItem);
        }
        // Turns the numeric id recorded before the break into its package:type/entry name, so the
        // message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
