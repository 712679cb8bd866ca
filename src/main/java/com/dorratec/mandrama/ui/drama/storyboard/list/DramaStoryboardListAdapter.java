/*
 * Binds storyboard entries to list rows, one row per shot. Each row shows the state of its video,
 * an option to reuse the previous row's end frame, a two-column plan picker with a grid reference
 * image, and actions for edit, create, download and preview. Taps never change the data here: they
 * go to OnOperaListener or to the grid popup listener, and the hosting screen handles them. The
 * adapter's own state is the selection-mode flag and the list of picked video URLs, which the host
 * reads through getChooseVideo after turning selection on with setChoose.
 */
package com.dorratec.mandrama.ui.drama.storyboard.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaStoryboardBean;
import com.dorratec.mandrama.bean.DramaStoryboardPlanBean;
import com.dorratec.mandrama.databinding.ItemDramaStoryboardListBinding;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.DownloadManagerUtil;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.gridopera.GridOperaListener;
import com.dorratec.mandrama.widgets.pop.drama.gridopera.GridOperaPopup;

import java.util.ArrayList;
import java.util.List;

public class DramaStoryboardListAdapter extends BaseRecyclerAdapter<DramaStoryboardBean> {

    /**
     * May be null, and then the plan picker and grid area are always shown.
     */
    private DramaBean dramaBean;
    private OnOperaListener onOperaListener;
    private GridOperaListener mGridOperaListener;
    /**
     * Selection mode flag; when true, only rows whose status is 2 show the pick overlay.
     */
    private boolean choose = false;

    /**
     * Callbacks for row actions; every call site checks the listener for null, so passing null
     * makes those taps do nothing.
     */
    public interface OnOperaListener{
        void onEdit(DramaStoryboardBean bean);

        void onCreate(DramaStoryboardBean bean);

        /**
         * Receives the storyboard id, the chosen plan value and the outer row position, not the
         * position inside the plan grid.
         */
        void onChangePlan(long id, int plan, int position);

        void setEndFrame(DramaStoryboardBean bean, int position);
    }

    /**
     * Picks are keyed by video URL, not by row, so they survive rebinding, and rows that share a
     * URL toggle together.
     */
    private List<String> chooseVideo = new ArrayList<>();
    /**
     * Starts with null data; mUploadListener is kept as the listener handed to the grid popup.
     */
    public DramaStoryboardListAdapter(Context mContext, DramaBean dramaBean, OnOperaListener onOperaListener, GridOperaListener mUploadListener) {
        super(mContext, null);
        this.dramaBean = dramaBean;
        this.onOperaListener = onOperaListener;
        this.mGridOperaListener = mUploadListener;
    }

    @Override
    public ViewBinding getItemLayoutId(final ViewGroup parent) {
        return ItemDramaStoryboardListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final DramaStoryboardBean bean) {
        final ImageView imgCover = holder.getImageView(R.id.img_cover);
        CardView lyImg = holder.getView(R.id.ly_img);
        FrameLayout lyCreateSuccess = holder.getView(R.id.ly_create_success);
        LinearLayout lyCreating = holder.getView(R.id.ly_creating);
        LinearLayout lyCreateError = holder.getView(R.id.ly_create_error);
        FrameLayout layChoose = holder.getView(R.id.ly_choose);
        // The overlay and its icon are set on every bind because row views are recycled and would
        // otherwise keep another row's pick state.
        layChoose.setVisibility(choose && bean.getStatus() == 2 ? View.VISIBLE : View.GONE);
        GlideUtils.loadLocalImage(getmContext(), chooseVideo.contains(bean.getVideoUrl()) ? R.mipmap.icon_video_choose : R.mipmap.icon_video_un_choose, holder.getImageView(R.id.img_choose));
        // Toggles membership and redraws only this row's icon, without notifying the adapter.
        layChoose.setOnClickListener(v -> {
            if(chooseVideo.contains(bean.getVideoUrl())) {
                chooseVideo.remove(bean.getVideoUrl());
            }else {
                chooseVideo.add(bean.getVideoUrl());
            }
            GlideUtils.loadLocalImage(getmContext(), chooseVideo.contains(bean.getVideoUrl()) ? R.mipmap.icon_video_choose : R.mipmap.icon_video_un_choose, holder.getImageView(R.id.img_choose));
        });


        TextView tvCreate = holder.getTextView(R.id.tv_create);
        // Each known status sets all four state layouts explicitly so a recycled row carries
        // nothing over; an unknown status hides only the image card and leaves the other layouts
        // and the create text as they were.
        switch (bean.getStatus()){
            case -1://生成失败
                lyImg.setVisibility(View.VISIBLE);
                lyCreateSuccess.setVisibility(View.GONE);
                lyCreating.setVisibility(View.GONE);
                lyCreateError.setVisibility(View.VISIBLE);
                tvCreate.setText(getmContext().getString(R.string.drama_storyboard_rewrite_tip));
                // The failure text is shown only on tap, inside a confirm popup.
                holder.setClickListener(R.id.tv_error_message, v -> {
                    ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(), bean.getErrMsg(), null));
                });
                break;
            case 0://等待生成
                lyImg.setVisibility(View.GONE);
                lyCreateSuccess.setVisibility(View.GONE);
                lyCreating.setVisibility(View.GONE);
                lyCreateError.setVisibility(View.GONE);
                tvCreate.setText(getmContext().getString(R.string.drama_storyboard_create_video_tip));
                break;
            case 1://生成中
                lyImg.setVisibility(View.VISIBLE);
                lyCreateSuccess.setVisibility(View.GONE);
                lyCreating.setVisibility(View.VISIBLE);
                lyCreateError.setVisibility(View.GONE);
                tvCreate.setText(getmContext().getString(R.string.drama_storyboard_rewrite_tip));
                break;
            case 2://生成成功
                lyImg.setVisibility(View.VISIBLE);
                lyCreateSuccess.setVisibility(View.VISIBLE);
                lyCreating.setVisibility(View.GONE);
                lyCreateError.setVisibility(View.GONE);
                GlideUtils.loadRadiusImage(getmContext(), bean.getCover(), imgCover, ActivityUtility.dip2px(getmContext(), 10));
                tvCreate.setText(getmContext().getString(R.string.drama_storyboard_rewrite_tip));
                break;
            default:
                lyImg.setVisibility(View.GONE);
                break;
        }

        // Name and duration labels are built from fixed text plus the bean's number and seconds.
        holder.setText(R.id.tv_name, "分镜" + bean.getNum());
        holder.setText(R.id.tv_duration, "（" + bean.getDuration() +"秒）");
        holder.setText(R.id.tv_model_name, bean.getModelName());
        holder.setText(R.id.tv_remark, bean.getDescription());

        // Orientation comes from the aspect ratio: "9:16" gives 9 > 16 false, so portrait; an
        // empty or single-part ratio keeps the 16:9 default and opens horizontal. A part that is
        // not a number makes parseFloat throw.
        lyCreateSuccess.setOnClickListener(v -> {
            float width = 16f;
            float height = 9f;
            if(!TextUtils.isEmpty(bean.getAspectRatio())){
                String[] asps = bean.getAspectRatio().split(":");
                if(asps.length >= 2) {
                    width = Float.parseFloat(asps[0]);
                    height = Float.parseFloat(asps[1]);
                }
            }
            Params params = new Params("param_bean", bean.getVideoUrl());
            params.put("isHorizontal", width > height);
            ActivityUtility.switchTo(getmContext(), VideoDetailActivity.class, params);
        });

        LinearLayout lyEndFrame = holder.getView(R.id.ly_end_frame);
        ImageView imgEndFrame = holder.getImageView(R.id.img_end_frame);
        AppCompatCheckBox checkEndFrame = holder.getView(R.id.check_end_frame);
        // The end-frame option comes from the previous row's end frame, so the first row never
        // offers it and the layout is hidden at position 0.
        if(position > 0) {
            // The previous item's end frame is what this row may reuse; an empty value hides the
            // option.
            DramaStoryboardBean preBean = getItem(position - 1);
            String endFrame = preBean.getEndFrame();
            lyEndFrame.setVisibility(TextUtils.isEmpty(endFrame) ? View.GONE : View.VISIBLE);
            // The checked state always comes from bean.isRemix(); the box never toggles locally.
            checkEndFrame.setChecked(bean.isRemix());

            if(!TextUtils.isEmpty(endFrame)){
                GlideUtils.loadImage(getmContext(), endFrame, imgEndFrame);
                imgEndFrame.setOnClickListener(v -> {
                    ActivityUtility.switchToImgDetail(getmContext(), endFrame);
                });
                // Consumes every touch so the checkbox cannot flip by itself, and turns a finger
                // lift into a click on the whole end-frame row. Both paths end in setEndFrame, so
                // the new checked state appears only after the host rebinds the row.
                checkEndFrame.setOnTouchListener((v, event) -> {
                    if(event.getAction() == MotionEvent.ACTION_UP){
                        lyEndFrame.performClick();
                    }
                    return true;
                });

                lyEndFrame.setOnClickListener(v -> {
                    if(onOperaListener != null) onOperaListener.setEndFrame(bean, position);
                });
            }
        } else {
            lyEndFrame.setVisibility(View.GONE);
        }

        LinearLayout lyGidImg = holder.getView(R.id.ly_grid);
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        // Model types 1 and 7 with drama type "app_zhenren" get no plan picker or grid area; any
        // other combination, or a null dramaBean, shows them.
        if(dramaBean != null && (dramaBean.getModelType() == 1 ||dramaBean.getModelType() == 7) && (dramaBean.getType().equals("app_zhenren"))){
            recyclerView.setVisibility(View.GONE);
            lyGidImg.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            // A new inner adapter is built on every bind, given this bean's current plan and its
            // plan options.
            DramaStoryboardPlanListAdapter adapter = new DramaStoryboardPlanListAdapter(getmContext(), bean.getPlan());
            adapter.update(bean.getPlans());
            recyclerView.setLayoutManager(new GridLayoutManager(getmContext(), 2));

            // The inner RecyclerView is reused along with its row, so the spacing decoration is
            // added only once; without the check each rebind would add more spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(getmContext(), 8), false));
            }
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener((view, position1) -> {
                DramaStoryboardPlanBean planBean = adapter.getItem(position1);
                if(onOperaListener != null) onOperaListener.onChangePlan(bean.getId(), planBean.getPlan(), position);
            });

            FrameLayout lyGridImg = holder.getView(R.id.ly_grid_img);
            TextView tvGridImg = holder.getTextView(R.id.tv_grid_img);
            ImageView imgGrid = holder.getImageView(R.id.img_grid);
            TextView tvGridCreating = holder.getTextView(R.id.tv_grid_creating);
            LinearLayout lyGridError = holder.getView(R.id.ly_grid_error);
            // Sets the base visibility of the grid block from the plan; the status switch below
            // can override lyGridImg.
            checkPlan(bean.getPlan(), lyGidImg, lyGridImg);

            // Only plan 2 uses a grid reference image, and there the create text shows only once
            // the grid image exists (status 2).
            if(bean.getPlan() == 2) {
                imgGrid.setOnClickListener(v -> {
                    ActivityUtility.dramaImgDetail(getmContext(), bean.getGridImg());
                });

                tvGridImg.setOnClickListener(v -> {
                    // The popup is anchored to the text and destroyed on dismiss, so each tap
                    // builds a fresh one bound to this bean.
                    new XPopup.Builder(getmContext()).atView(tvGridImg).isDestroyOnDismiss(true).asCustom(new GridOperaPopup(getmContext(), mGridOperaListener, bean)).show();
                });

                int status = bean.getGridStatus();
                switch (status) {
                    case -1://生成失败
                        tvGridImg.setText("重新生成多宫格参考图");
                        imgGrid.setVisibility(View.GONE);
                        tvGridImg.setEnabled(true);
                        tvCreate.setVisibility(View.GONE);
                        tvGridCreating.setVisibility(View.GONE);
                        lyGridError.setVisibility(View.VISIBLE);
                        lyGridImg.setVisibility(View.VISIBLE);
                        holder.setClickListener(R.id.tv_grid_error_message, v -> {
                            ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(), bean.getGridMsg(), null));
                        });
                        break;
                    // With no grid image yet the image frame is hidden, overriding the VISIBLE set
                    // by checkPlan.
                    case 0://无分镜图
                        tvGridImg.setText("生成多宫格参考图");
                        imgGrid.setVisibility(View.GONE);
                        tvGridImg.setEnabled(true);
                        tvCreate.setVisibility(View.GONE);
                        tvGridCreating.setVisibility(View.GONE);
                        lyGridError.setVisibility(View.GONE);
                        lyGridImg.setVisibility(View.GONE);
                        break;
                    case 1://生成中
                        tvGridImg.setText("重新生成多宫格参考图");
                        imgGrid.setVisibility(View.GONE);
                        tvGridImg.setEnabled(true);
                        tvCreate.setVisibility(View.GONE);
                        tvGridCreating.setVisibility(View.VISIBLE);
                        lyGridError.setVisibility(View.GONE);
                        lyGridImg.setVisibility(View.VISIBLE);
                        break;
                    case 2://已生成分镜图
                        tvGridImg.setText("重新生成多宫格参考图");
                        GlideUtils.loadImage(getmContext(), bean.getGridImg(), imgGrid);
                        imgGrid.setVisibility(View.VISIBLE);
                        tvGridImg.setEnabled(true);
                        tvCreate.setVisibility(View.VISIBLE);
                        tvGridCreating.setVisibility(View.GONE);
                        lyGridError.setVisibility(View.GONE);
                        lyGridImg.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                // Other plans keep the create text and hide every grid part; INVISIBLE keeps the
                // frame's space in the layout.
                tvCreate.setVisibility(View.VISIBLE);
                imgGrid.setVisibility(View.GONE);
                tvGridCreating.setVisibility(View.GONE);
                lyGridError.setVisibility(View.GONE);
                lyGridImg.setVisibility(View.INVISIBLE);
            }
        }

        ImageView imgDown = holder.getImageView(R.id.img_down);
        // Download is offered only for finished videos, saved through the download helper under a
        // fixed title.
        imgDown.setVisibility(bean.getStatus() == 2 ? View.VISIBLE : View.GONE);
        imgDown.setOnClickListener(v -> {
            DownloadManagerUtil.saveLocalFile(getmContext(), bean.getVideoUrl(), "分镜视频");
        });
        ImageView imgEdit = holder.getImageView(R.id.img_edit);
        imgEdit.setOnClickListener(v -> {
            if(onOperaListener != null) onOperaListener.onEdit(bean);
        });
        // Tapping the description does the same as the edit icon.
        holder.setClickListener(R.id.tv_remark, v -> {
            imgEdit.performClick();
        });

        holder.setClickListener(R.id.img_grid_prompt, v -> {
            ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(), "如果生成的多宫格图不满意，可以修改分镜内容后重新生成！！", null));
        });

        // Create is handed to the host for every status; only the label's wording changes with the
        // status.
        tvCreate.setOnClickListener(v -> {
            if(onOperaListener != null) onOperaListener.onCreate(bean);
        });
    }


    /**
     * Shows the grid block only for plan 2; otherwise the block is GONE and the inner frame
     * INVISIBLE.
     */
    private void checkPlan(int plan, LinearLayout lyGidImg, FrameLayout lyGridImg) {
        if(plan == 2){
            lyGidImg.setVisibility(View.VISIBLE);
            lyGridImg.setVisibility(View.VISIBLE);
        }else{
            lyGidImg.setVisibility(View.GONE);
            lyGridImg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later toggles and their own changes show
     * in row icons on the next bind.
     */
    public List<String> getChooseVideo() {
        return chooseVideo;
    }

    /**
     * Only stores the flag, without clearing picks; rows show or hide the overlay when they are
     * bound again.
     */
    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isChoose() {
        return choose;
    }
}
