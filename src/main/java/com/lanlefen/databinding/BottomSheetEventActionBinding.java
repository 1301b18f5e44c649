/*
 * Binds the bottom_sheet_event_action layout to typed fields for four LinearLayout action rows
 * plus the root container. inflate creates the tree and calls bind, which casts the root for
 * bottomSheet, then finds btnDelete, btnEdit, btnEventPictures and btnManageMembers in that order.
 * It returns an immutable holder only when every row exists. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class BottomSheetEventActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Not looked up. bind sets it to the root, so it is the same view that getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat bottomSheet;

    @NonNull
    public final LinearLayout btnDelete;

    @NonNull
    public final LinearLayout btnEdit;

    @NonNull
    public final LinearLayout btnEventPictures;

    @NonNull
    public final LinearLayout btnManageMembers;

    /**
     * Only bind calls this, after all four lookups have returned views.
     */
    private BottomSheetEventActionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat bottomSheet, @NonNull LinearLayout btnDelete,
            @NonNull LinearLayout btnEdit, @NonNull LinearLayout btnEventPictures,
            @NonNull LinearLayout btnManageMembers) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnEventPictures = btnEventPictures;
        this.btnManageMembers = btnManageMembers;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetEventActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetEventActionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.bottom_sheet_event_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetEventActionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw after the block, carrying the id of the view that
        // was not found.
        missingId: {
            LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;

            id = R.id.btnDelete;
            LinearLayout btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            LinearLayout btnEdit = rootView.findViewById(id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnEventPictures;
            LinearLayout btnEventPictures = rootView.findViewById(id);
            if (btnEventPictures == null) {
                break missingId;
            }

            // findViewById searches the root's descendants, so this row may sit at any depth in
            // the layout.
            id = R.id.btnManageMembers;
            LinearLayout btnManageMembers = rootView.findViewById(id);
            if (btnManageMembers == null) {
                break missingId;
            }

            return new BottomSheetEventActionBinding((LinearLayoutCompat) rootView, bottomSheet,
                    btnDelete, btnEdit, btnEventPictures, btnManageMembers);
        }
        // For example, if btnEventPictures is absent, id equals R.id.btnEventPictures here and the
        // message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
