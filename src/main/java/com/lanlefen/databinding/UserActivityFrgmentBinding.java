/*
 * Binds the user_activity_frgment layout: a LinearLayoutCompat root that holds a TextView, a
 * RelativeLayout and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * resolves the three children by ID in a fixed order. It either returns an instance with all of
 * them set or throws a NullPointerException naming the first one it could not find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class UserActivityFrgmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RecyclerView recyclerView1;

  private UserActivityFrgmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView emptyText2, @NonNull RelativeLayout layout1,
      @NonNull RecyclerView recyclerView1) {
    this.rootView = rootView;
    this.emptyText2 = emptyText2;
    this.layout1 = layout1;
    this.recyclerView1 = recyclerView1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFrgmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFrgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's LayoutParams to the root without
    // adding it to the parent; the optional addView below does that step.
    View root = inflater.inflate(R.layout.user_activity_frgment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFrgmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // This label and the String missingId below share a name but not a namespace, because Java
    // keeps statement labels apart from variables.
    missingId: {
      id = R.id.empty_text2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      // This line runs only when all three lookups returned non-null views of the expected types.
      return new UserActivityFrgmentBinding((LinearLayoutCompat) rootView, emptyText2, layout1,
          recyclerView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
