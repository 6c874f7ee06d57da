/*
 * Gives typed access to the layout_xpopup_confirm_cancel layout, made of a ConstraintLayout root
 * and four TextViews: tvCancel, tvConfirm, tvContent and tvTitle. inflate inflates the resource
 * and passes its root to bind. bind looks each child up in a fixed order and returns an immutable
 * holder only if none is missing. Otherwise it throws NullPointerException naming the first absent
 * id.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

/**
 * Only bind can construct this class, so any instance already has all four text views resolved.
 */
public final class LayoutXpopupConfirmCancelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private LayoutXpopupConfirmCancelBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutXpopupConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the caller is responsible for placing
        // getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutXpopupConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. Attaching happens below, which requires
        // a non-null parent when it is true.
        View root = inflater.inflate(R.layout.layout_xpopup_confirm_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutXpopupConfirmCancelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each step stores the id before searching, so if this search fails, the catch-all
            // path after the block knows which id it was.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This constructor call is the only successful exit. Any break skips it and falls
            // through to the throw.
            return new LayoutXpopupConfirmCancelBinding((ConstraintLayout) rootView, tvCancel,
                    tvConfirm, tvContent, tvTitle);
        }
        // getResourceName turns the numeric id back into its resource name for the error text; if
        // the id cannot be resolved, the platform throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
