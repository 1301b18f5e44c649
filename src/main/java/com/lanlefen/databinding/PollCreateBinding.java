/*
 * Binds the poll-creation layout: inflate builds the view tree from R.layout.poll_create, bind
 * finds its ten required child views by id, and the private constructor stores them in public
 * final fields. Callers use either inflate overload or call bind on a root they already hold. The
 * root must be a LinearLayoutCompat. If any child is absent, bind throws before any instance
 * exists, so a returned binding always holds non-null views.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Each field is assigned once in the constructor, and all of them come from the same inflated
 * tree.
 */
public final class PollCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayoutCompat because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final EditText option1;

  @NonNull
  public final EditText option2;

  @NonNull
  public final EditText option3;

  @NonNull
  public final EditText option4;

  @NonNull
  public final EditText pollQues;

  @NonNull
  public final AppCompatSpinner pollTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtYear;

  private PollCreateBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnPost,
      @NonNull EditText option1, @NonNull EditText option2, @NonNull EditText option3,
      @NonNull EditText option4, @NonNull EditText pollQues, @NonNull AppCompatSpinner pollTime,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.pollQues = pollQues;
    this.pollTime = pollTime;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PollCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than the
    // parent. The root is then added by hand. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.poll_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollCreateBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // Control then skips the return and reaches the error path below.
    missingId: {
      id = R.id.btn_post;
      Button btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.option1;
      EditText option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      EditText option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      EditText option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      EditText option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.poll_ques;
      EditText pollQues = rootView.findViewById(id);
      if (pollQues == null) {
        break missingId;
      }

      id = R.id.poll_time;
      AppCompatSpinner pollTime = rootView.findViewById(id);
      if (pollTime == null) {
        break missingId;
      }

      // This id comes from another library's R class, but the lookup still searches this view tree
      // by its integer id.
      id = com.amplifyframework.storage.s3.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new PollCreateBinding((LinearLayoutCompat) rootView, btnPost, option1, option2, option3,
          option4, pollQues, pollTime, toolbar, toolbarTitle, txtYear);
    }
    // getResourceName turns the failing integer id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
