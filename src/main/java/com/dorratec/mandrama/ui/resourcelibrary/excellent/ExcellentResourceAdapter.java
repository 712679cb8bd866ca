/*
 * Binds excellent-work resources into grid cards showing name, cover, collect state and incomes,
 * and lets each card's collect area toggle collection on the server. The bean's collect flag
 * flips, the card redraws and the listener is called only after the server confirms. A failure
 * shows a toast and leaves the card as it was.
 */
package com.dorratec.mandrama.ui.resourcelibrary.excellent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaResourceBean;
import com.dorratec.mandrama.databinding.ItemResourceExcellentBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.ToastUtils;

/**
 * 素材库-优秀作品
 */
public class ExcellentResourceAdapter extends BaseRecyclerAdapter<DramaResourceBean> {


    /**
     * Called after each successful collect or uncollect.
     */
    public interface OnOperaListener {
        void onCollectSuccess();
    }

    private OnOperaListener onOperaListener;

    public ExcellentResourceAdapter(Context mContext, OnOperaListener onOperaListener) {
        super(mContext, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemResourceExcellentBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final DramaResourceBean entity) {
        //名称
        holder.setText(R.id.tv_name, entity.getName());
        //封面
        GlideUtils.loadImage(getmContext(), entity.getThumb(), holder.getImageView(R.id.img_cover));
        //收藏
        GlideUtils.loadLocalImage(getmContext(), entity.isCollect() ? R.mipmap.icon_resource_collect : R.mipmap.icon_resource_collect_un, holder.getImageView(R.id.img_collect));
        // The text and colour follow the same flag as the icon: red "已收藏" when collected,
        // otherwise "收藏" in the plain text colour.
        TextView tvCollect = holder.getTextView(R.id.tv_collect);
        tvCollect.setText(entity.isCollect() ? "已收藏" : "收藏");
        tvCollect.setTextColor(ContextCompat.getColor(this.getmContext(), entity.isCollect() ? R.color.red : R.color.text_color3));
        //收益
        holder.setText(R.id.tv_incomes, "+" + entity.getIncomes());


        // Requests the opposite of the current state; for a collected card this calls the
        // uncollect endpoint with false.
        holder.setClickListener(R.id.ly_collect, v -> collect(position, !entity.isCollect()));
    }

    /**
     * 收藏或取消收藏
     *
     * @param collect true 收藏，false 取消收藏
     */
    private void collect(int position, boolean collect) {
        HttpParams params = new HttpParams();
        // The server identifies the resource by the bean's id.
        params.put("id", getItem(position).getId());
        HttpUtils.getInstance().post(getmContext(), collect ? HttpApi.LOAD_RESOURCE_COLLECT : HttpApi.LOAD_RESOURCE_COLLECT_UN, params, "", new HttpListener() {
            @Override
            public void onSuccess(String t) {
                // The local flag changes only on success, so the card shows the server's state.
                getItem(position).setCollect(collect);
                // Adapter rows sit one above data indexes because of the extra top row; the
                // fragment's position - 1 matches this. For example, data item 0 redraws row 1.
                postChange(position + 1);
                if (onOperaListener != null) {
                    onOperaListener.onCollectSuccess();
                }
            }

            @Override
            public void onFailed(String message) {
                // Shows the server's message with a request to retry.
                ToastUtils.showShort(message + ",请重试！");
            }
        });
    }

}
