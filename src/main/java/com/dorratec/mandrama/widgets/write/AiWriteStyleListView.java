/*
 * Combines a three-column grid of preset styles with a free-text field and reports the result as
 * one comma-joined string. The grid's checked state lives in the adapter's selection list; this
 * view edits that list directly and then redraws with postChange. The isChoose flag sets the mode.
 * When it is false, picking a preset clears the free text and any other preset, and typing clears
 * the presets. When it is true, presets toggle freely and can sit alongside typed text.
 */
package com.dorratec.mandrama.widgets.write;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AiWriteStyleListView extends RelativeLayout {

    private TextView mTvTitle;

    private RecyclerView recyclerView;

    private EditText mEvStyle;

    private TextView mTvNum;

    private AIWriteStyleAdapter mAdapter;

    /**
     * false allows one preset or free text; true allows several presets plus text.
     */
    private boolean isChoose = false;


    public AiWriteStyleListView(Context context) {
        super(context);
        initView(context);
    }


    public AiWriteStyleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AiWriteStyleListView);

        setTitle(typedArray.getString(R.styleable.AiWriteStyleListView_title));

        int titleTip = typedArray.getInteger(R.styleable.AiWriteStyleListView_titleTip, 0);
        if (titleTip != 0) {
            mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, titleTip), null, null, null);
        }

        String hint = typedArray.getString(R.styleable.AiWriteStyleListView_hint);
        setHint(hint);
        typedArray.recycle();
    }

    public AiWriteStyleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_write_style_list_view, this);
        mTvTitle = view.findViewById(R.id.tv_title);

        recyclerView = view.findViewById(R.id.recycler_style);
        mEvStyle = view.findViewById(R.id.ev_text_style);
        mTvNum = view.findViewById(R.id.tv_text_style_num);

        mAdapter = new AIWriteStyleAdapter(context);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((view1, position) -> {
            // In single mode the selection is emptied before the toggle below, so tapping a chosen
            // item removes it and then re-adds it. With {A} chosen, tapping A leaves {A} and
            // tapping B leaves {B}.
            if (!isChoose) {
                // Clearing the text fires the watcher with empty input, which leaves the selection
                // alone.
                mEvStyle.setText("");
                mAdapter.getChooseData().clear();
            }

            if (mAdapter.getChooseData().contains(mAdapter.getItem(position))) {
                mAdapter.getChooseData().remove(mAdapter.getItem(position));
            } else {
                mAdapter.getChooseData().add(mAdapter.getItem(position));
            }
            mAdapter.postChange();
        });

        mEvStyle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text clears the presets, so the empty text set by a grid tap
                // leaves the new choice intact.
                if (!isChoose) {
                    if (!TextUtils.isEmpty(s)) {
                        mAdapter.getChooseData().clear();
                        mAdapter.postChange();
                    }
                }

                // Shows the character count with a fixed suffix; for example, 5 characters gives
                // "5字".
                mTvNum.setText(s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void setTitle(String title) {
        // Uses the same bracket rule as the input view: a title with matching ASCII or full-width
        // brackets is split and formatted, and any other title is shown as is.
        if (title.contains("(") && title.contains(")")) {
            setFormatTitle(title, title.indexOf("("));
        } else if (title.contains("（") && title.contains("）")) {
            setFormatTitle(title, title.indexOf("（"));
        } else {
            mTvTitle.setText(title);
        }
    }

    private void setFormatTitle(String title, int location) {
        String subTitle = title.substring(0, location);
        String subStr = title.substring(location);
        Spanned spanned = Html.fromHtml(getContext().getString(R.string.not_require_format_tip, subTitle, subStr));
        mTvTitle.setText(spanned);
    }

    public void setHint(String hint) {
        mEvStyle.setHint(hint);
    }

    public void setStyleData(List<String> data) {
        mAdapter.update(data);
        mAdapter.postChange();
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void clearCheckStyle() {
        // Only empties the selection. The grid is redrawn by a later postChange, as setCheckStyle
        // does right after calling this.
        mAdapter.getChooseData().clear();
    }

    public void setCheckStyle(String style) {
        // A null or empty style changes nothing.
        if (!TextUtils.isEmpty(style)) {
            // A style that matches a preset becomes the only checked preset. Any other string goes
            // into the free-text field, which in single mode then clears the presets through the
            // watcher.
            if (mAdapter.getDataSet().contains(style)) {
                clearCheckStyle();
                mAdapter.getChooseData().add(style);
                mAdapter.postChange();
            } else {
                mEvStyle.setText(style);
            }
        }
    }

    public boolean isEmpty() {
        // Reports whether the preset list is empty, not whether anything is chosen or typed.
        return mAdapter.getDataSet().isEmpty();
    }

    /**
     * The chosen presets followed by the free text; e.g. presets "A","B" plus text "C" gives
     * "A,B,C".
     */
    public String getChooseStyle() {
        // Copying the selection keeps the typed text out of the adapter's own list. With nothing
        // chosen or typed, the result is an empty string.
        List<String> styles = new ArrayList<>(mAdapter.getChooseData());
        if (!TextUtils.isEmpty(mEvStyle.getText())) {
            styles.add(mEvStyle.getText().toString());
        }
        return String.join(",", styles);
    }

}
