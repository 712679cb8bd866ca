/*
 * Binds the activity_invoice layout, a LinearLayout root, to twenty-one typed fields: plain
 * TextViews and UITDEditView inputs, a RadioGroup with two RadioButtons, two LinearLayout sections
 * and a nested title binding. Either inflate method loads the layout and calls bind, and bind may
 * also be given a root inflated elsewhere. bind searches below the root for each ID in turn, stops
 * at the first one missing and reports it in a NullPointerException, so an instance only exists
 * when every view was found. The instance keeps no state other than these fixed references.
 */
package com.dorratec.mandrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.UITDEditView;

/**
 * 开票页
 */
public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The two RadioButtons are bound as separate fields, each found by its own ID searched from the
   * root, independent of this group.
   */
  @NonNull
  public final RadioGroup groupType;

  @NonNull
  public final LinearLayout lyCompany;

  @NonNull
  public final LinearLayout lyUser;

  @NonNull
  public final RadioButton radioCompany;

  @NonNull
  public final RadioButton radioUser;

  @NonNull
  public final TextView textRequired;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final UITDEditView tvAccountOpening;

  @NonNull
  public final UITDEditView tvBankOfDeposit;

  @NonNull
  public final UITDEditView tvCompanyAddress;

  @NonNull
  public final UITDEditView tvCompanyPhone;

  @NonNull
  public final UITDEditView tvIdNumber;

  /**
   * tvName, tvNumber and tvPrice are plain TextViews, unlike the UITDEditView fields around them,
   * so they offer only TextView methods.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final UITDEditView tvTaxId;

  @NonNull
  public final UITDEditView tvTitle;

  @NonNull
  public final UITDEditView tvType;

  @NonNull
  public final UITDEditView tvUserAddress;

  @NonNull
  public final UITDEditView tvUserPhone;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type, so
   * bind must pass them in exactly this order; swapping two UITDEditView arguments would still
   * compile but point the fields at the wrong views.
   */
  private ActivityInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull RadioGroup groupType, @NonNull LinearLayout lyCompany, @NonNull LinearLayout lyUser,
      @NonNull RadioButton radioCompany, @NonNull RadioButton radioUser,
      @NonNull TextView textRequired, @NonNull LayoutCommonTitleBinding title,
      @NonNull UITDEditView tvAccountOpening, @NonNull UITDEditView tvBankOfDeposit,
      @NonNull UITDEditView tvCompanyAddress, @NonNull UITDEditView tvCompanyPhone,
      @NonNull UITDEditView tvIdNumber, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull UITDEditView tvTaxId, @NonNull UITDEditView tvTitle,
      @NonNull UITDEditView tvType, @NonNull UITDEditView tvUserAddress,
      @NonNull UITDEditView tvUserPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.groupType = groupType;
    this.lyCompany = lyCompany;
    this.lyUser = lyUser;
    this.radioCompany = radioCompany;
    this.radioUser = radioUser;
    this.textRequired = textRequired;
    this.title = title;
    this.tvAccountOpening = tvAccountOpening;
    this.tvBankOfDeposit = tvBankOfDeposit;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTaxId = tvTaxId;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUserAddress = tvUserAddress;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and not attaching; the root then has no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs, while parent still shapes its layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the failed search; for example, if
    // tv_title were absent, every view before it is found, id equals R.id.tv_title, and the views
    // after it are never searched.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.group_type;
      RadioGroup groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.ly_company;
      LinearLayout lyCompany = ViewBindings.findChildViewById(rootView, id);
      if (lyCompany == null) {
        break missingId;
      }

      id = R.id.ly_user;
      LinearLayout lyUser = ViewBindings.findChildViewById(rootView, id);
      if (lyUser == null) {
        break missingId;
      }

      id = R.id.radio_company;
      RadioButton radioCompany = ViewBindings.findChildViewById(rootView, id);
      if (radioCompany == null) {
        break missingId;
      }

      id = R.id.radio_user;
      RadioButton radioUser = ViewBindings.findChildViewById(rootView, id);
      if (radioUser == null) {
        break missingId;
      }

      id = R.id.text_required;
      TextView textRequired = ViewBindings.findChildViewById(rootView, id);
      if (textRequired == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the header's outer view is looked up here; the views inside it are resolved by
      // LayoutCommonTitleBinding.bind.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_account_opening;
      UITDEditView tvAccountOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountOpening == null) {
        break missingId;
      }

      id = R.id.tv_bank_of_deposit;
      UITDEditView tvBankOfDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOfDeposit == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      UITDEditView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_phone;
      UITDEditView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      UITDEditView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tax_id;
      UITDEditView tvTaxId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UITDEditView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      UITDEditView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      UITDEditView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      UITDEditView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, which is why every field can
      // be declared @NonNull.
      return new ActivityInvoiceBinding((LinearLayout) rootView, btnSubmit, groupType, lyCompany,
          lyUser, radioCompany, radioUser, textRequired, binding_title, tvAccountOpening,
          tvBankOfDeposit, tvCompanyAddress, tvCompanyPhone, tvIdNumber, tvName, tvNumber, tvPrice,
          tvTaxId, tvTitle, tvType, tvUserAddress, tvUserPhone);
    }
    // getResourceName turns the numeric ID into a readable name ending in id/ plus the entry, and
    // that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
