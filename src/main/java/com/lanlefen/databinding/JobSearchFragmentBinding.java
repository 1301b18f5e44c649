/*
 * Gives typed access to the views of the job_search_fragment layout, whose root bind expects to be
 * a LinearLayout. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated root to bind; both routes end in bind. bind looks up every required view by id
 * and, only if each is found, builds the instance through the private constructor. The resulting
 * public final fields are set once and never reassigned, and getRoot hands back the same root that
 * was searched.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class JobSearchFragmentBinding implements ViewBinding {
  /**
   * Root that bind searched; every public field below refers to a view found by id under this root
   * (findViewById also matches the root itself).
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appliedText;

  @NonNull
  public final ImageView arrowIdApplied;

  @NonNull
  public final ImageView arrowIdRec;

  @NonNull
  public final ImageView arrowIdSave;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final TextView emptyText3;

  @NonNull
  public final TextView jobRecommText;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerViewSave;

  @NonNull
  public final TextView saveText;

  /**
   * Reached only from bind after each lookup returned non-null, so none of these fields can hold
   * null once an instance exists.
   */
  private JobSearchFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView appliedText,
      @NonNull ImageView arrowIdApplied, @NonNull ImageView arrowIdRec,
      @NonNull ImageView arrowIdSave, @NonNull TextView emptyText1, @NonNull TextView emptyText2,
      @NonNull TextView emptyText3, @NonNull TextView jobRecommText,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerViewSave, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.appliedText = appliedText;
    this.arrowIdApplied = arrowIdApplied;
    this.arrowIdRec = arrowIdRec;
    this.arrowIdSave = arrowIdSave;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
    this.emptyText3 = emptyText3;
    this.jobRecommText = jobRecommText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.mNestedScrollView = mNestedScrollView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerViewSave = recyclerViewSave;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a container and is
   * left detached; the caller has to add getRoot() to a hierarchy.
   */
  @NonNull
  public static JobSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the inflated root rather than the parent; the
    // parent, when given, still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.job_search_fragment, parent, false);
    // With attachToParent true the parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobSearchFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is overwritten before every lookup, so at a break it still names the view that was not
      // found; lookups run in this fixed order, so only the first missing view is reported and
      // later ones are not checked.
      id = R.id.appliedText;
      TextView appliedText = rootView.findViewById(id);
      if (appliedText == null) {
        break missingId;
      }

      id = R.id.arrowIdApplied;
      ImageView arrowIdApplied = rootView.findViewById(id);
      if (arrowIdApplied == null) {
        break missingId;
      }

      id = R.id.arrowIdRec;
      ImageView arrowIdRec = rootView.findViewById(id);
      if (arrowIdRec == null) {
        break missingId;
      }

      id = R.id.arrowIdSave;
      ImageView arrowIdSave = rootView.findViewById(id);
      if (arrowIdSave == null) {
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

      id = R.id.emptyText3;
      TextView emptyText3 = rootView.findViewById(id);
      if (emptyText3 == null) {
        break missingId;
      }

      id = R.id.jobRecommText;
      TextView jobRecommText = rootView.findViewById(id);
      if (jobRecommText == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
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

      // The resource id keeps its underscore, recyclerView_save, while the field is camel-cased as
      // recyclerViewSave; search for the id, not the field name, when tracing this view to the
      // layout.
      id = R.id.recyclerView_save;
      RecyclerView recyclerViewSave = rootView.findViewById(id);
      if (recyclerViewSave == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here even when every child was found.
      return new JobSearchFragmentBinding((LinearLayout) rootView, appliedText, arrowIdApplied,
          arrowIdRec, arrowIdSave, emptyText1, emptyText2, emptyText3, jobRecommText, layout1,
          layout2, layout3, mNestedScrollView, recyclerView1, recyclerView2, recyclerViewSave,
          saveText);
    }
    // Example: a root holding appliedText but not arrowIdApplied breaks at the second check with
    // id equal to R.id.arrowIdApplied, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
