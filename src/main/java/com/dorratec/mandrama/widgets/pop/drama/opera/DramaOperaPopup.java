/*
 * Attached popup listing the fixed operation rows from LocalVo.getDramaOperaData() for one
 * DramaBean. A row tap is turned into a DramaOperaListener call by its index, and the popup then
 * closes. The position given at construction is not used here; it is only handed back through
 * onDelete.
 */
package com.dorratec.mandrama.widgets.pop.drama.opera;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.LocalVo;

public class DramaOperaPopup extends AttachPopupView {

    /********************************* 组件 *************************************/
    private DramaOperaAdapter mAdapter;
    /********************************** 数据 ************************************/
    private DramaOperaListener mOperaListener;
    private DramaBean item;
    /**
     * The caller's list index for item, returned as given in onDelete.
     */
    private int position;

    public DramaOperaPopup(@NonNull Context context, DramaOperaListener mOperaListener, DramaBean item, int position) {
        super(context);
        this.mOperaListener = mOperaListener;
        this.item = item;
        this.position = position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_opera_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView mRecycler = findViewById(R.id.recycler);

        mAdapter = new DramaOperaAdapter(getContext());
        // The row order of this data fixes the mapping below: index 0 fires onSetting and index 1
        // fires onDelete. Reordering the data changes which callback a row triggers.
        mAdapter.update(LocalVo.getDramaOperaData());
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((view, i) -> {
            if (mOperaListener != null) {
                // Any index other than 0 or 1 fires no callback but still dismisses.
                switch (i) {
                    case 0:
                        mOperaListener.onSetting(item);
                        break;
                    case 1:
                        mOperaListener.onDelete(item, position);
                        break;
                }
                // Dismissal sits inside the null check, so with no listener a tap leaves the popup
                // open.
                dismiss();
            }
        });
    }
}
