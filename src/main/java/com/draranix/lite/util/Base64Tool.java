/*
 * Converts between Base64 text and strings, byte arrays or images. Strings are encoded from their
 * bytes. Images are compressed, as JPEG unless a format is passed, and the compressed bytes are
 * then Base64-encoded. Decoding goes the other way, either into a BitmapDrawable bound to the
 * Context's resources or into a UTF-8 string. DEFAULT output is split into lines and ends with a
 * newline, while NO_WRAP output is a single line.
 */
package com.draranix.lite.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class Base64Tool {
	
    /**
     * Base64轉成Drawable
     * @param base64Str base64格式的圖片數據
     * @return Drawable
     */
    public static Drawable decodeBase64(Context context, String base64Str) {
        // The text is decoded to raw bytes first, and those bytes must be an encoded image format
        // that BitmapFactory can read.
        byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
    
    /**
     * Base64轉換後不換行
     */
    public static String decodeBase64StrNoWrap(String str) {
    	try {
    		// Any decoding failure, such as invalid Base64 input, is swallowed and becomes an
    		// empty string, so callers cannot tell bad input from an empty payload.
    		byte[] bytes = Base64.decode(str, Base64.NO_WRAP);
    		return new String(bytes, StandardCharsets.UTF_8); 
    	}catch (Exception e) {}
    	return "";
    	
    }
    public static String encode(String s) {
        // Example: "ab" is two bytes, which encode to four characters with one padding sign,
        // "YWI=", followed by the trailing newline that DEFAULT adds.
        return new String(Base64.encode(s.getBytes(), Base64.DEFAULT));
    }
    public static String encodeNoWrap(String s) {
        return new String(Base64.encode(s.getBytes(), Base64.NO_WRAP));
    }
    
	public static String encodeToBase64(Drawable draw){
		  // The drawable is drawn into a new ARGB bitmap at its intrinsic size; createBitmap
		  // throws for sizes that are not positive, so a drawable that reports no intrinsic size
		  // (-1) cannot be encoded here.
		  Bitmap bitmap = Bitmap.createBitmap(draw.getIntrinsicWidth(), draw.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		  Canvas canvas = new Canvas(bitmap);
		  // Without these bounds the drawable would draw at whatever bounds it already had, which
		  // may be empty and leave the bitmap blank.
		  draw.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		  draw.draw(canvas);
		  ByteArrayOutputStream baos = new ByteArrayOutputStream();
		  bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
		  byte[] byteArray = baos .toByteArray();
		  String imgString = Base64.encodeToString(byteArray, Base64.DEFAULT);
		  return imgString;
	}
	
    public static String encode(byte[] b) {
        return new String(Base64.encode(b, Base64.DEFAULT));
    }
    
    public static String encodeToBase64(BitmapDrawable bmpDraw) {
    	// Delegates with DEFAULT flags, so the result is line-wrapped Base64 of a JPEG at quality
    	// 100.
    	return encodeToBase64(bmpDraw, Base64.DEFAULT);
    }
    
    public static String encodeToBase64(BitmapDrawable bmpDraw, int flags) {
    	// flags selects the Base64 variant, for example NO_WRAP for a single-line result, while
    	// the JPEG quality stays fixed at 100.
    	Bitmap bitmap = bmpDraw.getBitmap();
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();  
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);  
        byte[] b = baos.toByteArray(); 
        return Base64.encodeToString(b, flags);
    }
    
    public static String encodeToBase64(BitmapDrawable bmpDraw, Bitmap.CompressFormat compressFormat, int quality) {
    	Bitmap bitmap = bmpDraw.getBitmap();
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();  
        // quality runs from 0 to 100 for lossy formats, and PNG ignores it.
        bitmap.compress(compressFormat, quality, baos);  
        byte[] b = baos.toByteArray(); 
        return Base64.encodeToString(b, Base64.DEFAULT);
    }
    public static String encodeToBase64(Bitmap bitmap,Bitmap.CompressFormat compressFormat, int quality) {
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, baos);
        byte[] b = baos.toByteArray(); 
        return Base64.encodeToString(b, Base64.DEFAULT);
    }
}
