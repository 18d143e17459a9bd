package com.draranix.lite.api

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.ILog
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Type
import java.net.URL
import java.nio.charset.Charset

/**
 * The request layer: Volley requests whose JSON answers Gson parses, sent plainly, with TLS pinned
 * to the app's raw certificates, or without pinning.
 */
object WebApiHelper {
    private val TAG = WebApiHelper::class.java.simpleName
    private var plainQueue: RequestQueue? = null
    private val pinnedQueues = HashMap<List<Any?>, RequestQueue>()

    /**
     * A request whose answer Gson turns into [T]; with T = String the listener gets the raw text.
     * It is a POST when it has a body, else a GET.
     */
    class GsonRequest<T> private constructor(
        URL: String,
        private val type: Type,
        private val response: ApiResponse<T>?,
        private val listener: Response.Listener<T>?
    ) : Request<T>(Method.GET, URL, response) {

        constructor(URL: String, clazz: Class<T>, isProcess: Boolean, response: ApiResponse<T>) :
                this(URL, clazz as Type, response, null)

        constructor(URL: String, type: Type, isProcess: Boolean, response: ApiResponse<T>) :
                this(URL, type, response, null)

        constructor(URL: String, clazz: Class<T>, listener: Response.Listener<T>) :
                this(URL, clazz as Type, null, listener)

        /** The JSON body; null sends a GET. */
        @get:JvmName("bodyText")
        @set:JvmName("assignBody")
        var body: String? = null

        @get:JvmName("headerMap")
        @set:JvmName("assignHeaders")
        var headers: Map<*, *>? = null

        fun setBody(body: String?): GsonRequest<T> = apply { this.body = body }

        fun setHeaders(headers: Map<*, *>?): GsonRequest<T> = apply { this.headers = headers }

        override fun getMethod(): Int = if (body != null) Method.POST else Method.GET

        override fun getBody(): ByteArray? = body?.toByteArray(Charsets.UTF_8)

        override fun getBodyContentType(): String = "application/json; charset=utf-8"

        override fun getHeaders(): MutableMap<String, String> = HashMap<String, String>().apply {
            headers?.forEach { (k, v) -> if (k != null && v != null) put(k.toString(), v.toString()) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun parseNetworkResponse(nr: NetworkResponse): Response<T> = try {
            val text = String(nr.data, Charset.forName(HttpHeaderParser.parseCharset(nr.headers, "UTF-8")))
            val result = if (type == String::class.java) text as T else Gson().fromJson<T>(text, type)
            Response.success(result, HttpHeaderParser.parseCacheHeaders(nr))
        } catch (e: Exception) {
            Response.error(ParseError(e))
        }

        override fun deliverResponse(result: T) {
            response?.onResponse(result)
            listener?.onResponse(result)
        }

        /** Plain send. */
        fun send(ctx: Context) = enqueue(queue(ctx))

        /** Send over TLS that trusts only the given raw certificates, for this URL's host alone. */
        fun sendSC(ctx: Context, certRawResIds: IntArray) {
            val host = Uri.parse(url).host
            val queue = synchronized(pinnedQueues) {
                pinnedQueues.getOrPut(certRawResIds.toList() + host) {
                    val sf = SslPinning.createPinnedSocketFactory(ctx.applicationContext, certRawResIds)
                    Volley.newRequestQueue(ctx.applicationContext, PinnedHurlStack(sf, host))
                }
            }
            enqueue(queue)
        }

        /** Send without pinning. */
        fun sendAC(ctx: Context) = enqueue(queue(ctx))

        private fun enqueue(queue: RequestQueue) {
            if (ILog.isLoggable(Log.DEBUG)) ILog.i(TAG, "[send] $url")
            response?.start()
            queue.add(this)
        }
    }

    /**
     * Shows the progress of [du] while the call runs, then hands the parsed answer to [l]; a failed
     * call hands null to [l] and the error to [el].
     */
    class ApiResponse<T>(
        private val du: DialogUtil?,
        private val l: Response.Listener<T>?,
        private val el: Response.ErrorListener? = null
    ) : Response.Listener<T>, Response.ErrorListener {

        fun start() {
            du?.show()
        }

        override fun onResponse(response: T) {
            du?.hide()
            l?.onResponse(response)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onErrorResponse(error: VolleyError?) {
            ILog.w(TAG, "[onErrorResponse]", error)
            du?.hide()
            l?.onResponse(null as T)
            el?.onErrorResponse(error)
        }
    }

    class DownloadFileConfig

    fun interface DownloadFinishCallback {
        fun onFinish(result: Boolean)
    }

    private fun queue(ctx: Context): RequestQueue = synchronized(this) {
        plainQueue ?: Volley.newRequestQueue(ctx.applicationContext, HurlStack()).also { plainQueue = it }
    }

    /**
     * Downloads each url to its file on a worker thread and returns the progress view to show;
     * [cb] runs on the UI thread with true when every file arrived.
     */
    fun simpleDownloadFileWithProgress(
        act: Activity, urls: List<String>, dstFiles: List<File>, dfc: DownloadFileConfig?, cb: (Boolean) -> Unit
    ): View {
        val progress = ProgressBar(act, null, android.R.attr.progressBarStyleHorizontal).apply { max = urls.size }
        Thread {
            var ok = true
            urls.forEachIndexed { i, u ->
                try {
                    URL(u).openStream().use { input -> dstFiles[i].outputStream().use { input.copyTo(it) } }
                } catch (e: Exception) {
                    ILog.w(TAG, "[download] $u", e)
                    ok = false
                }
                act.runOnUiThread { progress.progress = i + 1 }
            }
            act.runOnUiThread { cb(ok) }
        }.start()
        return progress
    }
}
