/*
 * Renders the selectable plans of a storyboard shot, labelling each row by its 1-based position
 * and showing its name and description. The row whose plan value equals currentPlan gets a
 * different title color, a stroked background and a visible check overlay. The constructor passes
 * null as the list to the base adapter. setCurrentPlan only updates the field, so rows change
 * their look only when they are bound again.
 */
package com.dorratec.mandrama.ui.drama.storyboard.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaStoryboardPlanBean;
import com.dorratec.mandrama.databinding.ItemDramaStoryboardPlanBinding;

public class DramaStoryboardPlanListAdapter extends BaseRecyclerAdapter<DramaStoryboardPlanBean> {
    //当前选择的
    private int currentPlan;

    public DramaStoryboardPlanListAdapter(Context context, int plan) {
        super(context, null);
        currentPlan = plan;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDramaStoryboardPlanBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaStoryboardPlanBean entity) {
        TextView tvTitle = holder.getTextView(R.id.tv_title);

        // The label comes from the position, so the first row reads "方案 1" whatever plan value it
        // carries.
        holder.setText(R.id.tv_name, "方案 " + (position + 1));

        tvTitle.setText(entity.getName());

        holder.setText(R.id.tv_sub_title, entity.getDescription());

        FrameLayout frameLayout = holder.getView(R.id.ly_plan);
        FrameLayout frameCheck = holder.getView(R.id.ly_plan_check);

        // The title color, background and check overlay all use the same comparison, so exactly
        // the matching rows look selected.
        tvTitle.setTextColor(ContextCompat.getColor(getmContext(),
                entity.getPlan() == currentPlan ? R.color.text_color3 : R.color.white));
        frameLayout.setBackground(ContextCompat.getDrawable(getmContext(),
                entity.getPlan() == currentPlan ? R.drawable.res_shape_stroke_1_87e9fc_radio_4_bg : R.drawable.res_shape_020b13_radius_4));

        frameCheck.setVisibility(entity.getPlan() == currentPlan ? View.VISIBLE : View.GONE);

    }

    public int getCurrentPlan() {
        return currentPlan;
    }

    /**
     * Calls no notify method. The caller has to refresh the adapter for rows to restyle.
     */
    public void setCurrentPlan(int currentPlan) {
        this.currentPlan = currentPlan;
    }
}
