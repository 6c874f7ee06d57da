/*
 * Binds the layout_xpopup_confirm_cancel_entry layout: a ConstraintLayout root holding a
 * WmClearEditText (etEntry) and three TextViews. inflate creates the tree and calls bind. bind
 * finds et_entry, tv_cancel, tv_confirm and tv_title in that order under the root and keeps them
 * in final fields. If any of them is missing, bind throws and names the first id it could not
 * find.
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

import com.qualeria.commonui.edittext.WmClearEditText;
import com.qualeria.www.R;

public final class LayoutXpopupConfirmCancelEntryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as WmClearEditText, so the view with id et_entry must be that class or a subclass.
     */
    @NonNull
    public final WmClearEditText etEntry;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    private LayoutXpopupConfirmCancelEntryBinding(@NonNull ConstraintLayout rootView,
            @NonNull WmClearEditText etEntry, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etEntry = etEntry;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutXpopupConfirmCancelEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no container supplies layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutXpopupConfirmCancelEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only supplies layout parameters. The view is attached below,
        // and only if asked.
        View root = inflater.inflate(R.layout.layout_xpopup_confirm_cancel_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutXpopupConfirmCancelEntryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.et_entry;
            // The result is cast to WmClearEditText on assignment. A view of another type under
            // et_entry throws ClassCastException here, not the missing-view error.
            WmClearEditText etEntry = ViewBindings.findChildViewById(rootView, id);
            if (etEntry == null) {
                break missingId;
            }

            // Checked only after et_entry was found, so a tree lacking both et_entry and tv_cancel
            // reports et_entry.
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four children are known to be non-null at this point. Only the root's type
            // remains unchecked, and this cast checks it.
            return new LayoutXpopupConfirmCancelEntryBinding((ConstraintLayout) rootView, etEntry,
                    tvCancel, tvConfirm, tvTitle);
        }
        // The variable id names whichever lookup last broke out, for example tv_title if the other
        // three views exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
