/*
 * Gives typed access to the layout_xpopup_delete_account layout: a ConstraintLayout root with a
 * CheckBox, an ImageView, a ShapeImageView and a TextView. inflate builds the tree and hands its
 * root to bind. bind resolves ckBox, imageView, shape_close and tv_confirm in that order. It
 * returns a holder with every field set, or throws NullPointerException naming the first missing
 * id.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.qualeria.www.R;

/**
 * The fields are public and final, and each is non-null once the private constructor has run from
 * bind.
 */
public final class LayoutXpopupDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox ckBox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShapeImageView shapeClose;

    @NonNull
    public final TextView tvConfirm;

    private LayoutXpopupDeleteAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox ckBox, @NonNull ImageView imageView,
            @NonNull ShapeImageView shapeClose, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ckBox = ckBox;
        this.imageView = imageView;
        this.shapeClose = shapeClose;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutXpopupDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and the caller must add
        // it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutXpopupDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout parameters. attachToParent is handled by the explicit
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_xpopup_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutXpopupDeleteAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.ckBox;
            // The assignment casts to CheckBox, so a view of another type with id ckBox throws
            // ClassCastException rather than reporting a missing view.
            CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
            if (ckBox == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.shape_close;
            // shape_close must be a ShapeImageView, not just any ImageView, or the assignment cast
            // fails.
            ShapeImageView shapeClose = ViewBindings.findChildViewById(rootView, id);
            if (shapeClose == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The root cast is the last check; a root that is not a ConstraintLayout throws
            // ClassCastException after all four lookups succeeded.
            return new LayoutXpopupDeleteAccountBinding((ConstraintLayout) rootView, ckBox,
                    imageView, shapeClose, tvConfirm);
        }
        // Because lookups stop at the first null, a tree with ckBox but no imageView reports
        // imageView, and shape_close and tv_confirm are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
