/*
 * Streams an optimization result from the server into an editable view and lets the user return
 * the final text to the calling activity. When request parameters are present, it enters the
 * loading state and submits them through WriteCommonUtils. Each streamed chunk is appended to
 * rawData, and the whole accumulated text is re-rendered as Markdown. Loading ends either when the
 * stream reports completion or when the user taps the stop area; both routes go through
 * setStopView(false), which also clears the shared WriteCommonUtils loading flag.
 */
package com.dorratec.mandrama.ui.drama.storyboard.optimize.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.SimpleFragment;
import com.dorratec.mandrama.databinding.FragmentOptimizeResultInfoBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.MarkDownUtils;
import com.dorratec.mandrama.util.WriteCommonUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

import java.util.HashMap;

public class OptimizeResultInfoFragment extends SimpleFragment {

    private HashMap requestParams;
    /**
     * Starts empty so the first chunk gets no prefix; it only grows, so every render repeats all
     * the text received so far.
     */
    private String rawData = "";


    public OptimizeResultInfoFragment() {
    }

    public OptimizeResultInfoFragment(HashMap requestParams) {
        this.requestParams = requestParams;
    }

    private FragmentOptimizeResultInfoBinding ui;

    @Override
    public ViewBinding getLayout(ViewGroup viewGroup) {
        return ui = FragmentOptimizeResultInfoBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ui.lyContent.tvNum.setText("约" + s.toString().length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A null map, as the no-argument constructor leaves it, ends here with a dialog that
        // finishes the activity.
        if (requestParams != null) {
            ui.lyContentStop.setOnClickListener(view -> setStopView(false));
            setStopView(true);
            WriteCommonUtils.submitQuestion(getActivity(), requestParams, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String data) {
                    rawData += data;
                    MarkDownUtils.setMarkdown(ui.lyContent.tvContent, rawData);
                }

                @Override
                public void onWriteOver() {
                    setStopView(false);
                }
            }, HttpApi.BASE_URL + HttpApi.LOAD_DRAMA_STORYBOARD_OPTIMIZE);
        } else {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", () -> {
                getActivity().finish();
            }));
        }

        // Returns whatever the view currently holds, including user edits, as param_string with
        // RESULT_OK.
        ui.tvReplace.setOnClickListener(view -> {
            Intent intent= new Intent();
            intent.putExtra("param_string",ui.lyContent.tvContent.getText().toString());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });

    }

    /**
     * Switches between the streaming state (stop area, spinner, read-only text) and the finished
     * state (operations row, success mark, editable text). The loading image's drawable must be an
     * AnimationDrawable, or the cast throws.
     */
    private void setStopView(boolean isLoading) {
        ui.lyContentStop.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.lyOpera.setVisibility(isLoading ? View.GONE : View.VISIBLE);

        ui.lyContent.tvContent.setEnabled(!isLoading);
        ui.lyContent.imgLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isLoading ? View.GONE : View.VISIBLE);


        if (isLoading) {
            AnimationDrawable animation = (AnimationDrawable) ui.lyContent.imgLoad.getDrawable();
            animation.start();
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared loading flag even if the stream never reported completion.
        WriteCommonUtils.setIsLoading(false);
    }


}
