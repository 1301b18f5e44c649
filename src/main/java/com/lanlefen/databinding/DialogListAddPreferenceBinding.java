/*
 * Binds the dialog_list_add_preference layout, exposing a text input and a RecyclerView under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind returns an
 * instance only when both children are found, and otherwise throws naming the first missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class DialogListAddPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputSearchPrefe;

  @NonNull
  public final RecyclerView recyclerViewAdd;

  private DialogListAddPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputSearchPrefe, @NonNull RecyclerView recyclerViewAdd) {
    this.rootView = rootView;
    this.inputSearchPrefe = inputSearchPrefe;
    this.recyclerViewAdd = recyclerViewAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListAddPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListAddPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the addView below attaches on request. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_list_add_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListAddPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // inputSearchPrefe is searched first, so if both views are missing the exception names it. id
    // keeps the last searched id for the message.
    missingId: {
      id = R.id.inputSearchPrefe;
      EditText inputSearchPrefe = rootView.findViewById(id);
      if (inputSearchPrefe == null) {
        break missingId;
      }

      id = R.id.recyclerViewAdd;
      RecyclerView recyclerViewAdd = rootView.findViewById(id);
      if (recyclerViewAdd == null) {
        break missingId;
      }

      // Both children exist at this point, and the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogListAddPreferenceBinding((LinearLayout) rootView, inputSearchPrefe,
          recyclerViewAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
