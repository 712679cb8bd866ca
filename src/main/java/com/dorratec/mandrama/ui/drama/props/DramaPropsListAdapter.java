/*
 * Draws each prop as a card whose visible section depends on the prop's status: not created, in
 * progress, finished image, or error. Every button on the card is forwarded to an OnOperaListener
 * supplied by the owning screen. Rows are recycled, so visibility, texts and click handlers are
 * all set again on each bind.
 */
package com.dorratec.mandrama.ui.drama.props;

import android.content.Context;
import android.text.Html;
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
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.databinding.ItemDramaSceneListBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.record.DramaMainBodyRecordBottomPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

/**
 * <p>类名称： DramaPropsListAdapter</p>
 * <p>内容摘要： 剧本道具列表适配器</p>
 */
public class DramaPropsListAdapter extends BaseRecyclerAdapter<DramaMainBodyBean> {

    /**
     * May be null. Every forwarded click checks it first, so a null listener makes those buttons
     * do nothing.
     */
    private OnOperaListener onOperaListener;

    public DramaPropsListAdapter(Context context, OnOperaListener onOperaListener) {
        super(context,null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemDramaSceneListBinding.inflate(LayoutInflater.from(getmContext()),viewGroup,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaMainBodyBean item) {

        ImageView imgCover = holder.getImageView(R.id.img_cover);
        FrameLayout lyImg = holder.getView(R.id.ly_img);
        LinearLayout lyCreate = holder.getView(R.id.ly_un_create);
        LinearLayout lyStatus = holder.getView(R.id.ly_status);
        LinearLayout lyError = holder.getView(R.id.ly_error);
        // Status 0 shows the "create" section, 1 the in-progress section, 2 the finished image and
        // -1 the error section. Any other value sets no visibility, so the card keeps whatever
        // sections the recycled holder showed last.
        if(item.getStatus()==0){
            lyCreate.setVisibility(View.VISIBLE);
            lyImg.setVisibility(View.GONE);
            lyStatus.setVisibility(View.GONE);
            lyError.setVisibility(View.GONE);

            holder.setText(R.id.tv_create,getmContext().getString(R.string.drama_role_create_tip));

        }else if(item.getStatus()==1){
            lyCreate.setVisibility(View.GONE);
            lyImg.setVisibility(View.GONE);
            lyStatus.setVisibility(View.VISIBLE);
            lyError.setVisibility(View.GONE);

            holder.setText(R.id.tv_create,getmContext().getString(R.string.drama_role_rewrite_tip));


        }else if(item.getStatus()==2){

            lyCreate.setVisibility(View.GONE);
            lyImg.setVisibility(View.VISIBLE);
            lyStatus.setVisibility(View.GONE);
            lyError.setVisibility(View.GONE);
            holder.setText(R.id.tv_create,getmContext().getString(R.string.drama_role_rewrite_tip));

            // The image is loaded with corners rounded by 10 dp, converted to pixels for the
            // current screen density.
            GlideUtils.loadRadiusImage(getmContext(),item.getUrl(),imgCover,ActivityUtility.dip2px(getmContext(), 10));


        }else if(item.getStatus()==-1){
            lyCreate.setVisibility(View.GONE);
            lyImg.setVisibility(View.GONE);
            lyStatus.setVisibility(View.GONE);
            lyError.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_create,getmContext().getString(R.string.drama_role_rewrite_tip));
            // Tapping the error text opens a dialog with the prop's error message.
            holder.setClickListener(R.id.tv_error_message, v->
                    ActivityUtility.showDialog(getmContext(),new ConfirmCenterPopup(getmContext(), item.getErrMsg(), null)));
        }

        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_remark,item.getPrompt());

        holder.setClickListener(R.id.tv_reference,v->{
            if(onOperaListener!=null){
                onOperaListener.onReference(item);
            }
        });
        holder.setClickListener(R.id.tv_edit,v->{
            if(onOperaListener!=null){
                onOperaListener.onEdit(item);
            }
        });
        holder.setClickListener(R.id.ly_create,v->{
            if(onOperaListener!=null){
                onOperaListener.onCreate(item);
            }
        });

        TextView tvInput = holder.getTextView(R.id.tv_correlation);
        // The label is wrapped in u tags and passed through Html.fromHtml so that it is displayed
        // underlined.
        tvInput.setText(Html.fromHtml("<u>"+ getmContext().getString(R.string.drama_main_body_correlation_scene_tip)+"</u>"));
        // Linking needs the user to confirm in a dialog first. Only onConfirm forwards the prop to
        // onCorrelation.
        tvInput.setOnClickListener(v-> ActivityUtility.showDialog(getmContext(), new ConfirmCancelCenterPopup(getmContext(), getmContext().getString(R.string.drama_main_body_correlation_scene_tip), getmContext().getString(R.string.drama_main_body_correlation_tip),
                new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        if(onOperaListener!=null){
                            onOperaListener.onCorrelation(item);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                })));


        holder.setClickListener(R.id.img_record, v->{
            // The history popup's callback maps to onSetUse, which the owning screen handles by
            // reloading the list.
            ActivityUtility.showDialog(getmContext(),new DramaMainBodyRecordBottomPopup(getmContext(),item,()->{
                if(onOperaListener!=null){
                    onOperaListener.onSetUse();
                }
            }));
        });

        // Tapping the cover opens the detail view for the prop's image URL.
        imgCover.setOnClickListener(v-> ActivityUtility.dramaImgDetail(getmContext(),item.getUrl()));
        holder.setClickListener(R.id.tv_contribution,v->{
            if(onOperaListener!=null){
                onOperaListener.onContribution(item);
            }
        });
    }
    /**
     * Callbacks from the card's buttons. Each one except onSetUse receives the prop of the tapped
     * row.
     */
    public interface OnOperaListener{

        void onReference(DramaMainBodyBean bean);

        void onEdit(DramaMainBodyBean bean);

        void onCreate(DramaMainBodyBean bean);

        void onSetUse();

        void onCorrelation(DramaMainBodyBean bean);

        void onContribution(DramaMainBodyBean bean);
    }
}
