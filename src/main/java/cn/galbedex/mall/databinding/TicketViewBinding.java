/*
 * Binds the ticket_view layout, whose root is a ConstraintLayout, to seven typed child fields: a
 * detail container, two border images and four text views. The inflate overloads produce a root
 * view and delegate to bind, which finds each child by ID and only then calls the private
 * constructor, so a returned binding has every field set. No field aliases the root; it is
 * reachable only through getRoot.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.mall.R;

public final class TicketViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by ID, a different view from the root of the same type.
   */
  @NonNull
  public final ConstraintLayout layDetail;

  @NonNull
  public final ImageView vBorder1;

  @NonNull
  public final ImageView vBorder2;

  @NonNull
  public final TextView vDetail1;

  @NonNull
  public final TextView vDetail2;

  @NonNull
  public final TextView vDetail3;

  @NonNull
  public final TextView vSimple;

  private TicketViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layDetail, @NonNull ImageView vBorder1,
      @NonNull ImageView vBorder2, @NonNull TextView vDetail1, @NonNull TextView vDetail2,
      @NonNull TextView vDetail3, @NonNull TextView vSimple) {
    this.rootView = rootView;
    this.layDetail = layDetail;
    this.vBorder1 = vBorder1;
    this.vBorder2 = vBorder2;
    this.vDetail1 = vDetail1;
    this.vDetail2 = vDetail2;
    this.vDetail3 = vDetail3;
    this.vSimple = vSimple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params; addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.ticket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported: with vBorder2 and vSimple both absent, id is
    // R.id.vBorder2 at the break, because vSimple is never reached.
    missingId: {
      id = R.id.layDetail;
      ConstraintLayout layDetail = ViewBindings.findChildViewById(rootView, id);
      if (layDetail == null) {
        break missingId;
      }

      id = R.id.vBorder1;
      ImageView vBorder1 = ViewBindings.findChildViewById(rootView, id);
      if (vBorder1 == null) {
        break missingId;
      }

      id = R.id.vBorder2;
      ImageView vBorder2 = ViewBindings.findChildViewById(rootView, id);
      if (vBorder2 == null) {
        break missingId;
      }

      id = R.id.vDetail1;
      TextView vDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (vDetail1 == null) {
        break missingId;
      }

      id = R.id.vDetail2;
      TextView vDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (vDetail2 == null) {
        break missingId;
      }

      id = R.id.vDetail3;
      TextView vDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (vDetail3 == null) {
        break missingId;
      }

      id = R.id.vSimple;
      TextView vSimple = ViewBindings.findChildViewById(rootView, id);
      if (vSimple == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails here
      // with ClassCastException.
      return new TicketViewBinding((ConstraintLayout) rootView, layDetail, vBorder1, vBorder2,
          vDetail1, vDetail2, vDetail3, vSimple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
