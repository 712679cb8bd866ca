/*
 * Shows the result of a storyboard optimization as two tabs in a ViewPager. It reads a serialized
 * HashMap from the "request_params" extra and a string from the "param_string" extra, and hands
 * both to OptimizeResultFragmentAdapter. The title back button and the system back key both open a
 * confirmation dialog, and the activity finishes only when the user confirms.
 */
package com.dorratec.mandrama.ui.drama.storyboard.optimize;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.databinding.ActivityStoryboardOptimizeBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;

public class OptimizeResultActivity extends SimpleActivity {
    private ActivityStoryboardOptimizeBinding ui;
    private OptimizeResultFragmentAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityStoryboardOptimizeBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ui.ivTitleBack.setOnClickListener(view -> onBackPressed());

        // Unchecked cast of the serializable extra. If the extra is absent, null is passed on to
        // the info fragment.
        HashMap<String, Object> params = (HashMap<String, Object>) getIntent().getSerializableExtra("request_params");
        String paramsString = getIntent().getStringExtra("param_string");

        mAdapter = new OptimizeResultFragmentAdapter(getSupportFragmentManager(), params, paramsString);
        ui.viewpagerContent.setAdapter(mAdapter);
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);
    }

    @Override
    public void onBackPressed() {
        ActivityUtility.showDialog(mContext, "退出将会丢失本次生成的内容，确认退出吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
