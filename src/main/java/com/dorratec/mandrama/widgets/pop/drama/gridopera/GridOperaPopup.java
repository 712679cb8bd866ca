/*
 * Popup attached to an anchor view that offers an action menu for one storyboard entry. onCreate
 * fills a vertical list from LocalVo.getGridOperaData and maps each tap by its position. Row 0
 * calls onCreate and row 1 calls onUpload, both with the entry passed to the constructor. That
 * mapping depends on the order of the data list.
 */
package com.dorratec.mandrama.widgets.pop.drama.gridopera;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaStoryboardBean;
import com.dorratec.mandrama.bean.LocalVo;

public class GridOperaPopup extends AttachPopupView {
    private GridOperaAdapter mAdapter;
    private DramaStoryboardBean item;
    private GridOperaListener mOperaListener;
    public GridOperaPopup(Context context , GridOperaListener listener, DramaStoryboardBean item) {
        super(context);
        this.mOperaListener=listener;
        this.item=item;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_opera_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView mRecyclerView=findViewById(R.id.recycler);
        mAdapter=new GridOperaAdapter(getContext());
        mAdapter.update(LocalVo.getGridOperaData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((view,position)->{
            // With no listener, taps do nothing and the popup stays open. A position other than 0
            // or 1 still dismisses it without any callback.
            if(this.mOperaListener!=null){
                switch (position){
                    case 0:
                        this.mOperaListener.onCreate(item);
                        break;
                    case 1:
                        this.mOperaListener.onUpload(item);
                        break;
                }
                dismiss();
            }
        });
    }
}
