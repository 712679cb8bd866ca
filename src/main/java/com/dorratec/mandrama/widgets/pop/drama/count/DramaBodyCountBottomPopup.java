/*
 * Lets the user pick one count option in a bottom sheet. In onCreate the list from the constructor
 * goes to the adapter, which feeds a two-column grid. A tap hands the tapped item to the listener
 * and then closes the sheet, so one choice ends the popup.
 */
package com.dorratec.mandrama.widgets.pop.drama.count;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaMainBodyCountBean;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;

import java.util.List;

public class DramaBodyCountBottomPopup extends BottomPopupView {

    private RecyclerView recycler;
    private DramaBodyCountListAdapter mAdapter;
    private List<DramaMainBodyCountBean> mainBodyCountBeanList;
    //选择后回调
    private DramaChooseListener dramaChooseListener;

    public DramaBodyCountBottomPopup(Context context,
                                     List<DramaMainBodyCountBean> mainBodyCountBeanList,
                                     DramaChooseListener frameChooseListener) {
        // The list is only stored here; it reaches the adapter in onCreate, so the popup shows it
        // as it stands when first created.
        super(context);
        this.dramaChooseListener = frameChooseListener;
        this.mainBodyCountBeanList = mainBodyCountBeanList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_main_body_count_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recycler = findViewById(R.id.recycler);
        mAdapter = new DramaBodyCountListAdapter(getContext());
        mAdapter.update(mainBodyCountBeanList);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycler.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(getContext(), 10), true));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            if (dramaChooseListener != null) {
                // The item is read from the adapter by position. The sheet closes even when no
                // listener is set.
                dramaChooseListener.onChoose(mAdapter.getItem(position));
            }
            dismiss();
        });
    }
}
