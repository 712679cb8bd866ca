/*
 * Shows a five-step progress bar of labelled steps with four tip icons, and turns the steps into
 * navigation between screens. setProgress highlights the steps before the given number.
 * setDramaInfo gives the first four steps click handlers that open a screen with the same drama
 * data and close the current one, skipping the step named by currentProgress. setSphcClick sets
 * the fifth step's handler, and because setDramaInfo clears that handler it must be called after
 * setDramaInfo.
 */
package com.dorratec.mandrama.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.ui.drama.props.DramaPropsListActivity;
import com.dorratec.mandrama.ui.drama.role.list.DramaRoleListActivity;
import com.dorratec.mandrama.ui.drama.scene.list.DramaSceneListActivity;
import com.dorratec.mandrama.ui.drama.storyboard.list.DramaStoryboardListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description 剧目进度界面
 */
public class DramaProgressTitleView extends RelativeLayout {

    private List<TextView> mTvList = new ArrayList<>();
    private List<ImageView> mImgList = new ArrayList<>();

    /**
     * One-based number of the current step. Only the XML attribute constructor sets it, and
     * setDramaInfo reads it to leave that step without a click handler.
     */
    private int currentProgress = 0; // 当前处于的进度
    public DramaProgressTitleView(Context context) {
        super(context);
        initView(context);
    }

    public DramaProgressTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DramaProgressTitleView);

        currentProgress = ta.getInteger(R.styleable.DramaProgressTitleView_dramaProgress,0);
        // Values are not clamped: 0 highlights nothing and anything above 5 highlights every label
        // and icon.
        setProgress(currentProgress);
        ta.recycle();
    }

    public DramaProgressTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Does not read the attributes or apply setProgress, so currentProgress stays 0 until a
        // caller sets the progress.
        initView(context);
    }

    private void initView(Context context) {
        View view = inflate(context, R.layout.layout_drama_progress_title_view, this);

        // Order matters: index i of mTvList is step i + 1, and indexes 0 to 3 match the screens
        // listed in setDramaInfo.
        mTvList.add((TextView) view.findViewById(R.id.tv_progress_1));
        mTvList.add((TextView) view.findViewById(R.id.tv_progress_2));
        mTvList.add((TextView) view.findViewById(R.id.tv_progress_3));
        mTvList.add((TextView) view.findViewById(R.id.tv_progress_4));
        mTvList.add((TextView) view.findViewById(R.id.tv_progress_5));

        mImgList.add((ImageView) view.findViewById(R.id.img_tip_1));
        mImgList.add((ImageView) view.findViewById(R.id.img_tip_2));
        mImgList.add((ImageView) view.findViewById(R.id.img_tip_3));
        mImgList.add((ImageView) view.findViewById(R.id.img_tip_4));

    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // Does not change currentProgress. With progress 3, labels 0 to 2 are selected and
        // coloured, and icons 0 and 1 take the selected image while icons 2 and 3 stay normal,
        // since an icon needs i + 1 < progress.
        for (int i = 0; i < mTvList.size(); i++) {
            TextView textView = mTvList.get(i);
            textView.setSelected(i < progress ? true : false);
            textView.setTextColor(ContextCompat.getColor(getContext(), i < progress ? R.color.text_color3 : R.color.text_color_sub_content));
        }
        for (int i = 0; i < mImgList.size(); i++) {
            mImgList.get(i).setImageDrawable(ContextCompat.getDrawable(getContext(), i + 1 < progress ? R.mipmap.icon_drama_progress_sel : R.mipmap.icon_drama_progress_nor));
        }
    }

    /**
     * 绑定
     * @param activity
     * @param dramaShotBean
     * @param dramaBean
     */
    public void setDramaInfo(Activity activity,DramaShotBean dramaShotBean,DramaBean dramaBean){
        // 四个界面
        List<Class> classList = Arrays.asList(DramaRoleListActivity.class,
                DramaPropsListActivity.class,
                DramaSceneListActivity.class,
                DramaStoryboardListActivity.class);

        for (int i=0;i<mTvList.size();i++){
            // The last step is excluded because classList has only four entries. With
            // currentProgress 2, index 1 gets no handler while indexes 0, 2 and 3 open their
            // screens.
            if (i != currentProgress - 1 && i != mTvList.size() - 1){

                // Copied into an effectively final local so the lambda can capture the loop index.
                int currentIndex=i;
                mTvList.get(i).setOnClickListener(v -> {
                    // Disabling the tapped label keeps a second tap from firing before this
                    // activity finishes.
                    v.setEnabled(false);
                    Params params =new Params("param_bean",dramaShotBean);
                    params.put("dramaBean",dramaBean);
                    ActivityUtility.switchTo(activity,classList.get(currentIndex),params);
                    // Passing 0 for both disables the transition animation between the two
                    // screens.
                    activity.overridePendingTransition(0,0);
                    activity.finish();
                });
            }else {
                mTvList.get(i).setOnClickListener(null);
            }
        }

    }


    /**
     * 设置剪辑合成点击
     *
     * @param onClickListener
     */
    public void setSphcClick(OnClickListener onClickListener) {
        // Targets the fifth step, which setDramaInfo leaves with a null handler.
        mTvList.get(mTvList.size() - 1).setOnClickListener(onClickListener);
    }

}
