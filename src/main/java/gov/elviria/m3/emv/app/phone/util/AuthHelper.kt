/*
 * Holds process-wide login state and encryption parameters, and adds encrypted uid or password
 * fields to request maps or JSON objects. givenKey, givenIV and defIV must be set before any
 * encrypting call. If givenIV differs from defIV, givenIV is used and also sent as "randomCode";
 * otherwise defIV is used with no randomCode. getDateAD turns a Minguo-year date into a
 * Western-year one.
 */
package gov.elviria.m3.emv.app.phone.util

import gov.elviria.m3.emv.app.phone.data.UserInfo

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

object AuthHelper {
    /*
     * A helper for member status / type
     * with backend api uid encryption support
     */
    public const val NO_LOGIN = "NO_LOGIN"
    public const val NON_MEMBER = "NON_MEMBER"
    public const val MEMBER = "MEMBER"

    /**
     * This flag is passed unchanged as the last argument of every AESEncrypt.encrypt call here.
     */
    public var use2023aes: Boolean = true
    public var givenKey: String = ""
    public var givenIV: String = ""
        /**
         * The renamed setter avoids a JVM signature clash with the explicit setGivenIV below.
         */
        @JvmName("assignGivenIV") set
    public var defIV: String = ""
        /**
         * The renamed getter avoids a clash with the explicit getDefIV below, as the userInfo
         * getter does with getUserInfo.
         */
        @JvmName("defIV") get

    // Callers use both the property and the accessor form.
    public fun setGivenIV(iv: String) { givenIV = iv }
    public fun getDefIV(): String = defIV
    public fun getUserInfo(): UserInfo = userInfo

    private var _userInfo: UserInfo? = null
    public var userInfo: UserInfo
        /**
         * This getter never returns null: the first read creates a UserInfo with authType
         * NO_LOGIN, and the setter replaces it.
         */
        @JvmName("userInfo") get() {
            if (_userInfo == null) {
                _userInfo = UserInfo()
                _userInfo!!.authType = NO_LOGIN
            }
            return _userInfo!!
        }
        set(value) {
            _userInfo = value
        }

    public fun setInputUid(input: MutableMap<String, in String>) {
        // This IV choice and the randomCode field are repeated in every setInputUid overload and
        // in setInputPd.
        if (givenIV != defIV) {
            input["randomCode"] = givenIV
            val encStr = AESEncrypt.encrypt(
                userInfo.uid,
                givenIV,
                givenKey, use2023aes
            )
            input["uid"] = encStr
        } else {
            val encStr = AESEncrypt.encrypt(
                userInfo.uid,
                defIV,
                givenKey, use2023aes
            )
            input["uid"] = encStr
        }
    }

    @Throws(JSONException::class)
    public fun setInputUid(jObj: JSONObject) {
        if (givenIV != defIV) {
            jObj.put("randomCode", givenIV)
            jObj.put("uid", AESEncrypt.encrypt(userInfo.uid, givenIV, givenKey, use2023aes))
        } else {
            jObj.put("uid", AESEncrypt.encrypt(userInfo.uid, defIV, givenKey, use2023aes))
        }
    }

    /**
     * This overload encrypts the given uid in place of userInfo.uid.
     */
    public fun setInputUid(input: MutableMap<String, in String>, uid: String) {
        if (givenIV != defIV) {
            input["randomCode"] = givenIV
            val encStr = AESEncrypt.encrypt(uid, givenIV, givenKey, use2023aes)
            input["uid"] = encStr
        } else {
            val encStr = AESEncrypt.encrypt(uid, defIV, givenKey, use2023aes)
            input["uid"] = encStr
        }
    }

    /**
     * Unlike setInputUid, this never adds randomCode, even when givenIV is the one used.
     */
    public fun setInputPd(input: MutableMap<String, in String>, pd: String) {
        if (givenIV != defIV) {
            val encStr = AESEncrypt.encrypt(pd, givenIV, givenKey, use2023aes)
            input["password"] = encStr
        } else {
            val encStr = AESEncrypt.encrypt(pd, defIV, givenKey, use2023aes)
            input["password"] = encStr
        }
    }

    /**
     * This always uses givenIV, with no defIV fallback and no randomCode.
     */
    public fun encryptField(str: String): String {
        val encStr = AESEncrypt.encrypt(
            str,
            givenIV,
            givenKey, use2023aes
        )
        return encStr
    }

    public fun getBirth(uiLocale: Locale): String {
        // Only a locale equal to Locale.TRADITIONAL_CHINESE keeps the stored Minguo date; every
        // other locale gets the converted date.
        if (uiLocale == Locale.TRADITIONAL_CHINESE)
            return userInfo.birthday

        return getDateAD(userInfo.birthday)
    }

    public fun getDateAD(birthday: String): String {
        var dobStr = birthday //民國年 +1911 轉西元
        if (dobStr.length > 0) {
            // Example: "80-05-17" splits to [80, 05, 17], and 80 + 1911 gives "1991-05-17". With
            // fewer than three parts the input is returned unchanged, parts after the third are
            // dropped, and a non-numeric year throws NumberFormatException.
            val dobDate = dobStr.split("-").toTypedArray()

            if (dobDate.size > 2) {
                val currYear = dobDate[0].toInt() + 1911
                dobStr = String.format("%s-%s-%s", currYear, dobDate[1], dobDate[2])
            }
        }
        return dobStr
    }
}
