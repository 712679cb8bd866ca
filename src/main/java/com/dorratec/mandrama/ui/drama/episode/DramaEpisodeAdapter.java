/*
 * Binds each episode row of the list and, inside it, a four-column grid of operation buttons for
 * roles, props, scenes and storyboards. A row's status decides which parts show: the error area
 * with its reason popup, the status text, or the operation grid. Taps on grid cells are forwarded
 * by position to the OnOperaListener given by the screen. The detail and error-analysis links open
 * EpisodeInfoActivity with the row's episode.
 */
package com.dorratec.mandrama.ui.drama.episode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ItemDramaEpisodeBinding;
import com.dorratec.mandrama.ui.drama.episode.info.EpisodeInfoActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

import java.util.ArrayList;
import java.util.List;

public class DramaEpisodeAdapter extends BaseRecyclerAdapter<DramaShotBean> {

    /**
     * Receives grid taps; it may be null, and then taps are ignored.
     */
    private OnOperaListener onOperaListener;

    public DramaEpisodeAdapter(Context context,
                               OnOperaListener onOperaListener) {
        super(context, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDramaEpisodeBinding.inflate(LayoutInflater.from(getmContext())
                , parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaShotBean item) {
        holder.setText(R.id.tv_name, item.getTitle());// 名称
        holder.setText(R.id.tv_time, item.getCreateTime());// 时间
        LinearLayout lyError = holder.getView(R.id.ly_error);
        RecyclerView recyclerOpera = holder.getView(R.id.recycler_manager);
        TextView tvStatus = holder.getTextView(R.id.tv_status);
        LinearLayout lyBaseBtn = holder.getView(R.id.ly_btn_base);
        initManager(recyclerOpera, item);
        // Status 0 and -1 show the error area with its reason link and hide the grid. Status 1
        // shows the status text and hides the base buttons. Status 2 shows the grid and hides the
        // error area. Any other status leaves the views as they were.
        if (item.getStatus() == 0 ||
                item.getStatus() == -1) {
            tvStatus.setVisibility(View.GONE);
            lyBaseBtn.setVisibility(View.VISIBLE);
            lyError.setVisibility(View.VISIBLE);
            recyclerOpera.setVisibility(View.GONE);
            // 查看错误原因
            holder.setClickListener(R.id.tv_error, v ->
                    ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(), item.getErrMsg(), null)));
        } else if (item.getStatus() == 1) {
            //  显示状态提示
            tvStatus.setVisibility(View.VISIBLE);
            lyBaseBtn.setVisibility(View.GONE);
        } else if (item.getStatus() == 2) {
            //  显示角色、道具、场景、分镜的操作按钮
            tvStatus.setVisibility(View.GONE);
            lyBaseBtn.setVisibility(View.VISIBLE);
            lyError.setVisibility(View.GONE);
            recyclerOpera.setVisibility(View.VISIBLE);
        }
        // Both links open the same detail screen with this episode.
        holder.setClickListener(R.id.tv_error_analysis, v -> {
            Params params = new Params("param_bean", item);
            ActivityUtility.switchTo(getmContext(), EpisodeInfoActivity.class, params);
        });
        holder.setClickListener(R.id.tv_detail, v -> {
            Params params = new Params("param_bean", item);
            ActivityUtility.switchTo(getmContext(), EpisodeInfoActivity.class, params);
        });
    }

    /**
     * Builds a new grid adapter on every bind from the episode's counts, which must be non-null.
     * The list order fixes the positions the click switch below relies on (0 role, 1 props, 2
     * scene, 3 storyboard), so reordering one means reordering the other.
     */
    private void initManager(RecyclerView recyclerOpera, DramaShotBean item) {
        DramaEpisodeManagerAdapter managerAdapter = new DramaEpisodeManagerAdapter(getmContext());
        DramaShotBean.EpisodeCount count = item.getCount();
        List<LocalVo> list = new ArrayList<>();
        String tip_0 = getmContext().getString(R.string.drama_btn_episode_role_tip, count.getGcharacters(), count.getCharacters());
        list.add(new LocalVo(tip_0));
        String tip_1 = getmContext().getString(R.string.drama_btn_episode_props_tip, count.getGprops(), count.getProps());
        list.add(new LocalVo(tip_1));
        String tip_2 = getmContext().getString(R.string.drama_btn_episode_scene_tip, count.getGscences(), count.getScences());
        list.add(new LocalVo(tip_2));
        String tip_3 = getmContext().getString(R.string.drama_btn_episode_storyboard_tip, count.getGshots(), count.getShots());
        list.add(new LocalVo(tip_3));
        managerAdapter.update(list);
        // Four columns put all four buttons on one row.
        recyclerOpera.setLayoutManager(new GridLayoutManager(getmContext(), 4));
        // The RecyclerView is reused across recycled rows, so the spacing decoration is added only
        // on first bind; adding it on each bind would stack the spacing.
        if (recyclerOpera.getItemDecorationCount() == 0) {
            int itemSpaceOuter = ActivityUtility.dip2px(getmContext(), 8);
            recyclerOpera.addItemDecoration(new GridSpacingItemDecoration(4, itemSpaceOuter, false));
        }
        recyclerOpera.setAdapter(managerAdapter);
        managerAdapter.setOnItemClickListener((view, position) -> {
            if (onOperaListener == null) return;
            switch (position) {
                case 0: {
                    onOperaListener.onRole(item);
                    break;
                }
                case 1: {
                    onOperaListener.onProps(item);
                    break;
                }

                case 2: {
                    onOperaListener.onScene(item);
                    break;
                }

                case 3: {
                    onOperaListener.onStoryboard(item);
                    break;
                }
            }
        });
    }

    /**
     * Called with the row's episode when one of its four grid buttons is tapped, with one method
     * per button.
     */
    public interface OnOperaListener {
        void onRole(DramaShotBean shotBean);

        void onProps(DramaShotBean shotBean);

        void onScene(DramaShotBean shotBean);

        void onStoryboard(DramaShotBean shotBean);
    }
}
