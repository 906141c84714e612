package com.pelvovio.workers.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class BitmapUtil {

    /**
     * Draws the view into a bitmap and adds it to the system gallery under fileName.
     */
    public static void saveViewAsImage(Context context, View view, String fileName) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, fileName);
        ToastUtils.showShort(uri != null ? "保存成功" : "保存失败");
    }
}
