/*
 * Adapter for a horizontal list of saved cases that holds two kinds of item. SchemesBean entries
 * show a local picture when their URI is valid and otherwise their remote picture.
 * MySchemesCase.ListBean entries always show the remote picture. The item whose hashCode equals
 * currentHashCode gets a border and a status label, updateCurrentIndeX moves that mark and rebinds
 * every row, and hashCodes collects the hash of each item that has been marked.
 */
package cn.tellazo.customroom.widget.popup.match_case;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.BorderImageView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;

import java.util.ArrayList;
import java.util.List;

public class MyCaseAdapter extends BaseRecyclerAdapter<Object, MyCaseAdapter.ViewHolder> {

    /**
     * Chooses which fixed width and height pair calculateSize divides by.
     */
    private final int cabinetType;
    /**
     * Hashes of items that have been marked current; updateCurrentIndeX skips any hash already
     * present.
     */
    private List<Integer> hashCodes;
    /**
     * Compared with SchemesBean.hashCode() while binding; ListBean rows never get the mark,
     * whatever this value is.
     */
    private int currentHashCode;

    /**
     * Seeds the recorded list with the given hash, so that item is marked as soon as data is
     * bound.
     */
    public MyCaseAdapter(int cabinetType, int currentHashCode) {
        this.cabinetType = cabinetType;
        if (hashCodes == null) {
            hashCodes = new ArrayList<>();
        }
        this.currentHashCode = currentHashCode;
        hashCodes.add(this.currentHashCode);
    }

    /**
     * Keeps the caller's list object itself, so additions made in updateCurrentIndeX appear in it;
     * currentHashCode stays 0 until updateCurrentIndeX runs.
     */
    public MyCaseAdapter(int cabinetType, List<Integer> hashCodes) {
        this.cabinetType = cabinetType;
        this.hashCodes = hashCodes;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new MyCaseAdapter.ViewHolder(inflater, parent);
    }


    @Override
    public void onBindViewHolder(final MyCaseAdapter.ViewHolder holder, final Object item, final int position) {
        holder.mIvIma.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (item instanceof SchemesBean) {
            final SchemesBean schemesBean = (SchemesBean) item;
            if (StringUtil.isValid(schemesBean.getLocalPicUri())) {
                PicUtil.setLocalPhoto(holder.mIvIma, schemesBean.getLocalPicUri());
            } else {
                PicUtil.setNormalPhoto(holder.mIvIma, schemesBean.getScheme_pic());
            }
            // Holders are reused for other rows, so the else branch has to reset the label and the
            // border that the current item sets.
            if (currentHashCode == schemesBean.hashCode()) {
                holder.mTvStatus.setVisibility(View.VISIBLE);
                holder.mTvStatus.setText("编辑中");
                holder.mIvIma.setBorderWidth(5);
            } else {
                holder.mTvStatus.setVisibility(View.GONE);
                holder.mIvIma.setBorderWidth(0);
            }
        } else if (item instanceof MySchemesCase.ListBean) {
            MySchemesCase.ListBean items = (MySchemesCase.ListBean) item;
            PicUtil.setNormalPhoto(holder.mIvIma, items.getScheme_pic());
            holder.mTvStatus.setVisibility(View.GONE);
            holder.mIvIma.setBorderWidth(0);
        }

        // The listener comes from the base adapter and receives this row's holder, item and
        // position.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(holder, item, position));
        // Shifts the label in from the item's right edge: with an item 300 wide and a label 100
        // wide, the right margin is 300 / 2 - 100 = 50. The cast requires the label's parent to be
        // a RelativeLayout.
        int itemWidth = holder.itemView.getLayoutParams().width;
        int textWidth = holder.mTvStatus.getLayoutParams().width;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.mTvStatus.getLayoutParams();
        lp.rightMargin = itemWidth / 2 - textWidth;
        holder.mTvStatus.setLayoutParams(lp);
    }

    /**
     * Compares the view's aspect ratio with the cabinet's fixed width-to-height ratio, then scales
     * along whichever side limits the fit. Example: a 200 x 100 view has ratio 2.0, and 4861 /
     * 2019 is about 2.41, so the height branch runs. A 400 px bitmap for a scheme 1009.5 high
     * gives 400 / (1009.5 / 2019) = 800, and 800 / 100 = 8.
     */
    private float calculateSize(int cabinetType, Bitmap bitmap, ImageView imageView, SchemesBean schemesBean) {
        float multiple = 1.0F;
        float viewRatio = (float) imageView.getWidth() / (float) imageView.getHeight();
        float cabinetRatio = getCabinentMaxWidth(cabinetType) / getCabinentMaxHeight(cabinetType);
        if (cabinetRatio > viewRatio) {
            float px2mm = (float) bitmap.getHeight() / (schemesBean.getScheme_height() / getCabinentMaxHeight(cabinetType));
            multiple = px2mm / (float) imageView.getHeight();
        } else {
            float px2mm = (float) bitmap.getWidth() / (schemesBean.getScheme_width() / getCabinentMaxWidth(cabinetType));
            multiple = px2mm / (float) imageView.getWidth();
        }
        return multiple;
    }

    /**
     * Types that share a value are grouped together; any type not listed throws
     * IllegalArgumentException, so callers must pass one of these constants.
     */
    private static float getCabinentMaxHeight(int cabinetType) {
        switch (cabinetType) {
            case CustomConstantRes.CabinetType.WALL_CUPBOARD:
            case CustomConstantRes.CabinetType.LIVING_ROOM_AND_TV:
            case CustomConstantRes.CabinetType.BOOK_CASE_AND_DESK:
            case CustomConstantRes.CabinetType.BOOK_CASE:
                return 2019;
            case CustomConstantRes.CabinetType.STANDER_OPEN_DOOR:
                return CustomConstantRes.MaxValue.STANDER_OPEN_DOOR_MAX_HEIGHT;
            case CustomConstantRes.CabinetType.MOVE_DOOR:
            case CustomConstantRes.CabinetType.IN_WALL:
                return 2900;
            case CustomConstantRes.CabinetType.OUT_WALL_MOVE_DOOR:
                return CustomConstantRes.MaxValue.OUT_WALL_MOVE_DOOR_MAX_HEIGHT;
        }
        throw new IllegalArgumentException("have no this scheme");
    }


    /**
     * Matches getCabinentMaxHeight case for case and throws the same exception for unlisted types.
     */
    private static float getCabinentMaxWidth(int cabinetType) {
        switch (cabinetType) {
            case CustomConstantRes.CabinetType.WALL_CUPBOARD:
            case CustomConstantRes.CabinetType.LIVING_ROOM_AND_TV:
            case CustomConstantRes.CabinetType.BOOK_CASE_AND_DESK:
            case CustomConstantRes.CabinetType.BOOK_CASE:
                return 4861;
            case CustomConstantRes.CabinetType.STANDER_OPEN_DOOR:
                return CustomConstantRes.MaxValue.STANDER_OPEN_DOOR_MAX_WIDTH;
            case CustomConstantRes.CabinetType.MOVE_DOOR:
            case CustomConstantRes.CabinetType.IN_WALL:
                return 5000;
            case CustomConstantRes.CabinetType.OUT_WALL_MOVE_DOOR:
                return CustomConstantRes.MaxValue.OUT_WALL_MOVE_DOOR_MAX_WIDTH;
        }
        throw new IllegalArgumentException("have no this scheme");
    }


    /**
     * The binding class fills these fields; the row is inflated against the parent but not
     * attached, so the RecyclerView can add it itself.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.iv_ima)
        BorderImageView mIvIma;
        @BindView(R.id.tv_status)
        TextView mTvStatus;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.custom_item_rv_recommend_case, parent, false));
        }
    }

    private int currentPosition = -1;
    private SparseArray<String> array = new SparseArray<>();

    /**
     * Marks the item at position as current: its hash is added if it is new, and the whole list
     * rebinds so the old mark clears. The position must be a valid index in getDataList(), or the
     * lookup throws.
     */
    public void updateCurrentIndeX(int position) {
        currentPosition = position;
        int tempHashCode = getDataList().get(currentPosition).hashCode();
        if (!hashCodes.contains(tempHashCode)) {
            hashCodes.add(tempHashCode);
        }
        currentHashCode = tempHashCode;
        notifyDataSetChanged();
    }
}
