/*
 * Keeps the current cabinet colour scheme and turns it into textures and drawings for the
 * custom-room views. A dispatch call copies colours from a CabinetColorBean into the shared fields
 * and builds a one-pixel material bitmap. It then loads row and column texture files from storage
 * and hands each new bitmap to the listener list that addListener chose by the listener's
 * direction code. The drawing methods read those fields at call time: drawCatbinetColor crops or
 * tiles a texture with getRandomBitmap and paints handles and borders on top, while drawZZ and
 * drawZM paint straight into a supplied bitmap and ImageView. One lazily created instance is
 * shared through getInstance until destory clears it.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorChangeManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class OnColorChangeManagerImpl implements OnColorChangeManager {

    /**
     * 每个纹理像素对应的毫米数
     */
    public static float rate = 2.5f;
    public static final int  QUALITY = 90;
    /**
     * Default border colour. Dispatch overwrites it, and drawCatbinetColor parses it into
     * borderPaint again on every draw, so a new scheme shows on the next draw without rebuilding
     * the paint.
     */
    public String borderColor="#666666";
    /**
     * Same rule for the handle fill colour used by handlePaint.
     */
    public String handleColor="#ffffff";
    public final String ROTATE180 = "?imageMogr2/rotate/180";
    /**
     * The right wall images are the left ones turned over: the suffix with its "?" (convert_url)
     * and the bare image operation (vertical_symmertry).
     */
    public final String convert_url = ROTATE180;
    public final String vertical_symmertry = "imageMogr2/rotate/180";

    /**
     * Shared instance of this class only; a subclass that declares its own static field gets a
     * separate instance with its own listener lists and paints.
     */
    private static OnColorChangeManagerImpl onColorChangeManager;
    /**
     * Listeners are split into four lists by direction code, and each load method notifies only
     * its own list.
     */
    List<OnColorListener> mColDarkListeners;
    List<OnColorListener> mRowDarkListeners;
    List<OnColorListener> mRowLightListeners;
    List<OnColorListener> mColLightListeners;
    private Bitmap bitmapRowLight;
    private Bitmap bitmapColLight;
    private Bitmap bitmapRowDark;
    private Bitmap bitmapColDark;
    public String colorNo;
    public String colorName;
    public String materialColor;
    /**
     * Replaced by the bean's color_no on each dispatch.
     */
    public String defaultColor = "044";
    public int color_level = 1;
    /**
     * One-pixel bitmap filled with the scheme's material colour, rebuilt on each dispatch.
     */
    private Bitmap materialBitmap;

    protected int figureColorRes = android.graphics.Color.parseColor("#683F05");
    protected String figureColor = "#C6C4C4";
    protected String figureColorDark = "#545454";
    protected String figure_border_color = "#F8C427";
    protected String figure_metal_color = "#683F05";

    public Bitmap getBitmapRowLight() {
        return bitmapRowLight;
    }


    public Bitmap getBitmapColLight() {
        return bitmapColLight;
    }

    public Bitmap getBitmapColDark() {
        return bitmapColDark;
    }

    protected int DOOR_WIDTH;
    protected int BORDER_WIDTH;
    private int handleWidth ;
    private int handleHeight;
    /**
     * Size of the vertical handle; the constructor swaps the horizontal handle's width and height
     * into these fields.
     */
    protected int handleWidth2 ;
    protected int handleHeight2;
    private int HANDLE_TOP ;
    protected int HANDLE_RIGHT;
    protected Paint handlePaint;
    protected Paint borderPaint;
    protected RectF handleRect;
    protected RectF rect;
    protected Rect borderRect;
    protected Paint nullPaint;
    protected Paint doorPaint;

    public Bitmap getMateriaBitmap(){
        return materialBitmap;
    }
    public List<OnColorListener> getmRowLightListeners() {
        return mRowLightListeners;
    }

    public List<OnColorListener> getmColLightListeners() {
        return mColLightListeners;
    }

    /**
     * Creates the instance on the first call. After destory, the next call builds a fresh one with
     * empty listener lists and the default colours.
     */
    public static OnColorChangeManagerImpl getInstance() {
        if (onColorChangeManager == null) {
            onColorChangeManager = new OnColorChangeManagerImpl();
        }
        return onColorChangeManager;
    }

    public OnColorChangeManagerImpl() {
        this.mColDarkListeners = new ArrayList<>();
        this.mRowLightListeners = new ArrayList<>();
        this.mRowDarkListeners = new ArrayList<>();
        this.mColLightListeners = new ArrayList<>();
        // All sizes are computed once here from the screen-scaling helpers. The paints start with
        // the default colours and are recoloured on each draw.
        this.DOOR_WIDTH = CustomRoomUtil.getScreenPx(50);
        this.BORDER_WIDTH = AutoUtils.getPercentHeightSize(3);
        this.handleWidth = CustomRoomUtil.getScreenPx(86);
        this.handleHeight = CustomRoomUtil.getScreenPx(12);
        // Swapped dimensions: the second handle is the first one turned on its side.
        this.handleWidth2 =  handleHeight;
        this.handleHeight2 =  handleWidth;
        this.HANDLE_TOP = CustomRoomUtil.getScreenPx(30);
        this.HANDLE_RIGHT =  CustomRoomUtil.getScreenPx(30);

        this.handlePaint = new Paint();
        handlePaint.setAntiAlias(true);
        handlePaint.setColor(android.graphics.Color.parseColor(handleColor));
        handlePaint.setStyle(Paint.Style.FILL);

        this.borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(android.graphics.Color.parseColor(borderColor));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(BORDER_WIDTH);

        this.handleRect = new RectF();
        this.rect = new RectF();
        this.borderRect = new Rect();
        this.nullPaint = new Paint();
        this.doorPaint = new Paint();
        doorPaint.setStyle(Paint.Style.STROKE);
        doorPaint.setStrokeWidth(DOOR_WIDTH);
    }

    @Override
    public void addListener(OnColorListener listener) {
        // Direction codes 8 and 24 share the column-light list, and 4 and 20 share the row-light
        // list. Codes 2 and 44 each have their own list, and any other code is ignored. The
        // contains check keeps a listener from being added twice, so it is notified once per load.
        switch (listener.getDirection()) {
            case 8:
            case 24:
                if (!mColLightListeners.contains(listener)) {
                    mColLightListeners.add(listener);
                }
                return;
            case 4:
            case 20:
                if (!mRowLightListeners.contains(listener)) {
                    mRowLightListeners.add(listener);
                }
                return;
            case 2:
                if (!mColDarkListeners.contains(listener)) {
                    mColDarkListeners.add(listener);
                }
                return;
            case 44:
                if (mRowDarkListeners.contains(listener)) {
                    return;
                }
                mRowDarkListeners.add(listener);
                return;
        }
    }

    @Override
    public void removeListener(OnColorListener listener) {
        // Uses the same routing as addListener, so the listener's direction must still match the
        // code it had when it was added, or the wrong list is searched.
        switch (listener.getDirection()) {
            case 8:
            case 24:
                if (mColLightListeners.contains(listener)) {
                    mColLightListeners.remove(listener);
                }
                return;
            case 4:
            case 20:
                if (mRowLightListeners.contains(listener)) {
                    mRowLightListeners.remove(listener);
                }
                return;
            case 2:
                if (mColDarkListeners.contains(listener)) {
                    mColDarkListeners.remove(listener);
                }
                return;
            case 44:
                if (!mRowDarkListeners.contains(listener)) {
                    return;
                }
                mRowDarkListeners.remove(listener);
                return;
        }
    }

    @Override
    public void dispathcColorChange(Object object) {
        // Any object that isn't a CabinetColorBean is ignored.
        if (object instanceof CabinetColorBean) {
            CabinetColorBean colorBean = (CabinetColorBean) object;
            defaultColor = colorBean.getColor_no();
            borderColor = colorBean.getBorder_color();
            handleColor = colorBean.getHandle_color();
            colorName = colorBean.getColor_name();
            materialColor = colorBean.getMaterial_color();
            // Figure colours change only for non-empty bean values, while the fields above take
            // the bean values as they are.
            setFigureColor(colorBean);
            String colormaterial = colorBean.getMaterial_color();
            // A one-pixel ARGB_4444 bitmap filled with the material colour. parseColor throws on
            // an unreadable colour string before any texture is loaded.
            Bitmap bitmap = Bitmap.createBitmap(1,1, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.parseColor(colormaterial));
            materialBitmap = bitmap;
            // Loads run in the order row light, row dark, column light, column dark. Each load
            // notifies its listeners as soon as its bitmap decodes, so row listeners can already
            // hold the new texture while the column bitmaps are still the old ones.
            loadRowLight(colorBean);
            loadRowDark(colorBean);
            loadColLight(colorBean);
            loadColDark(colorBean);
        }
    }

    private void setFigureColor(CabinetColorBean object) {
        if(!TextUtils.isEmpty(object.getFigure_color()))
            figureColor = object.getFigure_color();
        if(!TextUtils.isEmpty(object.getFigure_color_dark()))
            figureColorDark = object.getFigure_color_dark();
        if(!TextUtils.isEmpty(object.getFigure_border_color()))
            figure_border_color = object.getFigure_border_color();
        if(!TextUtils.isEmpty(object.getFigure_metal_color()))
            figure_metal_color = object.getFigure_metal_color();
    }

    /**
     * 只分发浅色纹理
     */
    public void dispatchDeskColorChange(Object object) {
        // Unlike dispathcColorChange, this leaves materialColor and the figure colours unchanged
        // and loads only the two light textures, column first.
        if (object instanceof CabinetColorBean) {
            CabinetColorBean colorBean = (CabinetColorBean) object;
            defaultColor = colorBean.getColor_no();
            borderColor = colorBean.getBorder_color();
            handleColor = colorBean.getHandle_color();
            colorName = colorBean.getColor_name();
            String colormaterial = colorBean.getMaterial_color();
            Bitmap bitmap = Bitmap.createBitmap(1,1, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.parseColor(colormaterial));
            materialBitmap = bitmap;
            loadColLight(colorBean);
            loadRowLight(colorBean);
        }
    }

    /**
     * Returns null when the file is missing (the exception is printed) or when BitmapFactory can't
     * decode it. The load methods treat null as keeping the current bitmap.
     */
    public Bitmap fileToBitmap(String path) {
        Bitmap cornerBitmap = null;
        try {
            cornerBitmap = BitmapFactory.decodeStream(new FileInputStream(new File(path)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return cornerBitmap;
    }

    private void loadRowDark(CabinetColorBean colorBean) {
        // Without a valid row-dark name, this texture keeps its previous bitmap and its listeners
        // are not called.
        if (!StringUtil.isValid(colorBean.getImg_src_row_dark())) {
            return;
        }
        String colorUrl = colorBean.getImg_src_row_dark();
        SoftReference<Bitmap> reference;
        try {
            // The SoftReference is read back at once, so loaded is a strong reference to the
            // decoded bitmap, or null.
            Bitmap loaded = (reference = new SoftReference<>(fileToBitmap(DKApplication.SD_CARD_FILE +colorUrl))).get();

            if (loaded != null) {
                // The old bitmap is recycled only after a new one decodes, so a failed load keeps
                // the previous texture. Listeners still holding the old bitmap must switch to the
                // one passed to onChange before they draw again.
                if (bitmapRowDark != null) {
                    bitmapRowDark.recycle();
                }
                bitmapRowDark = loaded;
                for (OnColorListener onColorListener:mRowDarkListeners) {
                    onColorListener.onChange(bitmapRowDark, colorBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadColLight(CabinetColorBean object) {
        // Column textures are separate files named by putting rotate90_ before the row file name,
        // e.g. wood.png becomes rotate90_wood.png. No validity check is made here, so a name that
        // doesn't open or decode leaves the old bitmap and listeners untouched.
        String colorUrl = "rotate90_" + object.getImg_src_row_light();
        SoftReference<Bitmap> reference;
        try {
            Bitmap loaded = (reference = new SoftReference<>(fileToBitmap(DKApplication.SD_CARD_FILE +colorUrl))).get();

            if (loaded != null) {
                if (bitmapColLight != null) {
                    bitmapColLight.recycle();
                }
                bitmapColLight = loaded;
                for (OnColorListener onColorListener:mColLightListeners) {
                    onColorListener.onChange(bitmapColLight, object);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void loadColDark(CabinetColorBean colorBean) {
        if (!StringUtil.isValid(colorBean.getImg_src_row_dark())){
            return;
        }
        // Takes the row-dark name with the rotate90_ prefix, by the same rule as loadColLight.
        String colorUrl = "rotate90_" + colorBean.getImg_src_row_dark();
        SoftReference<Bitmap> reference;
        try {
            Bitmap loaded = (reference = new SoftReference<>(fileToBitmap(DKApplication.SD_CARD_FILE +colorUrl))).get();

            if (loaded != null) {
                if (bitmapColDark != null) {
                    bitmapColDark.recycle();
                }
                bitmapColDark = loaded;
                for (OnColorListener onColorListener:mColDarkListeners) {
                    onColorListener.onChange(bitmapColDark, colorBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadRowLight(CabinetColorBean colorBean) {
        // Same flow as loadRowDark, but without the validity check on the name.
        String colorUrl = colorBean.getImg_src_row_light();
        SoftReference<Bitmap> reference;
        try {
            Bitmap loaded = (reference = new SoftReference<>(fileToBitmap(DKApplication.SD_CARD_FILE +colorUrl))).get();

            if (loaded != null) {
                if (bitmapRowLight!= null) {
                    bitmapRowLight.recycle();
                }
                bitmapRowLight = loaded;
                for (OnColorListener onColorListener:mRowLightListeners) {
                    onColorListener.onChange(bitmapRowLight, colorBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true for every level except 1; e.g. 0 or 2 give true and 1 gives false.
     */
    public static boolean decideOnChange(int color_level){
        //只修改可以换色的柜子
        if(color_level!= 1){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Sizes a texture patch to the canvas. The canvas size is converted to millimetres by getMm
     * and divided by rate to get texels, e.g. 1000 mm / 2.5 = 400. A null texture gives null. If
     * the texture is larger on both axes, a random crop is returned. If it is no larger on both
     * axes, the whole texture is tiled. If it is no larger on one axis only, a random strip is
     * cropped along the other axis and tiled.
     */
    public static Bitmap getRandomBitmap(Bitmap materialBitmap, int bitmapHeight, int bitmapWidth) {
        if (materialBitmap == null) {
            return null;
        }
        float cabinetHeight = CustomRoomViewUtils2.getMm(bitmapHeight);
        float cabinetWidth = CustomRoomViewUtils2.getMm(bitmapWidth);
        int materialHeight = (int) Math.ceil(cabinetHeight / rate);
        int materialWidth = (int)Math.ceil(cabinetWidth / rate);
        double RandomCoefficient = Math.random();
        // Each axis is limited by the texture's own size. The same random factor sets both
        // offsets, so the crop always starts on a diagonal of the free area.
        int materialWidthComplete = materialBitmap.getWidth();
        int materialHeightComplete = materialBitmap.getHeight();
        // One random factor in [0,1) scales both free ranges; e.g. 1024 texels wide, 600 needed
        // and a factor of 0.5 give randonX = ceil(424 * 0.5) = 212. Since ceil never exceeds the
        // free range here, the crop stays inside the texture.
        int randonX = (int)Math.ceil((materialWidthComplete-materialWidth)*RandomCoefficient);
        int randonY = (int)Math.ceil((materialHeightComplete-materialHeight)*RandomCoefficient);
        // The comparisons are strict, so a patch exactly the texture's size goes to the tiling
        // branches.
        if(materialHeight < materialHeightComplete && materialWidth < materialWidthComplete){
            Bitmap radomBitmap = Bitmap.createBitmap(materialBitmap,randonX,randonY, materialWidth,materialHeight);
            SoftReference<Bitmap> reference = new SoftReference<>(radomBitmap);
            return reference.get();
        }else if(materialHeight >= materialHeightComplete && materialWidth >= materialWidthComplete){
            // REPEAT tiling starts at the canvas origin, so the pattern begins at the texture's
            // top-left corner with no random offset.
            Bitmap materiaCache = Bitmap.createBitmap(materialWidth, materialHeight, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(materiaCache);
            Paint materiaCachePaint = new Paint();
            BitmapShader shader = new BitmapShader(materialBitmap, Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
            materiaCachePaint.setShader(shader);
            canvas.drawPaint(materiaCachePaint);
            SoftReference<Bitmap> reference = new SoftReference<>(materiaCache);
            return reference.get();
        }else if(materialHeight >= materialHeightComplete){
            Bitmap materiaCache = Bitmap.createBitmap(materialWidth, materialHeight, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(materiaCache);
            Paint materiaCachePaint = new Paint();
            // Crops a full-height strip at the random x offset and tiles it vertically. The strip
            // is recycled once drawPaint has finished with it.
            Bitmap temp = Bitmap.createBitmap(materialBitmap,randonX, 0, materialWidth, materialHeightComplete);
            BitmapShader shader = new BitmapShader(temp, Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
            materiaCachePaint.setShader(shader);
            canvas.drawPaint(materiaCachePaint);
            temp.recycle();
            SoftReference<Bitmap> reference = new SoftReference<>(materiaCache);
            return reference.get();
        }else if(materialWidth >= materialWidthComplete){
            Bitmap materiaCache = Bitmap.createBitmap(materialWidth, materialHeight, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(materiaCache);
            Paint materiaCachePaint = new Paint();
            // Transposed case: a full-width band at the random y offset, tiled horizontally.
            Bitmap temp = Bitmap.createBitmap(materialBitmap,0, randonY, materialWidthComplete, materialHeight);
            BitmapShader shader = new BitmapShader(temp, Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
            materiaCachePaint.setShader(shader);
            canvas.drawPaint(materiaCachePaint);
            temp.recycle();
            SoftReference<Bitmap> reference = new SoftReference<>(materiaCache);
            return reference.get();
        }
        SoftReference<Bitmap> reference = new SoftReference<>(materialBitmap);
        return reference.get();
    }

    @Override
    public void drawCatbinetColor(Canvas canvas, String productName, Bitmap bitmap, int color_level, SchemeProductsBean schemeProductsBean) {
        // A null texture draws nothing and leaves the canvas as it was.
        if(bitmap == null){
            return;
        }
        // Colours are read from the fields on each call, so a dispatch made since the last draw
        // takes effect.
        handlePaint.setColor(android.graphics.Color.parseColor(handleColor));
        borderPaint.setColor(Color.parseColor(borderColor));
        int downBoxHeight = canvas.getHeight();
        int downBoxWigth = canvas.getWidth();
        rect.set(0,0,downBoxWigth,downBoxHeight);
        // A fresh random crop is taken on each draw, so the grain can shift when the same cabinet
        // is redrawn.
        Bitmap materialBitmap = getRandomBitmap(bitmap,downBoxHeight, downBoxWigth);
        // Product names that aren't listed draw nothing; color_level and schemeProductsBean aren't
        // read here.
        switch (productName) {
            case "综合柜横隔板":
                canvas.drawBitmap(materialBitmap,null, rect,nullPaint);
                break;
            case "综合柜高抽屉":
            case "综合柜单抽屉":
                 // Single centred handle: for a canvas 500 wide and a handle 86 wide, x = 250 - 43
                 // = 207, with the top at HANDLE_TOP.
                 int x = (downBoxWigth)/2 - handleWidth/2;
                 int y = HANDLE_TOP;
                 canvas.drawBitmap(materialBitmap,null, rect,nullPaint);
                 handleRect.set(x,y,x + handleWidth, y+ handleHeight);
                 canvas.drawRect(handleRect,handlePaint);
                 canvas.drawRect(rect,borderPaint);
                 break;
            case "综合柜双抽屉":
                x = (downBoxWigth)/2 - handleWidth/2;
                y = HANDLE_TOP;
                canvas.drawBitmap(materialBitmap,null, rect,nullPaint);
                handleRect.set(x,y,x + handleWidth, y+ handleHeight);
                canvas.drawRect(handleRect,handlePaint);
                // The second drawer starts at half height: a divider line is drawn there, and a
                // second handle sits HANDLE_TOP below it at the same x.
                y = downBoxHeight/2;
                canvas.drawLine(0, y ,downBoxWigth, y, borderPaint);
                handleRect.set(x,y+HANDLE_TOP,x + handleWidth, y+ HANDLE_TOP  + handleHeight);
                canvas.drawRect(handleRect,handlePaint);
                // The border is stroked last so it lies over the texture edges and the divider.
                canvas.drawRect(rect,borderPaint);
                break;
        }


    }

    /**
     * Paints onto the bitmap passed in, which Canvas needs to be mutable. It strokes an outline in
     * the border colour, fills a top band 25 scaled pixels high with the material colour, draws a
     * border line under the band, and then shows the bitmap in the ImageView.
     */
    public static void drawZZ(Bitmap bitmap, CabinetColorBean bean,ImageView imageView){

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(AutoUtils.getPercentHeightSize(2));
        int border_color = Color.parseColor(bean.getBorder_color());
        int material_color = Color.parseColor(bean.getMaterial_color());
        paint.setColor(border_color);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int PBTop = CustomRoomUtil.getScreenPx(25);
        Rect rect = new Rect(0, 0, width, height);
        canvas.drawRect(rect,paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(material_color);
        Rect rectTop = new Rect(0, 0, width, PBTop);
        canvas.drawRect(rectTop,paint);
        paint.setColor(border_color);
        canvas.drawLine(0, PBTop,width, PBTop,paint);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Clears only this class's instance; OnDGColorChangeManagerImpl has its own destory.
     */
    public static void destory() {
        onColorChangeManager = null;
    }

    /**
     * Tiles materialBitmap over a rectangle the size of materialBitmap itself, not the target
     * bitmap. It then recycles materialBitmap, so the caller must not use it afterwards.
     */
    public void drawZM(Bitmap bitmap,Bitmap materialBitmap,ImageView zmiv) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        BitmapShader shader = new BitmapShader(materialBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        int width = materialBitmap.getWidth();
        int height = materialBitmap.getHeight();
        Rect rectDoor = new Rect(0, 0, width, height);
        canvas.drawRect(rectDoor, paint);
        materialBitmap.recycle();
        zmiv.setImageBitmap(bitmap);

    }



}
