/*
 * Builds a labelled text input from an inflated layout, with an optional character counter, clear
 * button, helper action label, loading spinner and success label. The two-argument constructor
 * reads XML attributes and passes them through the same public setters that callers use later, so
 * both routes share one code path. A text watcher set up in initView keeps the counter in step
 * with the field and hides the success label whenever the field empties. maxNum comes from the
 * maxLength attribute or setInputMaxLength, and it decides whether the counter shows a limit.
 */
package com.dorratec.mandrama.widgets.write;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class AiWriteInputTextView extends RelativeLayout {

    private TextView mTvTitle;

    private EditText mEvContent;

    private FrameLayout mLyClear;

    private ImageView mImgClear;

    private TextView mTvNum;

    private ImageView mImgLoad;

    private TextView mTvSuccess;

    private ConstraintLayout mLyWriteBase;

    private TextView mTvBangXie;

    /**
     * -1 means the counter shows a bare count; any other value is printed after a slash.
     */
    private int maxNum = -1;

    public AiWriteInputTextView(Context context) {
        super(context);
        initView(context);
    }

    public AiWriteInputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AiWriteInputTextView);
        String title = typedArray.getString(R.styleable.AiWriteInputTextView_title);
        if (title != null) {
            setTitle(title);
        }

        // This is a drawable resource id read as an integer; 0 means none and leaves the title
        // without a leading icon.
        int titleTip = typedArray.getInteger(R.styleable.AiWriteInputTextView_titleTip, 0);
        if (titleTip != 0) {
            mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, titleTip), null, null, null);
        }

        String hint = typedArray.getString(R.styleable.AiWriteInputTextView_hint);
        // setTitle may already have set a default hint, and this line sets it again. It uses the
        // hint attribute when present, otherwise the fixed prefix followed by the title.
        setHint(TextUtils.isEmpty(hint) ? "请输入" + title : hint);

        setText(typedArray.getString(R.styleable.AiWriteInputTextView_text));
        // Heights of 0 leave the field's defaults; other heights pass through
        // ActivityUtility.dip2px before reaching the pixel-based setters.
        int maxLength = typedArray.getInteger(R.styleable.AiWriteInputTextView_maxLength, 0);
        int tvMinHeight = typedArray.getInteger(R.styleable.AiWriteInputTextView_tvMinHeight, 0);
        int tvMaxHeight = typedArray.getInteger(R.styleable.AiWriteInputTextView_tvMaxHeight, 0);

        // A maxLength of 0 keeps maxNum at -1, so no length filter is installed and the counter
        // shows a bare count.
        if (maxLength != 0) {
            maxNum = maxLength;
            setInputMaxLength(maxNum);
        }

        if (tvMinHeight > 0)
            setInputMinHeight(ActivityUtility.dip2px(getContext(), tvMinHeight));

        if (tvMaxHeight > 0)
            setInputMaxHeight(ActivityUtility.dip2px(getContext(), tvMaxHeight));

        setEditEnable(typedArray.getBoolean(R.styleable.AiWriteInputTextView_enabled, true));

        // The default of 0 selects multi-line text in setInputType.
        int inputType = typedArray.getInteger(R.styleable.AiWriteInputTextView_inputType, 0);
        setInputType(inputType);

        setClear(typedArray.getBoolean(R.styleable.AiWriteInputTextView_tvShowClear, false));

        setTextNum(typedArray.getBoolean(R.styleable.AiWriteInputTextView_tvShowTextNum, false));

        setTextBangXie(typedArray.getBoolean(R.styleable.AiWriteInputTextView_tvShowBangXie, false));

        // Recycling has to come after every read from the typed array.
        typedArray.recycle();
    }

    /**
     * Reads no XML attributes, so the view keeps its layout defaults and a maxNum of -1.
     */
    public AiWriteInputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_write_input_view, this);
        mLyWriteBase = view.findViewById(R.id.ly_write_base);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvBangXie = view.findViewById(R.id.tv_bangxie);
        mEvContent = view.findViewById(R.id.ev_content);
        mLyClear = view.findViewById(R.id.ly_clear);
        mImgClear = view.findViewById(R.id.img_clear);

        mTvNum = view.findViewById(R.id.tv_text_content_num);
        mImgLoad = view.findViewById(R.id.img_load);
        mTvSuccess = view.findViewById(R.id.tv_load_success);

        mEvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 12 characters with maxNum 200 shows "12/200", and with maxNum -1 it
                // shows "12".
                mTvNum.setText(s.length() + (maxNum == -1 ? "" : ("/" + maxNum)));
                // Hiding the label on an empty field keeps a success marker from staying beside
                // blank input.
                if (s.length() == 0) mTvSuccess.setVisibility(GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The default clear action asks for confirmation first. setClearClick replaces this
        // listener entirely, and the dialog goes with it.
        mLyClear.setOnClickListener(view1 -> ActivityUtility.showDialog(context, "确认清空输入的全部内容吗?", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // Setting empty text fires the watcher, which also resets the counter.
                mEvContent.setText("");
                mTvSuccess.setVisibility(GONE);
            }

            @Override
            public void onCancel() {

            }
        }));

    }

    public void setTextBangXie(Boolean show) {
        // Passes no listener, so only visibility changes and any click handler set earlier stays.
        setTvBangXie(show, null);
    }

    public void setTvBangXie(Boolean show, OnAiBangXieClick listener) {
        mTvBangXie.setVisibility(show ? View.VISIBLE : View.GONE);
        // A null listener leaves the current click handler in place rather than clearing it.
        if (listener != null) {
            mTvBangXie.setOnClickListener(view -> listener.onBangXie());
        }
    }

    public void setBangXieText(String text) {
        mTvBangXie.setText(text);
    }

    public void setTextNum(boolean show) {
        mTvNum.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setInputType(int inputType) {
        // The codes match the inputType attribute: 0 is multi-line text, 1 whole numbers and 2
        // decimals. Any other value leaves the current input type unchanged.
        switch (inputType) {
            case 0:
                mEvContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
            case 1:
                mEvContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                mEvContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
        }
    }

    public void setTitle(String title) {
        // A title is split only when it holds both brackets of the same kind. ASCII brackets are
        // tried before full-width ones, and a title with one bracket of each kind is shown as is.
        if (title.contains("(") && title.contains(")")) {
            setFormatTitle(title, title.indexOf("("));
        } else if (title.contains("（") && title.contains("）")) {
            setFormatTitle(title, title.indexOf("（"));
        } else {
            mTvTitle.setText(title);
        }

        // The hint is filled from the title only when none is set, so a later title change never
        // overwrites an explicit hint.
        if (TextUtils.isEmpty(mEvContent.getHint()))
            setHint("请输入" + title);
    }


    private void setFormatTitle(String title, int location) {
        // The split keeps the bracket in the second part: "Name(optional)" becomes "Name" and
        // "(optional)". Both parts go into a string resource that is then parsed as HTML.
        String subTitle = title.substring(0, location);
        String subStr = title.substring(location);
        Spanned spanned = Html.fromHtml(getContext().getString(R.string.not_require_format_tip, subTitle, subStr));
        mTvTitle.setText(spanned);
    }

    public void setInputMaxLength(int maxLength) {
        maxNum = maxLength;
        // setFilters replaces every existing filter with this single length filter.
        mEvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The counter shows zero used whatever the current text holds; the watcher corrects it on
        // the next edit.
        mTvNum.setText("0/" + maxLength);
    }

    public void setBackground(Context context, int background) {
        // Styles the inner base layout, not this outer RelativeLayout.
        mLyWriteBase.setBackground(ContextCompat.getDrawable(context, background));
    }

    public void setInputMaxHeight(int maxHeight) {
        mEvContent.setMaxHeight(maxHeight);
    }

    public void setInputMinHeight(int minHeight) {
        mEvContent.setMinHeight(minHeight);
    }

    public void setClear(boolean show) {
        mLyClear.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setClearClick(OnClickListener onClickListener) {
        mLyClear.setOnClickListener(onClickListener);
    }

    public void setClearImg(int img) {
        mImgClear.setImageResource(img);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(mEvContent.getText());
    }

    public void setHint(String hint) {
        mEvContent.setHint(hint);
    }

    public String getHint() {
        return mEvContent.getHint().toString();
    }

    public void setText(String text) {
        mEvContent.setText(text);
    }

    public void setText(String text, boolean enable) {
        mEvContent.setText(text);
        setEditEnable(enable);
    }

    public String getText() {
        return mEvContent.getText().toString();
    }

    public String getTitle() {
        return mTvTitle.getText().toString();
    }

    public EditText getContentView() {
        return mEvContent;
    }

    public void setEditEnable(boolean enable) {
        // A null key listener stops keyboard input while the text stays shown. The clear container
        // is disabled alongside it, so its click handler does not fire on a read-only field.
        mEvContent.setKeyListener(enable ? TextKeyListener.getInstance() : null);
        mLyClear.setEnabled(enable);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            mImgLoad.setVisibility(VISIBLE);
            ((AnimationDrawable) mImgLoad.getDrawable()).start();
            mTvSuccess.setVisibility(GONE);
        } else {
            mImgLoad.setVisibility(GONE);
            // Ending a load always reveals the success label. A new load, the clear dialog or
            // emptying the field hides it again.
            mTvSuccess.setVisibility(VISIBLE);
        }
    }

    /**
     * Callback for taps on the helper action label, installed through setTvBangXie.
     */
    public interface OnAiBangXieClick {
        void onBangXie();
    }
}
