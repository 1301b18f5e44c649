/*
 * Connects the event_detials_new layout to typed view references. Both inflate overloads build the
 * tree from R.layout.event_detials_new and pass its root to bind. bind looks up every required
 * child by resource ID in a fixed order and hands them, with the root cast to LinearLayoutCompat,
 * to the private constructor. Every field is final, so an instance stays tied to the views found
 * at bind time. Binding stops with a NullPointerException naming the first ID it cannot find, so
 * the layout and this class must declare the same IDs with compatible view types.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

/**
 * Each instance pairs one view tree with its child views; the root stays private and is reached
 * only through getRoot, which the ViewBinding interface requires.
 */
public final class EventDetialsNewBinding implements ViewBinding {
  /**
   * Holds the view that bind received; every public field is a view that findViewById found under
   * it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView attendingCount;

  @NonNull
  public final LinearLayoutCompat attendingLayout;

  @NonNull
  public final Button btnAttend;

  @NonNull
  public final Button btnAttendJoin;

  @NonNull
  public final Button btnCancelRequest;

  @NonNull
  public final Button btnIgnore;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnOnline;

  @NonNull
  public final Button btnWithdrawn;

  @NonNull
  public final LinearLayoutCompat cancelLayout;

  @NonNull
  public final LinearLayoutCompat cancelRequestLayout;

  /**
   * Looked up through R.id.cancel_text; the field name is the camel-cased form of that layout ID.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView categorydata;

  /**
   * Uses the app's SeeMoreTextView type, so the layout element with this ID must be that class or
   * a subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final SeeMoreTextView detail;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayoutCompat emailLayout;

  @NonNull
  public final Button evenlinkcopy;

  @NonNull
  public final Button eventHostbutton;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventName;

  /**
   * A separate view from eventName with its own ID; bind requires both to exist.
   */
  @NonNull
  public final TextView eventName1;

  @NonNull
  public final Button eventStart;

  @NonNull
  public final TextView eventTime;

  /**
   * Looked up through R.id.event_type_layout.
   */
  @NonNull
  public final LinearLayoutCompat eventTypeLayout;

  @NonNull
  public final Button eventjoin;

  @NonNull
  public final TextView eventlink;

  @NonNull
  public final TextView eventlinkExpire;

  @NonNull
  public final TextView eventlinkShow;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView function;

  /**
   * Looked up through R.id.host_layout.
   */
  @NonNull
  public final LinearLayoutCompat hostLayout;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView industryData;

  @NonNull
  public final LinearLayoutCompat inviteLayout;

  /**
   * A plain LinearLayout, unlike inviteLayout, which is LinearLayoutCompat; the two come from
   * different IDs and are not interchangeable.
   */
  @NonNull
  public final LinearLayout inviteLayoutView;

  /**
   * Looked up through R.id.InviteMember, whose ID starts with a capital letter unlike the field.
   */
  @NonNull
  public final TextView inviteMember;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final LinearLayoutCompat linkLayout;

  @NonNull
  public final LinearLayoutCompat linkLayoutHost;

  @NonNull
  public final LinearLayoutCompat linkLayoutStart;

  /**
   * Looked up through R.id.more_item_click.
   */
  @NonNull
  public final ImageView moreItemClick;

  /**
   * Looked up through R.id.see_more.
   */
  @NonNull
  public final TextView seeMore;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout element must
   * be the appcompat class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat withdrawnLayout;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   * Many neighbouring parameters share a type, so their order must match the argument list in bind
   * exactly; swapping two TextViews would still compile and bind the wrong views.
   */
  private EventDetialsNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView attendingCount, @NonNull LinearLayoutCompat attendingLayout,
      @NonNull Button btnAttend, @NonNull Button btnAttendJoin, @NonNull Button btnCancelRequest,
      @NonNull Button btnIgnore, @NonNull TextView btnOnline, @NonNull Button btnWithdrawn,
      @NonNull LinearLayoutCompat cancelLayout, @NonNull LinearLayoutCompat cancelRequestLayout,
      @NonNull TextView cancelText, @NonNull TextView categorydata, @NonNull SeeMoreTextView detail,
      @NonNull TextView email, @NonNull LinearLayoutCompat emailLayout, @NonNull Button evenlinkcopy,
      @NonNull Button eventHostbutton, @NonNull ImageView eventImage,
      @NonNull TextView eventLocation, @NonNull TextView eventName, @NonNull TextView eventName1,
      @NonNull Button eventStart, @NonNull TextView eventTime,
      @NonNull LinearLayoutCompat eventTypeLayout, @NonNull Button eventjoin,
      @NonNull TextView eventlink, @NonNull TextView eventlinkExpire, @NonNull TextView eventlinkShow,
      @NonNull TextView fee, @NonNull TextView function, @NonNull LinearLayoutCompat hostLayout,
      @NonNull TextView hostName, @NonNull TextView industryData,
      @NonNull LinearLayoutCompat inviteLayout, @NonNull LinearLayout inviteLayoutView,
      @NonNull TextView inviteMember, @NonNull LinearLayout layoutOffline,
      @NonNull LinearLayout layoutOnline, @NonNull LinearLayoutCompat linkLayout,
      @NonNull LinearLayoutCompat linkLayoutHost, @NonNull LinearLayoutCompat linkLayoutStart,
      @NonNull ImageView moreItemClick, @NonNull TextView seeMore, @NonNull Toolbar toolbar,
      @NonNull LinearLayoutCompat withdrawnLayout) {
    this.rootView = rootView;
    this.attendingCount = attendingCount;
    this.attendingLayout = attendingLayout;
    this.btnAttend = btnAttend;
    this.btnAttendJoin = btnAttendJoin;
    this.btnCancelRequest = btnCancelRequest;
    this.btnIgnore = btnIgnore;
    this.btnOnline = btnOnline;
    this.btnWithdrawn = btnWithdrawn;
    this.cancelLayout = cancelLayout;
    this.cancelRequestLayout = cancelRequestLayout;
    this.cancelText = cancelText;
    this.categorydata = categorydata;
    this.detail = detail;
    this.email = email;
    this.emailLayout = emailLayout;
    this.evenlinkcopy = evenlinkcopy;
    this.eventHostbutton = eventHostbutton;
    this.eventImage = eventImage;
    this.eventLocation = eventLocation;
    this.eventName = eventName;
    this.eventName1 = eventName1;
    this.eventStart = eventStart;
    this.eventTime = eventTime;
    this.eventTypeLayout = eventTypeLayout;
    this.eventjoin = eventjoin;
    this.eventlink = eventlink;
    this.eventlinkExpire = eventlinkExpire;
    this.eventlinkShow = eventlinkShow;
    this.fee = fee;
    this.function = function;
    this.hostLayout = hostLayout;
    this.hostName = hostName;
    this.industryData = industryData;
    this.inviteLayout = inviteLayout;
    this.inviteLayoutView = inviteLayoutView;
    this.inviteMember = inviteMember;
    this.layoutOffline = layoutOffline;
    this.layoutOnline = layoutOnline;
    this.linkLayout = linkLayout;
    this.linkLayoutHost = linkLayoutHost;
    this.linkLayoutStart = linkLayoutStart;
    this.moreItemClick = moreItemClick;
    this.seeMore = seeMore;
    this.toolbar = toolbar;
    this.withdrawnLayout = withdrawnLayout;
  }

  /**
   * Narrows the interface's View return type to LinearLayoutCompat through a covariant override,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container. The caller must place getRoot() into a window or view itself.
   */
  @NonNull
  public static EventDetialsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it.
   */
  @NonNull
  public static EventDetialsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent is used only to build layout
    // params. The view is then added by addView below, and bind receives the inflated root rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.event_detials_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view, not only one produced by inflate. Its root must be a
   * LinearLayoutCompat, otherwise the cast at the end throws ClassCastException after every lookup
   * has succeeded.
   */
  @NonNull
  public static EventDetialsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if only R.id.btnAttend is absent, the lookups for attendingCount and
    // attendingLayout succeed, the third check breaks out with id still equal to R.id.btnAttend,
    // and no later ID is searched.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was just
      // not found.
      id = R.id.attendingCount;
      TextView attendingCount = rootView.findViewById(id);
      if (attendingCount == null) {
        break missingId;
      }

      id = R.id.attendingLayout;
      LinearLayoutCompat attendingLayout = rootView.findViewById(id);
      if (attendingLayout == null) {
        break missingId;
      }

      id = R.id.btnAttend;
      Button btnAttend = rootView.findViewById(id);
      if (btnAttend == null) {
        break missingId;
      }

      id = R.id.btnAttendJoin;
      Button btnAttendJoin = rootView.findViewById(id);
      if (btnAttendJoin == null) {
        break missingId;
      }

      id = R.id.btnCancelRequest;
      Button btnCancelRequest = rootView.findViewById(id);
      if (btnCancelRequest == null) {
        break missingId;
      }

      id = R.id.btnIgnore;
      Button btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btnOnline;
      TextView btnOnline = rootView.findViewById(id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.btnWithdrawn;
      Button btnWithdrawn = rootView.findViewById(id);
      if (btnWithdrawn == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      LinearLayoutCompat cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancelRequestLayout;
      LinearLayoutCompat cancelRequestLayout = rootView.findViewById(id);
      if (cancelRequestLayout == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.categorydata;
      TextView categorydata = rootView.findViewById(id);
      if (categorydata == null) {
        break missingId;
      }

      id = R.id.detail;
      SeeMoreTextView detail = rootView.findViewById(id);
      if (detail == null) {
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

      id = R.id.evenlinkcopy;
      Button evenlinkcopy = rootView.findViewById(id);
      if (evenlinkcopy == null) {
        break missingId;
      }

      id = R.id.eventHostbutton;
      Button eventHostbutton = rootView.findViewById(id);
      if (eventHostbutton == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ImageView eventImage = rootView.findViewById(id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.eventLocation;
      TextView eventLocation = rootView.findViewById(id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventName1;
      TextView eventName1 = rootView.findViewById(id);
      if (eventName1 == null) {
        break missingId;
      }

      id = R.id.eventStart;
      Button eventStart = rootView.findViewById(id);
      if (eventStart == null) {
        break missingId;
      }

      id = R.id.eventTime;
      TextView eventTime = rootView.findViewById(id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_type_layout;
      LinearLayoutCompat eventTypeLayout = rootView.findViewById(id);
      if (eventTypeLayout == null) {
        break missingId;
      }

      id = R.id.eventjoin;
      Button eventjoin = rootView.findViewById(id);
      if (eventjoin == null) {
        break missingId;
      }

      id = R.id.eventlink;
      TextView eventlink = rootView.findViewById(id);
      if (eventlink == null) {
        break missingId;
      }

      id = R.id.eventlinkExpire;
      TextView eventlinkExpire = rootView.findViewById(id);
      if (eventlinkExpire == null) {
        break missingId;
      }

      id = R.id.eventlinkShow;
      TextView eventlinkShow = rootView.findViewById(id);
      if (eventlinkShow == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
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

      id = R.id.hostName;
      TextView hostName = rootView.findViewById(id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.industryData;
      TextView industryData = rootView.findViewById(id);
      if (industryData == null) {
        break missingId;
      }

      id = R.id.inviteLayout;
      LinearLayoutCompat inviteLayout = rootView.findViewById(id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.inviteLayoutView;
      LinearLayout inviteLayoutView = rootView.findViewById(id);
      if (inviteLayoutView == null) {
        break missingId;
      }

      id = R.id.InviteMember;
      TextView inviteMember = rootView.findViewById(id);
      if (inviteMember == null) {
        break missingId;
      }

      id = R.id.layoutOffline;
      LinearLayout layoutOffline = rootView.findViewById(id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layoutOnline;
      LinearLayout layoutOnline = rootView.findViewById(id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      LinearLayoutCompat linkLayout = rootView.findViewById(id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.linkLayoutHost;
      LinearLayoutCompat linkLayoutHost = rootView.findViewById(id);
      if (linkLayoutHost == null) {
        break missingId;
      }

      id = R.id.linkLayoutStart;
      LinearLayoutCompat linkLayoutStart = rootView.findViewById(id);
      if (linkLayoutStart == null) {
        break missingId;
      }

      id = R.id.more_item_click;
      ImageView moreItemClick = rootView.findViewById(id);
      if (moreItemClick == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdrawnLayout;
      LinearLayoutCompat withdrawnLayout = rootView.findViewById(id);
      if (withdrawnLayout == null) {
        break missingId;
      }

      // Reached only when all 45 lookups returned non-null; the argument order mirrors the
      // constructor's parameter list.
      return new EventDetialsNewBinding((LinearLayoutCompat) rootView, attendingCount,
          attendingLayout, btnAttend, btnAttendJoin, btnCancelRequest, btnIgnore, btnOnline,
          btnWithdrawn, cancelLayout, cancelRequestLayout, cancelText, categorydata, detail, email,
          emailLayout, evenlinkcopy, eventHostbutton, eventImage, eventLocation, eventName,
          eventName1, eventStart, eventTime, eventTypeLayout, eventjoin, eventlink, eventlinkExpire,
          eventlinkShow, fee, function, hostLayout, hostName, industryData, inviteLayout,
          inviteLayoutView, inviteMember, layoutOffline, layoutOnline, linkLayout, linkLayoutHost,
          linkLayoutStart, moreItemClick, seeMore, toolbar, withdrawnLayout);
    }
    // getResourceName turns the integer ID into a package:type/entry string, which would end in
    // id/btnAttend in the example above. It throws Resources.NotFoundException instead if the ID
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding, so no caller can see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
