/*
 * Prepares images and sends WeChat mini-program share cards. wxAppletShare registers with the
 * WeChat SDK, builds a card whose thumbnail is a drawable resource squeezed by compressBitmap, and
 * sends it to a chat session. The other helpers load a remote image through Glide, shrink a bitmap
 * to bytes, draw a View into a bitmap, or stretch a bitmap to a given size.
 */
package com.pelvovio.workers.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelvovio.workers.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import me.goldze.mvvmhabit.utils.ToastUtils

class WxShareUtil {
    private lateinit var api: IWXAPI

    private fun buildTransaction(type: String?): String {
        // A type of "miniProgram" at 12345 ms yields "miniProgram12345", and a null type yields
        // the bare time.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    fun wxAppletShare(context: Context,url:String?,userName:String,path:String,title:String,thumbData:Int,activity: Activity) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID",true);
        api.registerApp("YOUR_WX_APP_ID");
        val miniProgramObj = WXMiniProgramObject();
        miniProgramObj.webpageUrl = url;  // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
        //原始id
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";               // 小程序id,小程序原始id
        miniProgramObj.path = path;         //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        val msg = WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = "小程序消息Desc";               // 小程序消息desc
        // thumbData is a drawable resource id, and the card thumbnail is its JPEG encoding of at
        // most 128 KB.
        val bmp = BitmapFactory.decodeResource(context.resources, thumbData);
        msg.thumbData = compressBitmap(bmp, 128)
        val req = SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
        if (!api.sendReq(req)) ToastUtils.showShort(context.getString(R.string.wechat_pay))
    }

    fun loadImage(context: Context, url: String?, callback: ((Drawable?) -> Unit)? = null){
        // A null or empty url skips Glide and reports null at once.
        if (url.isNullOrEmpty()){
            callback?.invoke(null)
            return
        }

        Glide.with(context).load(url).into(object : CustomTarget<Drawable>(){
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                try{
                    // If the callback throws, it is called a second time with null.
                    callback?.invoke(resource)
                }catch (e:Exception){
                    e.printStackTrace()
                    callback?.invoke(null)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }

        })
    }
    //质量压缩
    fun compressBitmap(bitmap: Bitmap, sizeLimit: Long): ByteArray {
        val baos = ByteArrayOutputStream()
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        // sizeLimit is in KB after integer division, so 128.9 KB passes a limit of 128. Quality
        // goes 100, 100, 90, 80 and so on as passes repeat.
        while (baos.toByteArray().size / 1024 > sizeLimit) {
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10
        }
        return baos.toByteArray()
    }

    /**
     * 分享bitmap转byte[]
     * */
    fun bmpToByteArray(bitmap: Bitmap?): ByteArray? {
        return if (bitmap == null) {
            null
        } else try {
            var options = 100
            val output = ByteArrayOutputStream()
            // PNG is tried first. Above 35 KB it switches to JPEG, halving quality each pass (100,
            // 50, 25 ... 1, 0), and it stops after the 0 pass even if the result is still too
            // large.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            while (output.toByteArray().size > 35 * 1024) {
                output.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, output)
                if (options == 0) break
                options /= 2
            }
            val bytes = output.toByteArray()
            // The input bitmap is recycled, so callers must not draw it afterwards. A null input
            // or any exception returns null.
            bitmap.recycle()
            output.close()
            bytes
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    companion object {
        /**
         * 转换view为图片
         */
        fun convertViewToBitmap(view:View):Bitmap{
            //手动调用measure，才能绘制match-parent类型示图的宽高
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
            //设置布局大小和位置
            view.layout(0, 0, view.measuredWidth, view.measuredHeight);
            //初始化需要保存View的Bitmap
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888);
            //通过画布保存
            val canvas = Canvas(bitmap);
            //画出布局内容
            view.draw(canvas);
            // Size comes from an unconstrained measure, so the bitmap matches the view's natural
            // content size. A zero width or height makes createBitmap throw.
            return bitmap;
        }

        /**
         * 图片大小压缩传入宽高
         * */
        fun scaleTo(bitmapOrg: Bitmap, newWidth: Int, newHeight: Int): Bitmap {

            val width = bitmapOrg.width
            val height = bitmapOrg.height

            // Returns the input untouched rather than dividing by zero below.
            if (width == 0 || height == 0) {
                return bitmapOrg
            }

            // Each axis scales on its own, so 200x100 scaled to 100x100 gives factors of 0.5 and
            // 1.0, and the aspect ratio is not kept.
            val scaleWidht = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height

            val mat = Matrix()
            mat.postScale(scaleWidht, scaleHeight)
            return Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, mat, true)
        }
    }

}
