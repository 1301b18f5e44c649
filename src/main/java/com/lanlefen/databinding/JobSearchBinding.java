/*
 * Gives typed access to the seven child views of the job_search layout, whose root is a plain
 * LinearLayout. A caller inflates the layout with inflate or hands an existing root to bind; bind
 * looks up each child by id and constructs the binding only when every one was found. The binding
 * only stores references, so setting up the RecyclerView and filling the text views is left to the
 * screen that uses it.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class JobSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the resource id empty_text1, which differs in form from the field name.
   */
  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final LinearLayoutCompat jobTextLayout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView recText;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; reached only from bind after every argument has passed its null check.
   */
  private JobSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText1,
      @NonNull LinearLayoutCompat jobTextLayout, @NonNull RelativeLayout layout1,
      @NonNull TextView recText, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.emptyText1 = emptyText1;
    this.jobTextLayout = jobTextLayout;
    this.layout1 = layout1;
    this.recText = recText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, and the addView below does any
    // attaching; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.job_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobSearchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // A break here lands on the error code with id naming the view whose lookup just failed;
    // lookups after it are not tried, so only the first missing view is reported.
    missingId: {
      id = R.id.empty_text1;
      TextView emptyText1 = rootView.findViewById(id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.jobTextLayout;
      LinearLayoutCompat jobTextLayout = rootView.findViewById(id);
      if (jobTextLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.recText;
      TextView recText = rootView.findViewById(id);
      if (recText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException even when all seven children exist.
      return new JobSearchBinding((LinearLayout) rootView, emptyText1, jobTextLayout, layout1,
          recText, recyclerView, toolbar, toolbarTitle);
    }
    // Converts the numeric id to its resource name so the error shows which view is missing; an id
    // unknown to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
