/*
 * While the request manager is in the drag-add-door state, overlays the door areas as a
 * translucent blue mask with the product shapes cut out. The mask is built once into a
 * canvas-sized bitmap from the door rects in the "can_add_door_rectfs2" extra. It is cached under
 * "can_add_door_bitmap", so later frames only blit it until the extras are cleared. Products whose
 * names are in the JJ group are cut out by the alpha of a bitmap resource chosen by their width;
 * all others are cut out by their rectangle.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDrawCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.BaseRectF;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.DoorRectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import static cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2.checkNotNull;
import static cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2.getJJRes;

public class OnDoorAreaDrawImpl implements OnDrawCallBack {
  //region 属性
  private Paint bluePaint;
  private Paint redPaint;
  private final Resources resources;
  /**
   * Product names that are cut out by an image's alpha rather than by a rectangle.
   */
  private final List<String> SPECAIL_COMPONENTNAMES = CustomRoomViewUtils2.asList(CustomConstantRes.Name.JJ_GROUNP);
  //endregion

  //region 生命周期
  private OnRequestManager mOnRequestManager;

  public OnDoorAreaDrawImpl(Context ctx, OnRequestManager requestManager) {
    mOnRequestManager = checkNotNull(requestManager, "requestManager can not be null.");
    Context context = checkNotNull(ctx, "ctx can not be null.");
    bluePaint = new Paint();
    bluePaint.setAntiAlias(true);
    // Kept so the image resources can be decoded later in drawSpecialComponent.
    resources = context.getResources();
    bluePaint.setColor(resources.getColor(R.color.blue_ff_23));

    redPaint = new Paint();
    redPaint.setAntiAlias(true);
    redPaint.setColor(resources.getColor(R.color.red_56_23));
  }
  //endregion

  //region 接口方法实现

  @Override
  public void onDraw(Canvas canvas, ViewGroup parent) {
    //current is drag
    if (mOnRequestManager.isDragAddDoor()) {
      Bitmap bitmap =
          (Bitmap) mOnRequestManager.getExtra("can_add_door_bitmap");
      if (bitmap == null) {
        // Sized to the canvas so it can be drawn back at 0,0 without offset.
        bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas(bitmap);
        // The offscreen layer lets the DST_OUT passes below act only on the blue layer; restore
        // composites it into the bitmap.
        newCanvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        // The map must be present while a door is being dragged. Its per-key lists are flattened
        // into one list.
        Map<String, List<DoorRectF>> rects = (Map<String, List<DoorRectF>>) mOnRequestManager.getExtra("can_add_door_rectfs2");
        Collection<List<DoorRectF>> values = rects.values();
        List<DoorRectF> results = new ArrayList<>();
        for (List<DoorRectF> rectFS : values) {
          results.addAll(rectFS);
        }
        // With no rects, nothing is drawn and no bitmap is cached, so the build is tried again
        // next frame.
        if (results.size() == 0) return;
        ////draw blue layer
        Path bluePath = new Path();
        for (DoorRectF rectF : results) {
          // Only rects flagged blue or auto join the blue layer.
          if (!rectF.isBlue() && !rectF.isAuto()) continue;
          bluePath.addRect(rectF.transform(), Path.Direction.CW);
        }
        newCanvas.drawPath(bluePath, bluePaint);

        //cut the product areas out of the blue layer
        Paint clearPaint = new Paint();
        clearPaint.setColor(0xFF000000);
        clearPaint.setStyle(Paint.Style.FILL);

        // DST_OUT with an opaque colour keeps the destination times one minus the source alpha, so
        // each component shape erases the blue beneath it.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Product rects are relative to their door rect; both helpers add the door's left and top.
        for (DoorRectF rect2 : results) {
          List<BaseRectF> baseRectFs = rect2.getProductRects();
          if (baseRectFs == null || baseRectFs.size() == 0) continue;
          for (BaseRectF baseRectF : baseRectFs) {
            BaseProperty data = baseRectF.getPropetry();
            if (SPECAIL_COMPONENTNAMES.contains(data.getProduct_name())) {
              drawSpecialComponent(rect2, baseRectF, data, newCanvas, clearPaint);
            } else {
              drawCommonComponent(rect2, baseRectF, data, newCanvas, clearPaint);
            }
          }
        }
        // Restoring composites the layer, blue minus cut-outs, into the bitmap before it is
        // cached.
        newCanvas.restore();
        mOnRequestManager.putExtra("can_add_door_bitmap", bitmap);
      }
      canvas.drawBitmap(bitmap, 0, 0, null);
    }
  }

  private void drawSpecialComponent(DoorRectF doorRectF, BaseRectF baseRectF, BaseProperty data, Canvas newCanvas, Paint clearPaint) {
    // The image resource is chosen from the product's width in mm.
    int aPicture_JJ = getJJRes(data.getS_width_mm());
    Bitmap bitmap = BitmapFactory.decodeResource(resources, aPicture_JJ);
    float targetSx = bitmap.getWidth();
    // Scale factors make the image match the product rect. Example: a 200x100 image for a 300x100
    // rect gives sx 1.5 and sy 1, redrawn into a 300x100 bitmap.
    float sx =
        targetSx != baseRectF.width() ? baseRectF.width() / targetSx : 1;
    float targetSy = bitmap.getHeight();
    float sy = targetSy != baseRectF.height() ? baseRectF.height() / targetSy : 1;
    if (sx != 1 || sy != 1) {
      Matrix matrix = new Matrix();
      matrix.postScale(sx, sy);
      // The rect size is truncated to whole pixels for the scaled copy.
      Bitmap bitmap2 = Bitmap.createBitmap((int) baseRectF.width(), (int) baseRectF.height(), bitmap.getConfig());
      Canvas canvas = new Canvas(bitmap2);
      canvas.drawBitmap(bitmap, matrix, null);
      bitmap.recycle();
      bitmap = bitmap2;
    }

    // The position is the door origin plus the product rect's own left and top, without
    // transform().
    float left = doorRectF.left + baseRectF.left;
    float top = doorRectF.top + baseRectF.top;
    // The alpha-only copy drawn with the DST_OUT paint erases blue in the shape of the image. Both
    // intermediate bitmaps are recycled once used.
    Bitmap bitmap1 = bitmap.extractAlpha();
    bitmap.recycle();
    newCanvas.drawBitmap(bitmap1, left, top, clearPaint);
  }

  private void drawCommonComponent(DoorRectF rect2, BaseRectF baseRectF, BaseProperty data, Canvas newCanvas, Paint clearPaint) {
    // The transformed product rect is shifted by the door rect's origin into bitmap coordinates.
    RectF rectF = baseRectF.transform();
    rectF.offset(rect2.left, rect2.top);
    newCanvas.drawRect(rectF, clearPaint);
  }
  //endregion
}
