/*
 * Form for requesting an invoice for one purchase, as a person (type 0) or as a company (type 1).
 * It needs the record passed as "param_bean"; without it a dialog closes the screen. In new mode
 * it selects the person type, which prefills the fields from a saved title fetched from the
 * server. In edit mode it loads the existing invoice, locks the type choice and hides submit;
 * loadDetailSuccess caches the title and switches to its type. submit checks the required fields
 * of the current type, sends the form and closes on success.
 */
package com.dorratec.mandrama.ui.user.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.IntegralListBean;
import com.dorratec.mandrama.bean.InvoiceDetailBean;
import com.dorratec.mandrama.databinding.ActivityInvoiceBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

import java.util.HashMap;
import java.util.Map;

public class InvoiceActivity extends BaseActivity<InvoicePresenter> implements InvoiceContract.View {
    private ActivityInvoiceBinding ui;

    /**
     * Current title type, 0 for person and 1 for company; it sets the hints, the visible section
     * and which fields submit sends.
     */
    private int invoiceType=0;

    private IntegralListBean integralListBean;

    /**
     * Per-type title cache read by setInvoiceType, which asks the server only when the entry for
     * the chosen type is null. Only loadDetailSuccess fills these, so titles from loadTitles are
     * shown but not kept.
     */
    private InvoiceDetailBean.Title userTitle;
    private InvoiceDetailBean.Title companyTitle;

    @Override
    public InvoicePresenter getPresenter() {
        return new InvoicePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui=ActivityInvoiceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("申请开票");
        initToolbar(ui.title.commonToolbar);
        integralListBean=(IntegralListBean)getIntent().getSerializableExtra("param_bean");
        if(integralListBean==null){
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常！", () -> {
                this.finish();
            }));
            // Returning stops setup here so nothing below reads the null record.
            return;
        }
        if(getIntent().getBooleanExtra("param_edit",false)){
            // The detail arrives later; the invoice type is set in loadDetailSuccess, not here.
            mPresenter.loadDetail(mContext,integralListBean.getId());
            ui.radioUser.setEnabled(false);
            ui.radioCompany.setEnabled(false);
            ui.btnSubmit.setVisibility(View.GONE);
        }else{
            // Defaults to the person type, which also starts the fetch of a saved person title.
            setInvoiceType(0);
        }
        ui.tvName.setText(integralListBean.getTitle());
        ui.tvPrice.setText(integralListBean.getAmount().stripTrailingZeros().toPlainString());
        ui.tvNumber.setText(integralListBean.getTradeNo());

        ui.tvIdNumber.getContentView().setKeyListener(DigitsKeyListener.getInstance("0123456789xX"));
        // Tax ids accept digits and uppercase letters except I, O, S, V and Z.
        ui.tvTaxId.getContentView().setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEFGHJKLMNPQRTUWXY"));

        ui.groupType.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than radio_user counts as the company type.
            setInvoiceType(checkedId==R.id.radio_user?0:1);
        });

        ui.btnSubmit.setOnClickListener(v->{
            submit();
        });
    }

    private void submit(){
        // An empty toast means the form is valid; otherwise it holds the hint of the first empty
        // required field, which becomes the error message.
        String toast="";
        // Person needs the title, then the ID number; company needs the title, then the tax id.
        // Example: a company with a name but no tax id ends with toast set to the tax-id hint. The
        // other fields are optional.
        if(invoiceType==0){
            if(ui.tvTitle.isEmpty()){
                toast=ui.tvTitle.getHint();
            }else{
                if(ui.tvIdNumber.isEmpty()){
                    toast=ui.tvIdNumber.getHint();
                }
            }
        }else{
            if(ui.tvTitle.isEmpty()){
                toast=ui.tvTitle.getHint();
            }else if(ui.tvTaxId.isEmpty()){
                toast=ui.tvTaxId.getHint();
            }
        }
        if(TextUtils.isEmpty(toast)){
            Map<String,Object> param=new HashMap<>();
            param.put("orderId",integralListBean.getId());
            param.put("type",0);
            param.put("titleType",invoiceType);
            param.put("title",ui.tvTitle.getText());
            if(invoiceType==0){
                // The "identity" key carries the ID number for a person and the tax id for a
                // company.
                param.put("identity",ui.tvIdNumber.getText());
                param.put("contact",ui.tvUserPhone.getText());
                param.put("addr",ui.tvUserAddress.getText());
            }else{
                param.put("identity",ui.tvTaxId.getText());
                param.put("bank",ui.tvBankOfDeposit.getText());
                param.put("bankAccount",ui.tvAccountOpening.getText());
                param.put("domicile",ui.tvCompanyAddress.getText());
                param.put("contact",ui.tvCompanyPhone.getText());
            }
            mPresenter.submit(mContext,param);
        }else{
            showError(toast);
        }
    }

    /**
     * Updates the hint and the visible section, then fills the fields from the cache or requests a
     * title, which arrives in loadTitlesSuccess.
     */
    private void setInvoiceType(int type){
        invoiceType=type;
        ui.tvTitle.setHint(invoiceType==0?"请输入姓名":"请输入企业或事业单位名称");
        ui.lyUser.setVisibility(invoiceType==0?View.VISIBLE:View.GONE);
        ui.lyCompany.setVisibility(invoiceType==1?View.VISIBLE:View.GONE);
        InvoiceDetailBean.Title title=invoiceType==0?userTitle:companyTitle;
        if(title==null){
            mPresenter.loadTitles(mContext,invoiceType);
        }else{
            setTitleInfo(invoiceType,title);
        }
    }

    private void setTitleInfo(int type,InvoiceDetailBean.Title title) {
        ui.tvTitle.setText(title.getTitle());
        if(type==0){
            ui.tvIdNumber.setText(title.getIdentity());
            ui.tvUserPhone.setText(title.getContact());
            ui.tvUserAddress.setText(title.getAddr());
        }else{
            ui.tvTaxId.setText(title.getIdentity());
            ui.tvBankOfDeposit.setText(title.getBank());
            ui.tvAccountOpening.setText(title.getBankAccount());
            ui.tvCompanyAddress.setText(title.getDomicile());
            ui.tvCompanyPhone.setText(title.getContact());
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadTitlesSuccess(InvoiceDetailBean.Title title) {
        setTitleInfo(invoiceType,title);
    }

    @Override
    public void submitSuccess() {
        ToastUtils.showShort("提交成功");
        // Finishing returns to the purchase list, whose onResume reload shows the new receipt
        // status.
        finish();
    }

    @Override
    public void loadDetailSuccess(InvoiceDetailBean detail) {
        // The title is cached under its type before setInvoiceType runs, so that call finds it and
        // fills the fields instead of requesting saved titles.
        if(detail.getTitleType()==0){
            userTitle=detail.getTitle();
        }else{
            companyTitle=detail.getTitle();
        }
        setInvoiceType(detail.getTitleType());
    }
}
