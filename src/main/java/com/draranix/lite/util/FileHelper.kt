/*
 * Copies bytes between app-private storage, app external storage, the public Downloads folder,
 * assets and raw resources. getExtFile, getPrivFile and getPubDlFile only resolve paths, creating
 * parent folders where a dir is given. Every copy ends in the stream-based saveFile. That method
 * picks its input in this order: a byte array, then a given stream, then a source file. It logs
 * any failure and reports it as false instead of throwing. simpleReadFile is the read side and
 * returns text line by line.
 */
package com.draranix.lite.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream

object FileHelper {

    private const val TAG = "FileHelper"

    @JvmStatic
    fun copyFileFromDL(act: Activity, fileName: String) : Boolean {
        return if (PermissionUtil.simpleCheckPermission(
                act, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveFile(getPubDlFile(act, fileName), getExtFile(act, fileName))
        } else false
    }

    @JvmStatic
    fun copyFileToDL(act: Activity, fileName: String) : Boolean {
        return if (PermissionUtil.simpleCheckPermission(
                act, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveFile(getExtFile(act, fileName), getPubDlFile(act, fileName))
        } else false
    }

    /**
     * A failed mkdirs is only logged, so a later open of a file inside the folder is what fails.
     */
    private fun ensureDir(f: File) {
        if (!f.exists()) {
            if (ILog.isLoggable(Log.DEBUG))
                ILog.i(TAG, "mkdir=${f.absolutePath}")
            if (!f.mkdirs())
                ILog.i(TAG, "Fail to mkdir=${f.absolutePath}")
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getExtFile(c: Context, fileName: String?, dir: String? = null) : File {
        // A dir containing "/" is treated as a nested path under the external root and created
        // here. For example, dir "a/b" with "x.txt" gives root/a/b/x.txt. A null external dir,
        // meaning storage is unavailable, falls back to private storage.
        val extDir = when {
            dir == null -> c.getExternalFilesDir(dir)
            dir.contains("/") -> {
                val base = c.getExternalFilesDir(null)
                base?.let {
                    File("${it.absolutePath}${File.separator}${dir}")
                        .also { dDir -> ensureDir(dDir) }
                }
            }
            else -> c.getExternalFilesDir(dir)
        }
        val f = fileName ?: ""
        return extDir?.let { File("${it.absolutePath}${File.separator}${f}") }
            ?: getPrivFile(c, f, dir)
    }

    @JvmStatic
    @JvmOverloads
    fun getPrivFile(c: Context, fileName: String?, dir: String? = null) : File {
        // With a null fileName the path ends in a separator, and File normalizes that to the
        // folder itself.
        val dirStr: String = when(dir) {
            null -> "${c.filesDir.absolutePath}${File.separator}"
            else -> "${c.filesDir.absolutePath}${File.separator}${dir}${File.separator}"
                .also { ensureDir(File(it)) }
        }
        return File("${dirStr}${fileName ?: ""}")
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getPubDlFile(c: Context, fileName: String) : File {
        val dlPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
        // An empty Downloads path falls back to the private files folder, ignoring subfolders.
        return if (TextUtils.isEmpty(dlPath))
            getPrivFile(c, fileName) else
            File("${dlPath}${File.separator}${fileName}")
    }

    @JvmStatic
    fun rmDir(f: File) : Boolean {
        // May return false after deleting only part of the tree.
        val r = f.deleteRecursively()
        if (ILog.isLoggable(Log.DEBUG))
            ILog.i(TAG, "[rmDir] f=${f.absolutePath}, r=$r")
        return r
    }

    @JvmStatic
    @JvmOverloads
    @Throws(IOException::class)
    fun saveAssetFile(c: Context, assetName: String, dstFile: File? = null) : Boolean {
        // assets.open runs outside saveFile's try, so a missing asset throws IOException to the
        // caller.
        if (assetName.isEmpty())
            return false
        return saveFile(
            null, dstFile ?: getExtFile(c, assetName),
            c.assets.open(assetName), null, null)
    }

    @JvmStatic
    @JvmOverloads
    fun saveFile(c: Context, srcFile: File, dstFile: File? = null) : Boolean {
        return saveFile(srcFile, dstFile ?: getExtFile(c, srcFile.name))
    }

    @JvmStatic
    @JvmOverloads
    fun saveFile(srcFile: File?, dstFile: File?, ins: InputStream? = null,
        os: OutputStream? = null, content: ByteArray? = null) : Boolean {
        if (ILog.isLoggable(Log.DEBUG)) {
            if (srcFile != null)
                ILog.i(
                    TAG, "[saveFile] src path=${srcFile.absolutePath}, " +
                            "exist=${srcFile.exists()}"
                )
            if (dstFile != null)
                ILog.i(
                    TAG, "[saveFile] dst path=${dstFile.absolutePath}, " +
                            "exist=${dstFile.exists()}"
                )
            ILog.i(TAG, "[saveFile] is=${ins}, os=${os}, c=${content}")
        }
        var `is` = ins
        var os0 = os
        try {
            if (`is` == null)
                // A null source and a null ins leave the input null.
                `is` = srcFile?.let { FileInputStream(it) }
            // Without a source stream the destination is opened in append mode
            if (os0 == null)
                // dstFile must be non-null whenever no output stream is passed.
                os0 = FileOutputStream(dstFile!!, `is` == null)
        } catch (e: Exception) {
            ILog.i(TAG, "[saveFile]", e)
            runCatching { `is`?.close() }
            return false
        }
        try {
            // use closes the output stream, including one supplied by the caller. content wins
            // over any input stream.
            os0.use {
                if (content != null) {
                    it.write(content)
                } else `is`?.use {
                    val buf = ByteArray(8192)
                    var read: Int
                    // Copies in 8 KB chunks until read returns -1.
                    while (it.read(buf).also { r -> read = r } > 0)
                        os0.write(buf, 0, read)
                }
                if (ILog.isLoggable(Log.INFO))
                    ILog.i(TAG, "[saveFile] done")
            }
            return true
        } catch (e: Exception) {
            ILog.i(TAG, "[saveFile]", e)
            return false
        }
    }

    @JvmStatic
    @JvmOverloads
    fun saveRawFile(c: Context, rawId: Int, dstFile: File? = null) : Boolean {
        // openRawResource is outside saveFile's try, so an unknown id throws.
        if (rawId <= 0)
            return false
        return saveFile(
            null, dstFile ?: getExtFile(c, "raw-$rawId"),
            c.resources.openRawResource(rawId))
    }

    @JvmStatic
    fun saveLogFile(c: Context, log: String) {
        if (!TextUtils.isEmpty(log)) {
            // Because no input stream is given, each call appends to log.txt with no separator
            // added between entries.
            saveFile(
                null, getExtFile(c, "log.txt"), null,
                null, log.toByteArray(Charsets.UTF_8))
        }
    }

    @JvmStatic
    @JvmOverloads
    @Throws(IOException::class)
    fun simpleReadFile(f: File?, ins: InputStream? = null) : String {
        val sb = StringBuilder()
        // A file takes priority; otherwise ins must be non-null. Closing the reader also closes
        // ins.
        val r = if (f != null) FileReader(f) else InputStreamReader(ins!!)
        BufferedReader(r).use {
            var line = it.readLine()
            while (line != null) {
                sb.append(line)
                // Every line, including the last, ends with the platform separator, and empty
                // input returns "".
                sb.append(System.lineSeparator())
                line = it.readLine()
            }
        }
        return sb.toString()
    }

}
