/*
 * Builds an image from text. The text is encoded as a 200 by 200 QR matrix, the white margin
 * around the dark modules is cropped away, and the cropped code is drawn centered on a background
 * loaded from resources. Any exception along the way is printed and the method returns null.
 */
package com.pelvovio.workers.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.pelvovio.workers.R;

public class QRCodeUtils {

    public static Bitmap generateQRCodeWithImage(String text, Activity activity) {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_share_bg);
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, 200, 200);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();

            // 检测二维码边界
            int left = width;
            int top = height;
            int right = 0;
            int bottom = 0;

            // Finds the bounding box of all dark modules; left and top start at the far edge, so
            // the first dark module sets all four bounds.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    if (bitMatrix.get(x, y)) {
                        left = Math.min(left, x);
                        top = Math.min(top, y);
                        right = Math.max(right, x);
                        bottom = Math.max(bottom, y);
                    }
                }
            }

            int qrWidth = right - left + 1;
            int qrHeight = bottom - top + 1;
            Bitmap qrBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.RGB_565);

            for (int x = 0; x < qrWidth; x++) {
                for (int y = 0; y < qrHeight; y++) {
                    // Copies only the cropped area, shifting each coordinate by left and top;
                    // RGB_565 is enough because every pixel is black or white.
                    qrBitmap.setPixel(x, y, bitMatrix.get(x + left, y + top) ? Color.BLACK : Color.WHITE);
                }
            }

            // 将二维码Bitmap绘制到指定背景图片上
            Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // Centers the code: a 600 by 800 background with a 180 pixel code gives an offset of
            // 210, 310.
            float qrLeft = (bitmap.getWidth() - qrBitmap.getWidth()) / 2f;
            float qrTop = (bitmap.getHeight() - qrBitmap.getHeight()) / 2f;
            canvas.drawBitmap(qrBitmap, qrLeft, qrTop, null);
            return resultBitmap;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
