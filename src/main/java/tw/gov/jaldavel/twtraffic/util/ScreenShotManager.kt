/*
 * Watches the device's image MediaStore tables for new screenshots and notifies a listener on the
 * main thread. startScreenshotObserver starts a background HandlerThread and registers one
 * observer for internal images and one for external images. Each change callback runs on that
 * thread and reads only the newest image row. The row's file path is matched against a keyword
 * list, and on a match onFinish is posted to the main looper. stopScreenshotObserver unregisters
 * both observers and ends the thread, so it should follow a start on the same instance.
 */
package tw.gov.jaldavel.twtraffic.util

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import com.draranix.lite.util.ILog

class ScreenShotManager private constructor(private val mCtx: Context) {

    private var mInternalObserver: ContentObserver? = null
    private var mExternalObserver: ContentObserver? = null
    var mListener: OnScreenShotListener? = null
    var mHandlerThread: HandlerThread? = null
    var mHandler: Handler? = null

    companion object {
        /**
         * Entries are matched as substrings of the lowercased path, so they must stay lowercase.
         */
        private val KEYWORDS = arrayOf(
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
        )

        private val MEDIA_PROJECTIONS =
            arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN)

        /**
         * Returns a new instance on every call, so the caller must keep one instance and use it
         * for both start and stop.
         */
        fun getInstance(c: Context): ScreenShotManager {
            return ScreenShotManager(c)
        }
    }

    fun startScreenshotObserver() {
        mHandlerThread =  HandlerThread("Screenshot_Observer").apply { start() }
        mHandler = Handler(mHandlerThread!!.looper)

        // Both observers deliver onChange on mHandler's thread, so the MediaStore queries below
        // run off the main thread.
        mInternalObserver = MediaContentObserver(this, MediaStore.Images.Media.INTERNAL_CONTENT_URI, mHandler)
        mExternalObserver = MediaContentObserver(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mHandler)

        // Descendant URIs are watched only on Android Q and later; older versions watch the exact
        // table URI.
        mCtx.contentResolver.registerContentObserver(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q, mInternalObserver!!
        )
        mCtx.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q, mExternalObserver!!
        )
    }

    fun stopScreenshotObserver() {
        mInternalObserver?.let { mCtx.contentResolver.unregisterContentObserver(it) }
        mExternalObserver?.let { mCtx.contentResolver.unregisterContentObserver(it) }
        // quitSafely lets callbacks already queued on the observer thread finish before the looper
        // stops.
        mHandlerThread?.quitSafely()
    }

    class MediaContentObserver(private val scr : ScreenShotManager,
                               private val mContentUri: Uri,
                               handler: Handler?) : ContentObserver(handler) {

        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            ILog.d("ScreenShotManager", mContentUri.toString())

            scr.handleMediaContentChange(mContentUri)
        }
    }

    fun handleMediaContentChange(contentUri: Uri) {
        var cursor: Cursor? = null
        try {
            // Only the most recently added image is queried
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The sort, limit and offset arguments select just the single most recently added
                // row.
                val queryArgs = Bundle().apply {
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf<String?>(
                            MediaStore.Images.ImageColumns.DATE_ADDED
                        ))
                    putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                    putInt(ContentResolver.QUERY_ARG_OFFSET, 0)
                }
                cursor = mCtx.contentResolver.query(contentUri, MEDIA_PROJECTIONS, queryArgs, null)
            } else {
                // Before Q, the limit is appended to the sort-order string, which passes into the
                // SQL ORDER BY clause.
                cursor = mCtx.contentResolver.query(
                    contentUri,
                    MEDIA_PROJECTIONS,
                    null,
                    null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " desc limit 1")
            }

            // A null cursor or an empty table (moveToFirst is false) ends the call without
            // notifying anyone.
            if (cursor == null) {
                return
            }

            if (cursor.moveToFirst()) {
                val dataIdx =  cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                val dateTakenIdx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN)
                val data = cursor.getString(dataIdx)
                val dateTaken = cursor.getLong(dateTakenIdx)
                handleMediaRowData(data, dateTaken)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }

    fun handleMediaRowData(data: String, dateTaken: Long) {
        if (checkScreenShot(data, dateTaken)) {
            // Posting to mainLooper runs onFinish on the UI thread. mListener is read when the
            // runnable runs, so nothing happens if no listener is set.
            Handler(mCtx.mainLooper).post(Runnable { mListener?.onFinish() })
        }
    }

    fun checkScreenShot(data: String, dateTaken: Long): Boolean {
        val path = data.lowercase()
        // Example: "/storage/emulated/0/Pictures/Screenshots/Screenshot_1.png" lowercases to a
        // path containing "screenshot", so this returns true.
        for (keyWord in KEYWORDS) {
            if (path.contains(keyWord)) {
                return true
            }
        }
        return false
    }

    fun setOnScreenListener(listener: OnScreenShotListener) {
        mListener =  listener
    }
    interface OnScreenShotListener {
        fun onFinish()
    }
}
