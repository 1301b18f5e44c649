/*
 * Gives typed access to the dialog_list_item layout, whose root LinearLayout holds a single
 * required TextView with id name. Both inflate overloads end in bind, which either returns a
 * binding holding that TextView or throws if the id is absent.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class DialogListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    private DialogListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_list_item, parent, false);
        if (attachToParent) {
            // Only reached when asked to attach; the inflate call above never attaches by itself.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.name;
            // findViewById searches the root and all its descendants and returns the first match,
            // or null.
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            return new DialogListItemBinding((LinearLayout) rootView, name);
        }
        // Reached only through the break, so id is R.id.name here; getResourceName yields its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
