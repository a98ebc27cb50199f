/*
 * Shows one submitted order comment, reached through the ARouter path
 * "/app/YJZPOrderCommentDetailActivity" with the "order_detail_id" value injected into
 * orderDetailId. initComponents creates and attaches the comment presenter and sets up the picture
 * list, initData asks that presenter for the comment, and the presenter answers through
 * showCommentDetail, which fills the avatar, name, date, four star ratings with their text, the
 * comment text and the pictures. onDestroy detaches the presenter before the activity goes away.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.adapter.CommentImageAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.CircleImageView;
import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.OrderUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderCommentDetailBean;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderCommentInfoBean;
import cn.tellazo.dklibrary.widget.AutoHeightLinearLayoutManager;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.presenter.ordercomment.OrderCommentPresenter;
import cn.tellazo.furniture.presenter.ordercomment.OrderCommentView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/YJZPOrderCommentDetailActivity")
public class OrderCommentDetailActivity extends BaseActivity implements OrderCommentView {


  @BindView(R.id.iv_user_img)
  CircleImageView ivUserImg;
  @BindView(R.id.tv_username)
  TextView tvUsername;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.rela_header)
  RelativeLayout relaHeader;
  @BindView(R.id.iv_onback)
  ImageView ivOnback;
  @BindView(R.id.right_title)
  TextView rightTitle;
  @BindView(R.id.iv_right_icon)
  ImageView ivRightIcon;
  @BindView(R.id.rl_title)
  RelativeLayout rlTitle;
  @BindView(R.id.rating_goods)
  RatingBarView ratingGoods;
  @BindView(R.id.tv_goods_score_desc)
  TextView tvGoodsScoreDesc;
  @BindView(R.id.rating_package)
  RatingBarView ratingPackage;
  @BindView(R.id.rating_package_desc)
  TextView ratingPackageDesc;
  @BindView(R.id.rating_service)
  RatingBarView ratingService;
  @BindView(R.id.rating_service_desc)
  TextView ratingServiceDesc;
  @BindView(R.id.rating_speed)
  RatingBarView ratingSpeed;
  @BindView(R.id.rating_speed_desc)
  TextView ratingSpeedDesc;
  @BindView(R.id.tv_comment_desc)
  TextView tvCommentDesc;
  @BindView(R.id.rv_pic)
  RecyclerView rvPic;
  /**
   * Filled from the "order_detail_id" intent extra by the matching ARouter injector; it must be
   * set before initData or the request is made with null.
   */
  @Autowired(name = "order_detail_id")
  String orderDetailId;
  private CommentImageAdapter commentImageAdapter;
  private OrderCommentPresenter orderCommentPresenter;

  @Override
  public void addTitleType() {
    rightTitle.setText(R.string.commnet_detail);
    ivRightIcon.setImageResource(R.drawable.ic_evaluate);
    CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
  }

  /**
   * Only the back button is handled; it closes the screen without setting a result.
   */
  @OnClick(R.id.iv_onback)
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.iv_onback:
        finish();
        break;
    }
  }

  @Override
  public void initData() {
    // Relies on initComponents having created the presenter; the result comes back later through
    // showCommentDetail.
    orderCommentPresenter.getCommentDetail(orderDetailId);
  }

  @Override
  public void initComponents() {
    orderCommentPresenter = new OrderCommentPresenter();
    orderCommentPresenter.attachView(this);

    commentImageAdapter = new CommentImageAdapter();
    AutoHeightLinearLayoutManager manager = new AutoHeightLinearLayoutManager(this);
    rvPic.setLayoutManager(manager);
    rvPic.setAdapter(commentImageAdapter);
    rvPic.setHasFixedSize(true);
    // Nested scrolling is turned off so the picture list does not take scroll gestures from the
    // page around it.
    rvPic.setNestedScrollingEnabled(false);

    rvPic.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every picture, the last one included, gets 10 dp of space below it, converted to pixels
        // on each call; at a density of 3 that is 30 px.
        outRect.bottom = QMUIDisplayHelper.dp2px(getApplicationContext(), 10);
      }
    });


  }

  @Override
  protected void onDestroy() {
    // Detaching before super.onDestroy stops the presenter from calling back into this view once
    // it is torn down.
    orderCommentPresenter.detachView();
    super.onDestroy();
  }

  @Override
  public void showCommentDetail(OrderCommentInfoBean bean) {
    // A null bean or a null info object leaves every view as it was.
    if (bean != null) {
      OrderCommentDetailBean commentDetailBean = bean.getInfo();
      if (commentDetailBean != null) {
        PicUtil.setNormalPhoto(commentDetailBean.getAvatar(), ivUserImg);

        tvUsername.setText(commentDetailBean.getUsername());
        // create_time is parsed with the pattern yyyy-MM-dd HH:mm:ss into a timestamp string,
        // which Long.parseLong turns into a number before only the year, month and day are shown;
        // a non-numeric string makes parseLong throw NumberFormatException.
        tvTime.setText(TimeUtil.getDateYMD(Long.parseLong(TimeUtil.date2TimeStamp(commentDetailBean.getCreate_time(), "yyyy-MM-dd HH:mm:ss"))));

        ratingGoods.setStar(commentDetailBean.getProduct_star(), false);
        ratingPackage.setStar(commentDetailBean.getPackage_star(), false);
        ratingSpeed.setStar(commentDetailBean.getSpeed_star(), false);
        // The service bar shows the attitude star value.
        ratingService.setStar(commentDetailBean.getAttitude_star(), false);

        // Each description comes from the same star value as its bar, so a bar and its text always
        // agree.
        ratingPackageDesc.setText(OrderUtil.getRatingLevelDesc(commentDetailBean.getPackage_star()));
        ratingServiceDesc.setText(OrderUtil.getRatingLevelDesc(commentDetailBean.getAttitude_star()));
        ratingSpeedDesc.setText(OrderUtil.getRatingLevelDesc(commentDetailBean.getSpeed_star()));
        tvGoodsScoreDesc.setText(OrderUtil.getRatingLevelDesc(commentDetailBean.getProduct_star()));
        // Null or empty text hides the comment view instead of leaving a blank line.
        if (TextUtils.isEmpty(commentDetailBean.getContent())) {
          tvCommentDesc.setVisibility(View.GONE);
        } else {
          tvCommentDesc.setVisibility(View.VISIBLE);
          tvCommentDesc.setText(commentDetailBean.getContent());
        }
        // Pictures show only for a non-null, non-empty list; otherwise the list is hidden and the
        // adapter keeps its earlier items.
        if (commentDetailBean.getImg_src_list() != null && commentDetailBean.getImg_src_list().size() > 0) {
          commentImageAdapter.setNewData(commentDetailBean.getImg_src_list());
          rvPic.setVisibility(View.VISIBLE);
        } else {
          rvPic.setVisibility(View.GONE);
        }
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_order_comment_detail;
  }
}
