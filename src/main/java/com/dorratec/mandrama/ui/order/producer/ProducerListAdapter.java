/*
 * Binds producers into rows that show avatar, nickname and introduction, plus a nested
 * three-column grid of their works when any exist. Each bind creates a fresh
 * ProducerListVideoAdapter for the grid and routes taps on a work to the OnOperaListener given at
 * construction.
 */
package com.dorratec.mandrama.ui.order.producer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.databinding.ItemOrderProducerBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;

public class ProducerListAdapter extends BaseRecyclerAdapter<ProducerListBean> {

    private OnOperaListener onOperaListener;

    public ProducerListAdapter(Context context, OnOperaListener onOperaListener) {
        super(context, null);
        this.onOperaListener=onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemOrderProducerBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ProducerListBean mData) {
        GlideUtils.loadRadiusImageNoWH(getmContext(),mData.getHeader(),holder.getImageView(R.id.img_header),ActivityUtility.dip2px(getmContext(),30));
        holder.setText(R.id.tv_name,mData.getNickname());
        holder.setText(R.id.tv_remark,mData.getIntroduce());

        RecyclerView recyclerView=holder.getView(R.id.xrv_list);
        // Visibility and setup use the same test, so a null list and an empty list both hide the
        // grid and skip the nested adapter.
        recyclerView.setVisibility(mData.getOpuses()!=null&&!mData.getOpuses().isEmpty()? View.VISIBLE:View.GONE);
        if(mData.getOpuses()!=null&&!mData.getOpuses().isEmpty()){
            ProducerListVideoAdapter adapter=new ProducerListVideoAdapter(getmContext());
            adapter.update(mData.getOpuses());
            recyclerView.setLayoutManager(new GridLayoutManager(getmContext(),3));
            // The spacing decoration is added only when the row has none. Rows are reused, so
            // without this check each bind would stack another 8dp gap.
            if(recyclerView.getItemDecorationCount()==0){
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtility.dip2px(getmContext(),8),false));
            }
            recyclerView.setAdapter(adapter);
            // The nested position is used as is, without the offset the outer list applies. A null
            // listener makes taps do nothing.
            adapter.setOnItemClickListener((parent, position1) -> {
                if(onOperaListener!=null){
                    onOperaListener.onVideoClick(adapter.getItem(position1));
                }
            });
        }
    }

    /**
     * Callback through which the host receives the tapped work from any producer's grid.
     */
    public interface OnOperaListener{
        void onVideoClick(ProducerListBean.Opuses opuses);
    }
}
