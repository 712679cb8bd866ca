/*
 * Shows the detail of one commercial order. The record passed in the intent supplies only its id.
 * The presenter fetches the full record from the server, and the result is rendered in
 * loadDetailSuccess. If the intent has no record, a dialog closes the screen. If loading fails, a
 * dialog lets the user retry with the same id.
 */
package com.dorratec.mandrama.ui.order.list.commercial.detail;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.OrderCommercialRecordListBean;
import com.dorratec.mandrama.databinding.ActivityOrderMyDetailBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

public class MyOrderDetailActivity extends BaseActivity<MyOrderDetailPresenter> implements MyOrderDetailContract.View {
/******************************** 界面控件声明 **************************************************************************/

    private ActivityOrderMyDetailBinding ui;

/******************************** 成员变量 **************************************************************************/

    private long id;
    /**
     * Set only after a successful load; initInfo reads it and must not run before then.
     */
    private OrderCommercialRecordListBean orderMyListBean;

/******************************** override基类方法 *****************************************************************/

    @Override
    public MyOrderDetailPresenter getPresenter() {
        return new MyOrderDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityOrderMyDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("商单详情");
        initToolbar(ui.title.commonToolbar);

        // The key must match the one the list fragment uses when it starts this screen.
        OrderCommercialRecordListBean bean = (OrderCommercialRecordListBean) getIntent().getSerializableExtra("param_bean");
        if (bean == null) {
            // Confirming the dialog finishes the activity, because no id is available to load.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请重试", () -> {
                finish();
            }));
        } else {
            id = bean.getId();
            // Only the id is taken from the passed record; every field shown comes from the server
            // response.
            mPresenter.loadDetail(mContext, id);
        }
    }

/******************************** 功能性方法 *****************************************************************************/

    private void initInfo() {
        ui.tvName.setText(orderMyListBean.getTitle());
        ui.tvTakeTime.setText(orderMyListBean.getTaked());
        // Formatted as in the list: 2000.00 is shown as "2000".
        ui.tvPrice.setText(orderMyListBean.getBudget().stripTrailingZeros().toPlainString());
        ui.tvCompleteTime.setText(orderMyListBean.getCompleted());
        // As in the list, the completion row is shown only for status 1.
        ui.lyComplete.setVisibility(orderMyListBean.getStatus() == 1 ? View.VISIBLE : View.GONE);
        ui.tvPrompt.setText(orderMyListBean.getRequire());
        // The requirement text is shown read-only.
        ui.tvPrompt.setEditEnable(false);

        // The same labels as the list: 2 is "已完成", 1 is "已交付".
        switch (orderMyListBean.getStatus()) {
            case 2:
                ui.tvStatus.setText("已完成");
                ui.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_color6));
                break;
            case 1:
                ui.tvStatus.setText("已交付");
                ui.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_color3));
                break;
            case 0:
                ui.tvStatus.setText("进行中");
                ui.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_color3));
                break;
            case -1:
                ui.tvStatus.setText("已取消");
                ui.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String msg) {
        // General errors appear as a short toast rather than a dialog.
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(OrderCommercialRecordListBean bean) {
        orderMyListBean = bean;
        initInfo();
    }

    @Override
    public void loadError(String msg, int code) {
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, () -> {
            // Only code 0 triggers a reload. The presenter passes 0 on both of its failure paths,
            // so confirming always retries with the stored id.
            if (code == 0) {
                mPresenter.loadDetail(mContext, id);
            }
        }));
    }

}
