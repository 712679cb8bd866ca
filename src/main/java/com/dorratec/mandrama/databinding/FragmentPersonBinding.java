/*
 * Binds the fragment_person layout to eighteen typed child views: text views, image views,
 * LinearLayout containers and a RecyclerView. Inflate builds the view tree without attaching it,
 * adds it to the parent only on request, and passes the root to bind. Bind looks up every child by
 * id in a fixed order and constructs the holder only once all of them are found; otherwise it
 * throws with the name of the first missing id. Every field is final, so each holder stays tied to
 * the one tree it was bound to, and a newly inflated tree needs a new binding.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

public final class FragmentPersonBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout passed to bind, and getRoot returns it. Every other field holds a
   * view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is declared as TextView, so the view with id btn_vip_buy_now must be a TextView or a
   * subclass. Otherwise, assigning the result of the generic lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnVipBuyNow;

  @NonNull
  public final TextView btnVipRenew;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout lyLogin;

  @NonNull
  public final LinearLayout lyUserInfo;

  @NonNull
  public final LinearLayout lyUserWorker;

  @NonNull
  public final LinearLayout lyVipOpen;

  @NonNull
  public final LinearLayout lyVipUser;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvTokenCount;

  @NonNull
  public final TextView tvUnVipPrompt;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPrompt;

  @NonNull
  public final TextView tvVipTime;

  private FragmentPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVipBuyNow, @NonNull TextView btnVipRenew, @NonNull ImageView imgLogin,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout lyLogin, @NonNull LinearLayout lyUserInfo,
      @NonNull LinearLayout lyUserWorker, @NonNull LinearLayout lyVipOpen,
      @NonNull LinearLayout lyVipUser, @NonNull RecyclerView recyclerMenu,
      @NonNull TextView tvGoLogin, @NonNull TextView tvTokenCount,
      @NonNull TextView tvUnVipPrompt, @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull TextView tvVipName, @NonNull TextView tvVipPrompt, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.btnVipBuyNow = btnVipBuyNow;
    this.btnVipRenew = btnVipRenew;
    this.imgLogin = imgLogin;
    this.ivAvatar = ivAvatar;
    this.lyLogin = lyLogin;
    this.lyUserInfo = lyUserInfo;
    this.lyUserWorker = lyUserWorker;
    this.lyVipOpen = lyVipOpen;
    this.lyVipUser = lyVipUser;
    this.recyclerMenu = recyclerMenu;
    this.tvGoLogin = tvGoLogin;
    this.tvTokenCount = tvTokenCount;
    this.tvUnVipPrompt = tvUnVipPrompt;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVipName = tvVipName;
    this.tvVipPrompt = tvVipPrompt;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form uses no parent and does not attach, so the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the addView below decides whether to attach. A null
    // parent with attachToParent set to true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the shared id names the view that
      // failed. For example, a missing img_login stops the chain before iv_avatar and the later
      // ids are searched.
      id = R.id.btn_vip_buy_now;
      TextView btnVipBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnVipBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_vip_renew;
      TextView btnVipRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnVipRenew == null) {
        break missingId;
      }

      id = R.id.img_login;
      ImageView imgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ly_login;
      LinearLayout lyLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyLogin == null) {
        break missingId;
      }

      id = R.id.ly_user_info;
      LinearLayout lyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyUserInfo == null) {
        break missingId;
      }

      id = R.id.ly_user_worker;
      LinearLayout lyUserWorker = ViewBindings.findChildViewById(rootView, id);
      if (lyUserWorker == null) {
        break missingId;
      }

      id = R.id.ly_vip_open;
      LinearLayout lyVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (lyVipOpen == null) {
        break missingId;
      }

      id = R.id.ly_vip_user;
      LinearLayout lyVipUser = ViewBindings.findChildViewById(rootView, id);
      if (lyVipUser == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      // recycler_menu is found like any other child; no adapter or layout manager is set here.
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_token_count;
      TextView tvTokenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenCount == null) {
        break missingId;
      }

      id = R.id.tv_un_vip_prompt;
      TextView tvUnVipPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvUnVipPrompt == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_prompt;
      TextView tvVipPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrompt == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // This point is reached only after all eighteen lookups succeed. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentPersonBinding((ConstraintLayout) rootView, btnVipBuyNow, btnVipRenew,
          imgLogin, ivAvatar, lyLogin, lyUserInfo, lyUserWorker, lyVipOpen, lyVipUser, recyclerMenu,
          tvGoLogin, tvTokenCount, tvUnVipPrompt, tvUserId, tvUserName, tvVipName, tvVipPrompt,
          tvVipTime);
    }
    // The failing int id is converted to its package:type/entry name so the message is readable.
    // For example, the name ends in id/tv_vip_time when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
