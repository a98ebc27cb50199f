/*
 * Door-panel image view that listens to OnOpenStandardDoorChange and repaints when the door colour
 * changes. For a sized view, setDoorViewBitmap first looks in the opendoor_board_color assets for
 * texture files matching the door type and colour. If there are enough matches it shows one at
 * random, otherwise it paints a plain fill of the stored size through drawCatbinetColor. For a
 * view with no stored size but a door type, onDraw instead paints the fill straight onto the
 * canvas. Door type drives both the file prefix and the direction value used to pick the fill
 * bitmap.
 */
package cn.tellazo.customroom.ui.custom_room.open_standar.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;

import cn.tellazo.customroom.ui.custom_room.open_standar.OpenStandardActivity;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnOpenStandardDoorChange;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.dklibrary.dkui.BorderImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * @description: 门板自定义ImageView
 */
public class OpenDoorImageView extends BorderImageView implements OnColorListener {


    /**
     * -1 means no type is set; onDraw then draws nothing.
     */
    private int doorType = -1;
    /**
     * Together with height, this is the size given in code. While either is 0, setDoorViewBitmap
     * does nothing, and onDraw draws only when both are 0.
     */
    private int width;
    private int height;
    private String preName;
    private String localphoto;
    private int index;
    /**
     * 1 mirrors the texture horizontally (except for DOORTYPE_LHJ) and is passed on to
     * drawCatbinetColor.
     */
    private int doorDirection;

    /**
     * Constructor for views built in code, which fixes size and type up front and registers for
     * door colour changes.
     */
    public OpenDoorImageView(Context context, int widthSingle, int heightSingle, int doorType) {
        super(context, null, 0);
        this.doorType = doorType;
        this.width = widthSingle;
        this.height = heightSingle;
        OnOpenStandardDoorChange.getInstance().addListener(this);
    }

    public int getIndex() {
        return index;
    }

    public OpenDoorImageView setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * 初始化宽度和高度
     */
    public void initWidthandHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public OpenDoorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views from XML start with width and height 0 and doorType -1, so nothing is painted until a
     * type is set (onDraw) or a size is given (setDoorViewBitmap).
     */
    public OpenDoorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        OnOpenStandardDoorChange.getInstance().addListener(this);
    }

    public int getDoorType() {
        return doorType;
    }


    /**
     * @description:设置当前门板的门类型
     */
    public OpenDoorImageView setDoorType(int doorType) {
        this.doorType = doorType;
        return this;
    }

    @Override
    public void onChange(Bitmap bitmap, CabinetColorBean bean) {
        setDoorViewBitmap(bean);

    }

    public void setDoorViewBitmap(CabinetColorBean bean) {
        //为了不影响开关门的guide方式
        if (height == 0 || width == 0 || getDoorType() == 1) {
            return;
        }
        //在asset文件夹中查找是否 有需要的材质颜色图,如有作为bitmap显示，没有的话
        //重新宽高对bitmap处理显示
        if (bean == null) {
            preName = getDoorType() + "_" + OnOpenStandardDoorChange.getInstance().colorName + "_"
                    + OnOpenStandardDoorChange.getInstance().defaultColor;
        } else {
            preName = getDoorType() + "_" + bean.getColor_name() + "_" + bean.getColor_no();
        }
        List<String> images = new ArrayList<>();
        AssetManager assets = getResources().getAssets();
        try {
            // Matching is by substring, so any asset name containing the prefix counts, and the
            // folder is prepended to form the path to open.
            for (String name : assets.list("opendoor_board_color")) {
                if (name.contains(preName)) {
                    images.add("opendoor_board_color" + "/" + name);
                }
            }
            // A texture is used only with five or more matches. The random index is 0–3, so only
            // the first four listed files can be picked; with four or fewer the plain fill below
            // is used.
            if (images.size() > 4) {
                int i = new Random().nextInt(4);
                InputStream open = assets.open(images.get(i));
                Bitmap bitmap = BitmapFactory.decodeStream(open);
                setImageBitmap(bitmap);
                if (doorDirection == 1 && doorType != OpenStandardActivity.DOORTYPE_LHJ) {
                    //反扇,需要翻转
                    setScaleX(-1);
                }
                open.close();
                return;
            }
        } catch (IOException e) {
            // If listing or opening assets fails, the trace is printed and the plain fill is used
            // instead.
            e.printStackTrace();
        }
        //到这里说明没有符合条件的材质图片，只能用纯色填充处理
        Bitmap colLightBitmap = OnOpenStandardDoorChange.getInstance().getBitmapRowLight();
        Bitmap broBitmap = OnOpenStandardDoorChange.getInstance().getBitmapColLight();
        // A new ARGB_8888 bitmap of the stored width × height is made on every fallback call.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // If either source bitmap is null, no image is set and the view keeps its previous one.
        if (colLightBitmap != null && broBitmap != null) {
            //画背景传入单层的width 和height
            if (getDirection() == 4) {
                OnOpenStandardDoorChange.getInstance().drawCatbinetColor(canvas,
                        colLightBitmap, doorType, doorDirection);
            } else if (getDirection() == 8) {
                OnOpenStandardDoorChange.getInstance().drawCatbinetColor(canvas,
                        broBitmap, doorType, doorDirection);
            }
            setImageBitmap(bitmap);
        }

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //只在未指定宽高时直接绘制到画布上
        if (width != 0 || height != 0 || doorType == -1) {
            return;
        }

        // The source bitmaps here come from OnColorChangeManagerImpl, while drawing still goes
        // through OnOpenStandardDoorChange.
        Bitmap colLightBitmap = OnColorChangeManagerImpl.getInstance().getBitmapRowLight();
        Bitmap broBitmap = OnColorChangeManagerImpl.getInstance().getBitmapColLight();
        if (colLightBitmap != null && broBitmap != null) {
            //画背景传入单层的width 和height
            if (getDirection() == 4) {
                OnOpenStandardDoorChange.getInstance().drawCatbinetColor(canvas, colLightBitmap, doorType, doorDirection);
            } else if (getDirection() == 8) {
                OnOpenStandardDoorChange.getInstance().drawCatbinetColor(canvas, broBitmap, doorType, doorDirection);
            }
        }
    }


    @Override
    public int getDirection() {
        // Maps door type to direction: type 2 gives 4, type 0 gives 8, and anything else, such as
        // 1, gives 1.
        if (getDoorType() == 2) {
            return 4;
        } else if (getDoorType() == 0) {
            return 8;
        } else
            return 1;
    }

    /**
     * Only stores the value; it takes effect on the next setDoorViewBitmap or draw.
     */
    public OpenDoorImageView setDoorDirection(int direction) {
        this.doorDirection = direction;
        return this;
    }

    @Override
    public void removeListener() {
        // Unregisters from OnOpenStandardDoorChange, the manager that every constructor registers
        // with.
        OnOpenStandardDoorChange.getInstance().removeListener(this);
    }
}
