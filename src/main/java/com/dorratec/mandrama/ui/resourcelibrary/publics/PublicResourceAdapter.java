/*
 * Binds each public resource to a grid cell with its name, thumbnail and a collect toggle, and
 * sends the toggle to the server. A tap posts the resource id to the collect or the uncollect
 * endpoint. Only after the server succeeds is the bean's flag flipped, the row redrawn and the
 * listener told. The cell's icon, label and colour all come from isCollect, so the redraw shows
 * the new state.
 */
package com.dorratec.mandrama.ui.resourcelibrary.publics;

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
import com.dorratec.mandrama.databinding.ItemResourcePublicBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.ToastUtils;

public class PublicResourceAdapter extends BaseRecyclerAdapter<DramaResourceBean> {

    private OnOperaListener onOperaListener;

    public PublicResourceAdapter(Context mContext, OnOperaListener onOperaListener) {
        super(mContext, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemResourcePublicBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaResourceBean data) {
        holder.setText(R.id.tv_name, data.getName());
        GlideUtils.loadImage(getmContext(), data.getThumb(), holder.getImageView(R.id.img_cover));

        // For example, isCollect true gives the filled icon and the collected label in red. False
        // gives the other icon and the plain label in text_color3.
        GlideUtils.loadLocalImage(getmContext(), data.isCollect() ? R.mipmap.icon_resource_collect : R.mipmap.icon_resource_collect_un, holder.getImageView(R.id.img_collect));
        TextView tv = holder.getTextView(R.id.tv_collect);
        tv.setText(data.isCollect() ? "已收藏" : "收藏");
        tv.setTextColor(ContextCompat.getColor(getmContext(), data.isCollect() ? R.color.red : R.color.text_color3));

        //收藏
        holder.setClickListener(R.id.ly_collect, v -> collect(position, !data.isCollect()));
    }

    /**
     * isCollect is the wanted new state and picks the endpoint. The bean is looked up by pos both
     * here and again in the callback.
     */
    private void collect(int pos, boolean isCollect) {
        HttpParams params = new HttpParams();
        DramaResourceBean data = getItem(pos);
        params.put("id", data.getId());
        HttpUtils.getInstance().post(getmContext(), isCollect ? HttpApi.LOAD_RESOURCE_COLLECT : HttpApi.LOAD_RESOURCE_COLLECT_UN, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                getItem(pos).setCollect(isCollect);
                // Rows sit one position ahead of the data index, so data index pos is redrawn at
                // pos + 1.
                postChange(pos + 1);
                //回调
                if (onOperaListener != null) {
                    onOperaListener.onCollectSuccess();
                }
            }

            @Override
            public void onFailed(String e) {
                // The bean is left unchanged, so the cell keeps its old state and the user can tap
                // again.
                ToastUtils.showShort(e + ",请重试！");
            }
        });
    }

    public interface OnOperaListener {
        void onCollectSuccess();
    }

}
