/*
 * Binds the board page layout. inflate builds the tree, and bind finds nine required children
 * under the FrameLayout root, covering three sections, each with a container, an image and a text
 * view, plus a container of avatars. The lookups run in sequence inside a labeled block. The first
 * child that cannot be found aborts the block, and the method throws with that child's resource
 * name. A binding is returned only when all nine views are present, and the constructor receives
 * them in the same order they are looked up.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

/**
 * 看板页面的布局绑定。
 */
public final class GoodsViewBoardPageBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the layout's top view to FrameLayout, so a different root
     * type throws ClassCastException.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * 参与用户的头像布局。
     */
    @NonNull
    public final LinearLayout avatarsLayout;

    /**
     * 下单布局的图片。
     */
    @NonNull
    public final ImageView orderImage;

    /**
     * 欢迎布局的图片。
     */
    @NonNull
    public final ImageView welcomeImage;

    /**
     * 下单布局。
     */
    @NonNull
    public final LinearLayout orderLayout;

    /**
     * 参与人布局。
     */
    @NonNull
    public final LinearLayout personLayout;

    /**
     * 欢迎布局。
     */
    @NonNull
    public final LinearLayout welcomeLayout;

    /**
     * 下单布局的文字。
     */
    @NonNull
    public final TextView orderText;

    /**
     * 参与人布局的文字。
     */
    @NonNull
    public final TextView personText;

    /**
     * 欢迎布局的文字。
     */
    @NonNull
    public final TextView welcomeText;

    /**
     * Keeps each view reference as passed, with no validation. bind is the path that guarantees
     * none of them is null.
     */
    public GoodsViewBoardPageBinding(
        @NonNull FrameLayout rootView,
        @NonNull LinearLayout avatarsGoodsBoardPerson,
        @NonNull ImageView imgGoodsBoardOrder,
        @NonNull ImageView imgGoodsBoardWelcome,
        @NonNull LinearLayout layoutGoodsBoardOrder,
        @NonNull LinearLayout layoutGoodsBoardPerson,
        @NonNull LinearLayout layoutGoodsBoardWelcome,
        @NonNull TextView tvGoodsBoardOrder,
        @NonNull TextView tvGoodsBoardPerson,
        @NonNull TextView tvGoodsBoardWelcome
    ) {
        this.root = rootView;
        this.avatarsLayout = avatarsGoodsBoardPerson;
        this.orderImage = imgGoodsBoardOrder;
        this.welcomeImage = imgGoodsBoardWelcome;
        this.orderLayout = layoutGoodsBoardOrder;
        this.personLayout = layoutGoodsBoardPerson;
        this.welcomeLayout = layoutGoodsBoardWelcome;
        this.orderText = tvGoodsBoardOrder;
        this.personText = tvGoodsBoardPerson;
        this.welcomeText = tvGoodsBoardWelcome;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoodsViewBoardPageBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // Builds a tree with no parent, so no container supplies layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsViewBoardPageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passes false for attachToRoot in every case. Attaching, when requested, is done
        // separately below.
        var root = inflater.inflate(
            R.layout.goods_view_board_page,
            parent,
            false
        );
        // attachToParent being true requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsViewBoardPageBinding bind(
        @NonNull View rootView
    ) {
        // Holds the ID of the lookup in progress, so the code after the block knows which child
        // was missing. The initial 0 is overwritten before any break can occur.
        var id = 0;
        // 任一子视图缺失时跳出此块，报告缺失的 ID
        missingId:
        {
            // Lookups go in the alphabetical order of the ID names, not section by section. For
            // example, if both img_goods_board_order and layout_goods_board_order are missing, the
            // image is reported, because its lookup comes first and ends the block.
            id = R.id.avatars_goods_board_person;
            var avatarsGoodsBoardPerson = (LinearLayout) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (avatarsGoodsBoardPerson == null) {
                break missingId;
            }

            id = R.id.img_goods_board_order;
            var imgGoodsBoardOrder = (ImageView) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (imgGoodsBoardOrder == null) {
                break missingId;
            }

            id = R.id.img_goods_board_welcome;
            var imgGoodsBoardWelcome = (ImageView) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (imgGoodsBoardWelcome == null) {
                break missingId;
            }

            // Each section's container is looked up only after both images have been found. A
            // missing container is therefore reported only when the earlier lookups succeeded.
            id = R.id.layout_goods_board_order;
            var layoutGoodsBoardOrder = (LinearLayout) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (layoutGoodsBoardOrder == null) {
                break missingId;
            }

            id = R.id.layout_goods_board_person;
            var layoutGoodsBoardPerson = (LinearLayout) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (layoutGoodsBoardPerson == null) {
                break missingId;
            }

            id = R.id.layout_goods_board_welcome;
            var layoutGoodsBoardWelcome = (LinearLayout) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (layoutGoodsBoardWelcome == null) {
                break missingId;
            }

            // The text views come last. An error naming one of them means every container and
            // image before it was found.
            id = R.id.tv_goods_board_order;
            var tvGoodsBoardOrder = (TextView) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (tvGoodsBoardOrder == null) {
                break missingId;
            }

            id = R.id.tv_goods_board_person;
            var tvGoodsBoardPerson = (TextView) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (tvGoodsBoardPerson == null) {
                break missingId;
            }

            id = R.id.tv_goods_board_welcome;
            var tvGoodsBoardWelcome = (TextView) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (tvGoodsBoardWelcome == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The arguments follow the same order as
            // the lookups and the constructor's parameters.
            return new GoodsViewBoardPageBinding(
                (FrameLayout) rootView,
                avatarsGoodsBoardPerson,
                imgGoodsBoardOrder,
                imgGoodsBoardWelcome,
                layoutGoodsBoardOrder,
                layoutGoodsBoardPerson,
                layoutGoodsBoardWelcome,
                tvGoodsBoardOrder,
                tvGoodsBoardPerson,
                tvGoodsBoardWelcome
            );
        }

        // Only a break leads here, so id names the first missing child in lookup order, and its
        // resource name goes into the message.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
