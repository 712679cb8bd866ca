/*
 * Edits one storyboard shot's prompt text and duration, and shows the characters and scenes
 * returned for that prompt as a two-column grid with their names highlighted in the prompt. Setup
 * needs both beans from the Intent; without them it only shows a dialog that finishes the screen.
 * loadList posts the current prompt; the reply fills the grid and rewrites the prompt as spanned
 * text. A successful submit and a returned optimize result both end in loadList, so grid and
 * highlights follow the latest prompt. Translation popups, opened for a text selection or from the
 * toolbar button, write their result back into the prompt.
 */
package com.dorratec.mandrama.ui.drama.storyboard.edit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaMainBodyGridBean;
import com.dorratec.mandrama.bean.DramaStoryboardBean;
import com.dorratec.mandrama.databinding.ActivityStoryboardEditBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.WriteCommonUtils;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.duration.DurationBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.detail.MainBodyDetailBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.detail.MainBodyDetailListener;
import com.dorratec.mandrama.widgets.pop.drama.storyboard.optimize.StoryboardOptimizeBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.translation.TranslationBottomPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaStoryboardEditActivity extends BaseActivity<DramaStoryboardEditPresenter> implements DramaStoryboardEditContract.View {

    private ActivityStoryboardEditBinding ui;
    /**
     * Kept so the result handler for request code 273 can dismiss this popup once replacement text
     * arrives.
     */
    private StoryboardOptimizeBottomPopup optimizeBottomPopup;
    private DramaStoryboardBean storyboardBean;
    private DramaBean dramaBean;
    private DramaMainBodyAdapter mAdapter;

    @Override
    public DramaStoryboardEditPresenter getPresenter() {
        return new DramaStoryboardEditPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityStoryboardEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("分镜编辑");
        initToolbar(ui.commonToolbar);

        // Both beans must come in the Intent under these keys; if either is missing, a confirm
        // dialog finishes the activity and the rest of setup, including the first loadList, is
        // skipped.
        storyboardBean = (DramaStoryboardBean) getIntent().getSerializableExtra("param_bean");
        dramaBean = (DramaBean) getIntent().getSerializableExtra("dramaBean");
        if (storyboardBean == null || dramaBean == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请重试", () -> {
                finish();
            }));
            return;
        }
        ui.tvOptimize.setOnClickListener(v -> {
            // While content generation is in progress the optimize popup does not open, and a
            // toast says so instead.
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // A new popup is built on each tap and destroyed on dismiss, so the field holds the
            // latest one.
            optimizeBottomPopup = new StoryboardOptimizeBottomPopup(mContext, storyboardBean);
            new XPopup.Builder(mContext).isDestroyOnDismiss(true).moveUpToKeyboard(false).asCustom(optimizeBottomPopup).show();
        });

        ui.tvTranslation.setOnClickListener(v -> {
            // The toolbar button passes empty text and -1 for both bounds, unlike the selection
            // menu below, which passes the selected range.
            showTranslation("", -1, -1);
        });
        ui.tvRemark.setTitle("分镜" + storyboardBean.getNum() + "提示词（可编辑）");
        ui.tvRemark.setText(storyboardBean.getDescription());

        EditText mRemarkContent = ui.tvRemark.getContentView();
        // Adds a dialogue translation item to the text selection toolbar of the prompt editor.
        mRemarkContent.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                menu.add(0, 10001, 1, "台词翻译").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework the menu was not changed in the prepare
                // step.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                if (item.getItemId() == 10001) {
                    int selectionStart = mRemarkContent.getSelectionStart();
                    int selectionEnd = mRemarkContent.getSelectionEnd();
                    // The selection start can lie past its end when text is selected backwards;
                    // min and max order them, e.g. start 12 and end 5 give substring(5, 12).
                    int startIndex = Math.min(selectionStart, selectionEnd);
                    int endIndex = Math.max(selectionStart, selectionEnd);
                    String s = mRemarkContent.getText().toString().substring(startIndex, endIndex);
                    showTranslation(s, startIndex, endIndex);
                    // Finishing the action mode closes the selection toolbar once the popup has
                    // been opened.
                    mode.finish();
                    return true;
                }
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        // The duration is shown with an s suffix, e.g. 5 becomes 5s; the submit handler strips it
        // again.
        ui.tvDuration.setText(storyboardBean.getDuration() + "s");
        ui.lyDuration.setOnClickListener(v -> {
            // The popup starts from the current label text and writes the chosen value back into
            // the same TextView, which is what submit reads.
            ActivityUtility.showDialog(mContext, new DurationBottomPopup(mContext, "分镜时长", ui.tvDuration.getText().toString(), duration -> {
                ui.tvDuration.setText(duration);
            }));
        });

        mAdapter = new DramaMainBodyAdapter(mContext);
        ui.recycler.setAdapter(mAdapter);
        ui.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns with 10dp spacing, converted to pixels for the screen density.
        ui.recycler.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 10), false));
        // A tap opens the detail popup for that item; its confirm callback does nothing here.
        mAdapter.setOnItemClickListener((v, pos) -> {
            DramaMainBodyGridBean.CharacterBean item = mAdapter.getItem(pos);
            ActivityUtility.showDialog(mContext, new MainBodyDetailBottomPopup(mContext, item, new MainBodyDetailListener() {
                @Override
                public void onConfirm() {

                }
            }));
        });
        ui.btnSubmit.setOnClickListener(v -> {
            // When the prompt is empty its hint becomes the error text; otherwise s is empty and
            // the request is sent.
            String s = ui.tvRemark.isEmpty() ? ui.tvRemark.getHint() : "";
            if (TextUtils.isEmpty(s)) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", storyboardBean.getId());
                // The duration is read back from the label with every s removed, e.g. 8s is sent
                // as 8.
                params.put("duration", ui.tvDuration.getText().toString().replace("s", ""));
                params.put("description", ui.tvRemark.getText());
                mPresenter.updateSubmit(mContext, params);
            } else {
                showError(s);
            }
        });
        loadList();
    }

    /**
     * Opens the translation popup with the drama id, the text and its range; dragging and
     * auto-focus are turned off.
     */
    private void showTranslation(String s, int startIndex, int endIndex) {
        new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoFocusEditText(false).enableDrag(false).asCustom(new TranslationBottomPopup(mContext, dramaBean.getId(), startIndex, endIndex, s, txt -> {
            // The result replaces the range from startIndex up to endIndex and the cursor moves
            // past it, e.g. range 5 to 12 with a 4-character result leaves the cursor at 9.
            ui.tvRemark.getContentView().getText().replace(startIndex, endIndex, txt);
            ui.tvRemark.getContentView().setSelection(startIndex + txt.length());
        })).show();
    }

    private void loadList() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", storyboardBean.getId());
        params.put("episodeId", storyboardBean.getEpisodeId());
        // The current prompt text is sent, so reloads after a submit or an optimize use the edited
        // text.
        params.put("description", ui.tvRemark.getText());
        mPresenter.loadList(mContext, params);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void loadListSuccess(DramaMainBodyGridBean data) {
        // A null reply or a null character list only shows a toast; the grid and the prompt stay
        // as they were.
        if (data == null || data.getCharacters() == null) {
            showError("没有查询到角色和场景！！");
            return;
        }
        mAdapter.update(data.getCharacters());
        mAdapter.postChange();
        // Highlighting uses the editor's current text and the names just received.
        setTextWithHighLight(ui.tvRemark.getContentView(), ui.tvRemark.getText(), data.getCharacters());
    }

    /**
     * Rebuilds the editor text as a SpannableString and marks every non-overlapping occurrence of
     * each name, scanning left to right, one name at a time.
     */
    private void setTextWithHighLight(EditText text, String content, List<DramaMainBodyGridBean.CharacterBean> allGrid) {
        SpannableString spannableString = new SpannableString(content);
        for (DramaMainBodyGridBean.CharacterBean bean : allGrid) {
            String keyword = bean.getName();
            // Empty names are skipped: indexOf with an empty string returns startIndex itself, so
            // startIndex would never advance and the loop would not end.
            if (keyword.isEmpty()) {
                continue;
            }
            int startIndex = 0;
            // For content AbcAbc and name Abc, the match at 0 marks 0 to 3 and the search resumes
            // at 3, which marks 3 to 6; startIndex 6 then exceeds 6 minus 3, so the loop stops.
            while (startIndex <= content.length() - keyword.length()) {
                int index = content.indexOf(keyword, startIndex);
                if (index == -1) {
                    break; // 未找到关键字，退出循环
                }
                int endIndex = index + keyword.length();
                setTextClick(spannableString, keyword, index, endIndex, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showError("触发点击事件");
                    }
                });
                startIndex = index + keyword.length();
            }
        }
        text.setText(spannableString);
        // Without the link movement method, taps on a ClickableSpan would not reach its onClick.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Puts two spans on the same range: a translucent background, and a clickable span that toasts
     * the name and draws it in colour without an underline.
     */
    private void setTextClick(SpannableString linkContent, String keyword, int startIndex, int endIndex, View.OnClickListener onClickListener) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showError(keyword);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FFF44F")); // 设置超链接颜色
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        BackgroundColorSpan highlightSpan = new BackgroundColorSpan(Color.parseColor("#22FFF44F")); // 设置半透明高亮背景色
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing when text is typed right at either
        // edge.
        linkContent.setSpan(highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkContent.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void updateSubmitSuccess() {
        showError("提交成功！");
        // After a successful submit the grid reloads with the submitted prompt.
        loadList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // This request code returns replacement prompt text under param_string; the optimize
            // popup is closed, the prompt replaced and the grid reloaded for the new text.
            case 273:
                String string = data.getStringExtra("param_string");
                optimizeBottomPopup.dismiss();
                ui.tvRemark.setText(string);
                loadList();
                break;
        }
    }
}
