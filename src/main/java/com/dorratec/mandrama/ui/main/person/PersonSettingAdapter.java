/*
 * Renders the profile menu as a vertical list of groups. Each group has an optional title and a
 * four-column grid of entries drawn by PersonSettingChildAdapter. A tap on any grid cell is
 * forwarded up as that cell's LocalVo through OnOperaListener, which the fragment turns into a
 * title-based action.
 */
package com.dorratec.mandrama.ui.main.person;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.bean.PersonSettingBean;
import com.dorratec.mandrama.databinding.ItemPersonSettingBaseBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;

public class PersonSettingAdapter extends BaseRecyclerAdapter<PersonSettingBean> {


    /**
     * Receives entry taps; when it is null, taps are dropped.
     */
    private OnOperaListener onOperaListener;


    public PersonSettingAdapter(Context mContext, OnOperaListener mOperaListener) {
        super(mContext, null);
        this.onOperaListener = mOperaListener;
    }


    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemPersonSettingBaseBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, PersonSettingBean pst) {
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        // Groups with an empty or null title show no header row.
        tvTitle.setVisibility(TextUtils.isEmpty(pst.getTitle()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(pst.getTitle())) {
            tvTitle.setText(pst.getTitle());
        }
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous group's entries or click handler.
        PersonSettingChildAdapter mAdapte = new PersonSettingChildAdapter(getmContext());
        mAdapte.update(pst.getLocalVoList());
        recyclerView.setLayoutManager(new GridLayoutManager(getmContext(), 4));
        // Decorations stay on recycled views, so adding one on each bind would stack the spacing;
        // the count check keeps a single 8dp spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ActivityUtility.dip2px(getmContext(), 8.0F), false));
        }
        recyclerView.setAdapter(mAdapte);

        mAdapte.setOnItemClickListener((view, position1) -> {
            if (onOperaListener != null) {
                onOperaListener.onItemClick(mAdapte.getItem(position1));
            }
        });
    }


    public interface OnOperaListener {

        void onItemClick(LocalVo lv);
    }
}
