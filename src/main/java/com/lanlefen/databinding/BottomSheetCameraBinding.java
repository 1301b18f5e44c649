/*
 * Binds the bottom_sheet_camera layout, a sheet with three text views. inflate builds the tree,
 * and bind looks up each text view in order and wraps them with the root in an immutable holder.
 * The root doubles as bottomSheet, and the first id that findViewById cannot find is reported in a
 * NullPointerException.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class BottomSheetCameraBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat bottomSheet;

    @NonNull
    public final TextView btnCamera;

    @NonNull
    public final TextView btnGallery;

    @NonNull
    public final TextView textViewFacebook;

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private BottomSheetCameraBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat bottomSheet, @NonNull TextView btnCamera,
            @NonNull TextView btnGallery, @NonNull TextView textViewFacebook) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
        this.textViewFacebook = textViewFacebook;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetCameraBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.bottom_sheet_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetCameraBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast happens before the lookups, so a wrong root type throws
            // ClassCastException rather than the missing-view error.
            LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;

            id = R.id.btnCamera;
            TextView btnCamera = rootView.findViewById(id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btnGallery;
            TextView btnGallery = rootView.findViewById(id);
            if (btnGallery == null) {
                break missingId;
            }

            // The field textViewFacebook is the camel-case form of this id.
            id = R.id.text_view_facebook;
            TextView textViewFacebook = rootView.findViewById(id);
            if (textViewFacebook == null) {
                break missingId;
            }

            return new BottomSheetCameraBinding((LinearLayoutCompat) rootView, bottomSheet,
                    btnCamera, btnGallery, textViewFacebook);
        }
        // id holds the lookup that failed. For example, it is R.id.btnGallery when btnCamera was
        // found but btnGallery was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
