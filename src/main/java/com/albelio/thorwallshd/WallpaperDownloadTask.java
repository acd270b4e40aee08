/*
 * Downloads one image URL on a background thread with AsyncTask and decodes it into a Bitmap. Back
 * on the main thread, it either shows an error snackbar or passes the bitmap to
 * ImagePagerActivity.saveBitmap with a name from randomString(8).
 */
package com.albelio.thorwallshd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

class WallpaperDownloadTask extends AsyncTask
{
    final ImagePagerActivity activity;
    Context context;
    String imageUrl;
    
    public WallpaperDownloadTask(final ImagePagerActivity activity, final String imageUrl, final Context context) {
        super();
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.context = context;
    }
    
    /**
     * The varargs are ignored; the URL comes from the field set in the constructor.
     */
    protected Bitmap downloadBitmap(final String... array) {
        Bitmap bitmap = null;
        // try-with-resources closes the stream even when decoding fails.
        try (final InputStream in = new URL(this.imageUrl).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        catch (Exception ex) {
            Log.e("Error", "Exceptioon : " + ex.getMessage());
            ex.printStackTrace();
        }
        return bitmap;
    }
    
    protected void applyWallpaper(final Bitmap bitmap) {
        // A null bitmap means the download or decode failed. A snackbar on the activity's root
        // view reports it, and nothing is saved.
        if (bitmap == null) {
            Log.e("Effectivement", "NULL BMP");
            Snackbar.make(this.activity.findViewById(R.id.root), "There was an error downloading this wallpaper.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            return;
        }
        ImagePagerActivity.saveBitmap(this.activity, bitmap, ImagePagerActivity.randomString(8));
    }
    
    /**
     * Because the AsyncTask type is raw, the array arrives as Object[]. The cast works because
     * PagerDownloadClickListener passes a String[] to execute.
     */
    protected Object doInBackground(final Object[] array) {
        return this.downloadBitmap(((String[])array));
    }
    
    protected void onPostExecute(final Object o) {
        this.applyWallpaper((Bitmap)o);
    }
}
