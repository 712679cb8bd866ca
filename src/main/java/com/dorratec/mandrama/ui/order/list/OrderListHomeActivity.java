/*
 * Hosts a tabbed pager with the two order list pages and a back button that finishes the screen.
 * Activity results are forwarded to whichever page the adapter last recorded as current, so a page
 * can handle results from screens it opened.
 */
package com.dorratec.mandrama.ui.order.list;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.databinding.ActivityOrderHomeListBinding;
import com.dorratec.mandrama.util.ActivityUtility;

public class OrderListHomeActivity extends SimpleActivity {

    private ActivityOrderHomeListBinding ui;
    private OrderListHomeFragmentAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityOrderHomeListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        mAdapter = new OrderListHomeFragmentAdapter(getSupportFragmentManager());
        ui.viewpagerContent.setAdapter(mAdapter);
        // The tabs take their labels from the adapter's getPageTitle.
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);

        ui.lyBack.setOnClickListener(v -> finish());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getCurrentFragment is set only in the adapter's setPrimaryItem, so this forwarding
        // assumes the pager has already shown a page.
        mAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }
}
