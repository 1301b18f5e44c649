/*
 * Holds typed references to the views of the user_skill_row layout: its LinearLayoutCompat root
 * and the Button with id title. The inflate overloads build the view tree and pass it to bind,
 * which looks up the Button and throws a NullPointerException naming the id if it is absent;
 * callers with an already inflated row can call bind directly.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class UserSkillRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final Button title;

  private UserSkillRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layout1, @NonNull Button title) {
    this.rootView = rootView;
    // layout1 is the root view itself, cast in bind, so layout1 and rootView always point to the
    // same object.
    this.layout1 = layout1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSkillRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSkillRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent fixed at false, so the parent only supplies layout
    // params and the add happens separately below; when attachToParent is true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.user_skill_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSkillRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      LinearLayoutCompat layout1 = (LinearLayoutCompat) rootView;

      id = R.id.title;
      Button title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new UserSkillRowBinding((LinearLayoutCompat) rootView, layout1, title);
    }
    // When this line runs, id still holds R.id.title, the only lookup that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
