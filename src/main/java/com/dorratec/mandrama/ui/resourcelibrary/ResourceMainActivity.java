/*
 * Hosts the resource library: a five-tab pager plus two toggles that pick the resource category,
 * index 0 for "character" and anything else for "scence". Each change restyles the toggles and
 * posts a DramaResourceTypeBean on the default EventBus. If launched with an int extra under
 * "param_bean", the screen enters choose mode, fixing the category to that value and ignoring the
 * toggles. The same choose flag is passed to every tab fragment. Activity results are forwarded to
 * whichever tab is currently shown.
 */
package com.dorratec.mandrama.ui.resourcelibrary;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.bean.DramaResourceTypeBean;
import com.dorratec.mandrama.databinding.ActivityResourceMainBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 资源库
 */
public class ResourceMainActivity extends SimpleActivity {

    private ActivityResourceMainBinding ui;
    private ResourceMainFragmentAdapter mAdapter;

    /**
     * 0 selects character; setResourceType maps every other value to "scence".
     */
    private int resourceType = 0;
    // 资源类别 character/scence
    protected String typeName = "character";
    //是否选择模式
    private boolean isChoose = false;


    @Override
    public ViewBinding getLayout() {
        return ui = ActivityResourceMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.ivTitleBack.setOnClickListener(v -> {
            onBackPressed();
        });
        // -1 is the default when no extra was given, which keeps browse mode.
        int type = getIntent().getIntExtra("param_bean",-1);
        if (type != -1){
            isChoose = true;
            resourceType = type;
            // This runs before the pager adapter exists, so the event is posted before the tab
            // fragments are created.
            setResourceType(type);
        }
        mAdapter = new ResourceMainFragmentAdapter(getSupportFragmentManager(),isChoose);
        ui.viewpagerContent.setAdapter(mAdapter);
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);

        ui.tvRole.setOnClickListener(v -> {
            // In choose mode the category passed in at launch cannot be changed.
            if (isChoose)return;
            setResourceType(0);
        });

        ui.tvScene.setOnClickListener(v -> {
            if (isChoose)return;
            setResourceType(1);
        });
    }

    private void setResourceType(int type) {
        resourceType = type;
        // For example, type 1 gives "scence" and highlights the scene toggle. Type 2 also gives
        // "scence", but neither toggle is highlighted, since each style check tests for an exact 0
        // or 1.
        typeName = resourceType == 0 ? "character" : "scence";
        ui.tvRole.setBackground(ContextCompat.getDrawable(mContext, resourceType == 0 ? R.drawable.res_shape_stroke_87e9fc_radio_10_bg : R.drawable.res_shape_1a1c20_radius_10));
        ui.tvScene.setBackground(ContextCompat.getDrawable(mContext, resourceType == 1 ? R.drawable.res_shape_stroke_87e9fc_radio_10_bg : R.drawable.res_shape_1a1c20_radius_10));
        ui.tvRole.setTextColor(ContextCompat.getColor(mContext, resourceType == 0 ? R.color.text_color3 : R.color.white));
        ui.tvScene.setTextColor(ContextCompat.getColor(mContext, resourceType == 1 ? R.color.text_color3 : R.color.white));
        // Subscribers learn of the new category through this post; typeName keeps the same value
        // for direct reads.
        EventBus.getDefault().post(DramaResourceTypeBean.getInstance(typeName));
    }

    public String getTypeName() {
        return typeName;
    }

    public void switchForIndex(int index) {
        ui.viewpagerContent.setCurrentItem(index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the fragment that the adapter last marked primary in setPrimaryItem.
        mAdapter.getCurrentFragment().onActivityResult(requestCode,resultCode,data);
    }
}
