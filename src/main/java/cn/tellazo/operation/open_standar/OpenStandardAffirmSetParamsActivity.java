/*
 * Collects size and style choices for an open-standard cabinet and passes them on as a
 * CustomModel. Choosing adult or student sets the height shown in mTvNumber and the crowd flag
 * `height`. That flag, the style and the desk toggle feed getWidths, which refills `widths` from
 * WidthCalculateUtil and then, through resetWidthMinAndMax, resets the width slider's bounds and
 * default value. Style is picked from a bottom sheet whose choices depend on the shown height. The
 * complete button reads the widgets into a model in setValue and routes to either the publish
 * screen or the case-selection screen.
 */
package cn.tellazo.operation.open_standar;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.operation.CommonTitleUtil;
import cn.tellazo.operation.R;
import cn.tellazo.operation.R2;
import cn.tellazo.operation.SetParamsActivity;
import cn.tellazo.operation.pojo.CustomModel;
import cn.tellazo.operation.widget.AutoSetParamsView2;
import cn.tellazo.operation.widget.AutoSetParamsViewOpenStandard;
import cn.tellazo.operation.widget.choice_door_num.BottomSheetDialog;
import cn.tellazo.operation.widget.choice_door_num.BottomSheetDialogAdapter;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/step/HingedDoorAffirmSetParamsActivity")
public class OpenStandardAffirmSetParamsActivity extends SetParamsActivity implements Contract.View {


    @BindView(R2.id.ll_layout)
    LinearLayout mLlLayout;
    @BindView(R2.id.tv_vertical)
    TextView mTvVertical;
    @BindView(R2.id.tv_horizontal)
    TextView mTvHorizontal;
    @BindView(R2.id.tv_adult)
    TextView mTvAdult;
    @BindView(R2.id.tv_student)
    TextView mTvStudent;
    @BindView(R2.id.asp_cabinet_width)
    AutoSetParamsViewOpenStandard mAspCabinetWidth;
    @BindView(R2.id.asp_cabinet_thick)
    AutoSetParamsView2 mAspCabinetThick;
    @BindView(R2.id.iv_has_desk)
    ImageView mIvHasDesk;
    @BindView(R2.id.iv_ima)
    ImageView mIvIma;
    @BindView(R2.id.tv_number)
    TextView mTvNumber;
    @BindView(R2.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R2.id.tv_rank)
    TextView mTvRank;
    @BindView(R2.id.iv_question)
    ImageView mIvQuestion;
    @BindView(R2.id.tv_answer)
    TextView mTvAnswer;
    @BindView(R2.id.content)
    LinearLayout mContent;
    @BindView(R2.id.ll_style)
    RelativeLayout mLlsSub;
    @BindView(R2.id.tv_style)
    TextView mTvStyle;
    @BindView(R2.id.tv_sub_title)
    TextView mTvsSubtitle;
    @BindView(R2.id.v_line)
    View mVLine;

    private static final int MODERN = 1;
    private static final int JianOu = 0;
    int mTableType = -1;//0 竖向  1 横向 -1没有台面
    private int mStyle;//风格
    private int mAnswerHeight;//字数部分高度


    int lastStyle = -1;

    /**
     * Injected by ARouter from the launching route; it is used for the title text and forwarded to
     * the publish screen.
     */
    @Autowired(name = "demand_type")
    int demandType;

    @Autowired(name = "is_publish")
    boolean isPublish;

    /**
     * Rebuilt by setValue on every completion click and sent as a parcelable extra to the next
     * screen.
     */
    CustomModel model;

    @Override
    public int getLayoutId() {
        return R.layout.step_activity_open_standard_affirm_set_params;
    }

    @Override
    public void addTitleType() {
        String addCommonTitle = CommonTitleUtil.getaddCommonTitle(isPublish, demandType);
        addTextTitle(addCommonTitle);
    }

    @Override
    public void initData() {
        // mStyle must be set before the adult handler runs, because that handler computes the
        // width list and the default width from it.
        mStyle = MODERN;
        // Starting in the adult state fills `widths` before the posted block below reads its last
        // element; with an empty list that read would throw.
        onMTvAdultClicked(mTvAdult);
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Records the answer text's natural height once, then collapses it so the question
                // icon can expand it later to exactly this height.
                mAnswerHeight = mTvAnswer.getHeight();
                mTvAnswer.setHeight(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN /*16*/) {
                    // The listener must go after its first run: setHeight(0) triggers another
                    // layout pass, which would otherwise overwrite mAnswerHeight with 0.
                    // removeOnGlobalLayoutListener only exists from API 16, hence the older call
                    // below.
                    mContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        // Runs after the view is attached, by which time `widths` has been filled; the adjusting
        // range is 0 up to the largest available width.
        mAspCabinetWidth.post(() ->{
            mAspCabinetWidth.setEditEable();
            mAspCabinetWidth.setOnAdjustingValueCallBack(new AutoSetParamsViewOpenStandard.OnAdjustingValueCallBack(0f, widths.get(widths.size() - 1)) {
                @Override
                public String pixel2Object(int pixel) {
                    return super.pixel2Object(pixel);
                }
            });
            // The two numbers are format arguments for the hint string resource.
            mAspCabinetWidth.setHintText(getResources().getString(R.string.step_type_hint_openstand,
                    456, 5016));
            // 586 matches the fixed thickness that setValue writes into the model.
            mAspCabinetThick.setValueTxt(R.string.step_cabinet_depth3, 586);
        });


        mAspCabinetThick.setHintViewImage(R.mipmap.custom_open_stand_setparams);

    }

    @OnClick(R2.id.iv_question)
    @onSingleClick(250)
    public void onMIvQuestionClicked(View view) {
        // A height of 0 means the answer is collapsed, so this click expands it to the height
        // recorded at first layout.
        if (mTvAnswer.getHeight() == 0) {
            mIvQuestion.setImageResource(R.mipmap.ic_question_select);
            mTvAnswer.setHeight(mAnswerHeight);
        } else {
            mIvQuestion.setImageResource(R.mipmap.ic_question_unselect);
            mTvAnswer.setHeight(0);
        }
    }

    @OnClick(R2.id.tv_student)
    @onSingleClick(500)
    public void onMTvStudentClicked(View view) {
        // The student flag is 0. Style is forced back to modern because the student style list
        // offers only that style.
        height = 0;
        mStyle = MODERN;
        onUpdateCrowd(R.id.tv_student);
        getWidths(mStyle, height);

        mTvStyle.setText("现代");
        resetWidthMinAndMax(mStyle);
        mIvIma.setImageResource(R.mipmap.pingkaimen_1_teenager);
    }

    /**
     * Crowd flag: 1 for adult, 0 for student. It is passed as deskHeight to WidthCalculateUtil and
     * also chooses the default width in resetWidthMinAndMax.
     */
    private int height;

    @OnClick(R2.id.tv_adult)
    @onSingleClick(500)
    public void onMTvAdultClicked(View view) {
        height = 1;
        onUpdateCrowd(R.id.tv_adult);
        // Clearing the tag and the table type makes the next desk click start from "no desk",
        // matching the hidden desk layout.
        mIvHasDesk.setTag(false);
        mIvHasDesk.setImageResource(R.mipmap.ic_unselected);
        mIvIma.setImageResource(R.mipmap.pingkaimen_1);
        mTableType = -1;
        resetButtonState();
        getWidths(mStyle, height);
        resetWidthMinAndMax(mStyle);
    }

    private void resetButtonState() {
        mTvVertical.setBackgroundResource(R.drawable.rectangle_stroke_grey_8cor);
        mTvVertical.setTextColor(getResources().getColor(R.color.black33));
        mTvHorizontal.setBackgroundResource(R.drawable.rectangle_stroke_grey_8cor);
        mTvHorizontal.setTextColor(getResources().getColor(R.color.black33));
    }

    private void selectVertical() {
        mTvHorizontal.setBackgroundResource(R.drawable.rectangle_stroke_grey_8cor);
        mTvHorizontal.setTextColor(getResources().getColor(R.color.black33));

        mTvVertical.setBackgroundResource(R.drawable.step_rectangle_transparent_blue_2ff_8cor);
        mTvVertical.setTextColor(getResources().getColor(R.color.white));
    }

    private void selectHorizontal() {

        mTvVertical.setBackgroundResource(R.drawable.rectangle_stroke_grey_8cor);
        mTvVertical.setTextColor(getResources().getColor(R.color.black33));


        mTvHorizontal.setBackgroundResource(R.drawable.step_rectangle_transparent_blue_2ff_8cor);
        mTvHorizontal.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Highlights the chosen crowd button and greys the other. The adult choice also hides both the
     * style row and the desk-orientation row.
     */
    private void onUpdateCrowd(int resId) {
        mTvAdult.setTextColor(getResources().getColor((resId == R.id.tv_adult) ? R.color.white : R.color.black66));
        mTvAdult.setBackgroundResource((resId == R.id.tv_adult) ? R.drawable.step_rectangle_transparent_blue_2ff_8cor : R.drawable.step_rectangle_black97_white_8cor);
        mTvStudent.setTextColor(getResources().getColor((resId == R.id.tv_student) ? R.color.white : R.color.black66));
        mTvStudent.setBackgroundResource((resId == R.id.tv_student) ? R.drawable.step_rectangle_transparent_blue_2ff_8cor : R.drawable.step_rectangle_black97_white_8cor);
        // The displayed number is the state later read by getStyLeList ("2025" means student) and
        // by setValue for the cabinet height.
        mTvNumber.setText(String.valueOf(resId == R.id.tv_adult ? 2377 : 2025));
        if(resId == R.id.tv_student){
            mLlsSub.setVisibility(View.VISIBLE);
        }else{
            mLlsSub.setVisibility(View.GONE);
            mLlLayout.setVisibility(View.GONE);
        }

    }


    @OnClick(R2.id.iv_has_desk)
    public void onMIvHasDeskClicked(View view) {
        Object tag = view.getTag();
        // A missing tag counts as unselected, so the first click turns the desk on.
        boolean selected = tag != null && (boolean) tag;
        ((ImageView) view).setImageResource(!selected ? R.mipmap.ic_selected_pressed : R.mipmap.ic_unselected);
        view.setTag(!selected);

        // Turning the desk on defaults to horizontal (table type 1); turning it off hides the
        // orientation buttons and sets the type back to -1.
        if (!selected) {
            mLlLayout.setVisibility(View.VISIBLE);
            mTableType = 1;
            mIvIma.setImageResource(R.mipmap.pingkaimen_3);
            mAspCabinetThick.setHintViewImage(R.mipmap.step_ic_open_door_level_table);
            selectHorizontal();
        } else {
            mIvIma.setImageResource(R.mipmap.pingkaimen_1);
            mLlLayout.setVisibility(View.GONE);
            mTableType = -1;
            resetButtonState();
        }

        // With a desk on, widths are fetched for style 0 and flag 0 whatever the current crowd and
        // style; turning it off restores the list for the current style and crowd.
        if(!selected){
            getWidths(0, 0);
        }else{
            getWidths(mStyle, height);
        }

    }

    @OnClick(R2.id.tv_horizontal)
    @onSingleClick
    public void onMLlHorizontalClicked(View view) {
        // Only the orientation, image and hint change here; the width list and bounds stay as they
        // are.
        mTableType = 1;
        mIvIma.setImageResource(R.mipmap.pingkaimen_3);
        mAspCabinetThick.setHintViewImage(R.mipmap.step_ic_open_door_level_table);
        selectHorizontal();
    }

    @OnClick(R2.id.tv_vertical)
    @onSingleClick
    public void onMLlVerticalClicked(View view) {
        mTableType = 0;
        mIvIma.setImageResource(R.mipmap.pingkaimen_2);
        mAspCabinetThick.setHintViewImage(R.mipmap.step_ic_open_door_vertical_table);
        selectVertical();
    }

    private BottomSheetDialog bottomSheetDialog;
    private List<BottomSheetDialogAdapter.BottomBean> styLeList0;
    private List<BottomSheetDialogAdapter.BottomBean> styLeList1;

    @OnClick(R2.id.ll_layout2)
    @onSingleClick
    public void onMLlStyleClicked(View view) {
        // The dialog and both lists are built once, on the first click, and reused afterwards.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setNumberListener((item, checkId) ->{
                // Picking the style already in use, including id 1 for "现代", or "取消" (id -1)
                // changes nothing.
                if(checkId == mStyle || checkId == -1){
                    return;
                }
                mTvStyle.setText(item);
                // Remembers the previous style before switching.
                lastStyle = mStyle;
                mStyle = checkId;
                //显示尺寸
                resetWidthMinAndMax(mStyle);
                getWidths(mStyle, height);
            });
            // Ids 0 and 1 match the JianOu and MODERN constants, so a picked id can be stored
            // straight into mStyle; -1 marks cancel.
            BottomSheetDialogAdapter.BottomBean bean = new BottomSheetDialogAdapter.BottomBean(0, "简欧");
            BottomSheetDialogAdapter.BottomBean bean2 = new BottomSheetDialogAdapter.BottomBean(1, "现代");
            BottomSheetDialogAdapter.BottomBean bean3 = new BottomSheetDialogAdapter.BottomBean(-1, "取消");
            styLeList0 = new ArrayList<>();
            styLeList1 = new ArrayList<>();
            styLeList0.add(bean2);
            styLeList0.add(bean);
            styLeList0.add(bean3);

            styLeList1.add(bean2);
            styLeList1.add(bean3);
        }


        // The list is chosen again on every show because the crowd may have changed since the last
        // one.
        bottomSheetDialog.setDatas(getStyLeList());
        bottomSheetDialog.show();
    }

    /**
     * Needs a non-empty `widths`, otherwise get(0) throws. Default width: style 0 gives 3192.
     * Style 1 gives 3384 for adult; for student it gives 1970 with no desk (type -1) and 2100 with
     * a desk. Any other style leaves the progress unchanged.
     */
    private void resetWidthMinAndMax(int style){
        mAspCabinetWidth.setMinValue(widths.get(0)).setMaxValue(widths.get(widths.size() - 1));

        if(style == 0){
            mAspCabinetWidth.updateProgressFormClick(3192);
        }else if(style == 1){
            if(height == 1){
                mAspCabinetWidth.updateProgressFormClick(3384);
            }else if(mTableType == -1){
                mAspCabinetWidth.updateProgressFormClick(1970);
            }else{
                mAspCabinetWidth.updateProgressFormClick(2100);
            }
        }
    }

    public List<BottomSheetDialogAdapter.BottomBean> getStyLeList() {
        // Student height 2025 offers modern and cancel only; any other height also offers the 简欧
        // style.
        if ("2025".equals(mTvNumber.getText().toString())) {
            return styLeList1;
        } else {
            return styLeList0;
        }
    }


    @OnClick(R2.id.tv_complete)
    @onSingleClick
    public void onViewClicked(View view) {

        // Builds the model first so that both routes carry the values currently shown.
        setValue();

        if (isPublish) {
            ARouter.getInstance()
                    .build("/demand/PublishDemandActivity")
                    .withParcelable("demand_modle", model)
                    .withInt("demand_type", demandType)
                    .navigation();

        } else {
            // Table types 0 (vertical) and 1 (horizontal) both count as having a desk; -1 does
            // not.
            boolean hasDesk = mTableType >= 0 ? true : false;
            ARouter.getInstance()
                    .build("/custom/SelectCaseActivity")
                    .withString("custom_path", "/custom/OpenStandardActivity")
                    .withParcelable("key_custom_mode", model)
                    .withBoolean("hasDesk", hasDesk)
                    .navigation();

        }

    }


    private void setValue() {
        // Cabinet height is the shown height minus 6, e.g. adult 2377 gives 2371 and student 2025
        // gives 2019. mTvNumber is set by onUpdateCrowd from initData onward, so the parse sees a
        // number. The desk field receives the raw table type -1, 0 or 1.
        model = new CustomModel()

                .setCabinetWidth(mAspCabinetWidth.getValue())
                .setCabinetHeight(Integer.valueOf(mTvNumber.getText().toString()) - 6)
                .setCabinetThick(586)

                .setType(mStyle)
                .setHasDesk(mTableType);


    }

    @Override
    public void initComponents() {
    }


    List<Integer> widths = new ArrayList<>();
    /**
     * Replaces the list in place rather than reassigning it, so every reader of `widths` sees the
     * new values. It then reapplies the slider bounds and default using the current mStyle, not
     * the style argument.
     */
    private void getWidths(int style, int deskHeight) {
        widths.clear();
        widths.addAll(WidthCalculateUtil.getWidthWithType(style, deskHeight));


        resetWidthMinAndMax(mStyle);
    }

}
