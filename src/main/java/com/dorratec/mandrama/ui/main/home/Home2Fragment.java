/*
 * Builds the home screen: it wires click handlers that open feature screens (several behind a
 * login check), a horizontal function row, a two-column staggered video feed loaded page by page,
 * a top image banner, a scrolling notice flipper and a first-open hint. After that it asks the
 * presenter for videos, update info, both banners and a PC link. The presenter's results come back
 * through the HomeContract.View callbacks below, which fill adapters and views, so
 * initEventAndData creates every adapter before sending the requests. The ids string is built up
 * from each loaded video page and sent with every later video request.
 */
package com.dorratec.mandrama.ui.main.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.AppBarStateChangeListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.youth.banner.indicator.CircleIndicator;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseFragment;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.bean.NewsBannerBean;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.bean.UpdateEntity;
import com.dorratec.mandrama.databinding.FragmentHome2Binding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.advertisement.create.AdvertisementCreateActivity;
import com.dorratec.mandrama.ui.aivideo.create.AiVideoCreateActivity;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.ui.drama.list.DramaListActivity;
import com.dorratec.mandrama.ui.function.FunctionListActivity;
import com.dorratec.mandrama.ui.lipsync.LipSyncCreateActivity;
import com.dorratec.mandrama.ui.order.OrderMainActivity;
import com.dorratec.mandrama.ui.order.videoplay.OrderVideoPlayActivity;
import com.dorratec.mandrama.ui.trend.TrendsListActivity;
import com.dorratec.mandrama.ui.user.question.QuestionListActivity;
import com.dorratec.mandrama.ui.video.composition.VideoCompositionActivity;
import com.dorratec.mandrama.ui.voice.clone.VoiceCloneActivity;
import com.dorratec.mandrama.ui.voice.composition.VoiceCompositionActivity;
import com.dorratec.mandrama.ui.voice.design.VoiceDesignActivity;
import com.dorratec.mandrama.ui.voice.soundeffect.SoundEffectActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.AnimationUtils;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.MarketUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.CzjcCenterPopup;
import com.dorratec.mandrama.widgets.pop.UpdateCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;
import java.util.Objects;

public class Home2Fragment extends BaseFragment<HomePresenter> implements HomeContract.View{

    /**
     * Holds the comma-separated ids of the videos loaded since the feed was last empty, and is
     * passed to each loadVideo call. For example, after items 7 and 9 have loaded it holds "7,9".
     */
    private StringBuffer ids = new StringBuffer();
    private HomeYxspListAdapter mAdapter;
    private BannerImageAdapter mBannerAdapter;
    private FunctionAdapter mFunctionAdapter;
    /**
     * Stays null until getLayout runs, and every handler below reads its views through it.
     */
    private FragmentHome2Binding ui;

    @Override
    public ViewBinding getLayout(ViewGroup parent) {
        this.ui = FragmentHome2Binding.inflate(getLayoutInflater(), parent, false);
        return ui;
    }

    @Override
    public HomePresenter getPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        // Pushes the main function area down by the status bar height only while the app bar is
        // fully collapsed. The expanded and intermediate states both set the margin back to 0.
        ui.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if(state==State.EXPANDED){
                    //展开状态
                    setImgDown(false);
                }else if(state==State.COLLAPSED){
                    //折叠状态
                    setImgDown(true);
                }else {
                    //中间状态
                    setImgDown(false);
                }
            }
        });


        mFunctionAdapter = new FunctionAdapter(mContext);
        mFunctionAdapter.update(LocalVo.getHomeFunctionData());
        ui.recyclerFunction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerFunction.setAdapter(mFunctionAdapter);
        // Every tap first requires login. The item's display name is then matched against fixed
        // labels, and a name that matches none of them does nothing. Both voice screens receive
        // param_int 0.
        mFunctionAdapter.setOnItemClickListener((view, position) -> {
            if (CommonUtils.isLogin(mContext)) {
                String name = mFunctionAdapter.getItem(position).getString();
                switch (name) {
                    case "AI\u5bf9\u53e3\u578b":
                        ActivityUtility.switchTo(mContext, LipSyncCreateActivity.class);
                        break;
                    case "\u58f0\u97f3\u514b\u9686":
                        Params cloneParams = new Params("param_int", 0);
                        ActivityUtility.switchTo(mContext, VoiceCloneActivity.class, cloneParams);
                        break;
                    case "\u58f0\u97f3\u8bbe\u8ba1":
                        Params designParams = new Params("param_int", 0);
                        ActivityUtility.switchTo(mContext, VoiceDesignActivity.class, designParams);
                        break;
                    case "\u667a\u80fd\u914d\u97f3":
                        ActivityUtility.switchTo(mContext, VoiceCompositionActivity.class);
                        break;
                    case "\u89c6\u9891\u5408\u6210":
                        ActivityUtility.switchTo(mContext, VideoCompositionActivity.class);
                        break;
                    case "\u97f3\u6548\u5408\u6210":
                        ActivityUtility.switchTo(mContext, SoundEffectActivity.class);
                        break;
                }
            }
        });


        this.mAdapter = new HomeYxspListAdapter(mContext);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//防止item跳动
        ui.recycler.xrvList.setLayoutManager(layoutManager);
        int spacingHorizontal=ActivityUtility.dip2px(mContext,8);
        ui.recycler.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, spacingHorizontal, true));
        ui.recycler.xrvList.setAdapter(this.mAdapter);
        ui.recycler.xrvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //防止item跳动
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    // Recomputes span assignments once scrolling stops, so the staggered grid can
                    // place items again now that gap handling is switched off above.
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            // The data index used is one less than the reported click position. The chosen video
            // goes to the player together with param_int 2.
            Params playParams = new Params("param_bean", mAdapter.getItem(position - 1));
            playParams.put("param_int", 2);
            ActivityUtility.switchTo(mContext, OrderVideoPlayActivity.class, playParams);
        });
        // Pull-to-refresh is turned off, so onRefresh stays empty. Only load-more fetches data,
        // using the page computed from the current item count and the ids collected so far.
        ui.recycler.xrvList.setPullRefreshEnabled(false);
        ui.recycler.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadVideo(mContext, ids.toString(), ActivityUtility.calculatePaging(mAdapter.getItemCount()));
            }
        });

        // Each of the four drama tiles passes a different DRAMA_TYPE name to switchDramaList,
        // which applies the login check.
        ui.lyAimj.setOnClickListener(view -> {
            switchDramaList(DramaListActivity.DRAMA_TYPE.app_drama.name());
        });
        ui.lyZrdj.setOnClickListener(view -> {
            switchDramaList(DramaListActivity.DRAMA_TYPE.app_zhenren.name());
        });
        ui.lyAimjHw.setOnClickListener(view -> {
            switchDramaList(DramaListActivity.DRAMA_TYPE.app_foreign.name());
        });
        ui.lyZrdjHw.setOnClickListener(view -> {
            switchDramaList(DramaListActivity.DRAMA_TYPE.app_foreign_zhenren.name());
        });

        //漫剧剪辑
        ui.lyMjjb.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, FunctionListActivity.class);
            }
        });
        //创意视频（AI）
        ui.lyCysp.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, AiVideoCreateActivity.class);
            }
        });
        //AI营销广告
        ui.imgAigg.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, AdvertisementCreateActivity.class);
            }
        });

        //电脑端提示
        ui.lyPrompt.setOnClickListener(view -> {
            setPcPromptStatus(true);
        });
        ui.imgClose.setOnClickListener(view -> {
            setPcPromptStatus(false);
        });



        //AI动态
        ui.tvDtgl.setOnClickListener(view -> {
            ActivityUtility.switchTo(mContext, TrendsListActivity.class);
        });

        //社区咨询
        ui.lySqzx.setOnClickListener(view -> {
            ActivityUtility.switchTo(mContext, QuestionListActivity.class);
        });

        ui.lyCzjc.setOnClickListener(view -> {
            ActivityUtility.showDialog(mContext,
                    new CzjcCenterPopup(mContext));
        });
        // The first-open hint is visible by default. Closing it stores false under the same key,
        // so later reads of that key keep it hidden.
        boolean czjc = CommonUtils.getBoolean("FIRST_OPEN_HOME_APP_CZJC", true);
        ui.lyCzjcZy.setVisibility(czjc?View.VISIBLE:View.GONE);
        ui.imgCzjcClose.setOnClickListener(view -> {
            CommonUtils.put("FIRST_OPEN_HOME_APP_CZJC",false);
            ui.lyCzjcZy.setVisibility(View.GONE);
        });





        // These requests go out only after all adapters and listeners exist, because the callbacks
        // write into them. The first video page is requested as 0, with an empty id string.
        mPresenter.loadVideo(mContext, ids.toString(), 0);
        mPresenter.updateVersion(mContext);
        mPresenter.loadFlipperBanner(mContext);
        mPresenter.loadHomeBanner(mContext);
        mPresenter.loadPcUrl(mContext);
    }

    /**
     * 首页跳转列表
     */
    private void switchDramaList(String type) {
        // Opens the drama list only when the user is logged in, and sends the type name as
        // param_bean.
        if (CommonUtils.isLogin(mContext)) {
            Params params = new Params("param_bean", type);
            ActivityUtility.switchTo(mContext, DramaListActivity.class, params);
        }
    }

    /**
     * 电脑版提示动画
     **/
    private void setPcPromptStatus(boolean show) {
        // Showing the prompt widens its row to full width and reveals the notice flipper and the
        // close icon. Hiding it shrinks the row to its content and hides both. AnimationUtils then
        // animates the change on lyPrompt.
        ui.lyPrompt.getLayoutParams().width = show ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        ui.flipperBanner.setVisibility(show ? View.VISIBLE : View.GONE);
        ui.imgClose.setVisibility(show ? View.VISIBLE : View.GONE);
        AnimationUtils.beginDelayedTransition(ui.lyPrompt);
    }

    /**
     * 设置主界面的顶部位置
     */
    private void setImgDown(boolean imgDown) {
        // The margin is written back with setLayoutParams so that the view is laid out again with
        // the new value.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ui.lyMainFunction.getLayoutParams();
        lp.topMargin=imgDown?ActivityUtility.getStatusBarHeight(mContext):0;
        ui.lyMainFunction.setLayoutParams(lp);
    }



    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void updateVersionSuccess(UpdateEntity response) {
        // The update dialog cannot be dismissed by an outside touch or the back button, so the
        // user has to choose confirm, which opens the app market, or cancel, whose handler does
        // nothing. The dialog is destroyed when it is dismissed.
        new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new UpdateCenterPopup(mContext, response, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        MarketUtils.getTools().startMarket(mContext);
                    }

                    @Override
                    public void onCancel() {

                    }
                })).show();
    }

    @Override
    public void loadVideoSuccess(List<ProducerListBean.Opuses> list, int pages) {
        // An empty adapter means this is a first page, so its data is replaced and ids starts
        // over. Otherwise the new page is appended. The new ids are then added with commas between
        // them, and no comma is written while ids is still empty.
        if (this.mAdapter.getDataSet().isEmpty()) {
            this.mAdapter.update(list);
            ids = new StringBuffer();
        } else {
            this.mAdapter.add(list);
        }
        this.mAdapter.postChange();
        for (ProducerListBean.Opuses processData : list) {
            if (!TextUtils.isEmpty(ids)) {
                ids.append(",");
            }
            ids.append(processData.getId());
        }
        // Load-more stops once the item count falls below pages times 15. For example, with pages
        // 2 the threshold is 30, so 28 items sets no-more, while 30 items keeps loading on.
        ui.recycler.xrvList.setNoMore(this.mAdapter.getDataSet().size() < pages * 15);
    }

    @Override
    public void loadVideoEmpty(String emptyContent, int pageNum) {
        // Both loading indicators are finished, whatever the page number.
        ui.recycler.xrvList.loadMoreComplete();
        ui.recycler.xrvList.refreshComplete();

        // An empty page 1 means there is no data at all: the list is cleared and replaced by the
        // empty view showing emptyContent. An empty later page only ends load-more.
        if (pageNum == 1) {
            this.mAdapter.clear();
            this.mAdapter.postChange();
            ui.recycler.emptyList.setVisibility(View.VISIBLE);
            ui.recycler.emptyList.setEmptyContent(emptyContent);
            ui.recycler.xrvList.setVisibility(View.GONE);
        } else {
            ui.recycler.xrvList.setNoMore(true);
        }
    }

    //滚动公告
    @Override
    public void loadFlipperBannerSuccess(List<NewsBannerBean> list) {
        // One TextView is inflated for each notice, with no parent. It shows the notice's title
        // and sends taps to switchBannerClick, and it is then added to the flipper in list order.
        for(NewsBannerBean vo:list){
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_home_flipper_banner,null);
            textView.setText(vo.getTitle());
            textView.setOnClickListener((view1)->{
                switchBannerClick(vo);
            });
            ui.flipperBanner.addView(textView);
        }
    }

    /**
     * 处理轮播图和公告的点击跳转：文章类型跳转ai动态，交易类型跳转交易
     */
    private void switchBannerClick(NewsBannerBean vo) {
        // Routes a tap by slide type, which must not be null. For "article", the domain value is
        // appended to the trends-detail URL and also parsed as a long for param_bean, so a
        // non-numeric value throws NumberFormatException. "trade" opens the order screen, and
        // types other than the three checked here do nothing.
        if(vo.getSlideType().equals("domain")){
            Objects.requireNonNull(vo.getDomain());
        }else if(vo.getSlideType().equals("article")){
            Params params = new Params("system_webview_load_title", vo.getTitle());
            params.put("system_webview_load_url", HttpApi.BASE_URL+HttpApi.AI_TRENDS_DETAIL + vo.getDomain());
            params.put("param_bean", Long.parseLong(vo.getDomain()));
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        }else if(vo.getSlideType().equals("trade")){
            ActivityUtility.switchTo(mContext, OrderMainActivity.class);
        }
    }

    //首页轮播图
    @Override
    public void loadHomeBannerSuccess(List<NewsBannerBean> list) {
        // A new adapter is built for each result. Banner taps use the same routing as the notices,
        // and the lifecycle observer ties the banner to this fragment.
        mBannerAdapter = new BannerImageAdapter(mContext,list);
        mBannerAdapter.setOnBannerListener((data, position) -> {
            switchBannerClick(data);
        });
        //初始化组件
        ui.bannerHomeTop
                .setAdapter(mBannerAdapter)
                .setIndicator(new CircleIndicator(mContext))
                .addBannerLifecycleObserver(this);
    }

    @Override
    public void loadPcUrlSuccess(String url) {
        // The PC link is only stored here, under drama_pc_url, and no view changes.
        CommonUtils.put("drama_pc_url",url);
    }
}
