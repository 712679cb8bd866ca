/*
 * Gives the wallet screen typed access to thirteen child views of activity_wallet plus its
 * CoordinatorLayout root. inflate creates the layout and hands its root to bind. bind resolves
 * every child by id in a fixed order and stops at the first one that is absent, reporting it by
 * resource name. Otherwise it passes all of them to the private constructor, with the included
 * recycler layout wrapped in ActivityShareListViewBinding. Once construction succeeds, every field
 * is non-null and final, so callers can read them without checks.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;

/**
 * 钱包
 */
public final class ActivityWalletBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * A ConstraintLayout Guideline only positions other views and draws nothing itself, yet bind
     * still requires it to be present.
     */
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final Toolbar commonToolbar;
    @NonNull
    public final ImageView imgDjjeQuestion;
    @NonNull
    public final ImageView imgWdzcQuestion;
    /**
     * 银行卡
     */
    @NonNull
    public final LinearLayout lyBankCard;
    /**
     * Included layout looked up as a plain View and then wrapped by
     * ActivityShareListViewBinding.bind, so a missing include is reported by this class under
     * R.id.recycler.
     */
    @NonNull
    public final ActivityShareListViewBinding recycler;
    /**
     * 标题
     */
    @NonNull
    public final TextView titleName;
    /**
     * 冻结金额
     */
    @NonNull
    public final TextView tvDjPrice;
    @NonNull
    public final TextView tvDjTitle;
    /**
     * 金额
     */
    @NonNull
    public final TextView tvPrice;
    /**
     * 申请提现
     */
    @NonNull
    public final TextView tvWithdrawal;
    /**
     * 已提现金额
     */
    @NonNull
    public final TextView tvYtxPrice;
    @NonNull
    public final TextView tvYtxTitle;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
     * parameter order must stay in step with the argument order at the call in bind, because
     * several adjacent parameters share the type TextView or ImageView and a swap would still
     * compile.
     */
    private ActivityWalletBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Guideline centerGuideline, @NonNull Toolbar commonToolbar,
            @NonNull ImageView imgDjjeQuestion, @NonNull ImageView imgWdzcQuestion,
            @NonNull LinearLayout lyBankCard, @NonNull ActivityShareListViewBinding recycler,
            @NonNull TextView titleName, @NonNull TextView tvDjPrice, @NonNull TextView tvDjTitle,
            @NonNull TextView tvPrice, @NonNull TextView tvWithdrawal, @NonNull TextView tvYtxPrice,
            @NonNull TextView tvYtxTitle) {
        this.rootView = rootView;
        this.centerGuideline = centerGuideline;
        this.commonToolbar = commonToolbar;
        this.imgDjjeQuestion = imgDjjeQuestion;
        this.imgWdzcQuestion = imgWdzcQuestion;
        this.lyBankCard = lyBankCard;
        this.recycler = recycler;
        this.titleName = titleName;
        this.tvDjPrice = tvDjPrice;
        this.tvDjTitle = tvDjTitle;
        this.tvPrice = tvPrice;
        this.tvWithdrawal = tvWithdrawal;
        this.tvYtxPrice = tvYtxPrice;
        this.tvYtxTitle = tvYtxTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view equal to the layout's root, which bind casts;
        // attaching happens afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If img_wdzc_question is missing, the four earlier lookups succeed and id is left as
        // R.id.img_wdzc_question. The exception then reads "Missing required view with ID: "
        // followed by that resource's full name, and the lookups after it are never run.
        missingId: {
            id = R.id.center_guideline;
            Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideline == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.img_djje_question;
            ImageView imgDjjeQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgDjjeQuestion == null) {
                break missingId;
            }

            id = R.id.img_wdzc_question;
            ImageView imgWdzcQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgWdzcQuestion == null) {
                break missingId;
            }

            id = R.id.ly_bank_card;
            LinearLayout lyBankCard = ViewBindings.findChildViewById(rootView, id);
            if (lyBankCard == null) {
                break missingId;
            }

            id = R.id.recycler;
            View recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.tv_dj_price;
            TextView tvDjPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDjPrice == null) {
                break missingId;
            }

            id = R.id.tv_dj_title;
            TextView tvDjTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDjTitle == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal;
            TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            id = R.id.tv_ytx_price;
            TextView tvYtxPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvYtxPrice == null) {
                break missingId;
            }

            id = R.id.tv_ytx_title;
            TextView tvYtxTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvYtxTitle == null) {
                break missingId;
            }

            // Root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new ActivityWalletBinding((CoordinatorLayout) rootView, centerGuideline,
                    commonToolbar, imgDjjeQuestion, imgWdzcQuestion, lyBankCard, binding_recycler,
                    titleName, tvDjPrice, tvDjTitle, tvPrice, tvWithdrawal, tvYtxPrice, tvYtxTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable; it throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
