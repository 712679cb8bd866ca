/*
 * A form row that pairs an EditText with a title, a required marker, a divider, a right-hand arrow
 * and a password-visibility checkbox, all taken from an inflated layout. Only the two-argument
 * constructor inflates that layout and applies the XML attributes; every other method needs the
 * child views it assigns. In selector mode the text box takes no typing, and touches on it become
 * clicks on the root layout, whose listener comes from setSelectorClick. setText and setEditEnable
 * share the key listener and can change the hint and required marker, so calling them after
 * construction can undo what the attributes set up.
 */
package com.dorratec.mandrama.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorratec.mandrama.R;

public class UITDEditView extends RelativeLayout {
    //根布局
    private RelativeLayout lyBase;
    //标题
    private TextView mTvTitle;
    //编辑框
    private EditText mEtContent;
    //选择
    private ImageView imgRight;
    //是否必填
    private TextView mRequired;
    /**
     * Divider line, shown unless the solid attribute is false.
     */
    private View solid;
    /**
     * Password-visibility toggle; it becomes visible only when inputType is 3, and
     * setEditEnable(false) hides it again.
     */
    private CheckBox cbPwd;
    public UITDEditView(Context context) {
        super(context);
    }

    public UITDEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout's children to this view, so the lookups
        // below can also run on the returned view.
        View view = View.inflate(context, R.layout.view_uitd_edit, this);
        lyBase = view.findViewById(R.id.ly_base);
        mRequired = view.findViewById(R.id.text_required);
        mTvTitle = view.findViewById(R.id.tv_uitd_title);
        mEtContent = view.findViewById(R.id.et_uitd_content);
        cbPwd = view.findViewById(R.id.btn_pwd);
        solid = view.findViewById(R.id.view_solid);
        imgRight = view.findViewById(R.id.iv_uitd_label_right);
        // Every attribute read below must happen before the recycle call at the end of the
        // constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UITDEditView);
        boolean showRadio = typedArray.getBoolean(R.styleable.UITDEditView_showRadio, false);
        // showRadio picks the rounded drawable; otherwise a plain colour resource becomes the
        // background.
        lyBase.setBackground(ContextCompat.getDrawable(getContext(), showRadio?R.drawable.res_shape_1a1c20_radius_10:R.color.text_color4));
        boolean selector = typedArray.getBoolean(R.styleable.UITDEditView_selector, false);
        //设置Selector
        setSelector(selector);
        // The enabled attribute is ignored in selector mode, so the EditText stays enabled and its
        // touch listener keeps receiving events to forward.
        if (!selector) {
            //Enable
            mEtContent.setEnabled(typedArray.getBoolean(R.styleable.UITDEditView_enabled, true));
        }
        //Required
        mRequired.setVisibility(typedArray.getBoolean(R.styleable.UITDEditView_required, true) ? View.VISIBLE : View.INVISIBLE);
        //标题
        String title = typedArray.getString(R.styleable.UITDEditView_title);
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(VISIBLE);
            mTvTitle.setText(title);
        } else {
            mTvTitle.setVisibility(GONE);
        }
        //提示
        String hint = typedArray.getString(R.styleable.UITDEditView_hint);
        // An explicit hint wins; otherwise the prefix depends on selector mode, e.g. selector with
        // title "城市" gives "请选择城市". An empty title yields the bare prefix.
        if (hint != null) {
            mEtContent.setHint(hint);
        } else {
            if(title != null) {
                mEtContent.setHint((selector ? "请选择" : "请输入") + title);
            } else {
                mEtContent.setHint(selector ? "请选择" : "请输入");
            }
        }
        solid.setVisibility(typedArray.getBoolean(R.styleable.UITDEditView_solid, true) ? VISIBLE : GONE);
        //预设值
        String text = typedArray.getString(R.styleable.UITDEditView_text);
        // setText(text, true) goes through setEditEnable(true), which installs a TextKeyListener
        // even after setSelector cleared it; the selector touch listener still consumes touches.
        if (text != null && text.length() > 0) {
            setText(text, true);
        }
        // Codes map as 0 plain text, 1 integer, 2 decimal number, 3 password with toggle; any
        // other value leaves the layout's input type.
        int inputType = typedArray.getInteger(R.styleable.UITDEditView_inputType, 0);
        switch (inputType) {
            case 0:
                mEtContent.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 1:
                mEtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                mEtContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 3:
                cbPwd.setVisibility(VISIBLE);
                mEtContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Checked shows the password as visible text, unchecked masks it again.
                cbPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    int inputType_ = InputType.TYPE_CLASS_TEXT | (isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEtContent.setInputType(inputType_);
                    // Moves the cursor back to the end after the input type changes.
                    mEtContent.setSelection(mEtContent.getText().length());
                });
                break;
        }
        //最大长度
        int maxLength = typedArray.getInteger(R.styleable.UITDEditView_maxLength, 0);
        // Zero means no limit; setFilters replaces any filters already on the EditText.
        if(maxLength != 0) {
            mEtContent.setFilters ( new InputFilter[] {
                    new InputFilter.LengthFilter(maxLength)
            });
        }
        typedArray.recycle();
    }

    public UITDEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param selector 是否可选
     */
    private void setSelector(boolean selector) {
        // The touch listener is installed only in selector mode and is never removed by a later
        // non-selector call.
        if (selector) {
            //不可编辑
            mEtContent.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && selector) {
                    lyBase.performClick();
                }
                // Returning true consumes every touch, so the EditText's own handling never runs
                // to focus it or place a cursor.
                return true;
            });
        }
        // A null key listener stops text entry; a non-selector row gets the standard
        // TextKeyListener.
        mEtContent.setKeyListener(selector ? null : TextKeyListener.getInstance());
        //箭头
        imgRight.setVisibility(selector ? VISIBLE : GONE);
    }

    /**
     * @param title 标题
     */
    public void setTitle(String title) {
        // An empty title is ignored, and the hint always uses the "请输入" prefix even for a selector
        // row.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(VISIBLE);
            mTvTitle.setText(title);
            mEtContent.setHint("请输入" + title);
        }
    }

    /**
     * @param text 文本
     */
    public void setText(String text) {
        // Always re-enables editing, which replaces the null key listener of a selector row.
        setText(text, true);
    }

    /**
     * @return 文本内容
     */
    public String getText() {
        return mEtContent.getText().toString();
    }

    /**
     * @param text 文本
     * @param editEnable 可编辑
     */
    public void setText(String text, boolean editEnable) {
        // The text is set first, then editability; with editEnable false the hint becomes "无".
        mEtContent.setText(text);
        setEditEnable(editEnable);
    }

    /**
     * @return 获取提示内容
     */
    public String getHint() {
        return mEtContent.getHint().toString();
    }

    /**
     * @param enabled enabled
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    /**
     * @param editEnable 编辑
     */
    public void setEditEnable(boolean editEnable) {
        // Disabling also hides the required marker and password toggle and changes the hint;
        // enabling only restores the key listener, so those changes stay.
        if (!editEnable) {
            //不可编辑时，隐藏必填
            mRequired.setVisibility(View.INVISIBLE);
            //隐藏可显示密码
            cbPwd.setVisibility(GONE);
            //设置提示
            mEtContent.setHint("无");
        }
        mEtContent.setKeyListener(editEnable ? TextKeyListener.getInstance() : null);
    }

    public void setRequired(boolean required) {
        mRequired.setVisibility(required ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean isEmpty() {
        // Trimming makes whitespace-only text such as "   " count as empty.
        String value = mEtContent.getText().toString().trim();
        return TextUtils.isEmpty(value);
    }

    //返回编辑框
    public EditText getContentView() {
        return mEtContent;
    }
    /**
     * @param content 数据
     */
    public void setHint(String content) {
        mEtContent.setHint(content);
    }

    public void setSelectorClick(OnClickListener onClickListener) {
        // This listener is what selector-mode touches on the EditText trigger through
        // performClick.
        lyBase.setOnClickListener(onClickListener);
    }
}
