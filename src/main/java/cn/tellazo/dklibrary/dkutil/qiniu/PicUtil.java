/*
 * Loads images into ImageViews and bitmaps through Picasso, turning stored image keys into full
 * URLs on Qiniu storage. Every ImageView overload funnels into commonLoadPhoto. It normalizes the
 * url and resolves it with translateUrl and loadQn on the io scheduler, then builds the Picasso
 * request on the main thread. loadQn shares the static domain field: a call made while it is null
 * fetches the bucket domain through QiniuApi and caches it both here and in Constant.domain, and
 * later calls reuse it. getBitmap follows a similar resolution path but fetches a Bitmap
 * synchronously and reports through LoadListener, and CropSquareTransformation cuts a centered
 * circle for avatars.
 */
package cn.tellazo.dklibrary.dkutil.qiniu;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.widget.ImageView;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.bean.Config;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.QiniuApi;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PicUtil {
    /**
     * Bucket domain prefixed to bare keys; null until a loadQn fetch fills it, after which every
     * load reuses the cached value.
     */
    private static String domain;

    /**
     * 通用加载图片类，支持等比例压缩显示，原图地址（加载网络图片时传入文件名）
     *
     * @param imageView
     * @param url
     */
    public static void setNormalPhoto(ImageView imageView, String url) {
        setNormalPhoto(imageView, url, R.mipmap.ic_good_holder);
    }

    /**
     * 通用加载图片，不等比例压缩缩放，原图
     *
     * @param imageView
     * @param url
     */
    public static void setNormalPhotoNoReducePic(ImageView imageView, String url) {
        commonLoadPhoto(imageView, url, R.mipmap.ic_good_holder, R.mipmap.ic_good_holder, null, null, null, false);
    }

    /**
     * Passing -1 for both resources means no placeholder while loading and ic_good_holder on
     * error, as chosen in commonLoadPhoto.
     */
    public static void setNormalPhoto(String url, ImageView imageView) {
        commonLoadPhoto(imageView, url, -1, -1, null, null, null, true);
    }

    public static void setNormalPhoto(String url, ImageView imageView, int errorHolder) {
        commonLoadPhoto(imageView, url, -1, errorHolder, null, null, null, true);
    }

    public static void setNormalPhotoNoReducePic(String url, ImageView imageView, int errorHolder) {
        commonLoadPhoto(imageView, url, -1, errorHolder, null, null, null, false);
    }

    public static void setNormalPhotoNoReducePic(String url, ImageView imageView) {
        commonLoadPhoto(imageView, url, -1, -1, null, null, null, false);
    }

    public static void setNormalPhoto(ImageView imageView, String url, int holderRes) {
        commonLoadPhoto(imageView, url, holderRes, holderRes, null, null, null, true);
    }

    public static void setNormalPhotoWitchTransformation(ImageView imageView, String url, int holderRes, Transformation transformation) {
        commonLoadPhoto(imageView, url, holderRes, holderRes, null, transformation, null, true);
    }

    public static void setNormalPhotoNoReducePic(ImageView imageView, String url, int holderRes) {
        commonLoadPhoto(imageView, url, holderRes, holderRes, null, null, null, false);
    }

    public static void setNormalPhotoNoReducePic(ImageView imageView, String url, Object tag, int holderRes) {
        commonLoadPhoto(imageView, url, holderRes, holderRes, null, null, tag, false);
    }

    public static void setNormalPhoto(ImageView imageView, String url, int holderRes, int errorHolder) {
        commonLoadPhoto(imageView, url, holderRes, holderRes, null, null, null, true);
    }

    /**
     * 设置本地图片
     *
     * @param imageView
     * @param path      本地图片地址
     */
    public static void setLocalPhoto(ImageView imageView, String path) {
        if (StringUtil.isValid(path)) {
            Uri uri = Uri.parse("file://" + new File(path).getPath());
            imageView.setImageURI(uri);
        }
    }

    public static RequestCreator getRequestCreator(String path) {
        if (StringUtil.isValid(path)) {
            String uriPath = "file://" + new File(path).getPath();
            // Skipping both memory cache read and write means a file rewritten at the same path is
            // decoded fresh each time.
            return Picasso.with(DKApplication.getContext()).load(uriPath).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).noFade();
        }
        // Callers get null for an invalid path and must check it before chaining more calls.
        return null;
    }

    /**
     * 加载头像，裁剪为圆形
     *
     * @param imageView
     * @param url
     */
    public static void setHeadPhoto(ImageView imageView, String url) {
        // CropSquareTransformation makes the avatar circular; the login logo serves as both
        // placeholder and error image.
        commonLoadPhoto(imageView, url, R.mipmap.ic_select_login_logo, R.mipmap.ic_select_login_logo, null, new CropSquareTransformation(), null, true);
    }

    public static void setNormalPhoto(ImageView imageView, String url, Object tag, boolean reducePic) {
        commonLoadPhoto(imageView, url, R.mipmap.ic_good_holder, R.mipmap.ic_good_holder, null, null, tag, reducePic);
    }


    /**
     * 通用的load Picture
     *
     * @param imageView       显示图片的view
     * @param url             图片url
     * @param placeholderRes  placeholder图片资源
     * @param errorRes        加载失败的占位图片资源
     * @param config          图片解码格式
     * @param transformation  图片变换
     * @param reducePic       是否需要等比例压缩图片
     * @param tag             自定义标签
     */
    public static void commonLoadPhoto(final ImageView imageView, final String url,
                                       final int placeholderRes, final int errorRes,
                                       final Bitmap.Config config,
                                       final Transformation transformation, final Object tag,
                                       boolean reducePic) {
        // Nothing runs until subscribe; resolution happens on the io scheduler because loadQn may
        // hit the network, and the Picasso request is built on the main thread.
        Observable.just(url)
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        // A null view drops the item, so neither a request nor an error toast
                        // follows.
                        return imageView != null;
                    }
                })
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        if (s == null || s.isEmpty()) {
                            // A null or empty url is replaced by the fixed key ydmf so the later
                            // string calls get a non-null value; it then resolves like any other
                            // bare key.
                            return "ydmf";
                        } else {
                            return s;
                        }
                    }
                })
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String s) {
                        if (s.startsWith("http://") || s.startsWith("https://")) {
                            if (s.contains("cdn.inffur.com")) {
                                return loadQn(translateUrl(s.substring(s.lastIndexOf("/"), s.length())));
                            } else {
                                return Observable.just(translateUrl(s));
                            }
                        } else {
                            // Bare keys lose any suffix in translateUrl and are then appended to
                            // the bucket domain.
                            return loadQn(translateUrl(s));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void _next(String s) {
                        RequestCreator creator = Picasso.with(imageView.getContext()).load(s);
                        // -1 is the sentinel for no placeholder.
                        if (placeholderRes != -1)
                            creator.placeholder(placeholderRes);
                        else
                            creator.noPlaceholder();

                        if (errorRes != -1) {
                            creator.error(errorRes);
                        } else {
                            // Unlike the placeholder, the error image always gets a fallback.
                            creator.error(R.mipmap.ic_good_holder);
                        }

                        if (config != null) {
                            creator.config(config);
                        } else {
                            // Without a config the full-quality ARGB_8888 format is used.
                            creator.config(Bitmap.Config.ARGB_8888);
                        }

                        if (transformation != null) {
                            creator.transform(transformation);
                        }

                        if (tag != null) {
                            creator.tag(tag);
                        }
                        // fit() waits for the view's measured size and decodes down to it, and
                        // centerCrop fills that size keeping aspect ratio; without reducePic the
                        // full-size image is decoded.
                        if (reducePic)
                            creator.fit().centerCrop();
                        creator.into(imageView);
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Domain lookup failures surface here as a toast; Picasso load failures
                        // show the error image instead.
                        DkToastUtil.throwableToast(e);
                    }

                });
    }

    /**
     * Cuts suffixes off a stored value. With a pipe, the text before the first pipe and then
     * before the first colon is kept, so a.png:1|x becomes a.png. Without a pipe, a value not
     * containing http loses everything from its first colon, so key:200 becomes key, and a value
     * containing http comes back unchanged.
     */
    public static String translateUrl(String url) {
        if (url.contains("|")) {
            String path = url.split("\\|")[0];
            return path.split(":")[0];
        } else {
            if (!url.contains("http") && url.contains(":")) {
                return url.split(":")[0];
            } else {
                return url;
            }
        }
    }

    /**
     * Concatenates domain and url with no separator, so any slash must already be on one of them.
     */
    protected static Observable<String> loadQn(String url) {
        return Observable.just(domain)
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String s) {
                        if (s == null) {
                            return QiniuApi.getInstance()
                                    .getQN()
                                    .subscribeOn(Schedulers.io())
                                    .map(new HttpResultFunc<>())
                                    .map(new Func1<Config, String>() {
                                        @Override
                                        public String call(Config config) {
                                            // Caching here lets later loads skip the token
                                            // request.
                                            domain = config.config.bucket_domain;
                                            Constant.domain = domain;
                                            return domain;
                                        }
                                    });
                        } else {
                            return Observable.just(s);
                        }
                    }
                })
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        return s + url;
                    }
                });
    }

    /**
     * Unlike commonLoadPhoto, neither absolute URLs nor bare keys pass through translateUrl, and
     * no host is rewritten.
     */
    public static void getBitmap(String url, LoadListener listener) {
        Observable.just(url)
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        if (s == null || s.isEmpty()) {
                            return "ydmf";
                        } else {
                            return s;
                        }
                    }
                })
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String s) {
                        if (s.startsWith("http://") || s.startsWith("https://")) {
                            return Observable.just(s);
                        } else {
                            return loadQn(s);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String s) {

                        Bitmap bitmap = null;
                        try {
                            // The shared Picasso instance with no memory caching. get() blocks, so
                            // this map must stay on the io scheduler.
                            Picasso picasso = Picasso.with(DKApplication.getContext());
                            bitmap = picasso.load(s).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).get();
                        } catch (IOException e) {
                            // A failed download is only logged; the null bitmap then reaches
                            // _next, which reports it as an error.
                            Logger.e("图片加载失败\t" + s);
                        }
                        SoftReference<Bitmap> reference = new SoftReference<Bitmap>(bitmap);
                        return reference.get();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Bitmap>() {
                    @Override
                    public void _next(Bitmap bitmap) {
                        if (bitmap == null) {
                            // A null bitmap is reported with a Throwable that carries no message.
                            listener.loaderror(new Throwable());
                        } else {
                            listener.loadfinish(bitmap);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        listener.loaderror(e);
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Callback for getBitmap; both methods are called on the main thread.
     */
    public interface LoadListener {
        void loadfinish(Bitmap bitmap);

        void loaderror(Throwable e);
    }

    /**
     * Despite its name it draws a circle: the largest centered square of the source is painted as
     * an oval of that size, so for configs with alpha the corners stay transparent.
     */
    public static class CropSquareTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());

            // The offsets center the square: a 200x100 source gives size 100, x 50 and y 0, so
            // columns 50 to 149 are used.
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap bitmap;
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Shifting the shader left and up by the offsets maps the centered square onto the
            // canvas origin.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
            Paint shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shaderPaint.setShader(shader);

            if (source.getConfig() == null) {
                // A source can report a null config; ARGB_4444 is the fallback format then.
                bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
            } else {
                bitmap = Bitmap.createBitmap(size, size, source.getConfig());
            }
            RectF rectF = new RectF(0f, 0f, size, size);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawOval(rectF, shaderPaint);
            // Picasso's Transformation contract requires recycling the source when a different
            // bitmap is returned.
            source.recycle();
            return bitmap;
        }

        @Override
        public String key() {
            // Picasso folds this key into its cache key, so it must change whenever the output
            // would change.
            return "square()";
        }
    }

}
