/*
 * Wraps the item_goods_unknown layout, whose tree is a single Space view with no child lookups, so
 * bind only checks for null and casts.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.base.business.R;

/**
 * item_goods_unknown
 */
@SuppressWarnings("Unused")
public final class ItemGoodsUnknownBinding implements ViewBinding {
    /**
     * The Space itself; it is both the root and the only view this binding exposes.
     */
    @NonNull
    public final Space root;

    public ItemGoodsUnknownBinding(@NonNull Space rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public Space getRoot() {
        return root;
    }

    @NonNull
    public static ItemGoodsUnknownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsUnknownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_unknown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsUnknownBinding bind(@NonNull View rootView) {
        // A caller that ignores the NonNull annotation fails here with the message rootView
        // instead of having null stored as root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a Space, for example when bind is given a
        // view from another layout.
        return new ItemGoodsUnknownBinding((Space) rootView);
    }
}
