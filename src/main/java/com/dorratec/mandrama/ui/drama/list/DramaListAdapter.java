/*
 * Binds each DramaBean to a list row: a cover with 10dp rounded corners, the title, the count of
 * episodes created and the creation time. The row's operation area opens a DramaOperaPopup
 * anchored to it. The popup receives the listener given by the activity, together with the bean
 * and the position at bind time, so the setting and delete actions come back to the activity.
 */
package com.dorratec.mandrama.ui.drama.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.databinding.ItemDramaListBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.widgets.pop.drama.opera.DramaOperaListener;
import com.dorratec.mandrama.widgets.pop.drama.opera.DramaOperaPopup;

public class DramaListAdapter extends BaseRecyclerAdapter<DramaBean> {

    private DramaOperaListener operaListener;

    public DramaListAdapter(Context context, DramaOperaListener listener) {
        super(context, null);
        this.operaListener = listener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDramaListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaBean bean) {
        GlideUtils.loadRadiusImageNoWH(getmContext(), bean.getCover(), holder.getImageView(R.id.img_cover), ActivityUtility.dip2px(getmContext(), 10.0F));
        holder.setText(R.id.tv_name, bean.getTitle());
        holder.setText(R.id.tv_episodes, "已创建" + bean.getEpisodes() + "集");
        holder.setText(R.id.tv_time, bean.getCreateTime());
        FrameLayout view = holder.getView(R.id.ly_opera);
        // The popup is destroyed on dismiss, so each tap builds a new one. The position captured
        // here is the one at bind time.
        view.setOnClickListener(view1 -> new XPopup.Builder(getmContext())
                .atView(view)
                .isDestroyOnDismiss(true)
                .asCustom(new DramaOperaPopup(getmContext(), operaListener, bean, position))
                .show()
        );
    }
}
