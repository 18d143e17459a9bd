/*
 * Wraps Android SharedPreferences, either a plain private file or an EncryptedSharedPreferences
 * store, behind typed get, set and commit helpers. Each typed helper forwards to one readWrite
 * method per type, where a flag picks read or write and a second flag picks blocking commit or
 * background apply. The companion object caches one plain and one encrypted instance, and each
 * cache holds only the most recently requested store name. Asking for a different name builds a
 * new instance that replaces the cached one.
 */
package com.draranix.lite.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * SharedPreferences wrapper to simplify usage.
 */
class SpUtil private constructor(
    context: Context,
    private val spName: String,
    isEnc: Boolean
) {
    /**
     * Assigned exactly once in init: from the encrypted store, or from the plain file opened in
     * private mode.
     */
    private lateinit var sp: SharedPreferences

    /**
     * If the encrypted store cannot be built, the error is logged and rethrown, so no object is
     * returned or cached.
     */
    init {
        if (isEnc) {
            try {
                // The master key uses the default alias, so every encrypted store built here
                // shares one key, with key names encrypted by AES256-SIV and values by AES256-GCM.
                val masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
                sp = EncryptedSharedPreferences.create(
                    context,
                    spName,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e: Exception) {
                // sp cannot be initialized; the error is passed on to the caller
                ILog.i(logTag, "[SpUtil]", e)
                throw e
            }
        } else {
            sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        }
    }

    /**
     * On read, value is the default returned for a missing key. On write, value is stored and the
     * method returns false rather than the stored value.
     */
    fun readWriteBool(
        readDirection: Boolean, key: String, value: Boolean, waitToWrite: Boolean
    ): Boolean {
        if (readDirection) {
            return sp.getBoolean(key, value)
        } else {
            val editor = sp.edit().putBoolean(key, value)
            // commit writes to disk before returning, while apply updates memory at once and
            // writes later, so callers choose between blocking and speed.
            if (waitToWrite) {
                editor.commit()
            } else {
                editor.apply()
            }
        }
        return false
    }

    fun readWriteFloat(
        readDirection: Boolean, key: String, value: Float, waitToWrite: Boolean
    ): Float {
        if (readDirection) {
            return sp.getFloat(key, value)
        } else {
            val editor = sp.edit().putFloat(key, value)
            if (waitToWrite) {
                editor.commit()
            } else {
                editor.apply()
            }
        }
        return 0f
    }

    fun readWriteInt(
        readDirection: Boolean, key: String, value: Int, waitToWrite: Boolean
    ): Int {
        if (readDirection) {
            return sp.getInt(key, value)
        } else {
            val editor = sp.edit().putInt(key, value)
            if (waitToWrite) {
                editor.commit()
            } else {
                editor.apply()
            }
        }
        return 0
    }

    fun readWriteLong(
        readDirection: Boolean, key: String, value: Long, waitToWrite: Boolean
    ): Long {
        if (readDirection) {
            return sp.getLong(key, value)
        } else {
            val editor = sp.edit().putLong(key, value)
            if (waitToWrite) {
                editor.commit()
            } else {
                editor.apply()
            }
        }
        return 0L
    }

    fun readWriteStr(
        readDirection: Boolean, key: String, value: String?, waitToWrite: Boolean
    ): String? {
        if (readDirection) {
            return sp.getString(key, value)
        } else {
            val editor = sp.edit().putString(key, value)
            if (waitToWrite) {
                editor.commit()
            } else {
                editor.apply()
            }
        }
        return null
    }

    /**
     * Passes null as the default, so a missing key returns null.
     */
    fun getStr(key: String): String? { return readWriteStr(true, key, null, false) }

    fun getBool(key: String, defValue: Boolean): Boolean {
        return readWriteBool(true, key, defValue, false)
    }

    fun getInt(key: String, defValue: Int): Int { return readWriteInt(true, key, defValue, false) }

    fun getLong(key: String, defValue: Long): Long { return readWriteLong(true, key, defValue, false) }

    fun getFloat(key: String, defValue: Float): Float {
        return readWriteFloat(true, key, defValue, false)
    }

    /**
     * A missing key already yields defValue from getString. The elvis operator only narrows the
     * nullable result to a non-null String.
     */
    fun getStr(key: String, defValue: String): String {
        return readWriteStr(true, key, defValue, false) ?: defValue
    }

    /**
     * By SharedPreferences rules, putting a null string removes the key.
     */
    fun setStr(key: String, value: String?) { readWriteStr(false, key, value, false) }

    fun commitStr(key: String, value: String?) { readWriteStr(false, key, value, true) }

    /**
     * Returns this so several set calls can be chained; the commit variants chain the same way but
     * block on each write.
     */
    fun setBool(key: String, value: Boolean): SpUtil {
        readWriteBool(false, key, value, false)
        return this
    }

    fun commitBool(key: String, value: Boolean): SpUtil {
        readWriteBool(false, key, value, true)
        return this
    }

    fun setInt(key: String, value: Int): SpUtil {
        readWriteInt(false, key, value, false)
        return this
    }

    fun commitInt(key: String, value: Int): SpUtil {
        readWriteInt(false, key, value, true)
        return this
    }

    fun setLong(key: String, value: Long): SpUtil {
        readWriteLong(false, key, value, false)
        return this
    }

    fun commitLong(key: String, value: Long): SpUtil {
        readWriteLong(false, key, value, true)
        return this
    }

    fun setFloat(key: String, value: Float): SpUtil {
        readWriteFloat(false, key, value, false)
        return this
    }

    fun commitFloat(key: String, value: Float): SpUtil {
        readWriteFloat(false, key, value, true)
        return this
    }

    /**
     * Gives direct access to the underlying store, for example to read all entries or register a
     * change listener.
     */
    fun getSP(): SharedPreferences { return sp }

    companion object {
        private const val logTag = "SpUtil"

        /**
         * Volatile lets getInstance read the cached instance without holding the lock.
         */
        @Volatile
        private var plainInstance: SpUtil? = null

        @Volatile
        private var encInstance: SpUtil? = null

        /**
         * Always builds a new instance and overwrites the cache for its kind, even when an
         * instance with the same name already exists.
         */
        @Synchronized
        fun createInstance(context: Context, spName: String, isEnc: Boolean): SpUtil {
            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.d(logTag, "Init ${if (isEnc) { "EncSP" } else { "SP" }}=$spName")
            }
            val util = SpUtil(context, spName, isEnc)
            if (isEnc) {
                encInstance = util
            } else {
                plainInstance = util
            }
            return util
        }

        @JvmStatic
        @JvmOverloads
        fun getInstance(c: Context, nameIn: String? = null): SpUtil {
            // Null or empty names fall back to the package name.
            val name: String = if (nameIn.isNullOrEmpty()) {
                c.packageName
            } else {
                nameIn
            }
            // The cache is read without locking, so two threads can both find it empty and each
            // build an instance; the later build replaces the earlier one in the cache.
            var instance = plainInstance
            if (instance == null) {
                instance = createInstance(c, name, false)
            }
            // If the cache holds a store named "a" and the call asks for "b", a new instance for
            // "b" replaces it. Alternating between two names rebuilds on every call.
            if (instance.spName != name) {
                instance = createInstance(c, name, false)
            }
            return instance
        }

        @JvmStatic
        @JvmOverloads
        fun getEncInstance(c: Context, nameIn: String? = null): SpUtil {
            // Null or empty names fall back to the fixed name "ESP".
            val name: String = if (nameIn.isNullOrEmpty()) {
                "ESP"
            } else {
                nameIn
            }
            var instance = encInstance
            if (instance == null) {
                instance = createInstance(c, name, true)
            }
            // The same name check as the plain cache. A construction failure propagates from init,
            // so the cache keeps its previous instance.
            if (instance.spName != name) {
                instance = createInstance(c, name, true)
            }
            return instance
        }
    }
}
