/*
 * Binds each role, a DramaMainBodyBean, into one reused list row. Each row shows a registration
 * badge, a voice link, one of four generation-status panels, and the role's name and prompt. Every
 * button either opens a popup or calls the OnOperaListener given at construction. bindData runs
 * for each row it is given and sets every click handler again, so each lambda captures that row's
 * item. Every listener call checks for null first, so without a listener those buttons do nothing.
 */
package com.dorratec.mandrama.ui.drama.role.list;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.databinding.ItemDramaRoleListBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.OnTimeClickListener;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.record.DramaMainBodyRecordBottomPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class DramaRoleListAdapter extends BaseRecyclerAdapter<DramaMainBodyBean> {
    private DramaBean dramaBean;
    /**
     * May be null; each use below is null-checked, so a null listener leaves the action buttons
     * inert.
     */
    private OnOperaListener onOperaListener;

    public DramaRoleListAdapter(Context context, DramaBean dramaBean, OnOperaListener onOperaListener) {
        // Passes null as the base class's second argument, so no rows are supplied at
        // construction.
        super(context, null);
        this.dramaBean = dramaBean;
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return ItemDramaRoleListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaMainBodyBean item) {
        ImageView img_cover = holder.getImageView(R.id.img_cover);
        FrameLayout ly_img = holder.getView(R.id.ly_img);
        LinearLayout ly_un_create = holder.getView(R.id.ly_un_create);
        LinearLayout ly_status = holder.getView(R.id.ly_status);
        LinearLayout ly_error = holder.getView(R.id.ly_error);
        LinearLayout ly_register_status = holder.getView(R.id.ly_register_status);
        TextView tv_register_status = holder.getTextView(R.id.tv_register_status);
        // An asset status of 0 hides the registration badge entirely. Any other value shows it,
        // and the switch below picks its text and color.
        if(item.getAssetStatus()==0){
            ly_register_status.setVisibility(View.GONE);
        }else{
            ly_register_status.setVisibility(View.VISIBLE);
            // tip is the text of the dialog opened by tapping the badge. It is the string resource
            // by default and is replaced only for status -1.
            String tip = getmContext().getString(R.string.drama_main_body_register_tip);
            switch (item.getAssetStatus()){
                case -1:
                    tv_register_status.setText(Html.fromHtml(getmContext().getString(R.string.drama_main_body_register_error)));
                    tv_register_status.setTextColor(getmContext().getResources().getColor(R.color.text_color2));
                    // For -1, the dialog shows the server's asset message, then a newline and a
                    // fixed request to re-upload or regenerate the role.
                    tip =item.getAssetMsg()+"\n"+",请重新上传角色或者重新生成！！";
                    break;
                case 0:
                    tv_register_status.setText("未注册");
                    tv_register_status.setTextColor(getmContext().getResources().getColor(R.color.text_color2));
                    break;
                case 1:
                    tv_register_status.setText("注册中");
                    tv_register_status.setTextColor(getmContext().getResources().getColor(R.color.text_color3));
                    break;
                case 2:
                    tv_register_status.setText("注册成功");
                    tv_register_status.setTextColor(getmContext().getResources().getColor(R.color.text_color8));
                    break;
            }
            // The lambda below cannot capture tip, because tip may be reassigned above, so it is
            // copied into an effectively final local.
            String  finalTip = tip;
            ly_register_status.setOnClickListener(v -> {
                ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(),finalTip,null));
            });
        }
        TextView tv_voice = holder.getTextView(R.id.tv_voice);
        // A voice counts as bound only when the voice object is non-null and its URL is non-empty.
        // Otherwise the label offers binding; both labels are underlined through Html.
        if(item.getVoice()!=null&&!TextUtils.isEmpty(item.getVoice().getUrl())){
            tv_voice.setText(Html.fromHtml("<u>查看角色音色</u>"));
        }else{
            tv_voice.setText(Html.fromHtml("<u>角色绑定音色</u>"));
        }

        // Both label states call the same onVoice callback, so the receiver must itself tell
        // whether to show or bind a voice.
        tv_voice.setOnClickListener(v -> {
            if (onOperaListener != null) {
                onOperaListener.onVoice(item);
            }
        });
        // Each branch sets all four panels, because the row view is reused and would otherwise
        // keep panels from an earlier item. Status 0 shows the create text on tv_create; 1, 2 and
        // -1 show the rewrite text. Any other status changes nothing here.
        if (item.getStatus() == 0) {//未生成
            ly_un_create.setVisibility(View.VISIBLE);
            ly_img.setVisibility(View.GONE);
            ly_status.setVisibility(View.GONE);
            ly_error.setVisibility(View.GONE);
            holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_create_tip));
        } else if (item.getStatus() == 1) {//生成中
            ly_un_create.setVisibility(View.GONE);
            ly_img.setVisibility(View.GONE);
            ly_status.setVisibility(View.VISIBLE);
            ly_error.setVisibility(View.GONE);
            holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
        } else if (item.getStatus() == 2) {//成功
            ly_un_create.setVisibility(View.GONE);
            ly_img.setVisibility(View.VISIBLE);
            ly_status.setVisibility(View.GONE);
            ly_error.setVisibility(View.GONE);
            holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
            // The cover is loaded only in the success state, with a 10dp corner radius converted
            // to pixels for this device.
            GlideUtils.loadRadiusImage(getmContext(), item.getUrl(), img_cover, ActivityUtility.dip2px(getmContext(),10));
        } else if (item.getStatus() == -1) {//异常
            ly_un_create.setVisibility(View.GONE);
            ly_img.setVisibility(View.GONE);
            ly_status.setVisibility(View.GONE);
            ly_error.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_create, getmContext().getString(R.string.drama_role_rewrite_tip));
            // Tapping the error label shows this role's error message in a single-button dialog.
            holder.setClickListener(R.id.tv_error_message, v -> {
                ActivityUtility.showDialog(getmContext(),new ConfirmCenterPopup(getmContext(),item.getErrMsg(),null));
            });
        }
        holder.setText(R.id.tv_role_name, item.getName());
        holder.setText(R.id.tv_role_remark, item.getPrompt());
        holder.setClickListener(R.id.tv_reference, v -> {
            if (onOperaListener != null) {
                onOperaListener.onReference(item);
            }
        });
        holder.setClickListener(R.id.tv_edit, v -> {
            if (onOperaListener != null) {
                onOperaListener.onEdit(item);
            }
        });
        // Only the create button is wrapped in OnTimeClickListener; the other buttons use plain
        // lambdas.
        holder.setClickListener(R.id.ly_create, new OnTimeClickListener(v -> {
            if (onOperaListener != null) {
                onOperaListener.onCreate(item);
            }
        }));
        TextView tv_correlation = holder.getTextView(R.id.tv_correlation);
        tv_correlation.setText(Html.fromHtml("<u>"+getmContext().getString(R.string.drama_main_body_correlation_role_tip)+"</u>"));
        tv_correlation.setOnClickListener(v -> {
            // onCorrelation fires only when the user confirms the popup, and cancelling does
            // nothing.
            ActivityUtility.showDialog(getmContext(), new ConfirmCancelCenterPopup(getmContext(),
                    getmContext().getString(R.string.drama_main_body_correlation_role_tip),
                    getmContext().getString(R.string.drama_main_body_correlation_tip), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    if (onOperaListener != null) {
                        onOperaListener.onCorrelation(item);
                    }
                }

                @Override
                public void onCancel() {

                }
            }));
        });
        holder.setClickListener(R.id.img_record, v -> {
            // Confirming in the record popup calls onSetUse, which receives no item, so the
            // receiver must reload or track state itself.
            ActivityUtility.showDialog(getmContext(), new DramaMainBodyRecordBottomPopup(getmContext(),item,()->{
                if (onOperaListener != null) {
                    onOperaListener.onSetUse();
                }
            }));
        });
        // Opens the image detail view with the same URL loaded into the cover.
        img_cover.setOnClickListener(v -> {
            ActivityUtility.dramaImgDetail(getmContext(),item.getUrl());
        });
        holder.setClickListener(R.id.tv_contribution, v -> {
            if (onOperaListener != null) {
                onOperaListener.onContribution(item);
            }
        });
    }

    /**
     * Row actions sent back to the screen. Every method except onSetUse receives the bean of the
     * row that was tapped.
     */
    public interface OnOperaListener {
        /**
         * 贡献
         *
         * @param item 角色
         */
        void onContribution(DramaMainBodyBean item);

        /**
         * 参考图
         *
         * @param item 角色
         */
        void onReference(DramaMainBodyBean item);

        /**
         * 编辑
         *
         * @param item 角色
         */
        void onEdit(DramaMainBodyBean item);

        /**
         * 生成
         *
         * @param item 角色
         */
        void onCreate(DramaMainBodyBean item);


        /**
         * 关联人物
         *
         * @param item 角色
         */
        void onCorrelation(DramaMainBodyBean item);

        /**
         * set use
         */
        void onSetUse();
        /**
         * voice
         */
        void onVoice(DramaMainBodyBean item);
    }
}
