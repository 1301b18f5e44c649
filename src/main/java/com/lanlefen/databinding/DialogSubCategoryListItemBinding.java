/*
 * Binds the dialog_sub_category_list_item layout: a root LinearLayout with an ImageView imgCheck
 * and a TextView subCategory. Whether created through inflate or handed an existing view, the root
 * goes through bind, which requires both ids to resolve before the private constructor runs.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class DialogSubCategoryListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final TextView subCategory;

    private DialogSubCategoryListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
            @NonNull TextView subCategory) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.subCategory = subCategory;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSubCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater ignores the root's layout_ attributes, since there is no
        // container to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSubCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sub_category_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSubCategoryListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookup order is imgCheck, then subCategory; the first null wins, so when both are absent
        // the message names only imgCheck.
        missingId: {
            id = R.id.imgCheck;
            ImageView imgCheck = rootView.findViewById(id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.subCategory;
            TextView subCategory = rootView.findViewById(id);
            if (subCategory == null) {
                break missingId;
            }

            return new DialogSubCategoryListItemBinding((LinearLayout) rootView, imgCheck, subCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
