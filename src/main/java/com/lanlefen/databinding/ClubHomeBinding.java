/*
 * Holds typed references to the views of the club_home layout, so callers reach each view through
 * a field instead of looking it up again. An instance comes from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind on a view that is already
 * inflated. bind finds every required child by id and passes them, with the RelativeLayout root,
 * to the private constructor. If any child is absent, bind throws instead of returning a partial
 * binding, so every public field of a returned instance is non-null. The instance holds no state
 * beyond these final references.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

/**
 * The constructor is private, so these static factories are the only way to get an instance;
 * ViewBinding itself asks only for getRoot.
 */
public final class ClubHomeBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts whatever view it receives to
   * RelativeLayout only after all child lookups succeed, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so callers can change a view's
   * content but not which view a field refers to.
   */
  @NonNull
  public final SeeMoreTextView about;

  @NonNull
  public final Button btnCancelRequest;

  @NonNull
  public final FloatingActionButton btnChatBot;

  @NonNull
  public final Button btnIgnore;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final Button btnManage;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final Button btnUnBookmark;

  @NonNull
  public final TextView categorydata;

  @NonNull
  public final LinearLayoutCompat clubConnectionLayout;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView clubOwnerName;

  @NonNull
  public final Button createEvent;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayoutCompat emailLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView eventEmptyText;

  @NonNull
  public final LinearLayoutCompat eventManageLayout;

  @NonNull
  public final RecyclerView eventRecycleView;

  @NonNull
  public final TextView fee;

  /**
   * This field is bound from the id fragment_event_data_adapter_expertize_icon_id, and its name is
   * that id in camelCase; hostLayout comes from host_layout in the same way.
   */
  @NonNull
  public final ImageView fragmentEventDataAdapterExpertizeIconId;

  @NonNull
  public final TextView function;

  @NonNull
  public final LinearLayoutCompat hostLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView industryData;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final Button join;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final Button memberCount;

  @NonNull
  public final TextView memberPrivte;

  @NonNull
  public final ImageView moreItemClick;

  @NonNull
  public final RecyclerView postRecyclerView1;

  @NonNull
  public final RecyclerView recyclerViewMutual;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView typeText;

  /**
   * The constructor only stores references and does no lookups of its own. It is reached only from
   * bind, which has already rejected every null argument.
   */
  private ClubHomeBinding(@NonNull RelativeLayout rootView, @NonNull SeeMoreTextView about,
      @NonNull Button btnCancelRequest, @NonNull FloatingActionButton btnChatBot,
      @NonNull Button btnIgnore, @NonNull Button btnJoin, @NonNull Button btnLeave,
      @NonNull Button btnManage, @NonNull Button btnPost, @NonNull Button btnUnBookmark,
      @NonNull TextView categorydata, @NonNull LinearLayoutCompat clubConnectionLayout,
      @NonNull TextView clubName, @NonNull TextView clubOwnerName, @NonNull Button createEvent,
      @NonNull TextView email, @NonNull LinearLayoutCompat emailLayout,
      @NonNull TextView emptyText, @NonNull TextView eventEmptyText,
      @NonNull LinearLayoutCompat eventManageLayout, @NonNull RecyclerView eventRecycleView,
      @NonNull TextView fee, @NonNull ImageView fragmentEventDataAdapterExpertizeIconId,
      @NonNull TextView function, @NonNull LinearLayoutCompat hostLayout,
      @NonNull ImageView image, @NonNull TextView industryData,
      @NonNull LinearLayout inviteLayout, @NonNull Button join,
      @NonNull LinearLayoutCompat layout4, @NonNull Button memberCount,
      @NonNull TextView memberPrivte, @NonNull ImageView moreItemClick,
      @NonNull RecyclerView postRecyclerView1, @NonNull RecyclerView recyclerViewMutual,
      @NonNull TextView seeMore, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull Toolbar toolbar, @NonNull ImageView typeImage, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.about = about;
    this.btnCancelRequest = btnCancelRequest;
    this.btnChatBot = btnChatBot;
    this.btnIgnore = btnIgnore;
    this.btnJoin = btnJoin;
    this.btnLeave = btnLeave;
    this.btnManage = btnManage;
    this.btnPost = btnPost;
    this.btnUnBookmark = btnUnBookmark;
    this.categorydata = categorydata;
    this.clubConnectionLayout = clubConnectionLayout;
    this.clubName = clubName;
    this.clubOwnerName = clubOwnerName;
    this.createEvent = createEvent;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emptyText = emptyText;
    this.eventEmptyText = eventEmptyText;
    this.eventManageLayout = eventManageLayout;
    this.eventRecycleView = eventRecycleView;
    this.fee = fee;
    this.fragmentEventDataAdapterExpertizeIconId = fragmentEventDataAdapterExpertizeIconId;
    this.function = function;
    this.hostLayout = hostLayout;
    this.image = image;
    this.industryData = industryData;
    this.inviteLayout = inviteLayout;
    this.join = join;
    this.layout4 = layout4;
    this.memberCount = memberCount;
    this.memberPrivte = memberPrivte;
    this.moreItemClick = moreItemClick;
    this.postRecyclerView1 = postRecyclerView1;
    this.recyclerViewMutual = recyclerViewMutual;
    this.seeMore = seeMore;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.typeImage = typeImage;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ClubHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ClubHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still passed so the inflater
    // builds the root's layout params from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.club_home, parent, false);
    if (attachToParent) {
      // addView runs before bind. If bind then throws for a missing view, the root has already
      // been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id, in the order of the constructor's parameters, and stops at
   * the first one for which findViewById returns null. Because id is set just before each lookup,
   * it still holds the failing id when control leaves the labeled block, and the code below turns
   * that id into a name for the exception. Example: if the layout has about through btnIgnore but
   * no btnJoin, the first four lookups succeed, id equals R.id.btnJoin at the break, and the
   * message ends with btnJoin's full resource name.
   */
  @NonNull
  public static ClubHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block and skips the return, so control falls through to the throw.
    // Only a run in which every lookup succeeds reaches the constructor call.
    missingId: {
      id = R.id.about;
      // findViewById searches rootView and its descendants and casts the match to the variable's
      // type. A view that has this id but is of another class therefore fails with
      // ClassCastException rather than returning null.
      SeeMoreTextView about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.btnCancelRequest;
      Button btnCancelRequest = rootView.findViewById(id);
      if (btnCancelRequest == null) {
        break missingId;
      }

      id = R.id.btnChatBot;
      FloatingActionButton btnChatBot = rootView.findViewById(id);
      if (btnChatBot == null) {
        break missingId;
      }

      id = R.id.btnIgnore;
      Button btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      Button btnLeave = rootView.findViewById(id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnManage;
      Button btnManage = rootView.findViewById(id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btnPost;
      Button btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btnUnBookmark;
      Button btnUnBookmark = rootView.findViewById(id);
      if (btnUnBookmark == null) {
        break missingId;
      }

      id = R.id.categorydata;
      TextView categorydata = rootView.findViewById(id);
      if (categorydata == null) {
        break missingId;
      }

      id = R.id.clubConnectionLayout;
      LinearLayoutCompat clubConnectionLayout = rootView.findViewById(id);
      if (clubConnectionLayout == null) {
        break missingId;
      }

      id = R.id.clubName;
      TextView clubName = rootView.findViewById(id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.clubOwnerName;
      TextView clubOwnerName = rootView.findViewById(id);
      if (clubOwnerName == null) {
        break missingId;
      }

      id = R.id.createEvent;
      Button createEvent = rootView.findViewById(id);
      if (createEvent == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayoutCompat emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.eventEmptyText;
      TextView eventEmptyText = rootView.findViewById(id);
      if (eventEmptyText == null) {
        break missingId;
      }

      id = R.id.eventManageLayout;
      LinearLayoutCompat eventManageLayout = rootView.findViewById(id);
      if (eventManageLayout == null) {
        break missingId;
      }

      id = R.id.eventRecycleView;
      RecyclerView eventRecycleView = rootView.findViewById(id);
      if (eventRecycleView == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.fragment_event_data_adapter_expertize_icon_id;
      ImageView fragmentEventDataAdapterExpertizeIconId = rootView.findViewById(id);
      if (fragmentEventDataAdapterExpertizeIconId == null) {
        break missingId;
      }

      id = R.id.function;
      TextView function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.host_layout;
      LinearLayoutCompat hostLayout = rootView.findViewById(id);
      if (hostLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.industryData;
      TextView industryData = rootView.findViewById(id);
      if (industryData == null) {
        break missingId;
      }

      id = R.id.inviteLayout;
      LinearLayout inviteLayout = rootView.findViewById(id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.join;
      Button join = rootView.findViewById(id);
      if (join == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayoutCompat layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.memberCount;
      Button memberCount = rootView.findViewById(id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.memberPrivte;
      TextView memberPrivte = rootView.findViewById(id);
      if (memberPrivte == null) {
        break missingId;
      }

      id = R.id.moreItemClick;
      ImageView moreItemClick = rootView.findViewById(id);
      if (moreItemClick == null) {
        break missingId;
      }

      id = R.id.postRecyclerView1;
      RecyclerView postRecyclerView1 = rootView.findViewById(id);
      if (postRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewMutual;
      RecyclerView recyclerViewMutual = rootView.findViewById(id);
      if (recyclerViewMutual == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      // A later lookup runs only when every earlier one succeeded, so an error naming swiperefresh
      // means every view above it was found.
      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeImage;
      ImageView typeImage = rootView.findViewById(id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null, which is what lets every
      // field carry @NonNull. The cast of rootView happens here, after the lookups.
      return new ClubHomeBinding((RelativeLayout) rootView, about, btnCancelRequest, btnChatBot,
          btnIgnore, btnJoin, btnLeave, btnManage, btnPost, btnUnBookmark, categorydata,
          clubConnectionLayout, clubName, clubOwnerName, createEvent, email, emailLayout, emptyText,
          eventEmptyText, eventManageLayout, eventRecycleView, fee,
          fragmentEventDataAdapterExpertizeIconId, function, hostLayout, image, industryData,
          inviteLayout, join, layout4, memberCount, memberPrivte, moreItemClick, postRecyclerView1,
          recyclerViewMutual, seeMore, swiperefresh, toolbar, typeImage, typeText);
    }
    // getResourceName gives the package, type and entry name for the id, which reads more clearly
    // in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that guards against layout
    // mismatches must catch that type. Views in the layout that have no field here are ignored
    // without any error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
