/*
 * Shows a titled bottom list of options and highlights the one that matches the current text. A
 * tap reports that item's string to the listener and closes the popup. The list and the current
 * text are fixed when the popup is constructed and are passed to DramaStyleListAdapter in
 * onCreate.
 */
package com.dorratec.mandrama.widgets.pop.drama.style;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.LocalVo;

import java.util.List;

/**
 * 类型选择
 */
public class DramaStyleBottomPopup extends BottomPopupView {

    private String title;
    private String currentText;
    private List<LocalVo> list;
    private DramaStyleListAdapter mAdapter;
    private DramaStyleCheckListener styleCheckListener;


    public DramaStyleBottomPopup(Context context, String title, String currentText, List<LocalVo> list, DramaStyleCheckListener listener) {
        super(context);
        this.title = title;
        this.currentText = currentText;
        this.list = list;
        this.styleCheckListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_style_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        // With an empty title, the layout's own title text is kept.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        RecyclerView recyclerView = findViewById(R.id.recycler);
        mAdapter = new DramaStyleListAdapter(getContext(), currentText);
        // A null or empty list leaves the adapter with no rows.
        if (null != list && !list.isEmpty()) {
            mAdapter.update(list);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view1, position) -> {
            if (null != styleCheckListener) {
                // The listener is optional; the popup closes after any tap, whether or not a
                // listener is set.
                styleCheckListener.onConfirm(mAdapter.getItem(position).getString());
            }
            dismiss();
        });
    }
}
