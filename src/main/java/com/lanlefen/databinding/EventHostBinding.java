/*
 * Connects the event_host layout to typed references: two RecyclerViews, their arrow icons and
 * empty-text views, a RelativeLayout and a FloatingActionButton. inflate builds
 * R.layout.event_host and calls bind, which finds the eight required children by ID and casts the
 * root to RelativeLayout. A NullPointerException that names the first absent ID stops the binding.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanlefen.R;

public final class EventHostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIdPast;

  @NonNull
  public final ImageView arrowIdUpcoming;

  /**
   * The layout element with R.id.btnCreate must be the material FloatingActionButton class or a
   * subclass for the implicit cast in bind to succeed.
   */
  @NonNull
  public final FloatingActionButton btnCreate;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Private; the parameter order must match bind's argument list, since pairs such as the two
   * ImageViews, the two TextViews and the two RecyclerViews share a type.
   */
  private EventHostBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIdPast,
      @NonNull ImageView arrowIdUpcoming, @NonNull FloatingActionButton btnCreate,
      @NonNull TextView emptyText1, @NonNull TextView emptyText2, @NonNull RelativeLayout layout1,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.arrowIdPast = arrowIdPast;
    this.arrowIdUpcoming = arrowIdUpcoming;
    this.btnCreate = btnCreate;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
    this.layout1 = layout1;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching then calls
    // addView on parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.event_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventHostBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and id keeps the ID of the first view not found. For example, if
    // R.id.recyclerView2 is absent, the seven earlier lookups succeed before the break.
    missingId: {
      // Looked up through R.id.arrow_id_past; likewise arrowIdUpcoming comes from
      // R.id.arrow_id_upcoming.
      id = R.id.arrow_id_past;
      ImageView arrowIdPast = rootView.findViewById(id);
      if (arrowIdPast == null) {
        break missingId;
      }

      id = R.id.arrow_id_upcoming;
      ImageView arrowIdUpcoming = rootView.findViewById(id);
      if (arrowIdUpcoming == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      FloatingActionButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.emptyText1;
      TextView emptyText1 = rootView.findViewById(id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.emptyText2;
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

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new EventHostBinding((RelativeLayout) rootView, arrowIdPast, arrowIdUpcoming, btnCreate,
          emptyText1, emptyText2, layout1, recyclerView1, recyclerView2);
    }
    // The exception message carries the resource name of the failing ID, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
