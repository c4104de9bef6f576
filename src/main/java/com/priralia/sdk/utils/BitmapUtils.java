/*
 * Image file helpers that write their output under the context's cache directory with random
 * UUID-based names, so repeated calls never overwrite earlier files. cacheFile copies a file
 * unchanged. compress decodes a file, scales it down if needed and re-encodes it as JPEG. The two
 * static helpers build new bitmaps: one draws one bitmap centred over another, the other cuts a
 * circle. Only the file methods need the Context, and they turn IOException into an unchecked
 * RuntimeException.
 */
package com.priralia.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import org.apache.commons.io.FileUtils;

/**
 * Image file and bitmap helpers; files are written to the app's cache directory.
 */
public class BitmapUtils {
    /**
     * Upper bound in pixels for the longer side of a compressed image.
     */
    private static final int MAX_SIZE = 1280;

    private Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    /**
     * Copies a file into the cache directory.
     */
    public File cacheFile(File file) {
        try {
            // The random UUID prefix keeps copies of files with the same name from colliding in
            // the cache directory.
            File cached = new File(context.getCacheDir(), UUID.randomUUID() + "-" + file.getName());
            FileUtils.copyFile(file, cached);
            return cached;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes a JPEG copy of an image, scaled down to at most MAX_SIZE pixels a side.
     */
    public File compress(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // decodeFile returns null when the file can't be decoded as an image. In that case the
        // original file is returned as is, without a JPEG copy.
        if (bitmap == null) {
            return file;
        }
        // Example: a 4000×3000 image gives 1280/4000 = 0.32 and is scaled to 1280×960. An 800×600
        // image gives min(1, 1.6) = 1 and keeps its size.
        float scale = Math.min(1f, (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        File compressed = new File(context.getCacheDir(), UUID.randomUUID() + ".jpg");
        try (OutputStream out = new FileOutputStream(compressed)) {
            // Writes JPEG at quality 80; try-with-resources closes the stream even when
            // compression throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return compressed;
    }

    /**
     * Draws the overlay centred on the base bitmap.
     */
    public static Bitmap overlay(Bitmap base, Bitmap overlay) {
        // getConfig can return null for some bitmaps, so ARGB_8888 is used in that case.
        Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), base.getConfig() != null ? base.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(base, 0, 0, null);
        // The offsets go negative when the overlay is larger than the base, so its edges are cut
        // off by the base's bounds.
        canvas.drawBitmap(overlay, (base.getWidth() - overlay.getWidth()) / 2f, (base.getHeight() - overlay.getHeight()) / 2f, null);
        return result;
    }

    /**
     * Cuts the largest centred circle out of a bitmap.
     */
    public static Bitmap cropCircle(Bitmap bitmap) {
        // Example: a 300×200 bitmap gives size 200, left 50 and top 0, so the middle 200×200
        // square is used.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // The circle must be drawn before this mode is set. SRC_IN then keeps bitmap pixels only
        // where the circle already has coverage, leaving the corners transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return result;
    }
}
