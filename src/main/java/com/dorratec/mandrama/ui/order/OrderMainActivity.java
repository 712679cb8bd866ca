/*
 * Shows a tabbed order hall in which a view pager holds the commercial order list and the producer
 * list, with tabs bound to the pager and two header actions. The binding created in getLayout is
 * kept in ui, which initEventAndData then reads. Activity results are handed on to whichever page
 * the pager currently shows.
 */
package com.dorratec.mandrama.ui.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.databinding.ActivityOrderMainBinding;
import com.dorratec.mandrama.ui.order.list.OrderListHomeActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

public class OrderMainActivity extends SimpleActivity {

    private ActivityOrderMainBinding ui;

    private OrderMainFragmentAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityOrderMainBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        ui.titleName.setText("商单大厅");
        initToolbar(ui.commonToolbar);

        mAdapter = new OrderMainFragmentAdapter(getSupportFragmentManager());
        ui.viewpagerContent.setAdapter(mAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);

        ui.tvSjrz.setOnClickListener(view -> {
            ConfirmCenterPopup popup = new ConfirmCenterPopup(mContext, "请联系客服咨询入驻流程！！", null);
            ActivityUtility.showDialog(mContext, popup);
        });

        ui.tvRecord.setOnClickListener(view -> {
            ActivityUtility.switchTo(mContext, OrderListHomeActivity.class);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The current fragment is the one the pager last passed to setPrimaryItem, so results
        // reach only that page and no other.
        Fragment fragment = mAdapter.getCurrentFragment();
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
